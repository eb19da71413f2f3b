// Stand-in for Realm Kotlin's storage core (and the engine of the io.realm stand-in): objects are
// kept for real in memory, one store per database path, and survive closing and reopening the
// database within the process. Fields are read and written by reflection.
package io.realm.kotlin.internal

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.EmbeddedRealmObject
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.IdentityHashMap
import java.util.concurrent.locks.ReentrantLock

class StandInDb(val path: String) {
    val writeLock = ReentrantLock()
    private val tables = LinkedHashMap<Class<*>, MutableList<Any>>()
    /** Bumped after every write; change flows follow it. */
    val version = MutableStateFlow(0L)

    fun rows(c: Class<*>): List<Any> = synchronized(this) {
        tables.entries.filter { c.isAssignableFrom(it.key) }.flatMap { it.value }
    }

    fun add(obj: Any) = synchronized(this) {
        tables.getOrPut(obj.javaClass) { ArrayList() }.add(obj)
        StandInStore.owners[obj] = this
    }

    fun remove(obj: Any) = synchronized(this) {
        val list = tables[obj.javaClass] ?: return@synchronized
        val i = list.indexOfFirst { it === obj }
        if (i >= 0) list.removeAt(i)
        StandInStore.owners.remove(obj)
        StandInStore.deleted[obj] = true
    }

    fun removeAll(c: Class<*>?) = synchronized(this) {
        tables.entries.filter { c == null || c.isAssignableFrom(it.key) }.forEach { e ->
            e.value.forEach { StandInStore.owners.remove(it); StandInStore.deleted[it] = true }
            e.value.clear()
        }
    }

    fun contains(obj: Any) = StandInStore.owners[obj] === this

    fun changed() {
        version.value = version.value + 1
    }

    /** Copies [obj] into the store (upsert by primary key with [UpdatePolicy.ALL]). */
    fun copyIn(obj: Any, policy: UpdatePolicy): Any {
        if (contains(obj)) return obj
        val pk = StandInStore.primaryKey(obj.javaClass)
        if (pk != null) {
            val key = pk.get(obj)
            val existing = rows(obj.javaClass).firstOrNull { it.javaClass == obj.javaClass && pk.get(it) == key }
            if (existing != null) {
                if (policy == UpdatePolicy.ERROR) {
                    throw IllegalArgumentException("Attempting to create an object of type '${obj.javaClass.simpleName}' with an existing primary key value '$key'.")
                }
                StandInStore.copyFields(obj, existing, this, policy)
                return existing
            }
        }
        val copy = StandInStore.newInstance(obj.javaClass)
        StandInStore.copyFields(obj, copy, this, policy)
        add(copy)
        return copy
    }
}

object StandInStore {
    private val dbs = HashMap<String, StandInDb>()
    internal val owners: MutableMap<Any, StandInDb> = java.util.Collections.synchronizedMap(IdentityHashMap())
    private val fieldCache = HashMap<Class<*>, List<Field>>()

    fun open(path: String): StandInDb = synchronized(dbs) { dbs.getOrPut(path) { StandInDb(path) } }

    fun delete(path: String) = synchronized(dbs) { dbs.remove(path)?.removeAll(null) }

    fun ownerOf(obj: Any): StandInDb? = owners[obj]

    /** Objects that were stored and then deleted: no longer valid. */
    fun wasManaged(obj: Any): Boolean = deleted.containsKey(obj)

    internal val deleted: MutableMap<Any, Boolean> = java.util.Collections.synchronizedMap(IdentityHashMap())

    fun isModel(v: Any?): Boolean =
        v is io.realm.kotlin.types.BaseRealmObject || v is io.realm.RealmModel

