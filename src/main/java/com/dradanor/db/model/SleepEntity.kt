package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A raw sleep record as the watch sent it: the account it came from, its start time in seconds
 * and the encoded sleep data.
 */
open class SleepEntity : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var dataSrc: String = ""
    var time: Long = 0L
    var sleepData: ByteArray? = null
}
