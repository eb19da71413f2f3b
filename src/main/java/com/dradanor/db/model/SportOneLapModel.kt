package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Per-lap split of a workout (Realm model).
 */
open class SportOneLapModel : RealmObject {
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
    var week: Int = 0
    var index: Int = 0
    var oneLapStep: Int = 0
    var oneLapPack: Int = 0
    var consumeTime: Int = 0
}
