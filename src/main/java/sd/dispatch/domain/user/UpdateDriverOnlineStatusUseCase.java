/*
 * Sends the driver's desired online or offline state to the repository and returns a Void
 * Observable, so only success or failure is reported.
 */
package sd.dispatch.domain.user;

import rx.Observable;

public class UpdateDriverOnlineStatusUseCase {

    private final UsersRepository usersRepository;

    public UpdateDriverOnlineStatusUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    public Observable<Void> execute(Request request) {
        return usersRepository.updateDriverOnlineStatus(request);
    }

    public static class Request {
        private final boolean online;

        public Request(boolean online) {
            this.online = online;
        }

        public boolean isOnline() {
            return online;
        }
    }
}
