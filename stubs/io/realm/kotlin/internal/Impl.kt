// Stand-in for Realm Kotlin's implementation classes. d2_2 (the open database) and m3_2 (the write
// receiver) carry the names under which the app's minified code casts and calls them.
package io.realm.kotlin.internal

import io.realm.kotlin.Configuration
import io.realm.kotlin.Deleteable
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.notifications.InitialRealm
import io.realm.kotlin.notifications.RealmChange
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.RealmScalarNullableQuery
import io.realm.kotlin.query.RealmScalarQuery
import io.realm.kotlin.query.RealmSingleQuery
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmSet
import io.realm.kotlin.types.TypedRealmObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass

class RealmListImpl<E>(private val items: MutableList<E> = ArrayList()) : listeners.RealmListValue<E>, MutableList<E> by items {
    override fun equals(other: Any?) = items == other
    override fun hashCode() = items.hashCode()
    override fun toString() = items.toString()
}

class RealmSetImpl<E>(private val items: MutableSet<E> = LinkedHashSet()) : RealmSet<E>, MutableSet<E> by items {
    override fun equals(other: Any?) = items == other
    override fun hashCode() = items.hashCode()
    override fun toString() = items.toString()
}

class RealmResultsImpl<T : BaseRealmObject>(internal val db: StandInDb, private val items: List<T>) : RealmResults<T>, List<T> by items {
    override fun toString() = items.toString()
}

/** The open database (Realm Kotlin's RealmImpl). */
open class d2_2(final override val configuration: Configuration) : Realm, storage.RealmDatabase {
    val db: StandInDb = StandInStore.open(configuration.path)
    @Volatile private var closed = false

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        ObjectQuery(db, clazz.java, PredicateParser(query, args).parse())

    override suspend fun <R> write(block: MutableRealm.() -> R): R = withContext(Dispatchers.IO) { writeBlocking(block) }

    override fun <R> writeBlocking(block: MutableRealm.() -> R): R {
        db.writeLock.lock()
        try {
            val w = m3_2(this)
            val r = block(w)
            return r
        } finally {
            db.changed()
            db.writeLock.unlock()
        }
    }

    override fun asFlow(): Flow<RealmChange<Realm>> = db.version.map {
        val self = this
        object : InitialRealm<Realm> { override val realm: Realm = self }
    }

    override fun close() { closed = true }
    override fun isClosed() = closed

    /** Names the app's minified code calls: writeBlocking, query, close. */
    fun <R> p(block: (MutableRealm) -> R): R = writeBlocking(block)
    fun <T : TypedRealmObject> k(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> = query(clazz, query, *args)
    fun g() = close()
    /** copyFromRealm under its minified name (a negative depth copies everything). */
    fun <T : TypedRealmObject> h(collection: Iterable<T>, depth: Int): List<T> =
        copyFromRealm(collection, if (depth < 0) UInt.MAX_VALUE else depth.toUInt())
}

/** The write receiver (Realm Kotlin's MutableRealmImpl). */
open class m3_2(private val realm: d2_2) : MutableRealm, TypedRealm by realm {
    private val db get() = realm.db

    override fun <T : TypedRealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy): T {
        @Suppress("UNCHECKED_CAST")
        return db.copyIn(instance, updatePolicy) as T
    }

    override fun <T : BaseRealmObject> findLatest(obj: T): T? {
        if (StandInStore.wasManaged(obj) && StandInStore.ownerOf(obj) == null) return null
        require(StandInStore.ownerOf(obj) != null) {
            "Unmanaged objects must be part of the Realm, before they can be queried this way. Use `MutableRealm.copyToRealm()` to turn it into a managed object."
        }
        return obj
    }

    override fun delete(deleteable: Deleteable) {
        when (deleteable) {
            is BaseRealmObject -> deleteObject(deleteable)
            is RealmQuery<*> -> deleteable.find().forEach { db.remove(it) }
            is RealmSingleQuery<*> -> deleteable.find()?.let { db.remove(it) }
            is RealmResults<*> -> deleteable.toList().forEach { db.remove(it) }
        }
    }

    override fun delete(obj: BaseRealmObject) = deleteObject(obj)

    private fun deleteObject(obj: BaseRealmObject) {
        require(StandInStore.ownerOf(obj) != null) { "Cannot delete unmanaged object" }
        db.remove(obj)
    }

    override fun <T : TypedRealmObject> delete(schemaClass: KClass<T>) = db.removeAll(schemaClass.java)
    override fun deleteAll() = db.removeAll(null)
    override fun cancelWrite() {}

