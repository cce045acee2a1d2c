/*
 * Marks a client as not shown for one point order through DispatchRepository.clientNotShow and
 * emits the Dispatch that the repository returns.
 */
package sd.dispatch.domain.dispatch;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.Dispatch;

public class ClientNotShowUseCase {

    private final DispatchRepository dispatchRepository;

    public ClientNotShowUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<Dispatch> execute(Request request) {
        return dispatchRepository.clientNotShow(request);
    }

    /**
     * The target is named by a dispatch id plus a point order id, the same pair used by
     * PickupClientUseCase and DropOffClientUseCase. Both ids are forwarded without null checks.
     */
    public static class Request {
        private final String dispatchId;
        private final String dispatchPointOrderId;

        public Request(String dispatchId, String dispatchPointOrderId) {
            this.dispatchId = dispatchId;
            this.dispatchPointOrderId = dispatchPointOrderId;
        }

        public String getDispatchId() {
            return dispatchId;
        }

        public String getDispatchPointOrderId() {
            return dispatchPointOrderId;
        }
    }
}
