package com.valbelia.bluetooth.pkt.FunDo

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/**
 * The objects of [clazz] that match [query] (all of them by default), copied into a new list.
 */
fun <T : TypedRealmObject> TypedRealm.toArrayList(
    clazz: KClass<T>,
    query: String = "TRUEPREDICATE",
    vararg args: Any?
): ArrayList<T> = ArrayList(this.query(clazz, query, *args).find())

/** Every stored object of type [T], copied into a new list. */
inline fun <reified T : TypedRealmObject> TypedRealm.toArrayList(): ArrayList<T> = toArrayList(T::class)

/** Deletes, inside a write, every stored [T] that matches [query]. */
inline fun <reified T : TypedRealmObject> io.realm.kotlin.MutableRealm.deleteWhere(query: String, vararg args: Any?) {
    delete(this.query(T::class, query, *args).find())
}
