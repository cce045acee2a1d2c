package sd.dispatch.domain.user;

import rx.Observable;
import sd.dispatch.domain.user.model.Performance;

/**
 * The driver's performance for a week or a month: offset 0 is the current one, -1 the one
 * before, and so on.
 */
public class GetDriverPerformanceUseCase {

    private final UsersRepository usersRepository;

    public GetDriverPerformanceUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    public Observable<Performance> execute(Request request) {
        return usersRepository.getDriverPerformance(request);
    }

    public static class Request {
        private final String basis;
        private final int offset;

        /**
         * @param basis Performance.WEEK or Performance.MONTH
         */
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
