package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Body temperature reading (Realm model).
 */
open class TempModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var time: Long = 0L
    var tempValue: Float = 0f
    var week: Int = 0
    var isHistory: Boolean = false
}
