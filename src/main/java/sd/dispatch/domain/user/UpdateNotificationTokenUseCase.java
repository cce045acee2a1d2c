/*
 * Forwards a notification token to the repository and returns its Void Observable, which reports
 * only completion or error.
 */
package sd.dispatch.domain.user;

import rx.Observable;

public class UpdateNotificationTokenUseCase {

    private final UsersRepository usersRepository;

    public UpdateNotificationTokenUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    public Observable<Void> execute(Request request) {
        return usersRepository.updateNotificationToken(request);
    }

    public static class Request {
        /**
         * Neither null nor empty tokens are rejected here; the value reaches the repository as
         * given.
         */
        private final String token;

        public Request(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
