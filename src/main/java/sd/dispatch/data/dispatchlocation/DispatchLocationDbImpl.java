/*
 * Keeps dispatch locations in a local Realm database. saveLocation adds rows,
 * setDispatchIdAsCompleted flags all rows of one dispatch, getAllCompletedDispatchesLocations
 * collects flagged rows by dispatch id, and deleteLocationsByDispatchId removes a dispatch's rows.
 * Each method defers its work with Observable.fromCallable, and a Realm instance may only be used
 * on the thread that opened it, so subscriptions must run there.
 */
package sd.dispatch.data.dispatchlocation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import rx.Observable;
import sd.dispatch.domain.dispatchlocation.DispatchLocationOfflineRepository;
import sd.dispatch.domain.dispatchlocation.model.DispatchLocation;

public class DispatchLocationDbImpl implements DispatchLocationOfflineRepository {

    /**
     * Must match the entity's field name, since Realm queries name fields by string.
     */
    private static final String DISPATCH_ID = "dispatchId";

    private final Realm realm;

    public DispatchLocationDbImpl(Realm realm) {
        this.realm = realm;
    }

    @Override
    public Observable<Void> saveLocation(String dispatchId, DispatchLocation location) {
        return Observable.fromCallable(() -> {
            // executeTransaction commits on success and cancels if the block throws; copyToRealm
            // adds a new row each time, so the same point saved twice is stored twice.
            realm.executeTransaction(r -> {
                DispatchLocationEntity entity = new DispatchLocationEntity();
                entity.setDispatchId(dispatchId);
                entity.setLatitude(location.getLatitude());
                entity.setLongitude(location.getLongitude());
                entity.setSpeed(location.getSpeed());
                entity.setRecordedAt(location.getRecordedAt());
                r.copyToRealm(entity);
            });
            // Returning null makes the Observable emit one null item as its Void result and then
            // complete.
            return null;
        });
    }

    @Override
    public Observable<List<DispatchLocation>> getLocationsByDispatchId(String dispatchId) {
        // Rows are copied into plain DispatchLocation objects inside the callable, so the caller
        // gets a detached list, empty when the id has no rows.
        return Observable.fromCallable(() -> toLocations(
                realm.where(DispatchLocationEntity.class).equalTo(DISPATCH_ID, dispatchId).findAll()));
    }

    @Override
    public Observable<Map<String, List<DispatchLocation>>> getAllCompletedDispatchesLocations() {
        return Observable.fromCallable(() -> {
            // LinkedHashMap keeps dispatch ids in the order first met in the query result, so rows
            // a1, b1, a2 for dispatches A, B, A yield {A: [a1, a2], B: [b1]}.
            Map<String, List<DispatchLocation>> locations = new LinkedHashMap<>();
            for (DispatchLocationEntity entity : realm.where(DispatchLocationEntity.class)
                    .equalTo("completed", true).findAll()) {
                locations.computeIfAbsent(entity.getDispatchId(), id -> new ArrayList<>()).add(toLocation(entity));
            }
            return locations;
        });
    }

    @Override
    public Observable<Void> deleteLocationsByDispatchId(String dispatchId) {
        return Observable.fromCallable(() -> {
            realm.executeTransaction(r ->
                    r.where(DispatchLocationEntity.class).equalTo(DISPATCH_ID, dispatchId).findAll().deleteAllFromRealm());
            return null;
        });
    }

    @Override
    public Observable<Void> setDispatchIdAsCompleted(String dispatchId) {
        return Observable.fromCallable(() -> {
            // Changing managed objects inside the transaction persists the flag; rows saved for
            // this dispatch afterwards start unflagged and stay out of the completed map until
            // flagged again.
            realm.executeTransaction(r -> {
                for (DispatchLocationEntity entity : r.where(DispatchLocationEntity.class)
                        .equalTo(DISPATCH_ID, dispatchId).findAll()) {
                    entity.setCompleted(true);
                }
            });
            return null;
        });
    }

    private static List<DispatchLocation> toLocations(List<DispatchLocationEntity> entities) {
        List<DispatchLocation> locations = new ArrayList<>();
        for (DispatchLocationEntity entity : entities) {
            locations.add(toLocation(entity));
        }
        return locations;
    }

    private static DispatchLocation toLocation(DispatchLocationEntity entity) {
        return new DispatchLocation(entity.getLatitude(), entity.getLongitude(), entity.getSpeed(),
                entity.getRecordedAt());
    }
}
