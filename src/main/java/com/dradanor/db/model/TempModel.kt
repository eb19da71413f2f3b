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
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var mac: String = ""
    var time: Long = 0L
    var tempValue: Float = 0f
    var week: Int = 0
    var isHistory: Boolean = false
}
