package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * When a device last checked for firmware (Realm model).
 */
open class FirmwareUpdateTimeModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var bleAddress: String = ""
    var firmwareId: String = ""
    var filePath: String = ""
    var lastVersionTime: Long = 0L
}
