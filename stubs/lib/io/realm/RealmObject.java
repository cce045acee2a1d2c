package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmObject (see {@link Realm}): the base class of the objects the
 * store keeps.
 */
public abstract class RealmObject {
}
