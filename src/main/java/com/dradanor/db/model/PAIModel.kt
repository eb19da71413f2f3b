package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * PAI score (Realm model).
 */
open class PAIModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var pai: Int = 0
    var time: Long = 0L
    var week: Int = 0
    var isHistory: Boolean = false
}
