package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Realm object keyed by a fresh BsonObjectId per instance, so each saved record is distinct unless
 * _id is set explicitly; string fields default to empty but accept null.
 */
open class WatchfaceRequestRecordModel : RealmObject {

    /**
     * The object's unique identifier.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var id: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }

    /**
     * The MAC address.
     */
    var mac: String? = ""

    /**
     * Request data as a JSON string.
     */
    var jsonStr: String? = ""

    /**
     * Request time.
     */
    var time: Long = 0

    /**
     * Request message digest.
     */
    var digest: String? = ""

    /**
     * The text says WatchfaceRequestModel, not this class name, so log searches must use that
     * prefix.
     */
    override fun toString(): String =
        "WatchfaceRequestModel(_id=$_id, mac=$mac, jsonStr=$jsonStr, time=$time, digest=$digest)"

}
