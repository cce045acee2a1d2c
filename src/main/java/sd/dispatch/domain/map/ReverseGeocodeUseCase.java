/*
 * Turns coordinates into an address string by passing its Request directly to the map repository
 * and returning the repository's Observable<String>.
 */
package sd.dispatch.domain.map;

import rx.Observable;

public class ReverseGeocodeUseCase {

    private final MapRepository mapRepository;

    public ReverseGeocodeUseCase(MapRepository mapRepository) {
        this.mapRepository = mapRepository;
    }

    public Observable<String> execute(Request request) {
        return mapRepository.reverseGeocode(request);
    }

    /**
     * Immutable latitude and longitude pair as primitive doubles; no range or NaN check is made
     * before the repository sees them.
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
