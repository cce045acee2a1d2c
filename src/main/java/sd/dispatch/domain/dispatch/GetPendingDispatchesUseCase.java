/*
 * Loads one page of pending dispatches from DispatchRepository.getPendingDispatches as an
 * Observable list.
 */
package sd.dispatch.domain.dispatch;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.Dispatch;

public class GetPendingDispatchesUseCase {

    private final DispatchRepository dispatchRepository;

    public GetPendingDispatchesUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<List<Dispatch>> execute(Request request) {
        return dispatchRepository.getPendingDispatches(request);
    }

    /**
     * The page number is forwarded unchecked, so zero or negative values reach the repository, and
     * this class does not fix whether pages start at 0 or 1.
     */
    public static class Request {
        private final int page;

        public Request(int page) {
            this.page = page;
        }

        public int getPage() {
            return page;
        }
    }
}
