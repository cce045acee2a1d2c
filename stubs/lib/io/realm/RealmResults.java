package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for Realm's io.realm.RealmResults (see {@link Realm}): the objects a query found, which
 * can be deleted from the store together.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    private final Realm realm;

    RealmResults(Realm realm, Collection<E> found) {
        super(found);
        this.realm = realm;
    }

    /** Deletes these objects from the store; true when there were any. */
    public boolean deleteAllFromRealm() {
        synchronized (realm.objects) {
            realm.objects.removeIf(this::contains);
        }
        return !isEmpty();
    }
}
