package app.htext.anim

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.TypedRealmObject

/** Deletes, inside a write, every stored [T] that matches the query ($0, $1 ... are [args]). */
inline fun <reified T : TypedRealmObject> MutableRealm.deleteWhere(query: String, vararg args: Any?) {
    delete(query<T>(query, *args).find())
}
