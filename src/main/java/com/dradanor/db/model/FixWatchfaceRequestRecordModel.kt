/*
 * Holds one request record as a Realm object keyed by a BSON ObjectId, with mac, JSON text, time
 * and digest fields; objectId is an alias that reads and writes _id.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class FixWatchfaceRequestRecordModel : RealmObject {
    /**
     * A fresh id is generated for each new instance.
     */
    @PrimaryKey
    var `_id`: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }

    var mac: String? = ""

    var jsonStr: String? = ""

    var time: Long = 0L

    var digest: String? = ""

    override fun toString(): String =
        "FixWatchfaceRequestRecordModel(" +
                "_id=${this._id}" +
                ", mac=${this.mac}" +
                ", jsonStr=${this.jsonStr}" +
                ", time=${this.time}" +
                ", digest=${this.digest})"
}
