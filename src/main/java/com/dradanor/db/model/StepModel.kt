package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Step totals (Realm model).
 */
open class StepModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var time: Long = 0L
    var steps: Int = 0
    var calorie: Int = 0
    var distance: Int = 0
    var history: Boolean = false
    var isHistory: Boolean = false
    var index: Int = 0
    var startTime: Long = 0L
}
