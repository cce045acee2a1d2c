/*
 * Requests the driver's performance summary for a basis and an offset, forwarding both to the
 * repository unchanged.
 */
package sd.dispatch.domain.user;

import rx.Observable;
import sd.dispatch.domain.user.model.Performance;

public class GetDriverPerformanceUseCase {

    private final UsersRepository usersRepository;

    public GetDriverPerformanceUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    public Observable<Performance> execute(Request request) {
        return usersRepository.getDriverPerformance(request);
    }

    public static class Request {
        /**
         * Performance defines WEEK and MONTH basis strings; neither basis nor offset is checked
         * against anything here.
         */
        private final String basis;
        private final int offset;

        public Request(String basis, int offset) {
            this.basis = basis;
            this.offset = offset;
        }

        public String getBasis() {
            return basis;
        }

        public int getOffset() {
            return offset;
        }
    }
}
