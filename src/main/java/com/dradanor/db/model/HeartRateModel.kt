package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Realm needs a no-argument constructor, so every field carries a default.
 */
internal open class HeartRateModel : RealmObject {

    /**
     * Each new instance generates its own ObjectId key, so copies needing the same row must
     * reassign it.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""

    var hrValue: Int = 0

    var isHistory: Boolean = false

    var time: Long = 0

    var week: Int = 0

    override fun toString(): String = buildString {
        append("HeartRateModel(")
        append("_id=${_id}, ")
        append("mac='${mac}', ")
        append("hrValue=${hrValue}, ")
        append("isHistory=${isHistory}, ")
        append("time=${time}, ")
        append("week=${week}")
        append(")")
    }
}
