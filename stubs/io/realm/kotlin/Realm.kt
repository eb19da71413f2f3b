// Stand-in for Realm Kotlin (io.realm.kotlin), whose JVM core does not run on these machines:
// only the members this app calls. The implementation is internal/d2_2 (the open database).
package io.realm.kotlin

import io.realm.kotlin.internal.d2_2
import io.realm.kotlin.notifications.RealmChange
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/** Something a write can delete: a managed object, a query or its results. */
interface Deleteable

interface TypedRealm {
    val configuration: Configuration
    fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T>

    /** Unmanaged copies of stored objects, as Realm's TypedRealm.copyFromRealm gives them. */
    fun <T : TypedRealmObject> copyFromRealm(collection: Iterable<T>, depth: UInt = UInt.MAX_VALUE): List<T> =
        collection.map { io.realm.kotlin.internal.StandInStore.detach(it) as T }
}

interface Realm : TypedRealm {
    suspend fun <R> write(block: MutableRealm.() -> R): R
    fun <R> writeBlocking(block: MutableRealm.() -> R): R
    fun asFlow(): Flow<RealmChange<Realm>>
    fun close()
    fun isClosed(): Boolean

    companion object {
        fun open(configuration: Configuration): Realm = d2_2(configuration)
        fun deleteRealm(configuration: Configuration) = io.realm.kotlin.internal.StandInStore.delete(configuration.path)
    }
}

interface MutableRealm : TypedRealm {
    fun <T : TypedRealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy = UpdatePolicy.ERROR): T
    fun <T : BaseRealmObject> findLatest(obj: T): T?
    fun delete(deleteable: Deleteable)
    fun delete(obj: BaseRealmObject)
    fun <T : TypedRealmObject> delete(schemaClass: KClass<T>)
    fun deleteAll()
    fun cancelWrite()
}
