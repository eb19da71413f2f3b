// Stand-in for the Realm Java library (io.realm), whose native core runs only on Android: only the
// members this app calls. Objects are stored for real in the same in-memory engine as the Realm
// Kotlin stand-in (io.realm.kotlin.internal.StandInStore), one store per configuration name.
package io.realm

import android.content.Context
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Cond
import io.realm.kotlin.internal.StandInDb
import io.realm.kotlin.internal.StandInStore

interface RealmModel

abstract class RealmObject : RealmModel {
    open fun isValid(): Boolean = StandInStore.ownerOf(this) != null || !StandInStore.wasManaged(this)
    open fun isManaged(): Boolean = StandInStore.ownerOf(this) != null
    open fun deleteFromRealm() {
        val db = StandInStore.ownerOf(this) ?: throw IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()")
        db.remove(this)
    }

    companion object {
        @JvmStatic fun isValid(obj: RealmModel?): Boolean = obj != null && (StandInStore.ownerOf(obj) != null || !StandInStore.wasManaged(obj))
        @JvmStatic fun isManaged(obj: RealmModel?): Boolean = obj != null && StandInStore.ownerOf(obj) != null
        @JvmStatic fun deleteFromRealm(obj: RealmModel) { StandInStore.ownerOf(obj)?.remove(obj) }
    }
}

open class RealmList<E> : ArrayList<E> {
    constructor() : super()
    constructor(vararg items: E) : super(items.asList())
}

/** An untyped list field of the older models; the name is the one their minified code uses. */
open class q0_2 : RealmList<Any?>()

enum class Sort { ASCENDING, DESCENDING }

enum class Case { SENSITIVE, INSENSITIVE }

interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}

/** Schema-free view of a database, handed to a migration. */
class DynamicRealm internal constructor(val configuration: RealmConfiguration) : e() {
    val version: Long get() = configuration.schemaVersion
}

class RealmConfiguration private constructor(
    val realmFileName: String,
    val schemaVersion: Long,
    val migration: RealmMigration?,
    val encryptionKey: ByteArray?,
) {
    val path: String get() = "realm-java/$realmFileName"

    class Builder {
        private var name = "default.realm"
        private var version = 0L
        private var migration: RealmMigration? = null
        private var key: ByteArray? = null
        /** allowWritesOnUiThread / allowQueriesOnUiThread, set by field in the app's minified code. */
        @JvmField var f = false
        @JvmField var m = false

        fun name(name: String) = apply { this.name = name }
        fun schemaVersion(version: Long) = apply { this.version = version }
        fun migration(migration: RealmMigration) = apply { this.migration = migration }
        fun encryptionKey(key: ByteArray) = apply {
            require(key.size == 64) { "The provided key must be 64 bytes. Yours was: ${key.size}" }
            this.key = key
        }
        fun deleteRealmIfMigrationNeeded() = this
        fun allowWritesOnUiThread(allow: Boolean) = apply { f = allow }
        fun allowQueriesOnUiThread(allow: Boolean) = apply { m = allow }
        fun build() = RealmConfiguration(name, version, migration, key)
    }
}

class Realm private constructor(val configuration: RealmConfiguration) : e(), java.io.Closeable {
    private val db: StandInDb = StandInStore.open(configuration.path)
    private var inTransaction = false
    private var closed = false

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(db, clazz)

    fun beginTransaction() {
        db.writeLock.lock()
        inTransaction = true
    }

    fun commitTransaction() {
        check(inTransaction) { "Changing Realm data can only be done from inside a transaction." }
        inTransaction = false
        db.changed()
        db.writeLock.unlock()
    }

    fun cancelTransaction() = commitTransaction()

    fun isInTransaction() = inTransaction

    fun executeTransaction(transaction: Transaction) {
        beginTransaction()
        try {
            transaction.execute(this)
        } finally {
            commitTransaction()
        }
    }

    private fun checkWrite() = check(inTransaction) { "Cannot modify managed objects outside of a write transaction." }

