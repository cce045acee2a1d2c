package sd.dispatch.domain.dispatch;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.Dispatch;

/**
 * One page of the dispatches offered to the driver and not answered yet.
 */
public class GetPendingDispatchesUseCase {

    private final DispatchRepository dispatchRepository;

    public GetPendingDispatchesUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<List<Dispatch>> execute(Request request) {
        return dispatchRepository.getPendingDispatches(request);
    }

    /**
     * page: 1 for the first page; an empty list means there are no more.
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
