package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A weight entered in the profile, one row per save, with the day it was saved (yyyyMMdd).
 */
open class WeightRecordModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var date: Int = 0
    var weight: Float = 0f
}
