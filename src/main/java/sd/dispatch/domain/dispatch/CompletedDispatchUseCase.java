/*
 * Sends a finished dispatch id with a distance to DispatchRepository.completedDispatch and emits
 * the DispatchPayment it returns. Dagger can build it through its @Inject constructor.
 */
package sd.dispatch.domain.dispatch;

import javax.inject.Inject;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.DispatchPayment;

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
     * The distance is a boxed Double, so null is allowed here and passed on as is. This class
     * fixes no unit for it.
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
