// Stand-in for the krealmextensions library (com.vicpin, JitPack only, not served here): only the
// extension functions this app calls, on the default instance of the io.realm stand-in. The
// single-letter names are the ones the app's minified code calls.
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.Sort

typealias Query<T> = RealmQuery<T>.() -> Unit

/** Marks a field whose value the library assigns as the next free number; kept for the models. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoIncrementPK

private inline fun <R> withRealm(block: (Realm) -> R): R {
    val realm = Realm.getDefaultInstance()
    try {
        return block(realm)
    } finally {
        realm.close()
    }
}

private inline fun <R> transaction(block: (Realm) -> R): R = withRealm { realm ->
    realm.beginTransaction()
    try {
        block(realm)
    } finally {
        realm.commitTransaction()
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T : RealmModel> T.where(realm: Realm): RealmQuery<T> = realm.where(javaClass as Class<T>)

fun <T : RealmModel> T.queryAll(): List<T> = withRealm { where(it).findAll() }

fun <T : RealmModel> T.query(query: Query<T>): List<T> = withRealm { where(it).apply(query).findAll() }

fun <T : RealmModel> T.queryFirst(): T? = withRealm { where(it).findFirst() }

fun <T : RealmModel> T.queryFirst(query: Query<T>): T? = withRealm { where(it).apply(query).findFirst() }

fun <T : RealmModel> T.querySorted(fieldName: String, order: Sort, query: Query<T> = {}): List<T> =
    withRealm { where(it).apply(query).sort(fieldName, order).findAll() }

/** Stores this object, replacing a stored one with the same primary key. */
fun <T : RealmModel> T.save() {
    transaction { it.copyToRealmOrUpdate(this) }
}

fun <T : RealmModel> T.delete(query: Query<T>) {
    transaction { where(it).apply(query).findAll().deleteAllFromRealm() }
}

fun <T : RealmModel> T.deleteAll() {
    transaction { where(it).findAll().deleteAllFromRealm() }
}

// Names of the minified calls.
fun <T : RealmModel> T.a() = save()
fun <T : RealmModel> T.b() = save()
// c and n take any query block: the minified callers hand in shared query objects typed (Any?) -> Any?.
fun <T : RealmModel> T.c(query: RealmQuery<T>.() -> Any?) = delete { query() }
fun <T : RealmModel> T.d() = deleteAll()
fun <T : RealmModel> T.k(query: Query<T>): List<T> = query(query)
fun <T : RealmModel> T.l(): List<T> = queryAll()
fun <T : RealmModel> m(obj: T): T? = obj.queryFirst()
fun <T : RealmModel> T.n(query: RealmQuery<T>.() -> Any?): T? = queryFirst { query() }
fun <T : RealmModel> T.o(): List<T> = queryAll()
@JvmName("queryAllOf")
fun <T : RealmModel> o(obj: T): List<T> = obj.queryAll()
/** Matching rows, newest date first (the minified call lost its field and order; the Int is not used). */
fun <T : RealmModel> T.p(@Suppress("UNUSED_PARAMETER") flags: Int, query: Query<T>): List<T> = querySorted("date", Sort.DESCENDING, query)
fun <T : RealmModel> T.q() = save()
