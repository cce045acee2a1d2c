package sd.dispatch.domain.dispatchlocation;

import rx.Observable;

/**
 * The locations of the driver's dispatches on the API.
 */
public interface DispatchLocationRepository {

    /** Adds the locations to the dispatch's trip on the API; emits once, null. */
    Observable<Void> postDispatchLocations(PostDispatchLocationsUseCase.Request request);
}
