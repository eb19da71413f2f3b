package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Date of a recorded breast self-check (Realm model).
 */
open class BreastHistoryTimeModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
}
