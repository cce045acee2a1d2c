/*
 * Loads the driver profile from the repository. The empty Request is never read, so an empty
 * instance or null is accepted.
 */
package sd.dispatch.domain.user;

import rx.Observable;
import sd.dispatch.domain.user.model.Driver;

public class GetDriverProfileUseCase {

    private final UsersRepository usersRepository;

    public GetDriverProfileUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    public Observable<Driver> execute(Request request) {
        return usersRepository.getDriverProfile();
    }

    public static class Request {
    }
}
