package com.dradanor.db.model

import com.google.android.gms.internal.measurement.g6_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.crypto.tink.internal.u_2
import com.dradanor.orunningplus.utils.ThemeManager
import io.reactivex.rxjava3.internal.operators.flowable.v4_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.j2_2
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2
import app.support.RealmValueOutline
import kotlin.collections.h0_2
import app.db.property.BannerDigestProperty
import app.db.property.BannerIdProperty
import app.db.property.BannerIdProperty2
import app.db.property.BannerModelBannerListProperty
import app.db.property.BannerSyncIntervalProperty
import app.db.property.RealmValueHelper
import vw.f0_2

/**
 * Each property keeps a plain backing field while realmReference is null (unmanaged) and reads or
 * writes the native row once a reference is attached, so the same instance behaves differently
 * before and after it is managed.
 */
open class BannerModel : ps.k_2, n2_2 {
    var id: f0_2 = f0_2.Companion.a()
        get() {
            val reference: o2_2? = realmReference
            return if (reference == null) {
                field
            } else {
                val key = reference.g.b("_id").d
                val objectPointer = reference.f
                val newValue: realm_value_t = RealmValueHelper.newValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                val value: realm_value_t? =
                    if (RealmValueOutline.readType(newValue, pointer, key, newValue) == m0_2.RLM_TYPE_NULL.a()) {
                        null
                    } else {
                        newValue
                    }
                (if (value != null) {
                    // object ids are stored as 12 bytes
                    val bytes = ByteArray(12)
                    RealmValueOutline.objectIdBytes(value, "getBytes(...)").mapIndexed { index, part ->
                        bytes[index] = part.toByte()
                    }
                    f0_2.Companion.c(bytes)
                } else {
                    null
                }) as f0_2
            }
        }
        set(value) {
            val reference: o2_2? = realmReference
            if (reference == null) {
                field = value
            } else {
                // This check on the reference runs before any lookup or write, so a write
                // attempted under the conditions it enforces fails before the native value is
                // touched.
                reference.d()
                val key = reference.e("_id").d
                val metadata = reference.g
                val primaryKeyProperty = metadata.f
                val primaryKey: r_2? = if (primaryKeyProperty != null) {
                    r_2(primaryKeyProperty.d)
                } else {
                    null
                }
                // the primary key of a managed object cannot be changed
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.b}.${property.b}'")
                }
                // The allocator owns native memory for the transport value, and g() releases it
                // after realm_set_value copies the value in; an exception between them skips the
                // release.
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val objectPointer = reference.f
                val boxed: Any = value
                val transport: realm_value_t = when (boxed) {
                    is String -> allocator.l(boxed)
                    is ByteArray -> allocator.c(boxed)
                    is Long -> allocator.h(boxed)
                    is Boolean -> allocator.b(boxed)
                    is j0_2 -> allocator.m(boxed)
                    is Float -> allocator.f(boxed)
                    is Double -> allocator.e(boxed)
                    is vw.l_2 -> allocator.d(boxed)
                    else -> RealmValueHelper.toTransport(value, allocator, objectPointer, "obj")
                }
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }

    var digest: String? = ""
        get() {
            val reference: o2_2? = realmReference
            return if (reference == null) {
                field
            } else {
                val key = reference.e("digest").d
                val objectPointer = reference.f
                val newValue: realm_value_t = RealmValueHelper.newValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                val value: realm_value_t? =
                    if (RealmValueOutline.readType(newValue, pointer, key, newValue) == m0_2.RLM_TYPE_NULL.a()) {
                        null
                    } else {
                        newValue
                    }
                value?.h()
            }
        }
        set(value) {
            val reference: o2_2? = realmReference
            if (reference == null) {
                field = value
            } else {
                reference.d()
                val key = reference.e("digest").d
                val metadata = reference.g
                val primaryKeyProperty = metadata.f
                val primaryKey: r_2? = if (primaryKeyProperty != null) {
                    r_2(primaryKeyProperty.d)
                } else {
                    null
                }
                // the primary key of a managed object cannot be changed
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val objectPointer = reference.f
                // A null digest is written as the native null value, which the schema permits
                // because digest is declared nullable.
                val transport: realm_value_t = if (value == null) {
                    allocator.i()
                } else {
                    allocator.l(value)
                }
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }

    var syncInterval: Int = 0
        get() {
            val reference: o2_2? = realmReference
            return if (reference == null) {
                field
            } else {
                val key = reference.e("syncInterval").d
                val objectPointer = reference.f
                val newValue: realm_value_t = RealmValueHelper.newValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                val value: realm_value_t? =
                    if (RealmValueOutline.readType(newValue, pointer, key, newValue) == m0_2.RLM_TYPE_NULL.a()) {
                        null
                    } else {
                        newValue
                    }
                val longValue: Long? = value?.f()
                // The column is declared non-nullable in the schema below, so a null read here
                // would fail with the non-null assertion rather than return a default.
                longValue?.toInt()!!
            }
        }
        set(value) {
            val reference: o2_2? = realmReference
            if (reference == null) {
                field = value
            } else {
                // Int widens to Long with no loss, since the native INT column is 64-bit; on read,
                // toInt keeps only the low 32 bits of any stored value outside the Int range.
                val longValue: Long = value.toLong()
                reference.d()
                val key = reference.e("syncInterval").d
                val metadata = reference.g
                val primaryKeyProperty = metadata.f
                val primaryKey: r_2? = if (primaryKeyProperty != null) {
                    r_2(primaryKeyProperty.d)
                } else {
                    null
                }
                // the primary key of a managed object cannot be changed
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val objectPointer = reference.f
                val boxed: Any = longValue
                // The boxed value is always a Long here, so only the last branch is taken.
                val transport: realm_value_t = when (boxed) {
                    is String -> allocator.l(boxed)
                    is ByteArray -> allocator.c(boxed)
                    else -> allocator.h(longValue)
                }
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }

    /**
     * The getter on a managed object builds a fresh managed list view on each call, so the backing
     * field's list is only what an unmanaged object holds.
     */
    var bannerList: ps.i_2<ListBannerModel> = v4_2.U(*arrayOf<ListBannerModel>())
        get() {
            val reference: o2_2? = realmReference
            return if (reference == null) {
                field
            } else {
                val elementClass = ListBannerModel::class
                val elementCompanion = g6_2.F(elementClass)
                // A class with no schema companion is not a realm object, so its list holds
                // RealmAny or primitive values instead of links.
                val operatorType = if (elementCompanion == null) {
                    if (elementClass == ps.f_2::class) {
                        io.realm.kotlin.internal.k_2.REALM_ANY
                    } else {
                        io.realm.kotlin.internal.k_2.PRIMITIVE
                    }
                } else if (elementCompanion.a() == os.c.EMBEDDED) {
                    io.realm.kotlin.internal.k_2.EMBEDDED_OBJECT
                } else {
                    io.realm.kotlin.internal.k_2.REALM_OBJECT
                }
                ThemeManager.managedList(reference, reference.g.b("bannerList"), elementClass, operatorType)
            }
        }
        set(value) {
            val reference: o2_2? = realmReference
            if (reference == null) {
                field = value
            } else {
                // Elements are copied into the realm with the ALL update policy, and the cache
                // shares one copy of any object that appears more than once in the list.
                val updatePolicy = bs.f_2.ALL
                val cache = LinkedHashMap<Any, Any>()
                val elementClass = ListBannerModel::class
                val elementCompanion = g6_2.F(elementClass)
                val operatorType = if (elementCompanion == null) {
                    if (elementClass == ps.f_2::class) {
                        io.realm.kotlin.internal.k_2.REALM_ANY
                    } else {
                        io.realm.kotlin.internal.k_2.PRIMITIVE
                    }
                } else if (elementCompanion.a() == os.c.EMBEDDED) {
                    io.realm.kotlin.internal.k_2.EMBEDDED_OBJECT
                } else {
                    io.realm.kotlin.internal.k_2.REALM_OBJECT
                }
                val managedList = ThemeManager.managedList(reference, reference.g.b("bannerList"), elementClass, operatorType)
                // assigning the same managed list to itself is a no-op
                if (value is io.realm.kotlin.internal.v0_2<*>) {
                    val listPointer = (managedList.c as LongPointerWrapper).`getPtr$cinterop_release`()
                    val otherPointer = (value.c as LongPointerWrapper).`getPtr$cinterop_release`()
                    if (realmcJNI.realm_equals(listPointer, otherPointer)) {
                        return
                    }
                }
                // The list is cleared before the new elements are inserted, so assignment replaces
                // the contents rather than appending; the self-assignment check above must come
                // first or clearing would empty the source list too.
                managedList.clear()
                // After clear the size is normally zero, so insertion starts at the front; reading
                // it keeps the insert index consistent with the list's actual state.
                val size = managedList.z()
                managedList.d_3.h(size, value, updatePolicy, cache)
            }
        }

    /**
     * Two objects are equal only when the other is managed, both share the value compared through
     * K0, and their values from y match; an unmanaged object equals nothing but itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && javaClass === other.javaClass) {
            val realmObject = other as ps.b_2
            if (u_2.G0(realmObject) && u_2.K0(this) == u_2.K0(realmObject)) {
                return com.huawei.location.tiles.store.d.y(this) == com.huawei.location.tiles.store.d.y(realmObject)
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return ThemeManager.hashCodeOf(this)
    }

    /**
     * Reading the properties here goes through the managed getters, so on a managed object it
     * touches the native row for each field.
     */
    override fun toString(): String {
        return "BannerModel(_id=$id, digest=$digest, syncInterval=$syncInterval, bannerList=$bannerList)"
    }

    @JvmField
    var realmReference: o2_2? = null

    override fun w(): o2_2? = realmReference

    /**
     * Attaching a reference switches every accessor from the backing field to the native row;
     * values set earlier on the backing fields are not read again after that.
     */
    override fun x(reference: o2_2?) {
        realmReference = reference
    }

    companion object : j2_2 {
        @JvmField
        val kClass = BannerModel::class

        @JvmField
        val className: String = "BannerModel"

        @JvmField
        val fieldTypes: Map<String, Any> = h0_2.k0(
            us.i_2("_id", BannerIdProperty.INSTANCE),
            us.i_2("digest", BannerDigestProperty.INSTANCE),
            us.i_2("syncInterval", BannerSyncIntervalProperty.instance),
            us.i_2("bannerList", BannerModelBannerListProperty.instance)
        )

        @JvmField
        val objectSchema = BannerIdProperty2.INSTANCE

        @JvmField
        val storageMode = os.c.STANDARD

        override fun a() = storageMode

        override fun b(): `is`.d {
            // The class is registered under the name "BannerModel" with _id as its primary key and
            // four properties, matching the array below.
            val classInfo = zr.a_2.d("BannerModel", "_id", 4L)
            // Each entry gives name, type, collection kind, linked class, nullable flag, and
            // primary-key flag: only digest is nullable and only _id is the primary key.
            val properties = arrayOf<q_2>(
                gf.g_2.h(
                    "_id",
                    io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_OBJECT_ID,
                    io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    true
                ),
                gf.g_2.h(
                    "digest",
                    io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_STRING,
                    io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE,
                    null,
                    true,
                    false
                ),
                gf.g_2.h(
                    "syncInterval",
                    io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_INT,
                    io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false
                ),
                gf.g_2.h(
                    "bannerList",
                    io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_OBJECT,
                    io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_LIST,
                    ListBannerModel::class,
                    false,
                    false
                )
            )
            val propertyList = t4_2.x(properties)
            return `is`.d(classInfo, propertyList)
        }

        override fun c(): String = className

        override fun d() = kClass

        override fun e(): Map<String, Any> = fieldTypes

        /**
         * Creates a new instance with a null reference, so it starts unmanaged with its default
         * field values.
         */
        override fun f(): Any {
            return BannerModel()
        }

        override fun g() = objectSchema
    }
}
