/*
 * Reports pickup at one point of a dispatch through DispatchRepository.pickedPoint and emits the
 * Dispatch that the repository returns.
 */
package sd.dispatch.domain.dispatch;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.Dispatch;

public class PickedPointUseCase {

    private final DispatchRepository dispatchRepository;

    public PickedPointUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<Dispatch> execute(Request request) {
        return dispatchRepository.pickedPoint(request);
    }

    /**
     * The point is named by dispatchPointId, as in ArrivedPointUseCase, rather than by a point
     * order id as in PickupClientUseCase. Both ids are forwarded unchecked.
     */
    public static class Request {
        private final String dispatchId;
        private final String dispatchPointId;

        public Request(String dispatchId, String dispatchPointId) {
            this.dispatchId = dispatchId;
            this.dispatchPointId = dispatchPointId;
        }

        public String getDispatchId() {
            return dispatchId;
        }

        public String getDispatchPointId() {
            return dispatchPointId;
        }
    }
}
