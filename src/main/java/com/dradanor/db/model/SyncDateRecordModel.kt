package com.dradanor.db.model

import codec.ByteStringCodec
import com.google.crypto.tink.internal.u_2
import com.huawei.location.tiles.store.d
import com.dradanor.orunningplus.utils.ThemeManager
import io.realm.kotlin.internal.j2_2
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2
import io.realm.kotlin.internal.interop.e
import io.realm.kotlin.internal.interop.s_2
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import listeners.ColorChartListener
import objects.ManagedObject
import org.mongodb.kbson.BsonObjectId
import property.PropertyFactory
import schema.ClassSchema
import storage.RealmStorageType

open class SyncDateRecordModel : ColorChartListener, n2_2 {
    companion object : j2_2 {
        // Storage type of the model
        override fun a(): RealmStorageType {
            return storageMode
        }

        // Schema: class info keyed by "_id" plus its three properties
        override fun b(): ClassSchema {
            // The third argument 3L matches the three properties in the list built below; "_id"
            // names the primary key.
            val classRef = ByteStringCodec.createRef(modelName, "_id", 3L)
            val result = listOf(
                PropertyFactory.createProperty(
                    "_id",
                    s_2.RLM_PROPERTY_TYPE_OBJECT_ID,
                    e.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    true
                ),
                PropertyFactory.createProperty(
                    "mac",
                    s_2.RLM_PROPERTY_TYPE_STRING,
                    e.RLM_COLLECTION_TYPE_NONE,
                    null,
                    true,
                    false
                ),
                PropertyFactory.createProperty(
                    "lastSyncTime",
                    s_2.RLM_PROPERTY_TYPE_INT,
                    e.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false
                )
            )
            return ClassSchema(classRef, result)
        }

        // Class name used as table name
        override fun c(): String {
            return modelName
        }

        override fun d(): KClass<SyncDateRecordModel> {
            return modelClass
        }

        // Property name to property reference
        override fun e(): Map<String, Any> {
            return fieldMap
        }

        override fun f(): Any {
            // Builds a blank instance; fields start at the defaults declared on the class.
            return SyncDateRecordModel()
        }

        // Primary key property
        override fun g(): KMutableProperty1<SyncDateRecordModel, BsonObjectId> {
            return classKind
        }

        /**
         * These vals sit after the overrides, but companion initialization runs before any
         * override can be called.
         */
        private val modelClass = SyncDateRecordModel::class
        private val modelName = "SyncDateRecordModel"
        private val fieldMap = mapOf(
            "_id" to SyncDateRecordModel::_id,
            "mac" to SyncDateRecordModel::mac,
            "lastSyncTime" to SyncDateRecordModel::lastSyncTime
        )
        private val classKind = SyncDateRecordModel::_id
        private val storageMode = RealmStorageType.STANDARD
    }

    /**
     * A fresh BsonObjectId per construction, so each new record gets a distinct primary key unless
     * it is overwritten.
     */
    var _id: BsonObjectId = BsonObjectId()
    /**
     * Nullable in the schema (the "mac" entry is created with true), but defaults to an empty
     * string rather than null.
     */
    var mac: String? = ""
    /**
     * Zero stands for "never synced" until a time is written.
     */
    var lastSyncTime: Long = 0

    override fun equals(other: Any?): Boolean {
        return when {
            (this === other) -> true
            (javaClass != other?.javaClass) -> false
            // Only an instance bound to a realm object passes this check, so an unmanaged copy is
            // never equal to anything but itself, even with the same _id.
            !u_2.G0(other as ManagedObject) -> false
            (u_2.K0(this) != u_2.K0(other)) -> false
            else -> d.y(this) == d.y(other)
        }
    }

    /**
     * Identity-based hash, which keeps equal-by-content managed copies from colliding by field
     * values.
     */
    override fun hashCode() = ThemeManager.identityHash(this)

    override fun toString(): String {
        return "SyncDateRecordModel(_id=${_id}, mac=${mac}, lastSyncTime=${lastSyncTime})"
    }

    /**
     * Null while the object is unmanaged; the realm runtime sets it through x.
     */
    private var realmObject: o2_2? = null
    override fun w(): o2_2? {
        return realmObject
    }

    override fun x(realmObject: o2_2?) {
        this.realmObject = realmObject
    }
}
