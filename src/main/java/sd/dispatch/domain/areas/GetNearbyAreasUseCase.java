/*
 * Use case that passes its request straight to AreasRepository.getNearbyAreas. The nested Request
 * carries an area type plus latitude and longitude and is immutable once built.
 */
package sd.dispatch.domain.areas;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.areas.model.Area;

public class GetNearbyAreasUseCase {

    private final AreasRepository areasRepository;

    public GetNearbyAreasUseCase(AreasRepository areasRepository) {
        this.areasRepository = areasRepository;
    }

    public Observable<List<Area>> execute(Request request) {
        return areasRepository.getNearbyAreas(request);
    }

    public static class Request {
        /**
         * Area defines PEAK and DEMAND as type constants that a caller can pass here.
         */
        private final String type;
        private final double latitude;
        private final double longitude;

        public Request(String type, double latitude, double longitude) {
            this.type = type;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public String getType() {
            return type;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
