package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Heart rate reading (Realm model).
 */
open class HeartRateModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var hrValue: Int = 0
    var isHistory: Boolean = false
    var time: Long = 0L
    var week: Int = 0
    var deviceType: Int = 0
}
