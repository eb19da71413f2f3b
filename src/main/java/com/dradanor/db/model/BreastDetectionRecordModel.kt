package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Breast self-check reminder setting (Realm model).
 */
open class BreastDetectionRecordModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var isOpen: Boolean = false
    var monthlyReminder: Int = 0
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var hour: Int = 0
    var minute: Int = 0
}