    /** Names the app's minified code calls: delete, deleteAll, findLatest, query. */
    fun r(obj: BaseRealmObject) = delete(obj)
    fun r(deleteable: Deleteable) = delete(deleteable)
    fun s() = deleteAll()
    fun <T : BaseRealmObject> t(obj: T): T? = findLatest(obj)
    fun <T : TypedRealmObject> x(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> = query(clazz, query, *args)
}

/** A query over one model class (Realm Kotlin's ObjectQuery). */
class ObjectQuery<T : BaseRealmObject>(
    private val db: StandInDb,
    private val clazz: Class<T>,
    private val parsed: ParsedQuery,
) : RealmQuery<T> {

    private fun with(cond: Cond = parsed.cond, sort: List<Pair<String, Sort>> = parsed.sort,
                     distinct: List<String> = parsed.distinct, limit: Int? = parsed.limit) =
        ObjectQuery(db, clazz, ParsedQuery(cond, sort, distinct, limit))

    private fun matching(): List<T> {
        @Suppress("UNCHECKED_CAST")
        var rows = db.rows(clazz).filter { parsed.cond.test(it) } as List<T>
        rows = StandInStore.sorted(rows, parsed.sort)
        if (parsed.distinct.isNotEmpty()) rows = rows.distinctBy { r -> parsed.distinct.map { StandInStore.read(r, it) } }
        parsed.limit?.let { rows = rows.take(it) }
        return rows
    }

    override fun find(): RealmResults<T> = RealmResultsImpl(db, matching())

    override fun asFlow(): Flow<ResultsChange<T>> = db.version.map {
        val l = find()
        object : io.realm.kotlin.notifications.InitialResults<T> { override val list = l }
    }

    override fun query(filter: String, vararg arguments: Any?): RealmQuery<T> {
        val more = PredicateParser(filter, arguments).parse()
        return with(cond = Cond.And(parsed.cond, more.cond), sort = parsed.sort + more.sort,
            distinct = parsed.distinct + more.distinct, limit = more.limit ?: parsed.limit)
    }

    override fun sort(property: String, sortOrder: Sort): RealmQuery<T> = with(sort = parsed.sort + (property to sortOrder))
    override fun sort(vararg propertyAndSortOrder: Pair<String, Sort>): RealmQuery<T> = with(sort = parsed.sort + propertyAndSortOrder)
    override fun distinct(property: String, vararg extraProperties: String): RealmQuery<T> =
        with(distinct = parsed.distinct + property + extraProperties)
    override fun limit(limit: Int): RealmQuery<T> = with(limit = limit)

    override fun first(): RealmSingleQuery<T> = object : RealmSingleQuery<T> {
        override fun find(): T? = matching().firstOrNull()
        override fun asFlow(): Flow<T?> = db.version.map { find() }
    }

    override fun count(): RealmScalarQuery<Long> = object : RealmScalarQuery<Long> {
        override fun find(): Long = matching().size.toLong()
        override fun asFlow(): Flow<Long> = db.version.map { find() }
    }

    private fun values(property: String) = matching().mapNotNull { StandInStore.read(it, property) }

    override fun <N : Any> max(property: String, type: KClass<N>): RealmScalarNullableQuery<N> = object : RealmScalarNullableQuery<N> {
        override fun find(): N? = values(property).maxWithOrNull { a, b -> StandInStore.compare(a, b) }?.let { convert(it, type) }
        override fun asFlow(): Flow<N?> = db.version.map { find() }
    }

    override fun <N : Any> min(property: String, type: KClass<N>): RealmScalarNullableQuery<N> = object : RealmScalarNullableQuery<N> {
        override fun find(): N? = values(property).minWithOrNull { a, b -> StandInStore.compare(a, b) }?.let { convert(it, type) }
        override fun asFlow(): Flow<N?> = db.version.map { find() }
    }

    override fun <N : Any> sum(property: String, type: KClass<N>): RealmScalarQuery<N> = object : RealmScalarQuery<N> {
        override fun find(): N {
            val v = values(property).map { it as Number }
            val total: Number = if (v.all { it is Int || it is Long || it is Short || it is Byte }) v.sumOf { it.toLong() } else v.sumOf { it.toDouble() }
            return convert(total, type)
        }
        override fun asFlow(): Flow<N> = db.version.map { find() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <N : Any> convert(v: Any, type: KClass<N>): N = when {
        v !is Number -> v
        type == Int::class -> v.toInt()
        type == Long::class -> v.toLong()
        type == Float::class -> v.toFloat()
        type == Double::class -> v.toDouble()
        type == Short::class -> v.toShort()
        else -> v
    } as N
}
