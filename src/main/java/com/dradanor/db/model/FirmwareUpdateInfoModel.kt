package com.dradanor.db.model

import com.google.crypto.tink.internal.u_2
import com.dradanor.orunningplus.utils.s_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.j2_2
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2
import org.mongodb.kbson.BsonObjectId
import listeners.k_2
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

/**
 * A stored model with four fields, keyed by `_id`. Each accessor reads or writes its backing field
 * until `x` attaches a reference, and from then on it goes through the native object instead.
 */
open class FirmwareUpdateInfoModel : k_2, n2_2 {

    private var realmObject: o2_2? = null

    final override fun w(): o2_2? {
        return realmObject
    }

    public final override fun x(reference: o2_2?) {
        this.realmObject = reference
    }

    constructor() {
    }

    var _id: BsonObjectId = BsonObjectId()
        get() {
            val reference = realmObject ?: return field
            val propertyKey = reference.g.b("_id").d
            val objectPointer = reference.f
            val struct = pf.a_2.g(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            val realmValue =
                if (kl.a_2.b(struct, pointer, propertyKey, struct) == m0_2.RLM_TYPE_NULL.a()) null else struct
            val objectId = if (realmValue != null) {
                // An object id is stored natively as 12 bytes
                val objectIdBytes = ByteArray(12)
                // Each element returned for the stored id is narrowed to a byte and copied by
                // position into the 12-byte buffer. More than 12 elements would overflow it.
                kl.a_2.x(realmValue, "getBytes(...)").mapIndexed { index, value ->
                    objectIdBytes[index] = value.toByte()
                }
                BsonObjectId(objectIdBytes)
            } else {
                null
            }
            // A stored null throws NullPointerException here rather than returning a default,
            // since the schema marks every property as non-nullable.
            return objectId!!
        }
        set(value) {
            val reference = realmObject
            if (reference == null) {
                field = value
            } else {
                // This call runs before any property lookup or write on an attached object, so a
                // rejected write fails before anything is allocated.
                reference.d()
                val propertyKey = reference.e("_id").d
                val metadata = reference.g
                val primaryKeyProperty = metadata.f
                // This is null when the class metadata has no primary key, and then every property
                // can be written.
                val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
                // The primary key of a managed object cannot be changed
                if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.b}.${property.b}'")
                }
                // Values written natively are built in this allocator, which is released after
                // `realm_set_value`. It is not released if the write throws.
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val objectPointer = reference.f
                // The boxed value is always a BsonObjectId, so none of the primitive branches
                // match and it is converted through the general path below.
                val boxedValue: Any = value
                val realmValue = if (boxedValue is String) {
                    allocator.l(boxedValue)
                } else if (boxedValue is ByteArray) {
                    allocator.c(boxedValue)
                } else if (boxedValue is Long) {
                    allocator.h(boxedValue)
                } else if (boxedValue is Boolean) {
                    allocator.b(boxedValue)
                } else if (boxedValue is j0_2) {
                    allocator.m(boxedValue)
                } else if (boxedValue is Float) {
                    allocator.f(boxedValue)
                } else if (boxedValue is Double) {
                    allocator.e(boxedValue)
                } else if (boxedValue is vw.l_2) {
                    allocator.d(boxedValue)
                } else {
                    pf.a_2.h(value, allocator, objectPointer, "obj")
                }
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                allocator.g()
            }
        }

    var mac: String = ""
        get() {
            val reference = realmObject ?: return field
            val propertyKey = reference.e("mac").d
            val objectPointer = reference.f
            val struct = pf.a_2.g(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            val realmValue =
                if (kl.a_2.b(struct, pointer, propertyKey, struct) == m0_2.RLM_TYPE_NULL.a()) null else struct
            val stringValue: String? = realmValue?.h()
            // The schema declares `mac` as non-nullable, so a stored null throws here. An
            // unattached object returns an empty string.
            return stringValue!!
        }
        set(value) {
            val reference = realmObject
            if (reference == null) {
                field = value
            } else {
                reference.d()
                val propertyKey = reference.e("mac").d
                val metadata = reference.g
                val primaryKeyProperty = metadata.f
                val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
                // The primary key of a managed object cannot be changed
                if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val realmValue = allocator.l(value)
                val objectPointer = reference.f
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                allocator.g()
            }
        }

    var forcedUpdate: Int = -1
        get() {
            val reference = realmObject ?: return field
            val propertyKey = reference.e("forcedUpdate").d
            val objectPointer = reference.f
            val struct = pf.a_2.g(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            val realmValue =
                if (kl.a_2.b(struct, pointer, propertyKey, struct) == m0_2.RLM_TYPE_NULL.a()) null else struct
            val longValue: Long? = realmValue?.f()
            // The value is stored as a 64-bit integer and narrowed with `toInt()`, so stored
            // values outside the Int range wrap. For example, 4294967297 reads back as 1.
            return longValue!!.toInt()
        }
        set(value) {
            val reference = realmObject
            if (reference == null) {
                field = value
            } else {
                // The value is widened to Long before writing because the schema declares this
                // property as an INT property.
                val longValue: Long = value.toLong()
                reference.d()
                val propertyKey = reference.e("forcedUpdate").d
                val metadata = reference.g
                val primaryKeyProperty = metadata.f
                val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
                // The primary key of a managed object cannot be changed
                if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val objectPointer = reference.f
                val boxedValue: Any = longValue
                // The boxed value is always a Long, so only the final branch runs.
                val realmValue = if (boxedValue is String) {
                    allocator.l(boxedValue)
                } else if (boxedValue is ByteArray) {
                    allocator.c(boxedValue)
                } else {
                    allocator.h(longValue)
                }
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                allocator.g()
            }
        }

    var popUps: Int = 0
        get() {
            val reference = realmObject ?: return field
            val propertyKey = reference.e("popUps").d
            val objectPointer = reference.f
            val struct = pf.a_2.g(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            val realmValue =
                if (kl.a_2.b(struct, pointer, propertyKey, struct) == m0_2.RLM_TYPE_NULL.a()) null else struct
            val longValue: Long? = realmValue?.f()
            // The value is narrowed to Int in the same way as `forcedUpdate`, so out-of-range
            // stored values wrap.
            return longValue!!.toInt()
        }
        set(value) {
            val reference = realmObject
            if (reference == null) {
                field = value
            } else {
                val longValue: Long = value.toLong()
                reference.d()
                val propertyKey = reference.e("popUps").d
                val metadata = reference.g
                val primaryKeyProperty = metadata.f
                val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
                // The primary key of a managed object cannot be changed
                if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val objectPointer = reference.f
                val boxedValue: Any = longValue
                val realmValue = if (boxedValue is String) {
                    allocator.l(boxedValue)
                } else if (boxedValue is ByteArray) {
                    allocator.c(boxedValue)
                } else {
                    allocator.h(longValue)
                }
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                allocator.g()
            }
        }

    /**
     * Calling this on an attached object reads every property natively, so it throws if any stored
     * value is null.
     */
    final override fun toString(): String =
        "FirmwareUpdateInfoModel(_id=${this._id}, mac='$mac', forcedUpdate=$forcedUpdate, popUps=$popUps)"

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && javaClass == other.javaClass) {
            val otherObject = other as ps.b_2
            // Two objects are compared by the result of `y` only when both checks on `u_2` pass.
            // Otherwise they count as unequal, even if their field values match.
            if (u_2.G0(otherObject) && u_2.K0(this) == u_2.K0(otherObject)) {
                return com.huawei.location.tiles.store.d.y(this) == com.huawei.location.tiles.store.d.y(otherObject)
            }
        }
        return false
    }

    /**
     * This is delegated so that hashing stays consistent with the `equals` comparison above rather
     * than with the field values.
     */
    final override fun hashCode(): Int = s_2.D(this)

    companion object : j2_2 {
        @JvmField
        val kClass: KClass<FirmwareUpdateInfoModel> = FirmwareUpdateInfoModel::class

        @JvmField
        val className: String = "FirmwareUpdateInfoModel"

        // The keys must match the property names passed to the native accessors and declared in
        // `b()`, because lookups are made by name.
        @JvmField
        val fields: Map<String, Any> = mapOf(
            "_id" to FirmwareUpdateInfoModel::_id,
            "mac" to FirmwareUpdateInfoModel::mac,
            "forcedUpdate" to FirmwareUpdateInfoModel::forcedUpdate,
            "popUps" to FirmwareUpdateInfoModel::popUps
        )

        @JvmField
        val primaryKey: KMutableProperty1<FirmwareUpdateInfoModel, BsonObjectId> = FirmwareUpdateInfoModel::_id

        @JvmField
        val classKind: os.c = os.c.STANDARD

        override fun b(): `is`.d {
            // The class is registered with `_id` named as its primary key. That must agree with
            // the `primaryKey` reference declared above.
            val classInfo = zr.a_2.d("FirmwareUpdateInfoModel", "_id", 4L)
            val collectionType = io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE
            val intType = io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_INT
            // The order and types here must match the accessors. `_id` is the only property whose
            // final flag is true, and no property is nullable.
            val properties = listOf(
                gf.g_2.h("_id",
                    io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_OBJECT_ID,
                    collectionType,
                    null, false, true),
                gf.g_2.h("mac",
                    io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_STRING,
                    collectionType,
                    null, false, false),
                gf.g_2.h("forcedUpdate",
                    intType,
                    collectionType, null,
                    false, false),
                gf.g_2.h("popUps",
                    intType,
                    collectionType, null,
                    false, false))
            return `is`.d(classInfo, properties)
        }

        override fun c(): String = className

        override fun d(): KClass<FirmwareUpdateInfoModel> = kClass

        override fun e(): Map<String, Any> = fields

        // A new instance starts unattached, so its property values live only in its backing fields
        // until a reference is attached.
        override fun f(): FirmwareUpdateInfoModel = FirmwareUpdateInfoModel()

        override fun g(): KMutableProperty1<FirmwareUpdateInfoModel, BsonObjectId> = primaryKey

        override fun a(): os.c = classKind
    }
}
