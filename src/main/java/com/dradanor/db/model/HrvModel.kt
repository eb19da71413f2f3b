/*
 * Stores one reading as a Realm object: the hrv value with its mac, history flag, time and week.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class HrvModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""

    var hrv: Int = 0

    var isHistory: Boolean = false

    var time: Long = 0

    var week: Int = 0

    override fun toString(): String {
        return "HrvModel(_id=$_id, mac='$mac', hrv=$hrv, isHistory=$isHistory, time=$time, week=$week)"
    }
}
