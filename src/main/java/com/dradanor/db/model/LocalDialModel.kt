@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import bson.DecimalValue
import bson.ObjectId
import classsupport.ClassInfoFactory
import com.google.android.gms.internal.measurement.t4_2
import com.google.crypto.tink.internal.u_2
import com.dradanor.orunningplus.utils.ModelHashing
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.e
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.j2_2
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2
import modelsupport.AdapterIdPropertyRef
import modelsupport.AppDescribePropertyRef
import modelsupport.CategoryPropertyRef
import modelsupport.DialNamePropertyRef
import modelsupport.DialPreviewPathPropertyRef
import modelsupport.DialSizePropertyRef
import app.db.property.ErrorLogger
import modelsupport.FilePathPropertyRef
import modelsupport.IdPropertyRef
import modelsupport.ObjectIdPropertyRef
import modelsupport.PrimaryKeyPropertyRef
import org.mongodb.kbson.BsonObjectId
import persistence.BasePersistedObject
import persistence.PersistedObject
import propertysupport.PropertyInfoFactory
import schema.ObjectSchema
import schemakind.ObjectKind
import textsupport.BuilderOutlines
import app.support.AppUtils

// Accessors read and write the managed realm object when one is attached, otherwise the local fields.
class LocalDialModel : PersistedObject, n2_2 {
    /**
     * Only used while unmanaged; once attached, reads and writes go to the stored object instead.
     */
    private var objectId: ObjectId = BsonObjectId.Companion.a()

    /**
     * String fields default to the empty string, not null, so an unmanaged model reads "" until
     * set, while a managed one can return null.
     */
    private var id: String? = ""
    private var adapterId: String? = ""
    private var dialName: String? = ""
    private var dialSize: String? = ""
    private var dialPreviewPath: String? = ""
    private var filePath: String? = ""
    private var appDescribe: String? = ""
    private var category: String? = ""

    /**
     * Set and cleared through x(); its presence alone decides whether accessors touch storage or
     * the local fields.
     */
    private var managedObject: o2_2? = null

    override fun w(): o2_2? {
        return managedObject
    }

    override fun x(reference: o2_2?) {
        managedObject = reference
    }

    fun getObjectId(): ObjectId? {
        // Unmanaged instances return the local field, which starts as a freshly generated id, so
        // each new model gets its own _id until it is stored.
        val obj = managedObject ?: return objectId
        // Unlike the other getters, the key is found through the metadata by property name instead
        // of through obj.e.
        val key = obj.g.getProperty("_id").key
        val nativePointer = obj.f
        val value = ErrorLogger.newValue(nativePointer, "obj")
        val ptr = (nativePointer as LongPointerWrapper<*>).ptr
        // A stored null _id is reported as null rather than falling back to the local objectId
        // field.
        if (AppUtils.getValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) {
            return null
        }
        // object ids are stored as 12 bytes
        val bytes = ByteArray(12)
        // Each returned part is narrowed to a byte and copied into the 12-byte buffer by position.
        AppUtils.getObjectIdBytes(value, "getBytes(...)").mapIndexed { index, part -> bytes[index] = part.toByte() }
        return BsonObjectId.Companion.c(bytes)
    }

    fun setObjectId(value: ObjectId) {
        val obj = managedObject
        if (obj == null) {
            objectId = value
        } else {
            // This check runs before any key lookup or write, so a failure here leaves the stored
            // object unchanged.
            obj.d()
            val key = obj.e("_id").key
            val metadata = obj.g
            val primaryKeyProperty = metadata.primaryKeyProperty
            val keyPropertyIndex = if (primaryKeyProperty != null) r_2(primaryKeyProperty.key) else null
            // Writing the primary key of a managed object is rejected; the key can only be set
            // before the object is attached, through the local field.
            if (keyPropertyIndex != null && r_2.a(key, keyPropertyIndex)) {
                val propName = metadata.getPropertyByKey(keyPropertyIndex.a)!!.name
                throw IllegalArgumentException(
                    androidx.constraintlayout.core.a_2.s(
                        StringBuilder("Cannot update primary key property '").append(obj.b).append('.'), propName, '\''
                    )
                )
            }
            val allocator = k_2()
            val raw: Any = value
            val nativePointer = obj.f
            // pick the converter matching the runtime type of the value
            val realmValue = when (raw) {
                is String -> allocator.l(raw)
                is ByteArray -> allocator.c(raw)
                is Long -> allocator.h(raw)
                is Boolean -> allocator.b(raw)
                is j0_2 -> allocator.m(raw)
                is Float -> allocator.f(raw)
                is Double -> allocator.e(raw)
                is DecimalValue -> allocator.d(raw)
                else -> ErrorLogger.toRealmValue(value, allocator, nativePointer, "obj")
            }
            // The final false is passed through unchanged on every write in this class; all
            // setters share the same call shape.
            realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            // The allocator is released only after realm_set_value returns, so the converted value
            // stays valid during the native write; if the write throws, this release is skipped.
            allocator.g()
        }
    }

