package sd.dispatch.domain.dispatch;

import javax.inject.Inject;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.DispatchPayment;

/**
 * Ends the trip; the API prices it from the distance driven and emits the payment.
 */
public class CompletedDispatchUseCase {

    private final DispatchRepository dispatchRepository;

    @Inject
    public CompletedDispatchUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<DispatchPayment> execute(Request request) {
        return dispatchRepository.completedDispatch(request);
    }

    /**
     * distance: km driven, null to price the planned distance.
     */
    public static class Request {
        private final String dispatchId;
        private final Double distance;

        public Request(String dispatchId, Double distance) {
            this.dispatchId = dispatchId;
            this.distance = distance;
        }

        public String getDispatchId() {
            return dispatchId;
        }

        public Double getDistance() {
            return distance;
        }
    }
}
