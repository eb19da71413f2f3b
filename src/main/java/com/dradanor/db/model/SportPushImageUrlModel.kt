@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import codec.ByteStringCodec
import com.google.android.gms.internal.measurement.t4_2
import com.google.crypto.tink.internal.u_2
import com.dradanor.orunningplus.utils.ThemeManager
import factory.PropertyFactory
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.j2_2
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonDecimal128
import org.mongodb.kbson.BsonObjectId
import app.db.property.ErrorLogger
import schema.RealmStorageType
import app.support.AppUtils
import listeners.ColorChartListener
import types.ManagedRealmObject
import `is`.ClassSchema

/**
 * Each property works in one of two modes. Before it is attached to a realm it uses plain fields;
 * once objectReference is set, every get and set goes through the native object.
 */
class SportPushImageUrlModel : ColorChartListener, n2_2 {
    /**
     * A null reference means the object is unmanaged. Every accessor then reads and writes the
     * backing fields below and never calls native code.
     */
    private var objectReference: o2_2<*>? = null

    /**
     * Every new unmanaged instance gets a fresh id, so objects built without setting _id still
     * carry a distinct primary key.
     */
    private var unmanagedId: BsonObjectId? = BsonObjectId()

    /**
     * Unmanaged instances start with an empty string, not null. Managed reads can still return
     * null, because the column is declared nullable.
     */
    private var unmanagedImageUrlJson: String? = ""

