/*
 * Asks the repository to log out the session for the given access token; the Void Observable
 * reports only completion or error.
 */
package sd.dispatch.domain.user;

import rx.Observable;

public class LogoutUseCase {

    private final UsersRepository usersRepository;

    public LogoutUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    public Observable<Void> execute(Request request) {
        return usersRepository.logout(request);
    }

    public static class Request {
        /**
         * Not validated here, so a null or empty token is forwarded unchanged.
         */
        private final String accessToken;

        public Request(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }
}
