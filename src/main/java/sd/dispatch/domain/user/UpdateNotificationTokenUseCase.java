package sd.dispatch.domain.user;

import rx.Observable;

/**
 * Tells the API the device's push notification token, where it sends the driver's notifications.
 */
public class UpdateNotificationTokenUseCase {

    private final UsersRepository usersRepository;

    public UpdateNotificationTokenUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    public Observable<Void> execute(Request request) {
        return usersRepository.updateNotificationToken(request);
    }

    public static class Request {
        private final String token;

        public Request(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
