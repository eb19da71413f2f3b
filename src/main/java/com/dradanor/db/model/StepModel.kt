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
    /** The primary key under the name the callers use. */
    var id: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var mac: String = ""
    var time: Long = 0L
    var steps: Int = 0
    var calorie: Float = 0f
    /** The name some callers use for calorie. */
    var calories: Float
        get() = calorie
        set(value) {
            calorie = value
        }
    var distance: Float = 0f
    var isHistory: Boolean = false
    /** The same flag under the name some writers use; not stored on its own. */
    var history: Boolean
        @JvmName("getHistoryFlag") get() = isHistory
        @JvmName("setHistoryFlag") set(value) { isHistory = value }
    var index: Int = 0
    var startTime: Long = 0L
}
