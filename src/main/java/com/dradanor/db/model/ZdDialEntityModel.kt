package com.dradanor.db.model

import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Realm-persisted dial record. The primary key is a fresh BsonObjectId per instance, so two
 * separately constructed objects never share an _id.
 */
class ZdDialEntityModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }

    var mac: String = ""

    var userId: String? = ""

    var dialId: Long = 0

    var dialPreViewImg: String? = ""

    var dialType: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match is required, so a subclass or proxy of another class never compares
        // equal.
        if (other == null || javaClass != other.javaClass) return false
        other as BaseRealmObject
        // A managed object equals only the same stored object, which the Realm stand-in keeps as
        // one instance.
        return other.isManaged() && this === other
    }

    /**
     * The hash is the object's identity rather than derived from these fields.
     */
    override fun hashCode(): Int = System.identityHashCode(this)

    override fun toString(): String {
        val rs =
            "ZdDialEntityModel(_id=$_id, mac='$mac', " +
                    "userId=$userId, dialId=$dialId," +
                    " dialPreViewImg=$dialPreViewImg, dialType=$dialType)"

        return rs
    }
}
