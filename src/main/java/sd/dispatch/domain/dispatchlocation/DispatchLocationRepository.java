/*
 * Contract for sending a batch of one dispatch's location points in a single call.
 */
package sd.dispatch.domain.dispatchlocation;

import rx.Observable;

public interface DispatchLocationRepository {

    Observable<Void> postDispatchLocations(PostDispatchLocationsUseCase.Request request);
}
