// Stand-in for Realm Kotlin's extension functions: only the ones this app calls.
package io.realm.kotlin.ext

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.internal.RealmListImpl
import io.realm.kotlin.internal.StandInStore
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.TypedRealmObject

inline fun <reified T : TypedRealmObject> TypedRealm.query(query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T> =
    query(T::class, query, *args)

fun <T> realmListOf(vararg elements: T): RealmList<T> = RealmListImpl<T>().apply { addAll(elements) }

fun <T> Iterable<T>.toRealmList(): RealmList<T> = RealmListImpl<T>().apply { addAll(this@toRealmList) }

/** False once a stored object was deleted; an unmanaged object is valid. */
fun BaseRealmObject.isValid(): Boolean = StandInStore.ownerOf(this) != null || !StandInStore.wasManaged(this)

fun BaseRealmObject.isManaged(): Boolean = StandInStore.ownerOf(this) != null

/** An unmanaged copy of a stored object. */
fun <T : TypedRealmObject> T.copyFromRealm(): T {
    @Suppress("UNCHECKED_CAST")
    return StandInStore.detach(this) as T
}
