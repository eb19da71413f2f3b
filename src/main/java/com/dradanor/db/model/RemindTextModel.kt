package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Text reminder of a device (Realm model).
 */
open class RemindTextModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var id: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var bleMac: String = ""
    var type: Int = 0
    var remind: String = ""
    var repeat: String = ""
    var interval: Int = 0
    var startHour: Int = 0
    var startMinute: Int = 0
    var endHour: Int = 0
    var endMinute: Int = 0
    var open: Boolean = false
    var threshold: Int = 0
    var customText: String = ""
}