    fun getId(): String? {
        val obj = managedObject ?: return id
        // A stored null is returned as null; otherwise the value is read as a string.
        val key = obj.e("id").key
        val nativePointer = obj.f
        val value = ErrorLogger.newValue(nativePointer, "obj")
        val ptr = (nativePointer as LongPointerWrapper<*>).ptr
        return if (AppUtils.getValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value.h()
    }

    fun setId(value: String?) {
        val obj = managedObject
        if (obj == null) {
            id = value
        } else {
            // As with _id, this runs before the write so an invalid state stops the setter before
            // any native call.
            obj.d()
            val key = obj.e("id").key
            val metadata = obj.g
            val primaryKeyProperty = metadata.primaryKeyProperty
            val keyPropertyIndex = if (primaryKeyProperty != null) r_2(primaryKeyProperty.key) else null
            if (keyPropertyIndex != null && r_2.a(key, keyPropertyIndex)) {
                val propName = metadata.getPropertyByKey(keyPropertyIndex.a)!!.name
                throw IllegalArgumentException(
                    androidx.constraintlayout.core.a_2.s(
                        StringBuilder("Cannot update primary key property '").append(obj.b).append('.'), propName, '\''
                    )
                )
            }
            val allocator = k_2()
            val nativePointer = obj.f
            // Null is written as an explicit null value, which the schema allows because every
            // string property is declared nullable.
            if (value == null) {
                val realmValue = allocator.i()
                realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            } else {
                val realmValue = allocator.l(value)
                realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            }
            allocator.g()
        }
    }

    fun getAdapterId(): String? {
        val obj = managedObject ?: return adapterId
        val key = obj.e("adapterID").key
        val nativePointer = obj.f
        val value = ErrorLogger.newValue(nativePointer, "obj")
        val ptr = (nativePointer as LongPointerWrapper<*>).ptr
        return if (AppUtils.getValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value.h()
    }

    fun setAdapterId(value: String?) {
        val obj = managedObject
        if (obj == null) {
            adapterId = value
        } else {
            obj.d()
            val key = obj.e("adapterID").key
            val metadata = obj.g
            val primaryKeyProperty = metadata.primaryKeyProperty
            val keyPropertyIndex = if (primaryKeyProperty != null) r_2(primaryKeyProperty.key) else null
            if (keyPropertyIndex != null && r_2.a(key, keyPropertyIndex)) {
                val propName = metadata.getPropertyByKey(keyPropertyIndex.a)!!.name
                throw IllegalArgumentException(
                    androidx.constraintlayout.core.a_2.s(
                        StringBuilder("Cannot update primary key property '").append(obj.b).append('.'), propName, '\''
                    )
                )
            }
            val allocator = k_2()
            val nativePointer = obj.f
            if (value == null) {
                val realmValue = allocator.i()
                realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            } else {
                val realmValue = allocator.l(value)
                realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            }
            allocator.g()
        }
    }

    fun getDialName(): String? {
        val obj = managedObject ?: return dialName
        val key = obj.e("dialName").key
        val nativePointer = obj.f
        val value = ErrorLogger.newValue(nativePointer, "obj")
        val ptr = (nativePointer as LongPointerWrapper<*>).ptr
        return if (AppUtils.getValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value.h()
    }

    fun setDialName(value: String?) {
        val obj = managedObject
        if (obj == null) {
            dialName = value
        } else {
            obj.d()
            val key = obj.e("dialName").key
            val metadata = obj.g
            val primaryKeyProperty = metadata.primaryKeyProperty
            val keyPropertyIndex = if (primaryKeyProperty != null) r_2(primaryKeyProperty.key) else null
            if (keyPropertyIndex != null && r_2.a(key, keyPropertyIndex)) {
                val propName = metadata.getPropertyByKey(keyPropertyIndex.a)!!.name
                throw IllegalArgumentException(
                    androidx.constraintlayout.core.a_2.s(
                        StringBuilder("Cannot update primary key property '").append(obj.b).append('.'), propName, '\''
                    )
                )
            }
            val allocator = k_2()
            val nativePointer = obj.f
            if (value == null) {
                val realmValue = allocator.i()
                realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            } else {
                val realmValue = allocator.l(value)
                realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            }
            allocator.g()
        }
    }

    fun getDialSize(): String? {
        val obj = managedObject ?: return dialSize
        val key = obj.e("dialSize").key
        val nativePointer = obj.f
        val value = ErrorLogger.newValue(nativePointer, "obj")
        val ptr = (nativePointer as LongPointerWrapper<*>).ptr
        return if (AppUtils.getValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value.h()
    }

    fun setDialSize(value: String?) {
        val obj = managedObject
        if (obj == null) {
            dialSize = value
        } else {
            obj.d()
            val key = obj.e("dialSize").key
            val metadata = obj.g
            val primaryKeyProperty = metadata.primaryKeyProperty
            val keyPropertyIndex = if (primaryKeyProperty != null) r_2(primaryKeyProperty.key) else null
            if (keyPropertyIndex != null && r_2.a(key, keyPropertyIndex)) {
                val propName = metadata.getPropertyByKey(keyPropertyIndex.a)!!.name
                throw IllegalArgumentException(
                    androidx.constraintlayout.core.a_2.s(
                        StringBuilder("Cannot update primary key property '").append(obj.b).append('.'), propName, '\''
                    )
                )
            }
            val allocator = k_2()
            val nativePointer = obj.f
            if (value == null) {
                val realmValue = allocator.i()
                realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            } else {
                val realmValue = allocator.l(value)
                realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            }
            allocator.g()
        }
    }

    fun getDialPreviewPath(): String? {
        val obj = managedObject ?: return dialPreviewPath
        val key = obj.e("dialPreviewPath").key
        val nativePointer = obj.f
        val value = ErrorLogger.newValue(nativePointer, "obj")
        val ptr = (nativePointer as LongPointerWrapper<*>).ptr
        return if (AppUtils.getValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value.h()
    }

    fun setDialPreviewPath(value: String?) {
        val obj = managedObject
        if (obj == null) {
            dialPreviewPath = value
        } else {
            obj.d()
            val key = obj.e("dialPreviewPath").key
            val metadata = obj.g
            val primaryKeyProperty = metadata.primaryKeyProperty
            val keyPropertyIndex = if (primaryKeyProperty != null) r_2(primaryKeyProperty.key) else null
            if (keyPropertyIndex != null && r_2.a(key, keyPropertyIndex)) {
                val propName = metadata.getPropertyByKey(keyPropertyIndex.a)!!.name
                throw IllegalArgumentException(
                    androidx.constraintlayout.core.a_2.s(
                        StringBuilder("Cannot update primary key property '").append(obj.b).append('.'), propName, '\''
                    )
                )
            }
            val allocator = k_2()
            val nativePointer = obj.f
            if (value == null) {
                val realmValue = allocator.i()
                realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            } else {
                val realmValue = allocator.l(value)
                realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            }
            allocator.g()
        }
    }

    fun getFilePath(): String? {
        val obj = managedObject ?: return filePath
        val key = obj.e("filePath").key
        val nativePointer = obj.f
        val value = ErrorLogger.newValue(nativePointer, "obj")
        val ptr = (nativePointer as LongPointerWrapper<*>).ptr
        return if (AppUtils.getValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value.h()
    }

    fun setFilePath(value: String?) {
        val obj = managedObject
        if (obj == null) {
            filePath = value
        } else {
            obj.d()
            val key = obj.e("filePath").key
            val metadata = obj.g
            val primaryKeyProperty = metadata.primaryKeyProperty
            val keyPropertyIndex = if (primaryKeyProperty != null) r_2(primaryKeyProperty.key) else null
            if (keyPropertyIndex != null && r_2.a(key, keyPropertyIndex)) {
                val propName = metadata.getPropertyByKey(keyPropertyIndex.a)!!.name
                throw IllegalArgumentException(
                    androidx.constraintlayout.core.a_2.s(
                        StringBuilder("Cannot update primary key property '").append(obj.b).append('.'), propName, '\''
                    )
                )
            }
            val allocator = k_2()
            val nativePointer = obj.f
            if (value == null) {
                val realmValue = allocator.i()
                realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            } else {
                val realmValue = allocator.l(value)
                realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            }
            allocator.g()
        }
    }

    fun getAppDescribe(): String? {
        val obj = managedObject ?: return appDescribe
        val key = obj.e("appDescribe").key
        val nativePointer = obj.f
        val value = ErrorLogger.newValue(nativePointer, "obj")
        val ptr = (nativePointer as LongPointerWrapper<*>).ptr
        return if (AppUtils.getValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value.h()
    }

    fun setAppDescribe(value: String?) {
        val obj = managedObject
        if (obj == null) {
            appDescribe = value
        } else {
            obj.d()
            val key = obj.e("appDescribe").key
            val metadata = obj.g
            val primaryKeyProperty = metadata.primaryKeyProperty
            val keyPropertyIndex = if (primaryKeyProperty != null) r_2(primaryKeyProperty.key) else null
            if (keyPropertyIndex != null && r_2.a(key, keyPropertyIndex)) {
                val propName = metadata.getPropertyByKey(keyPropertyIndex.a)!!.name
                throw IllegalArgumentException(
                    androidx.constraintlayout.core.a_2.s(
                        StringBuilder("Cannot update primary key property '").append(obj.b).append('.'), propName, '\''
                    )
                )
            }
            val allocator = k_2()
            val nativePointer = obj.f
            if (value == null) {
                val realmValue = allocator.i()
                realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            } else {
                val realmValue = allocator.l(value)
                realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            }
            allocator.g()
        }
    }

    fun getCategory(): String? {
        val obj = managedObject ?: return category
        val key = obj.e("category").key
        val nativePointer = obj.f
        val value = ErrorLogger.newValue(nativePointer, "obj")
        val ptr = (nativePointer as LongPointerWrapper<*>).ptr
        return if (AppUtils.getValueType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value.h()
    }

    fun setCategory(value: String?) {
        val obj = managedObject
        if (obj == null) {
            category = value
        } else {
            obj.d()
            val key = obj.e("category").key
            val metadata = obj.g
            val primaryKeyProperty = metadata.primaryKeyProperty
            val keyPropertyIndex = if (primaryKeyProperty != null) r_2(primaryKeyProperty.key) else null
            if (keyPropertyIndex != null && r_2.a(key, keyPropertyIndex)) {
                val propName = metadata.getPropertyByKey(keyPropertyIndex.a)!!.name
                throw IllegalArgumentException(
                    androidx.constraintlayout.core.a_2.s(
                        StringBuilder("Cannot update primary key property '").append(obj.b).append('.'), propName, '\''
                    )
                )
            }
            val allocator = k_2()
            val nativePointer = obj.f
            if (value == null) {
                val realmValue = allocator.i()
                realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            } else {
                val realmValue = allocator.l(value)
                realmcJNI.realm_set_value((nativePointer as LongPointerWrapper<*>).ptr, key, realm_value_t.b(realmValue), realmValue, false)
            }
            allocator.g()
        }
    }

    /**
     * Two models are equal only when both are the same class, the other passes u_2.G0, their
     * u_2.K0 results match and their com.huawei.location.tiles.store.d.y results match; any other
     * case is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && javaClass == other.javaClass) {
            other as BasePersistedObject
            if (u_2.G0(other) && u_2.K0(this) == u_2.K0(other)) {
                return com.huawei.location.tiles.store.d.y(this) == com.huawei.location.tiles.store.d.y(other)
            }
        }
        return false
    }

    /**
     * Hashing is delegated so it can follow the same managed or unmanaged state that equals
     * compares.
     */
    override fun hashCode(): Int = ModelHashing.hashCodeOf(this)

    /**
     * Every field is read through its getter, so a managed model prints the stored values and an
     * unmanaged one the local fields.
     */
    override fun toString(): String {
        val objectIdValue = getObjectId()
        val idValue = getId()
        val adapterIdValue = getAdapterId()
        val dialNameValue = getDialName()
        val dialSizeValue = getDialSize()
        val dialPreviewPathValue = getDialPreviewPath()
        val filePathValue = getFilePath()
        val appDescribeValue = getAppDescribe()
        val categoryValue = getCategory()
        // The labels use the stored property names, so the adapter id prints as adapterID and the
        // object id as _id.
        val builder = ErrorLogger.newBuilder("LocalDialModel(_id=", objectIdValue, ", id=", idValue, ", adapterID=")
        androidx.datastore.preferences.protobuf.a_2.C(builder, adapterIdValue, ", dialName=", dialNameValue, ", dialSize=")
        androidx.datastore.preferences.protobuf.a_2.C(builder, dialSizeValue, ", dialPreviewPath=", dialPreviewPathValue, ", filePath=")
        androidx.datastore.preferences.protobuf.a_2.C(builder, filePathValue, ", appDescribe=", appDescribeValue, ", category=")
        return BuilderOutlines.appendAndBuild(builder, categoryValue, ")")
    }

    companion object : j2_2 {
        override fun b(): ObjectSchema {
            // The class is registered as LocalDialModel with _id named as its primary key; the 9
            // matches the nine properties listed below.
            val _schema = ClassInfoFactory.create("LocalDialModel", "_id", 9L)
            val flags = e.RLM_COLLECTION_TYPE_NONE
            // _id is the only non-nullable property and the only one flagged as primary key,
            // matching the check in the setters.
            val propertyObjectId = PropertyInfoFactory.create(
                "_id",
                s_2.RLM_PROPERTY_TYPE_OBJECT_ID,
                flags,
                null,
                false,
                true
            )
            // All string properties are nullable, which is why each setter can write an explicit
            // null.
            val propertyId = PropertyInfoFactory.create(
                "id",
                s_2.RLM_PROPERTY_TYPE_STRING,
                flags,
                null,
                true,
                false
            )
            val propertyAdapterId = PropertyInfoFactory.create(
                "adapterID",
                s_2.RLM_PROPERTY_TYPE_STRING,
                flags,
                null,
                true,
                false
            )
            val propertyDialName = PropertyInfoFactory.create(
                "dialName",
                s_2.RLM_PROPERTY_TYPE_STRING,
                flags,
                null,
                true,
                false
            )
            val propertyDialSize = PropertyInfoFactory.create(
                "dialSize",
                s_2.RLM_PROPERTY_TYPE_STRING,
                flags,
                null,
                true,
                false
            )
            val propertyDialPreviewPath = PropertyInfoFactory.create(
                "dialPreviewPath",
                s_2.RLM_PROPERTY_TYPE_STRING,
                flags,
                null,
                true,
                false
            )
            val propertyFilePath = PropertyInfoFactory.create(
                "filePath",
                s_2.RLM_PROPERTY_TYPE_STRING,
                flags,
                null,
                true,
                false
            )
            val propertyAppDescribe = PropertyInfoFactory.create(
                "appDescribe",
                s_2.RLM_PROPERTY_TYPE_STRING,
                flags,
                null,
                true,
                false
            )
            val propertyCategory = PropertyInfoFactory.create(
                "category",
                s_2.RLM_PROPERTY_TYPE_STRING,
                flags,
                null,
                true,
                false
            )

            // Property order here matches the order of the local fields and of the printed output.
            val _properties = t4_2.x(
                propertyObjectId,
                propertyId,
                propertyAdapterId,
                propertyDialName,
                propertyDialSize,
                propertyDialPreviewPath,
                propertyFilePath,
                propertyAppDescribe,
                propertyCategory,
            )
            return ObjectSchema(_schema, _properties)
        }

        override fun c(): String = TAG

        override fun d() = modelClass

        override fun e() = propertyMap

        /**
         * Creates an unmanaged instance with a new generated _id and empty string fields.
         */
        override fun f(): Any = LocalDialModel()

        override fun g() = schema

        const val TAG = "LocalDialModel"
        /**
         * Keys must match the stored property names used in the accessors, including adapterID, or
         * lookups by name will miss.
         */
        val propertyMap = mapOf(
            "_id" to ObjectIdPropertyRef.INSTANCE,
            "id" to IdPropertyRef.INSTANCE,
            "adapterID" to AdapterIdPropertyRef.INSTANCE,
            "dialName" to DialNamePropertyRef.INSTANCE,
            "dialSize" to DialSizePropertyRef.INSTANCE,
            "dialPreviewPath" to DialPreviewPathPropertyRef.INSTANCE,
            "filePath" to FilePathPropertyRef.INSTANCE,
            "appDescribe" to AppDescribePropertyRef.INSTANCE,
            "category" to CategoryPropertyRef.INSTANCE,
        )
        val policy = ObjectKind.STANDARD

        val schema = PrimaryKeyPropertyRef.INSTANCE

        val modelClass = LocalDialModel::class

        override fun a() = policy
    }
}
