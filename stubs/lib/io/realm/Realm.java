package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's io.realm.Realm (the real library needs Android's native librealm-jni.so,
 * which cannot load here): only what the app's local repositories call. It keeps the objects in
 * memory, one store per application; a transaction's writes are kept as they are made.
 */
public class Realm {

    private static Context application;
    private static Realm defaultInstance;

    final List<RealmObject> objects = new ArrayList<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    /** A new application (as each test has) gets a new, empty store. */
    public static synchronized void init(Context context) {
        if (application != context.getApplicationContext()) {
            application = context.getApplicationContext();
            defaultInstance = new Realm();
        }
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call Realm.init(Context) before creating a Realm instance");
        }
        return defaultInstance;
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (objects) {
            transaction.execute(this);
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        synchronized (objects) {
            objects.add(object);
        }
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }
}