    fun <E : RealmModel> copyToRealm(obj: E): E { checkWrite(); @Suppress("UNCHECKED_CAST") return db.copyIn(obj, UpdatePolicy.ERROR) as E }
    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E { checkWrite(); @Suppress("UNCHECKED_CAST") return db.copyIn(obj, UpdatePolicy.ALL) as E }
    fun <E : RealmModel> copyToRealmOrUpdate(objects: Iterable<E>): List<E> = objects.map { copyToRealmOrUpdate(it) }
    fun insert(obj: RealmModel) { copyToRealm(obj) }
    fun insertOrUpdate(obj: RealmModel) { copyToRealmOrUpdate(obj) }
    fun <E : RealmModel> copyFromRealm(obj: E): E { @Suppress("UNCHECKED_CAST") return StandInStore.detach(obj) as E }
    fun <E : RealmModel> copyFromRealm(objects: Iterable<E>): List<E> = objects.map { copyFromRealm(it) }
    fun delete(clazz: Class<out RealmModel>) { checkWrite(); db.removeAll(clazz) }
    fun deleteAll() { checkWrite(); db.removeAll(null) }
    override fun close() { closed = true }
    fun isClosed() = closed

    companion object {
        private var defaultConfiguration: RealmConfiguration? = null
        private var context: Context? = null

        @JvmStatic fun init(context: Context) { this.context = context }

        @JvmStatic fun getApplicationContext(): Context? = context

        @JvmStatic fun setDefaultConfiguration(configuration: RealmConfiguration) { defaultConfiguration = configuration }

        @JvmStatic fun getDefaultConfiguration(): RealmConfiguration? = defaultConfiguration

        @JvmStatic fun getDefaultInstance(): Realm = getInstance(
            defaultConfiguration ?: throw IllegalStateException("Call `Realm.init(Context)` before calling this method.")
        )

        @JvmStatic fun getInstance(configuration: RealmConfiguration): Realm = Realm(configuration)

        @JvmStatic fun deleteRealm(configuration: RealmConfiguration): Boolean {
            StandInStore.delete(configuration.path)
            return true
        }
    }
}

/**
 * Conditions are joined by AND unless or() comes between them, AND binding before OR as in Realm's
 * query language; not() negates the next condition or group.
 */
class RealmQuery<E : RealmModel> internal constructor(private val db: StandInDb, private val clazz: Class<E>) {
    /** A group's terms joined by OR so far, its current AND term, and the or()/not() before it. */
    private class Group(val or: Boolean, val not: Boolean) {
        var ors: Cond? = null
        var term: Cond? = null
        fun cond() = ors?.let { Cond.Or(it, term!!) } ?: term
    }
    private val groups = arrayListOf(Group(false, false))
    private var nextOr = false
    private var nextNot = false
    private val sorts = ArrayList<Pair<String, io.realm.kotlin.query.Sort>>()
    private var limit: Long? = null

    private fun add(c: Cond): RealmQuery<E> {
        val cond = if (nextNot) Cond.Not(c) else c
        val g = groups.last()
        if (nextOr && g.term != null) { g.ors = g.cond(); g.term = cond }
        else g.term = g.term?.let { Cond.And(it, cond) } ?: cond
        nextOr = false
        nextNot = false
        return this
    }

    private fun cmp(field: String, op: String, value: Any?, case: Case = Case.SENSITIVE) =
        add(Cond.Cmp(Cond.Operand(field, null), op, Cond.Operand(null, value), case == Case.INSENSITIVE))

