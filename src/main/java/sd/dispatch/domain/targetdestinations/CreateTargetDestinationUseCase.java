/*
 * Forwards a new target destination's latitude, longitude and address to the repository and
 * returns the Observable of the created TargetDestination. Nothing is validated here, so a null
 * address or out-of-range coordinates reach the repository exactly as given.
 */
package sd.dispatch.domain.targetdestinations;

import rx.Observable;
import sd.dispatch.domain.targetdestinations.model.TargetDestination;

public class CreateTargetDestinationUseCase {

    private final TargetDestinationsRepository repository;

    public CreateTargetDestinationUseCase(TargetDestinationsRepository repository) {
        this.repository = repository;
    }

    public Observable<TargetDestination> execute(Request request) {
        return repository.createTargetDestination(request);
    }

    /**
     * Immutable inputs read back by the repository through the getters; coordinates are plain
     * doubles with no range enforced.
     */
    public static class Request {
        private final double latitude;
        private final double longitude;
        private final String address;

        public Request(double latitude, double longitude, String address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getAddress() {
            return address;
        }
    }
}
