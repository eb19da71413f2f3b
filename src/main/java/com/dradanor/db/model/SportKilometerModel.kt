package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Per-kilometre split of a workout (Realm model).
 */
open class SportKilometerModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var index: Int = 0
    var startTime: Long = 0L
    var time: Long = 0L
    var addTime: Int = 0
    var kmOfSteps: Int = 0
    var lon: Double = 0.0
    var lat: Double = 0.0
}
