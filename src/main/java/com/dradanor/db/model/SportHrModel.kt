package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class SportHrModel : RealmObject {
    /**
     * Each new instance generates its own BsonObjectId, so unsaved objects never share a primary
     * key.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }

    var index: Int = -1
    var startTime: Long = 0  //时间戳
    var consumeTime: Int = 0 //持续时间
    /**
     * Defaults to -1, like index, until a reading is assigned.
     */
    var value: Int = -1 // 心率值

    override fun toString(): String {
        return "SportHrModel(_id=$_id, index=$index, startTime=$startTime, consumeTime=$consumeTime, value=$value)"
    }

    /** [value] under the name the sport detail pages read (not stored). */
    val heartRate: Int
        get() = value
}
