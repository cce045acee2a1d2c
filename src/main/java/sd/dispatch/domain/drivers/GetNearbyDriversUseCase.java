/*
 * Finds drivers near a point by passing a Request of latitude and longitude directly to the
 * drivers repository and returning its Observable list of NearbyDriver.
 */
package sd.dispatch.domain.drivers;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.drivers.model.NearbyDriver;

public class GetNearbyDriversUseCase {

    private final DriversRepository driversRepository;

    public GetNearbyDriversUseCase(DriversRepository driversRepository) {
        this.driversRepository = driversRepository;
    }

    public Observable<List<NearbyDriver>> execute(Request request) {
        return driversRepository.getNearbyDrivers(request);
    }

    /**
     * Coordinates are primitive doubles with no range check, so values beyond ±90 latitude or ±180
     * longitude reach the repository as given.
     */
    public static class Request {
        private final double latitude;
        private final double longitude;

        public Request(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
