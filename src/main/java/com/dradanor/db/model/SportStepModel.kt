/*
 * Persists one Realm record of an index, start time, consumed time, step count and distance, keyed
 * by an ObjectId generated at construction; objectId reads and writes that same primary key.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class SportStepModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }

    /**
     * Stays -1 until a caller assigns an index.
     */
    var index: Int = -1

    var startTime : Long =0L

    var consumeTime : Int = 0

    var step : Int = 0

    var distance : Int = 0

    override fun toString(): String {
        // Reads each field into a local before building the string.
        val _id = this._id
        val index = this.index
        val startTime = this.startTime
        val consumeTime = this.consumeTime
        val step = this.step
        val distance = this.distance

        return "SportStepModel(_id=$_id, index=$index, startTime=$startTime, consumeTime=$consumeTime, step=$step, distance=$distance)"
    }
}
