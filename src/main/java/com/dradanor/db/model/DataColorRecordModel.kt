package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId
import org.mongodb.kbson.ObjectId

// The Realm compiler plugin generates the managed accessors, the schema companion, equals and hashCode.
class DataColorRecordModel : RealmObject {
    /**
     * Each new instance gets a fresh ObjectId by default, so records inserted without setting _id
     * never collide on the primary key.
     */
    @PrimaryKey
    var _id: ObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: ObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var digest: String = ""
    /**
     * Nullable because Realm object links must be optional; an unset link stays null.
     */
    var dataColorModel: DataColorModel? = null
    override fun toString(): String {
        return "DataColorRecordModel(_id=$_id, digest='$digest', dataColorModel=$dataColorModel)"
    }
}
