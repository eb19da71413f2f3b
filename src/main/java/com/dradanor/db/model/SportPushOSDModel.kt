/*
 * Realm-persisted record pairing a lang value with an osdJson string, keyed by a generated
 * ObjectId that callers read and write through objectId.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId
import org.mongodb.kbson.ObjectId

class SportPushOSDModel : RealmObject {
    /**
     * Each new instance generates its own BsonObjectId, so keys differ unless objectId is
     * assigned.
     */
    @PrimaryKey
    var _id: ObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: ObjectId
        get() = _id
        set(value) {
            _id = value
        }
    /**
     * Nullable but defaulting to empty, so null appears only when assigned explicitly.
     */
    var lang: String? = ""
    var osdJson: String? = ""

    override fun toString(): String = "SportPushOSDModel(_id=$_id, lang=$lang, osdJson=$osdJson)"
}
