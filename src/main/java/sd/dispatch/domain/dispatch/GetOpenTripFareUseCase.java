/*
 * Asks DispatchRepository.getOpenTripFare for a dispatch's fare, given a distance and a duration,
 * and emits an OpenTripFareResponse.
 */
package sd.dispatch.domain.dispatch;

import rx.Observable;
import sd.dispatch.domain.dispatch.model.OpenTripFareResponse;

public class GetOpenTripFareUseCase {

    private final DispatchRepository dispatchRepository;

    public GetOpenTripFareUseCase(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    public Observable<OpenTripFareResponse> execute(Request request) {
        return dispatchRepository.getOpenTripFare(request);
    }

    /**
     * The distance is a boxed Double and may be null, while the duration is a primitive long that
     * always has a value. This class defines no units for either.
     */
    public static class Request {
        private final String dispatchId;
        private final Double distance;
        private final long duration;

        public Request(String dispatchId, Double distance, long duration) {
            this.dispatchId = dispatchId;
            this.distance = distance;
            this.duration = duration;
        }

        public String getDispatchId() {
            return dispatchId;
        }

        public Double getDistance() {
            return distance;
        }

        public long getDuration() {
            return duration;
        }
    }
}