    fun fields(c: Class<*>): List<Field> = synchronized(fieldCache) {
        fieldCache.getOrPut(c) {
            val out = ArrayList<Field>()
            var k: Class<*>? = c
            while (k != null && k != Any::class.java && k != io.realm.RealmObject::class.java) {
                for (f in k.declaredFields) {
                    if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic) continue
                    if (f.isAnnotationPresent(io.realm.kotlin.types.annotations.Ignore::class.java) ||
                        f.isAnnotationPresent(io.realm.annotations.Ignore::class.java)) continue
                    f.isAccessible = true
                    out.add(f)
                }
                k = k.superclass
            }
            out
        }
    }

    fun field(c: Class<*>, name: String): Field? = fields(c).firstOrNull { it.name == name }
        ?: fields(c).firstOrNull { it.getAnnotation(io.realm.kotlin.types.annotations.PersistedName::class.java)?.name == name }
        ?: fields(c).firstOrNull { it.getAnnotation(io.realm.annotations.RealmField::class.java)?.value == name }

    fun primaryKey(c: Class<*>): Field? = fields(c).firstOrNull {
        it.isAnnotationPresent(io.realm.kotlin.types.annotations.PrimaryKey::class.java) ||
            it.isAnnotationPresent(io.realm.annotations.PrimaryKey::class.java)
    }

    fun newInstance(c: Class<*>): Any = try {
        c.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    } catch (e: NoSuchMethodException) {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, c)
    }

    /** Reads a field path such as "a" or "a.b"; null where a step is missing. */
    fun read(obj: Any?, path: String): Any? {
        var cur = obj
        for (part in path.split('.')) {
            val o = cur ?: return null
            val f = field(o.javaClass, part)
                ?: throw IllegalArgumentException("Property '${o.javaClass.simpleName}.$part' does not exist.")
            cur = f.get(o)
        }
        return cur
    }

    fun write(obj: Any, name: String, value: Any?) {
        val f = field(obj.javaClass, name) ?: throw IllegalArgumentException("Property '${obj.javaClass.simpleName}.$name' does not exist.")
        f.set(obj, value)
    }

    internal fun copyFields(from: Any, to: Any, db: StandInDb?, policy: UpdatePolicy) {
        for (f in fields(from.javaClass)) {
            f.set(to, copyValue(f.get(from), db, policy))
        }
    }

    /** Copy of a field value: models go into the store (embedded ones are copied inline), lists are copied. */
    fun copyValue(v: Any?, db: StandInDb?, policy: UpdatePolicy): Any? = when {
        v == null -> null
        v is EmbeddedRealmObject -> newInstance(v.javaClass).also { copyFields(v, it, db, policy) }
        isModel(v) -> if (db != null) db.copyIn(v, policy) else detach(v)
        v is io.realm.RealmList<*> -> io.realm.RealmList<Any?>().also { l -> v.forEach { l.add(copyValue(it, db, policy)) } }
        v is io.realm.kotlin.types.RealmList<*> -> RealmListImpl<Any?>().also { l -> v.forEach { l.add(copyValue(it, db, policy)) } }
        v is io.realm.kotlin.types.RealmSet<*> -> RealmSetImpl<Any?>().also { l -> v.forEach { l.add(copyValue(it, db, policy)) } }
        else -> v
    }

    /** Unmanaged deep copy of a stored object. */
    fun detach(v: Any): Any = newInstance(v.javaClass).also { copyFields(v, it, null, UpdatePolicy.ALL) }

    // ---- queries -------------------------------------------------------------------------

    fun compare(a: Any?, b: Any?): Int {
        if (a == null || b == null) return if (a == null && b == null) 0 else if (a == null) -1 else 1
        if (a is Number && b is Number) {
            return if (isIntegral(a) && isIntegral(b)) a.toLong().compareTo(b.toLong())
            else a.toDouble().compareTo(b.toDouble())
        }
        if (a is Char && b is String) return a.toString().compareTo(b)
        if (a is java.util.Date && b is java.util.Date) return a.compareTo(b)
        if (a is Boolean && b is Boolean) return a.compareTo(b)
        if (a is String && b is String) return a.compareTo(b)
        @Suppress("UNCHECKED_CAST")
        if (a is Comparable<*> && a.javaClass == b.javaClass) return (a as Comparable<Any>).compareTo(b)
        return a.toString().compareTo(b.toString())
    }

    fun same(a: Any?, b: Any?): Boolean {
        if (a == null || b == null) return a == null && b == null
        if (a is Number && b is Number) return compare(a, b) == 0
        if (a is Enum<*> && b is String) return a.name == b
        if (a is Char && b is String) return a.toString() == b
        return a == b || (a.javaClass != b.javaClass && a.toString() == b.toString() && (a is CharSequence || b is CharSequence))
    }

    private fun isIntegral(n: Number) = n is Int || n is Long || n is Short || n is Byte

    fun <T> sorted(rows: List<T>, keys: List<Pair<String, Sort>>): List<T> {
        if (keys.isEmpty()) return rows
        return rows.sortedWith { x, y ->
            var r = 0
            for ((name, order) in keys) {
                r = compare(read(x, name), read(y, name))
                if (order == Sort.DESCENDING) r = -r
                if (r != 0) break
            }
            r
        }
    }
}
