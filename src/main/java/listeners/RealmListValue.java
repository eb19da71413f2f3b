package listeners;

import io.realm.kotlin.types.RealmList;

/**
 * A model's list field as the decompiled accessors and banner listeners declare it: the Realm list
 * type. The stand-in's lists (io.realm.kotlin.internal.RealmListImpl) implement it.
 */
public interface RealmListValue<E> extends RealmList<E> {
}
