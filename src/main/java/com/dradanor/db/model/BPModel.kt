/*
 * Realm-stored record keyed by a BSON object id generated per instance, holding mac, sbp, dbp,
 * isHistory, time and week with zero, empty or false defaults.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class BPModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""

    var sbp: Int = 0

    var dbp: Int = 0

    var isHistory: Boolean = false

    var time: Long = 0L

    var week: Int = 0

    override fun toString(): String {
        val f0 = _id
        val c1 = sbp
        val a1 = dbp
        val g = isHistory
        val d1 = time
        val e1 = week
        // mac is left out, so records differing only in mac print identically.
        return "BPModel(_id=${f0}, sbp=${c1}, dbp=${a1}, isHistory=${g}, time=${d1}, week=${e1})"
    }
}