    var imageUrlJson: String?
        get() {
            val reference = this.objectReference
            return if (reference == null) {
                this.unmanagedImageUrlJson
            } else {
                val columnKey = reference.e("imageUrlJson").columnKey
                val objectPointer = reference.f
                // The transport buffer is filled in place by readRealmValue. The same object is
                // returned when the stored type is not null.
                val transport = ErrorLogger.objectValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                n0_2.a
                // A stored null comes back with the null value type.
                val readValue = if (AppUtils.readRealmValue(transport, pointer, columnKey, transport) == ValueType.RLM_TYPE_NULL.nativeValue) {
                    null
                } else {
                    transport
                }
                readValue?.string
            }
        }
        set(imageUrlJsonValue) {
            val reference = this.objectReference
            if (reference == null) {
                this.unmanagedImageUrlJson = imageUrlJsonValue
            } else {
                // Called before any key lookup or write, on every managed write path, whether the
                // value is null or not.
                reference.d()
                val columnKey = reference.e("imageUrlJson").columnKey
                val metadata = reference.g
                val primaryKeyInfo = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyInfo != null) {
                    r_2(primaryKeyInfo.columnKey)
                } else {
                    null
                }
                // The primary key column cannot be written once the object is managed.
                if (primaryKey != null && r_2.a(columnKey, primaryKey)) {
                    val primaryKeyPropertyInfo = metadata.propertyByKey(primaryKey.a)
                    throw IllegalArgumentException("Cannot update primary key property '" + reference.b + '.' + primaryKeyPropertyInfo!!.name + '\'')
                }
                // The allocator owns every transport value built in this block. It is released
                // once, after the native write, so the transport stays valid during
                // realm_set_value.
                val allocator = k_2()
                val objectPointer = reference.f
                // A null value is written as a native null transport instead of an empty string. A
                // later read then sees RLM_TYPE_NULL and returns null.
                if (imageUrlJsonValue == null) {
                    val transport = allocator.i()
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, columnKey, realm_value_t.getCPtr(transport), transport, false)
                } else {
                    val transport = allocator.l(imageUrlJsonValue)
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, columnKey, realm_value_t.getCPtr(transport), transport, false)
                }
                // Release only after the write has returned. Releasing earlier would free the
                // memory the native call reads.
                allocator.g()
            }
        }

    var _id: BsonObjectId?
        get() {
            val reference = this.objectReference
            if (reference == null) return this.unmanagedId
            val columnKey = reference.g.property("_id").columnKey
            val objectPointer = reference.f
            val transport = ErrorLogger.objectValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).ptr
            n0_2.a
            // A stored null comes back with the null value type.
            val readValue = if (AppUtils.readRealmValue(transport, pointer, columnKey, transport) == ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                transport
            }
            if (readValue == null) return null
            // The native object id arrives as shorts; narrow each into the 12-byte id.
            val bytes = ByteArray(12)
            AppUtils.objectIdBytes(readValue, "getBytes(...)").mapIndexed { index, value ->
                bytes[index] = value.toByte()
            }
            return BsonObjectId(bytes)
        }
        set(idValue) {
            val reference = this.objectReference
            if (reference == null) {
                this.unmanagedId = idValue
            } else {
                reference.d()
                val columnKey = reference.e("_id").columnKey
                val metadata = reference.g
                val primaryKeyInfo = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyInfo != null) {
                    r_2(primaryKeyInfo.columnKey)
                } else {
                    null
                }
                // The primary key column cannot be written once the object is managed.
                if (primaryKey != null && r_2.a(columnKey, primaryKey)) {
                    val primaryKeyPropertyInfo = metadata.propertyByKey(primaryKey.a)
                    throw IllegalArgumentException("Cannot update primary key property '" + reference.b + '.' + primaryKeyPropertyInfo!!.name + '\'')
                }
                val allocator = k_2()
                // Widening to Any? lets the type checks below pick a transport builder. A
                // BsonObjectId matches none of the listed types, so it reaches the final branch.
                val realmValue: Any? = idValue
                val objectPointer = reference.f
                if (realmValue is String) {
                    val transport = allocator.l(realmValue)
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, columnKey, realm_value_t.getCPtr(transport), transport, false)
                } else if (realmValue is ByteArray) {
                    val transport = allocator.c(realmValue)
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, columnKey, realm_value_t.getCPtr(transport), transport, false)
                } else if (realmValue is Long) {
                    val transport = allocator.h(realmValue)
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, columnKey, realm_value_t.getCPtr(transport), transport, false)
                } else if (realmValue is Boolean) {
                    val transport = allocator.b(realmValue)
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, columnKey, realm_value_t.getCPtr(transport), transport, false)
                } else if (realmValue is j0_2) {
                    val transport = allocator.m(realmValue)
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, columnKey, realm_value_t.getCPtr(transport), transport, false)
                } else if (realmValue is Float) {
                    val transport = allocator.f(realmValue)
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, columnKey, realm_value_t.getCPtr(transport), transport, false)
                } else if (realmValue is Double) {
                    val transport = allocator.e(realmValue)
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, columnKey, realm_value_t.getCPtr(transport), transport, false)
                } else if (realmValue is BsonDecimal128) {
                    val transport = allocator.d(realmValue)
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, columnKey, realm_value_t.getCPtr(transport), transport, false)
                } else {
                    // Fallback for any value not matched above, which includes every BsonObjectId
                    // as well as null.
                    val transport = ErrorLogger.toRealmValue(idValue, allocator, objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, columnKey, realm_value_t.getCPtr(transport), transport, false)
                }
                // Release only after the write has returned. Releasing earlier would free the
                // memory the native call reads.
                allocator.g()
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && javaClass == other.javaClass) {
            val otherObject = other as ManagedRealmObject
            // Two distinct instances are compared further only when the other one passes the
            // u_2.G0 check and both give equal u_2.K0 results.
            if (u_2.G0(otherObject) && u_2.K0(this) == u_2.K0(otherObject)) {
                return com.huawei.location.tiles.store.d.y(this) == com.huawei.location.tiles.store.d.y(otherObject)
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return ThemeManager.hashOf(this)
    }

    override fun toString(): String {
        val id = this._id
        val imageUrl = this.imageUrlJson
        // The label says SportResourceModel, not this class name. Anything that parses this output
        // must expect that prefix.
        return "SportResourceModel(_id=" + id + ", imageUrlJson=" + imageUrl + ")"
    }

    override fun w(): o2_2<*>? {
        return objectReference
    }

    /**
     * Attaching or detaching the reference switches every accessor between field storage and
     * native storage. Values already in the backing fields are not copied over.
     */
    override fun x(reference: o2_2<*>?) {
        this.objectReference = reference
    }

    companion object : j2_2 {
        @JvmField
        val kClass: KClass<SportPushImageUrlModel> = SportPushImageUrlModel::class

        @JvmField
        val TAG: String = "SportPushImageUrlModel"

        @JvmField
        val fieldTypes: Map<String, KMutableProperty1<SportPushImageUrlModel, *>> = mapOf(
            "_id" to SportPushImageUrlModel::_id,
            "imageUrlJson" to SportPushImageUrlModel::imageUrlJson
        )

        /**
         * Must name the same property that the schema flags as primary key, here _id.
         */
        @JvmField
        val primaryKeyProperty: KMutableProperty1<SportPushImageUrlModel, *> = SportPushImageUrlModel::_id

        @JvmField
        val storageType: RealmStorageType = RealmStorageType.STANDARD

        override fun a(): RealmStorageType {
            return storageType
        }

        override fun b(): ClassSchema {
            // The class is registered with _id as its primary key and 2 properties, matching the
            // two entries filled below.
            val classKey = ByteStringCodec.createClassKey("SportPushImageUrlModel", "_id", 2L)
            val properties = arrayOfNulls<q_2>(2)
            val objectIdType = PropertyType.RLM_PROPERTY_TYPE_OBJECT_ID
            val collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE
            // _id is an object id column that is not nullable, flagged as the primary key.
            properties[0] = PropertyFactory.createProperty("_id", objectIdType, collectionType, null, false, true)
            properties[1] = PropertyFactory.createProperty(
                "imageUrlJson",
                PropertyType.RLM_PROPERTY_TYPE_STRING,
                collectionType,
                null,
                true,
                false
            )
            val propertyList = t4_2.x(properties)
            return ClassSchema(classKey, propertyList)
        }

        override fun c(): String {
            return TAG
        }

        override fun d(): KClass<SportPushImageUrlModel> {
            return kClass
        }

        override fun e(): Map<String, KMutableProperty1<SportPushImageUrlModel, *>> {
            return fieldTypes
        }

        /**
         * Builds an unmanaged instance, which gets a fresh _id and an empty imageUrlJson.
         */
        override fun f(): Any {
            return SportPushImageUrlModel()
        }

        override fun g(): KMutableProperty1<SportPushImageUrlModel, *> {
            return primaryKeyProperty
        }
    }
}
