/*
 * Realm-stored reading of emo and breathRate for a mac, with time, week, history flag and
 * deviceType.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class EmoBreathModel() : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var emo: Int = 0
    var breathRate: Int = 0
    var isHistory: Boolean = false
    var time: Long = 0
    var week: Int = 0
    var deviceType: Int = 0

    // mac is left out of the text form
    override fun toString(): String {
        // deviceType is also left out.
        return "EmoBreathModel(_id=$_id, emo=$emo, breathRate=$breathRate, isHistory=$isHistory, time=$time, week=$week)"
    }
}
