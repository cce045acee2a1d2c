package sd.dispatch.domain.dispatchlocation;

import java.util.List;
import java.util.Map;

import rx.Observable;
import sd.dispatch.domain.dispatchlocation.model.DispatchLocation;

/**
 * The locations of the dispatches' trips, kept on the phone until the API has them. A dispatch is
 * marked completed when its trip is over; only then are all its locations there. Calls are cold
 * RxJava 1 Observables that do their work on the subscribing thread.
 */
public interface DispatchLocationOfflineRepository {

    /** Keeps one more location of the dispatch; emits once, null. */
    Observable<Void> saveLocation(String dispatchId, DispatchLocation location);

    /** The dispatch's locations, oldest first. */
    Observable<List<DispatchLocation>> getLocationsByDispatchId(String dispatchId);

    /** The locations of every completed dispatch, by dispatch id, oldest first. */
    Observable<Map<String, List<DispatchLocation>>> getAllCompletedDispatchesLocations();

    /** Forgets the dispatch's locations; emits once, null. */
    Observable<Void> deleteLocationsByDispatchId(String dispatchId);

    /** Marks the dispatch's trip over; emits once, null. */
    Observable<Void> setDispatchIdAsCompleted(String dispatchId);
}
