/*
 * Filters the in-memory store by class and by exact field equality read through reflection. The
 * results are a snapshot, unlike Realm's live results, and an unknown field throws only when the
 * query runs.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Realm's io.realm.RealmQuery (see {@link Realm}): the objects of one class whose
 * named fields equal the given values.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    public E findFirst() {
        List<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        synchronized (realm.objects) {
            for (RealmObject object : realm.objects) {
                if (clazz.isInstance(object) && matches(object)) {
                    found.add(clazz.cast(object));
                }
            }
        }
        return new RealmResults<>(realm, found);
    }

    private boolean matches(RealmObject object) {
        try {
            for (Object[] condition : conditions) {
                Field field = clazz.getDeclaredField((String) condition[0]);
                field.setAccessible(true);
                if (!Objects.equals(field.get(object), condition[1])) {
                    return false;
                }
            }
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no field " + conditions + " in " + clazz.getName(), e);
        }
    }
}
