package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Swim stroke counts of a workout (Realm model).
 */
open class SportSwimModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var index: Int = 0
    var time: Long = 0L
    var backstrokeCount: Int = 0
    var breaststrokeCount: Int = 0
    var butterflyCount: Int = 0
    var freestyleCount: Int = 0
    var medleyCount: Int = 0
}
