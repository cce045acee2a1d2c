/*
 * Contract for a local store of location points keyed by dispatch id. It can append one point,
 * read one dispatch's points, read an id-to-points map of completed dispatches, delete a
 * dispatch's points and flag a dispatch completed.
 */
package sd.dispatch.domain.dispatchlocation;

import java.util.List;
import java.util.Map;

import rx.Observable;
import sd.dispatch.domain.dispatchlocation.model.DispatchLocation;

public interface DispatchLocationOfflineRepository {

    Observable<Void> saveLocation(String dispatchId, DispatchLocation location);

    Observable<List<DispatchLocation>> getLocationsByDispatchId(String dispatchId);

    Observable<Map<String, List<DispatchLocation>>> getAllCompletedDispatchesLocations();

    Observable<Void> deleteLocationsByDispatchId(String dispatchId);

    Observable<Void> setDispatchIdAsCompleted(String dispatchId);
}
