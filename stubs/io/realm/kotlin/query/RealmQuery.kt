// Stand-in for Realm Kotlin's queries: only the members this app calls. Results are snapshots
// taken when find() runs.
package io.realm.kotlin.query

import io.realm.kotlin.Deleteable
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.types.BaseRealmObject
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

interface RealmResults<T : BaseRealmObject> : List<T>, Deleteable

interface RealmElementQuery<T : BaseRealmObject> {
    fun find(): RealmResults<T>
    fun asFlow(): Flow<ResultsChange<T>>
}

interface RealmQuery<T : BaseRealmObject> : RealmElementQuery<T>, Deleteable {
    fun query(filter: String, vararg arguments: Any?): RealmQuery<T>
    fun sort(property: String, sortOrder: Sort = Sort.ASCENDING): RealmQuery<T>
    fun sort(vararg propertyAndSortOrder: Pair<String, Sort>): RealmQuery<T>
    fun distinct(property: String, vararg extraProperties: String): RealmQuery<T>
    fun limit(limit: Int): RealmQuery<T>
    fun first(): RealmSingleQuery<T>
    fun count(): RealmScalarQuery<Long>
    fun <N : Any> max(property: String, type: KClass<N>): RealmScalarNullableQuery<N>
    fun <N : Any> min(property: String, type: KClass<N>): RealmScalarNullableQuery<N>
    fun <N : Any> sum(property: String, type: KClass<N>): RealmScalarQuery<N>
    fun <R> find(block: (RealmResults<T>) -> R): R = block(find())

    /** Names the app's minified code calls: find, limit, max of "id", sort by "time". */
    fun a(): RealmResults<T> = find()
    fun b(limit: Int): RealmQuery<T> = limit(limit)
    fun <N : Any> d(type: KClass<N>): RealmScalarNullableQuery<N> = max("id", type)
    fun f(sortOrder: Sort): RealmQuery<T> = sort("time", sortOrder)
}

interface RealmSingleQuery<T : BaseRealmObject> : Deleteable {
    fun find(): T?
    fun <R> find(block: (T?) -> R): R = block(find())
    fun asFlow(): Flow<T?>
}

interface RealmScalarQuery<T> {
    fun find(): T
    fun asFlow(): Flow<T>
}

interface RealmScalarNullableQuery<T> {
    fun find(): T?
    fun asFlow(): Flow<T?>
}

inline fun <reified T : Any> RealmQuery<*>.sum(property: String): RealmScalarQuery<T> = sum(property, T::class)
inline fun <reified T : Any> RealmQuery<*>.max(property: String): RealmScalarNullableQuery<T> = max(property, T::class)
inline fun <reified T : Any> RealmQuery<*>.min(property: String): RealmScalarNullableQuery<T> = min(property, T::class)
