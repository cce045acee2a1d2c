/*
 * Cancels a dispatch with a reason through DispatchRepository.cancelDispatch. The Void Observable
 * signals only completion or error.
 */
package sd.dispatch.domain.dispatch;

import rx.Observable;

public class CancelDispatchUseCase {

    private final DispatchRepository dispatchRepository;

    public CancelDispatchUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<Void> execute(CancelDispatchRequest request) {
        return dispatchRepository.cancelDispatch(request);
    }

    /**
     * The reasonId is a bare int and is not checked here against the list from
     * GetCancelReasonsUseCase. It is forwarded with the dispatch id as given.
     */
    public static class CancelDispatchRequest {
        private final String dispatchId;
        private final int reasonId;

        public CancelDispatchRequest(String dispatchId, int reasonId) {
            this.dispatchId = dispatchId;
            this.reasonId = reasonId;
        }

        public String getDispatchId() {
            return dispatchId;
        }

        public int getReasonId() {
            return reasonId;
        }
    }
}
