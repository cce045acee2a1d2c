/*
 * Asks the repository whether the driver is online. The empty Request is never read, so an empty
 * instance or null works equally.
 */
package sd.dispatch.domain.user;

import rx.Observable;

public class GetDriverOnlineStatus {

    private final UsersRepository usersRepository;

    public GetDriverOnlineStatus(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    public Observable<Boolean> execute(Request request) {
        return usersRepository.getDriverOnlineStatus();
    }

    public static class Request {
    }
}
