package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Reminder setting of a device (Realm model).
 */
open class RemindModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var bleMac: String? = ""
    var type: Int = 0
    var remind: Boolean = false
    var interval: Int = 0
    var repeat: String = ""
    var startHour: Int = 0
    var startMinute: Int = 0
    var endHour: Int = 0
    var endMinute: Int = 0
    var open: Boolean = false
    var threshold: Int = 0
}
