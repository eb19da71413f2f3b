package com.dradanor.db.model

import classsupport.ClassSupport
import com.google.crypto.tink.internal.u_2
import com.dradanor.orunningplus.utils.RealmObjectUtils

import interopsupport.InteropSupport

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.j2_2
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2

import kind.ClassKind

import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

import org.mongodb.kbson.BsonObjectId

import propertysupport.PropertySupport
import realmsupport.ValueSupport
import schema.RealmClassSchema
import types.RealmModel

/**
 * A stored record with two modes. While managedObject is null every accessor reads and writes the
 * plain fields. Once it is set, the same accessors read and write the store and the fields are no
 * longer consulted.
 */
open class DeviceInfoModel :
    RealmModel,
    n2_2 {
    /**
     * Stored under the name "_id", as fieldMap and the schema show; it is the class's primary key
     * property.
     */
    @JvmField
    var objectId: BsonObjectId = BsonObjectId()
    @JvmField
    var bleName: String = ""
    @JvmField
    var deviceType: String = ""
    @JvmField
    var bleAddress: String = ""
    @JvmField
    var battery: Int = 0
    @JvmField
    var platformCode: String = ""
    @JvmField
    var version: String = ""
    @JvmField
    var braceletType: String = ""
    @JvmField
    var isBind: Boolean = false
    @JvmField
    var isDFU: Boolean = false
    @JvmField
    var dfuMac: String = ""
    @JvmField
    var dfuFilePath: String = ""
    /**
     * Starts as true, unlike the other Boolean fields, so a new unmanaged object reports a hand
     * disconnect until it is told otherwise.
     */
    @JvmField
    var isHandDisConnect: Boolean = true
    /**
     * Declared as a property of integer type in the schema and read back as a Long.
     */
    @JvmField
    var syncDate: Long = 0
    @JvmField
    var isRing: Boolean = false

    // Reference to the stored object; null while the model is unmanaged
    @JvmField
    var managedObject: o2_2? = null

    /**
     * Returns the field for an unmanaged object, or the stored value otherwise; the field is not
     * updated from the store.
     */
    fun dfuMacValue(): String? {
        val managedObj = managedObject
        return if (managedObj == null) {
            dfuMac
        } else {
            val key = managedObj.e("dfuMac").d
            val obj = managedObj.f
            val value = ValueSupport.allocValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            // a NULL value type means nothing is stored
            val present = if (InteropSupport.readValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            // The field is a non-null String, but a managed read returns null when the store holds
            // NULL, so callers must handle null only for managed objects.
            present?.h()
        }
    }

    /**
     * Writes to the field when unmanaged. Otherwise it writes straight to the store, leaving the
     * field untouched.
     */
    fun realmDfuMacValue(value: String) {
        when (val managedObj = managedObject) {
            null -> {
                dfuMac = value
            }
            else -> {
                // Called before the key lookup and the primary key check, as every managed setter
                // here does; keep this order when adding a setter.
                managedObj.d()
                val key = managedObj.e("dfuMac").d
                val metadata = managedObj.g
                val primaryKeyMetadata = metadata.f
                val primaryKey = if (primaryKeyMetadata != null) {
                    r_2(primaryKeyMetadata.d)
                } else {
                    null
                }
                // the primary key of a managed object cannot be changed
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${managedObj.b}.${property.b}'")
                }
                // The allocator holds the native transport memory for this one write and is
                // released after realm_set_value; a transport must not be reused once g() has run.
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val transport = allocator.l(value)
                val obj = managedObj.f
                val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                // The last argument passes false to realm_set_value in every setter of this class.
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
    }

    /**
     * Unmanaged objects return the field, which defaults to true. Managed objects return the
     * stored Boolean, and a NULL stored there throws.
     */
    fun isHandDisConnectValue(): Boolean {
        val managedObj = managedObject
        return if (managedObj == null) {
            isHandDisConnect
        } else {
            val key = managedObj.e("isHandDisConnect").d
            val obj = managedObj.f
            val value = ValueSupport.allocValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val present = if (InteropSupport.readValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            (present?.k())!!
        }
    }

    fun realmIsHandDisConnectValue(value: Boolean) {
        when (val managedObj = managedObject) {
            null -> {
                isHandDisConnect = value
            }
            else -> {
                // value is a Boolean, so the String, ByteArray and Long checks never match and the
                // last branch does the write.
                val boxed: Any? = value
                managedObj.d()
                val key = managedObj.e("isHandDisConnect").d
                val metadata = managedObj.g
                val primaryKeyMetadata = metadata.f
                val primaryKey = if (primaryKeyMetadata != null) {
                    r_2(primaryKeyMetadata.d)
                } else {
                    null
                }
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${managedObj.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val obj = managedObj.f
                if (boxed is String) {
                    val transport = allocator.l(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is ByteArray) {
                    val transport = allocator.c(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is Long) {
                    val transport = allocator.h(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else {
                    val transport = allocator.b(value)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                }
                allocator.g()
            }
        }
    }

    fun platformCodeValue(): String? {
        val managedObj = managedObject
        return if (managedObj == null) {
            platformCode
        } else {
            val key = managedObj.e("platformCode").d
            val obj = managedObj.f
            val value = ValueSupport.allocValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val present = if (InteropSupport.readValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            present?.h()
        }
    }

    fun realmPlatformCodeValue(value: String) {
        when (val managedObj = managedObject) {
            null -> {
                platformCode = value
            }
            else -> {
                managedObj.d()
                val key = managedObj.e("platformCode").d
                val metadata = managedObj.g
                val primaryKeyMetadata = metadata.f
                val primaryKey = if (primaryKeyMetadata != null) {
                    r_2(primaryKeyMetadata.d)
                } else {
                    null
                }
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${managedObj.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val transport = allocator.l(value)
                val obj = managedObj.f
                val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
    }

    fun isRingValue(): Boolean {
        val managedObj = managedObject
        return if (managedObj == null) {
            isRing
        } else {
            val key = managedObj.e("isRing").d
            val obj = managedObj.f
            val value = ValueSupport.allocValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val present = if (InteropSupport.readValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            (present?.k())!!
        }
    }

    fun realmIsRingValue(value: Boolean) {
        when (val managedObj = managedObject) {
            null -> {
                isRing = value
            }
            else -> {
                val boxed: Any? = value
                managedObj.d()
                val key = managedObj.e("isRing").d
                val metadata = managedObj.g
                val primaryKeyMetadata = metadata.f
                val primaryKey = if (primaryKeyMetadata != null) {
                    r_2(primaryKeyMetadata.d)
                } else {
                    null
                }
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${managedObj.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val obj = managedObj.f
                if (boxed is String) {
                    val transport = allocator.l(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is ByteArray) {
                    val transport = allocator.c(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is Long) {
                    val transport = allocator.h(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else {
                    val transport = allocator.b(value)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                }
                allocator.g()
            }
        }
    }

    /**
     * Returns the field for an unmanaged object; a managed object reads the stored 64-bit value
     * with no narrowing.
     */
    fun syncDateValue(): Long {
        val managedObj = managedObject
        return if (managedObj == null) {
            syncDate
        } else {
            val key = managedObj.e("syncDate").d
            val obj = managedObj.f
            val value = ValueSupport.allocValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val present = if (InteropSupport.readValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            (present?.f())!!
        }
    }

    fun realmSyncDateValue(value: Long) {
        when (val managedObj = managedObject) {
            null -> {
                syncDate = value
            }
            else -> {
                // value is a Long, so the final branch writes it through the same 64-bit integer
                // transport as the Long checks in the Boolean setters.
                val boxed: Any? = value
                managedObj.d()
                val key = managedObj.e("syncDate").d
                val metadata = managedObj.g
                val primaryKeyMetadata = metadata.f
                val primaryKey = if (primaryKeyMetadata != null) {
                    r_2(primaryKeyMetadata.d)
                } else {
                    null
                }
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${managedObj.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val obj = managedObj.f
                if (boxed is String) {
                    val transport = allocator.l(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is ByteArray) {
                    val transport = allocator.c(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else {
                    val transport = allocator.h(value)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                }
                allocator.g()
            }
        }
    }

    /**
     * A managed read returns null when NULL is stored, even though the field itself is never null.
     */
    fun versionValue(): String? {
        val managedObj = managedObject
        return if (managedObj == null) {
            version
        } else {
            val key = managedObj.e("version").d
            val obj = managedObj.f
            val value = ValueSupport.allocValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val present = if (InteropSupport.readValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            present?.h()
        }
    }

    fun realmVersionValue(value: String) {
        when (val managedObj = managedObject) {
            null -> {
                version = value
            }
            else -> {
                managedObj.d()
                val key = managedObj.e("version").d
                val metadata = managedObj.g
                val primaryKeyMetadata = metadata.f
                val primaryKey = if (primaryKeyMetadata != null) {
                    r_2(primaryKeyMetadata.d)
                } else {
                    null
                }
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${managedObj.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val transport = allocator.l(value)
                val obj = managedObj.f
                val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
    }

    /**
     * A managed object rebuilds a new BsonObjectId from the stored bytes on each call, and returns
     * null when NULL is stored.
     */
    fun objectIdValue(): BsonObjectId? {
        val managedObj = managedObject
        return if (managedObj == null) {
            objectId
        } else {
            // The key is looked up through the class metadata by the stored name "_id", which is
            // not the Kotlin field name objectId.
            val key = managedObj.g.b("_id").d
            val obj = managedObj.f
            val value = ValueSupport.allocValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val present = if (InteropSupport.readValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            if (present != null) {
                // the stored id comes back as 12 short values, one per byte
                val bytes = ByteArray(12)
                val parts = InteropSupport.objectIdBytes(present, "getBytes(...)")
                // Each short is narrowed with toByte(), so only its low 8 bits are kept; 255
                // becomes -1 as a Byte. The copy assumes at most 12 parts, since a 13th index
                // would overflow the array.
                parts.mapIndexed { index, part -> bytes[index] = part.toByte() }
                BsonObjectId(bytes)
            } else {
                null
            }
        }
    }

    /**
     * Writes to "_id" go through the primary key check below, so on a managed object whose
     * metadata names "_id" as its primary key this setter always throws. Only an unmanaged object
     * can take a new id.
     */
    fun realmObjectIdValue(value: BsonObjectId) {
        when (val managedObj = managedObject) {
            null -> {
                objectId = value
            }
            else -> {
                managedObj.d()
                val key = managedObj.e("_id").d
                val metadata = managedObj.g
                val primaryKeyMetadata = metadata.f
                val primaryKey = if (primaryKeyMetadata != null) {
                    r_2(primaryKeyMetadata.d)
                } else {
                    null
                }
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${managedObj.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                // The value is a BsonObjectId, so none of the primitive branches match and the
                // write falls through to ValueSupport.transportOf at the end.
                val boxed: Any? = value
                val obj = managedObj.f
                if (boxed is String) {
                    val transport = allocator.l(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is ByteArray) {
                    val transport = allocator.c(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is Long) {
                    val transport = allocator.h(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is Boolean) {
                    val transport = allocator.b(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is j0_2) {
                    val transport = allocator.m(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is Float) {
                    val transport = allocator.f(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is Double) {
                    val transport = allocator.e(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is vw.l_2) {
                    val transport = allocator.d(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else {
                    val transport = ValueSupport.transportOf(value, allocator, obj, "obj")
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                }
                allocator.g()
            }
        }
    }

    fun isBindValue(): Boolean {
        val managedObj = managedObject
        return if (managedObj == null) {
            isBind
        } else {
            val key = managedObj.e("isBind").d
            val obj = managedObj.f
            val value = ValueSupport.allocValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val present = if (InteropSupport.readValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            (present?.k())!!
        }
    }

    fun realmIsBindValue(value: Boolean) {
        when (val managedObj = managedObject) {
            null -> {
                isBind = value
            }
            else -> {
                val boxed: Any? = value
                managedObj.d()
                val key = managedObj.e("isBind").d
                val metadata = managedObj.g
                val primaryKeyMetadata = metadata.f
                val primaryKey = if (primaryKeyMetadata != null) {
                    r_2(primaryKeyMetadata.d)
                } else {
                    null
                }
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${managedObj.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val obj = managedObj.f
                if (boxed is String) {
                    val transport = allocator.l(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is ByteArray) {
                    val transport = allocator.c(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is Long) {
                    val transport = allocator.h(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else {
                    val transport = allocator.b(value)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                }
                allocator.g()
            }
        }
    }

    fun isDFUValue(): Boolean {
        val managedObj = managedObject
        return if (managedObj == null) {
            isDFU
        } else {
            val key = managedObj.e("isDFU").d
            val obj = managedObj.f
            val value = ValueSupport.allocValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val present = if (InteropSupport.readValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            (present?.k())!!
        }
    }

    fun realmIsDFUValue(value: Boolean) {
        when (val managedObj = managedObject) {
            null -> {
                isDFU = value
            }
            else -> {
                val boxed: Any? = value
                managedObj.d()
                val key = managedObj.e("isDFU").d
                val metadata = managedObj.g
                val primaryKeyMetadata = metadata.f
                val primaryKey = if (primaryKeyMetadata != null) {
                    r_2(primaryKeyMetadata.d)
                } else {
                    null
                }
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${managedObj.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val obj = managedObj.f
                if (boxed is String) {
                    val transport = allocator.l(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is ByteArray) {
                    val transport = allocator.c(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is Long) {
                    val transport = allocator.h(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else {
                    val transport = allocator.b(value)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                }
                allocator.g()
            }
        }
    }

    /**
     * Battery is kept as Int in Kotlin but as a 64-bit integer in the store, so reads narrow and
     * writes widen.
     */
    fun batteryValue(): Int {
        val managedObj = managedObject
        return if (managedObj == null) {
            battery
        } else {
            val key = managedObj.e("battery").d
            val obj = managedObj.f
            val value = ValueSupport.allocValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val present = if (InteropSupport.readValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            // The store keeps this property as a 64-bit integer; toInt() keeps only the low 32
            // bits, so a stored 4294967297 reads back as 1.
            val stored: Long? = present?.f()
            (stored?.toInt())!!
        }
    }

    /**
     * Unmanaged objects keep the Int as is. Managed objects store it widened to Long.
     */
    fun realmBatteryValue(value: Int) {
        when (val managedObj = managedObject) {
            null -> {
                battery = value
            }
            else -> {
                // Boxed as a Long so the value matches the 64-bit integer the store holds; the
                // String and ByteArray branches never match a Long.
                val boxed: Any? = value.toLong()
                managedObj.d()
                val key = managedObj.e("battery").d
                val metadata = managedObj.g
                val primaryKeyMetadata = metadata.f
                val primaryKey = if (primaryKeyMetadata != null) {
                    r_2(primaryKeyMetadata.d)
                } else {
                    null
                }
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${managedObj.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val obj = managedObj.f
                if (boxed is String) {
                    val transport = allocator.l(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else if (boxed is ByteArray) {
                    val transport = allocator.c(boxed)
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                } else {
                    // Widening Int to Long cannot lose anything, so any Int written here reads
                    // back unchanged through batteryValue().
                    val transport = allocator.h(value.toLong())
                    val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                }
                allocator.g()
            }
        }
    }

    fun bleAddressValue(): String? {
        val managedObj = managedObject
        return if (managedObj == null) {
            bleAddress
        } else {
            val key = managedObj.e("bleAddress").d
            val obj = managedObj.f
            val value = ValueSupport.allocValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val present = if (InteropSupport.readValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            present?.h()
        }
    }

    fun realmBleAddressValue(value: String) {
        when (val managedObj = managedObject) {
            null -> {
                bleAddress = value
            }
            else -> {
                managedObj.d()
                val key = managedObj.e("bleAddress").d
                val metadata = managedObj.g
                val primaryKeyMetadata = metadata.f
                val primaryKey = if (primaryKeyMetadata != null) {
                    r_2(primaryKeyMetadata.d)
                } else {
                    null
                }
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${managedObj.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val transport = allocator.l(value)
                val obj = managedObj.f
                val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
    }

    fun bleNameValue(): String? {
        val managedObj = managedObject
        return if (managedObj == null) {
            bleName
        } else {
            val key = managedObj.e("bleName").d
            val obj = managedObj.f
            val value = ValueSupport.allocValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val present = if (InteropSupport.readValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            present?.h()
        }
    }

    fun realmBleNameValue(value: String) {
        when (val managedObj = managedObject) {
            null -> {
                bleName = value
            }
            else -> {
                managedObj.d()
                val key = managedObj.e("bleName").d
                val metadata = managedObj.g
                val primaryKeyMetadata = metadata.f
                val primaryKey = if (primaryKeyMetadata != null) {
                    r_2(primaryKeyMetadata.d)
                } else {
                    null
                }
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${managedObj.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val transport = allocator.l(value)
                val obj = managedObj.f
                val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
    }

    fun deviceTypeValue(): String? {
        val managedObj = managedObject
        return if (managedObj == null) {
            deviceType
        } else {
            val key = managedObj.e("deviceType").d
            val obj = managedObj.f
            val value = ValueSupport.allocValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val present = if (InteropSupport.readValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            present?.h()
        }
    }

    fun realmDeviceTypeValue(value: String) {
        when (val managedObj = managedObject) {
            null -> {
                deviceType = value
            }
            else -> {
                managedObj.d()
                val key = managedObj.e("deviceType").d
                val metadata = managedObj.g
                val primaryKeyMetadata = metadata.f
                val primaryKey = if (primaryKeyMetadata != null) {
                    r_2(primaryKeyMetadata.d)
                } else {
                    null
                }
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${managedObj.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val transport = allocator.l(value)
                val obj = managedObj.f
                val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
    }

    fun braceletTypeValue(): String? {
        val managedObj = managedObject
        return if (managedObj == null) {
            braceletType
        } else {
            val key = managedObj.e("braceletType").d
            val obj = managedObj.f
            val value = ValueSupport.allocValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val present = if (InteropSupport.readValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            present?.h()
        }
    }

    fun realmBraceletTypeValue(value: String) {
        when (val managedObj = managedObject) {
            null -> {
                braceletType = value
            }
            else -> {
                managedObj.d()
                val key = managedObj.e("braceletType").d
                val metadata = managedObj.g
                val primaryKeyMetadata = metadata.f
                val primaryKey = if (primaryKeyMetadata != null) {
                    r_2(primaryKeyMetadata.d)
                } else {
                    null
                }
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${managedObj.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val transport = allocator.l(value)
                val obj = managedObj.f
                val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
    }

    fun dfuFilePathValue(): String? {
        val managedObj = managedObject
        return if (managedObj == null) {
            dfuFilePath
        } else {
            val key = managedObj.e("dfuFilePath").d
            val obj = managedObj.f
            val value = ValueSupport.allocValue(obj, "obj")
            val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val present = if (InteropSupport.readValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            present?.h()
        }
    }

    fun realmDfuFilePathValue(value: String) {
        when (val managedObj = managedObject) {
            null -> {
                dfuFilePath = value
            }
            else -> {
                managedObj.d()
                val key = managedObj.e("dfuFilePath").d
                val metadata = managedObj.g
                val primaryKeyMetadata = metadata.f
                val primaryKey = if (primaryKeyMetadata != null) {
                    r_2(primaryKeyMetadata.d)
                } else {
                    null
                }
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${managedObj.b}.${property.b}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val transport = allocator.l(value)
                val obj = managedObj.f
                val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
    }

    /**
     * Identity is checked first. Objects of another runtime class, including subclasses of this
     * open class, are never equal.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && javaClass == other.javaClass) {
            val otherModel = other as DeviceInfoModel
            // only managed objects of the same version can be equal
            if (u_2.G0(otherModel) && u_2.K0(this) == u_2.K0(otherModel)) {
                // The final comparison is delegated to the helper applied to both objects.
                return com.huawei.location.tiles.store.d.y(this) == com.huawei.location.tiles.store.d.y(otherModel)
            }
        }
        return false
    }

    /**
     * Computed by the shared helper rather than from the fields, so it is not derived from the
     * values that toString prints.
     */
    final override fun hashCode(): Int {
        return RealmObjectUtils.hashCodeOf(this)
    }

    /**
     * Every value is read through its accessor, so a managed object prints what is stored, and a
     * Boolean, Long or Int stored as NULL makes toString throw.
     */
    final override fun toString(): String {
        val objectIdOutput = objectIdValue()
        val bleNameOutput = bleNameValue()
        val deviceTypeOutput = deviceTypeValue()
        val bleAddressOutput = bleAddressValue()
        val batteryOutput = batteryValue()
        val platformCode = platformCodeValue()
        val versionOutput = versionValue()
        val braceletTypeValue = braceletTypeValue()
        val isBindBoolValue = isBindValue()
        val isDFUBoolValue = isDFUValue()
        val dfuMac = dfuMacValue()
        val dfuFilePath = dfuFilePathValue()
        val isHandDisConnect = isHandDisConnectValue()
        val syncDate = syncDateValue()
        val isRing = isRingValue()

        // Prints the primary key under its stored name "_id" rather than objectId.
        return "DeviceInfoModel(_id=${objectIdOutput}, bleName='$bleNameOutput', deviceType='$deviceTypeOutput', bleAddress='$bleAddressOutput', battery=$batteryOutput, platformCode='$platformCode', version='$versionOutput', braceletType='$braceletTypeValue', isBind=$isBindBoolValue, isDFU=$isDFUBoolValue, dfuMac='$dfuMac', dfuFilePath='$dfuFilePath', isHandDisConnect=$isHandDisConnect, syncDate=$syncDate, isRing=$isRing)"
    }

    /**
     * Exposes the reference that switches every accessor between field access and store access.
     */
    final override fun w(): o2_2? {
        return managedObject
    }

    /**
     * Setting a non-null reference makes later accessor calls go to the store; setting null
     * returns them to the plain fields.
     */
    final override fun x(reference: o2_2?) {
        managedObject = reference
    }

    companion object : j2_2 {
        @JvmField
        val modelClass: KClass<DeviceInfoModel> = DeviceInfoModel::class

        @JvmField
        val modelName: String = "DeviceInfoModel"

        /**
         * Keys are the stored property names and must match the names used in the schema and the
         * accessors; "_id" is the only key that differs from its Kotlin property.
         */
        @JvmField
        val fieldMap: Map<String, KMutableProperty1<DeviceInfoModel, *>> = mapOf(
            Pair("_id", DeviceInfoModel::objectId),
            Pair("bleName", DeviceInfoModel::bleName),
            Pair("deviceType", DeviceInfoModel::deviceType),
            Pair("bleAddress", DeviceInfoModel::bleAddress),
            Pair("battery", DeviceInfoModel::battery),
            Pair("platformCode", DeviceInfoModel::platformCode),
            Pair("version", DeviceInfoModel::version),
            Pair("braceletType", DeviceInfoModel::braceletType),
            Pair("isBind", DeviceInfoModel::isBind),
            Pair("isDFU", DeviceInfoModel::isDFU),
            Pair("dfuMac", DeviceInfoModel::dfuMac),
            Pair("dfuFilePath", DeviceInfoModel::dfuFilePath),
            Pair("isHandDisConnect", DeviceInfoModel::isHandDisConnect),
            Pair("syncDate", DeviceInfoModel::syncDate),
            Pair("isRing", DeviceInfoModel::isRing)
        )

        /**
         * Must name the same property that the schema marks as primary key, "_id".
         */
        @JvmField
        val primaryKeyProperty: KMutableProperty1<DeviceInfoModel, BsonObjectId> = DeviceInfoModel::objectId

        @JvmField
        val classKind: ClassKind = ClassKind.STANDARD

        override fun a(): ClassKind {
            return classKind
        }

        // Schema of the stored class: primary key "_id" and 15 properties
        override fun b(): RealmClassSchema {
            // The 15 passed here must equal the number of entries in the properties array below;
            // adding or removing a property means changing both.
            val classInfo = ClassSupport.classInfo("DeviceInfoModel", "_id", 15L)
            val objectIdType = io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_OBJECT_ID
            val noCollection = io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE
            val stringType = io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_STRING
            val intType = io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_INT
            val boolType = io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_BOOL
            // The order matches fieldMap. "_id" is the only entry whose last flag is true.
            val properties = arrayOf(
                PropertySupport.propertyInfo("_id", objectIdType, noCollection, null, false, true),
                PropertySupport.propertyInfo("bleName", stringType, noCollection, null, false, false),
                PropertySupport.propertyInfo("deviceType", stringType, noCollection, null, false, false),
                PropertySupport.propertyInfo("bleAddress", stringType, noCollection, null, false, false),
                PropertySupport.propertyInfo("battery", intType, noCollection, null, false, false),
                PropertySupport.propertyInfo("platformCode", stringType, noCollection, null, false, false),
                PropertySupport.propertyInfo("version", stringType, noCollection, null, false, false),
                PropertySupport.propertyInfo("braceletType", stringType, noCollection, null, false, false),
                PropertySupport.propertyInfo("isBind", boolType, noCollection, null, false, false),
                PropertySupport.propertyInfo("isDFU", boolType, noCollection, null, false, false),
                PropertySupport.propertyInfo("dfuMac", stringType, noCollection, null, false, false),
                PropertySupport.propertyInfo("dfuFilePath", stringType, noCollection, null, false, false),
                PropertySupport.propertyInfo("isHandDisConnect", boolType, noCollection, null, false, false),
                PropertySupport.propertyInfo("syncDate", intType, noCollection, null, false, false),
                PropertySupport.propertyInfo("isRing", boolType, noCollection, null, false, false)
            )
            val propertyList = com.google.android.gms.internal.measurement.t4_2.x(properties)
            return RealmClassSchema(classInfo, propertyList)
        }

        override fun c(): String {
            return modelName
        }

        override fun d(): KClass<DeviceInfoModel> {
            return modelClass
        }

        override fun e(): Map<String, KMutableProperty1<DeviceInfoModel, *>> {
            return fieldMap
        }

        /**
         * Returns a fresh unmanaged instance carrying the field defaults, such as isHandDisConnect
         * = true and a new BsonObjectId.
         */
        override fun f(): Any {
            return DeviceInfoModel()
        }

        /**
         * Used by the framework to reach the primary key; it returns the same property as
         * primaryKeyProperty.
         */
        override fun g(): KMutableProperty1<DeviceInfoModel, BsonObjectId> {
            return primaryKeyProperty
        }
    }
}
