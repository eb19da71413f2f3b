package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One Google Drive backup run (Realm model).
 */
open class GoogleDirveSynModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: Long = 0L
    var time: Long = 0L
    var google_id: String = ""
    var step_num: Int = 0
    var sleep_num: Int = 0
    var heartRate_num: Int = 0
    var bodyTemp_num: Int = 0
    var bloodPressure_num: Int = 0
    var bloodOxygen_num: Int = 0
    var activity_num: Int = 0
    var db_version: String = ""
    var json_version: String = ""
    var backup_state: Int = 0
    var backup_result: Int = 0
    var errorMessage: String = ""
    var sync_day_type: Int = 0
    var sync_enable: Boolean = false
}
