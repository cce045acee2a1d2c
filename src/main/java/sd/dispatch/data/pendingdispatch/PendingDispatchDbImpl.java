/*
 * Saves a dispatch in Realm as Gson JSON plus its expiration, keyed by dispatch id, so saving the
 * same id again overwrites the stored copy rather than adding a second row.
 */
package sd.dispatch.data.pendingdispatch;

import com.google.gson.Gson;

import io.realm.Realm;
import rx.Observable;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.pendingdispatch.PendingDispatchLocalRepository;

public class PendingDispatchDbImpl implements PendingDispatchLocalRepository {

    private final Realm realm;
    private final Gson gson = new Gson();

    public PendingDispatchDbImpl(Realm realm) {
        this.realm = realm;
    }

    @Override
    public Observable<Void> savePendingDispatch(Dispatch dispatch) {
        // fromCallable defers the write until subscription and emits null once the transaction
        // commits; an exception inside the transaction cancels it and reaches the subscriber as
        // onError.
        return Observable.fromCallable(() -> {
            realm.executeTransaction(r -> {
                PendingDispatchEntity entity = r.where(PendingDispatchEntity.class)
                        .equalTo("dispatchId", dispatch.getDispatchId()).findFirst();
                if (entity == null) {
                    entity = new PendingDispatchEntity();
                    entity.setDispatchId(dispatch.getDispatchId());
                    // copyToRealm returns the managed copy; the setters below must act on that
                    // copy for their values to be stored.
                    entity = r.copyToRealm(entity);
                }
                entity.setDispatchJson(gson.toJson(dispatch));
                entity.setExpirationDate(dispatch.getExpirationDate());
            });
            return null;
        });
    }
}
