package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Firmware update policy of a device: whether the update is forced and whether to show pop-ups
 * (Realm model).
 */
open class FirmwareUpdateInfoModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var id: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var mac: String = ""
    var forcedUpdate: Int = -1
    var popUps: Int = 0
}
