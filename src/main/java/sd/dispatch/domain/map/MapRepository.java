package sd.dispatch.domain.map;

import rx.Observable;

/**
 * Places on the map, as the API names them.
 */
public interface MapRepository {

    /**
     * Emits the address of the point.
     */
    Observable<String> reverseGeocode(ReverseGeocodeUseCase.Request request);
}
