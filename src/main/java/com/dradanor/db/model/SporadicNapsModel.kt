/*
 * Declares a Realm-stored nap record with a generated primary key, a mac string, three Long times,
 * a duration and a type code.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Short daytime nap (Realm model).
 */
open class SporadicNapsModel : RealmObject {
    /**
     * Each new instance gets a fresh BsonObjectId unless a caller assigns one.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var time: Long = 0L
    var startTime: Long = 0L
    var endTime: Long = 0L
    var duration: Int = 0
    var dataType: Int = 0
}
