package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Daily text shown on the home screen (Realm model).
 */
open class MeldeTixModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var lang: String = ""
    var shortText: String = ""
    var longText: String = ""
    var time: Long = 0L
    var lastTime: Long = 0L
}
