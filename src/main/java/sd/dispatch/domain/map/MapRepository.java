/*
 * Contract for turning a latitude and longitude into a single address string.
 */
package sd.dispatch.domain.map;

import rx.Observable;

public interface MapRepository {

    Observable<String> reverseGeocode(ReverseGeocodeUseCase.Request request);
}
