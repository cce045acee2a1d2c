/*
 * Forwards a new auto-dispatch range to the repository and returns its Void Observable, which
 * signals only completion or error.
 */
package sd.dispatch.domain.user;

import rx.Observable;

public class UpdateAutoDispatchRangeUseCase {

    private final UsersRepository usersRepository;

    public UpdateAutoDispatchRangeUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    public Observable<Void> execute(Request request) {
        return usersRepository.updateAutoDispatchRange(request);
    }

    public static class Request {
        /**
         * Any int, including zero or a negative value, is forwarded without bounds checking.
         */
        private final int range;

        public Request(int range) {
            this.range = range;
        }

        public int getRange() {
            return range;
        }
    }
}