    fun equalTo(field: String, value: Any?) = cmp(field, "==", value)
    fun equalTo(field: String, value: String?, case: Case) = cmp(field, "==", value, case)
    fun notEqualTo(field: String, value: Any?) = cmp(field, "!=", value)
    fun greaterThan(field: String, value: Any) = cmp(field, ">", value)
    fun greaterThanOrEqualTo(field: String, value: Any) = cmp(field, ">=", value)
    fun lessThan(field: String, value: Any) = cmp(field, "<", value)
    fun lessThanOrEqualTo(field: String, value: Any) = cmp(field, "<=", value)
    fun between(field: String, from: Any, to: Any) = cmp(field, ">=", from).and().cmp(field, "<=", to)
    fun beginsWith(field: String, value: String) = cmp(field, "BEGINSWITH", value)
    fun contains(field: String, value: String) = cmp(field, "CONTAINS", value)
    fun isNull(field: String) = cmp(field, "==", null)
    fun isNotNull(field: String) = cmp(field, "!=", null)
    fun `in`(field: String, values: Array<out Any?>) = cmp(field, "IN", values.toList())
    fun and() = this
    fun or() = apply { nextOr = true }
    fun not() = apply { nextNot = !nextNot }
    fun beginGroup() = apply { groups.add(Group(nextOr, nextNot)); nextOr = false; nextNot = false }
    fun endGroup(): RealmQuery<E> {
        val g = groups.removeAt(groups.size - 1)
        nextOr = g.or
        nextNot = g.not
        return add(g.cond() ?: Cond.True)
    }
    fun sort(field: String) = sort(field, Sort.ASCENDING)
    fun sort(field: String, order: Sort) = apply {
        sorts.add(field to if (order == Sort.DESCENDING) io.realm.kotlin.query.Sort.DESCENDING else io.realm.kotlin.query.Sort.ASCENDING)
    }
    fun limit(limit: Long) = apply { this.limit = limit }

    fun findAll(): RealmResults<E> {
        val cond = groups.first().cond() ?: Cond.True
        @Suppress("UNCHECKED_CAST")
        var rows = StandInStore.sorted(db.rows(clazz).filter { cond.test(it) } as List<E>, sorts)
        limit?.let { rows = rows.take(it.toInt()) }
        return RealmResults(db, rows)
    }

    fun findFirst(): E? = findAll().firstOrNull()
    fun count(): Long = findAll().size.toLong()
    fun max(field: String): Number? = findAll().mapNotNull { StandInStore.read(it, field) as Number? }.maxByOrNull { it.toDouble() }
    fun min(field: String): Number? = findAll().mapNotNull { StandInStore.read(it, field) as Number? }.minByOrNull { it.toDouble() }
    fun sum(field: String): Number = findAll().sumOf { (StandInStore.read(it, field) as Number?)?.toDouble() ?: 0.0 }

    /** Names the app's minified code calls: and, equalTo (Integer, Long, String, Date), >=, <= on dates. */
    fun a() = and()
    fun b(field: String, value: Int?) = equalTo(field, value)
    fun c(field: String, value: Long?) = equalTo(field, value)
    fun d(field: String, value: String?) = equalTo(field, value)
    fun e(field: String, value: java.util.Date?) = equalTo(field, value)
    fun h(field: String, value: java.util.Date) = greaterThanOrEqualTo(field, value)
    fun i(field: String, value: java.util.Date) = lessThanOrEqualTo(field, value)

    /**
     * The library's internal parts that callers reach through its inlined or(): b is the realm,
     * whose t() checks it is still open, and c the table query, whose h() makes the next
     * condition join by OR.
     */
    @JvmField val b = RealmCheck()
    @JvmField val c = TableQueryJoin { or() }

    class RealmCheck {
        fun t() {}
    }

    class TableQueryJoin internal constructor(private val joinByOr: () -> Unit) {
        fun h() = joinByOr()
    }
}

class RealmResults<E : RealmModel> internal constructor(private val db: StandInDb, items: List<E>) : ArrayList<E>(items) {
    fun deleteAllFromRealm(): Boolean {
        forEach { db.remove(it) }
        return isNotEmpty()
    }
    fun deleteFirstFromRealm(): Boolean = firstOrNull()?.let { db.remove(it); true } ?: false
    fun deleteLastFromRealm(): Boolean = lastOrNull()?.let { db.remove(it); true } ?: false
    fun isLoaded() = true
}
