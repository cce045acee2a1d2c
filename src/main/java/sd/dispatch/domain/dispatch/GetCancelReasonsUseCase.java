/*
 * Fetches the cancel reasons for one dispatch from DispatchRepository.getCancelReasons as an
 * Observable list.
 */
package sd.dispatch.domain.dispatch;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.CancelReason;

public class GetCancelReasonsUseCase {

    private final DispatchRepository dispatchRepository;

    public GetCancelReasonsUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<List<CancelReason>> execute(Request request) {
        return dispatchRepository.getCancelReasons(request);
    }

    /**
     * Carries only the dispatch id. The cancel use cases later take a chosen reason as an int
     * reasonId.
     */
    public static class Request {
        private final String dispatchId;

        public Request(String dispatchId) {
            this.dispatchId = dispatchId;
        }

        public String getDispatchId() {
            return dispatchId;
        }
    }
}
