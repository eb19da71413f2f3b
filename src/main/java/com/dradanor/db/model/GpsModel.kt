package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One GPS point of a workout (Realm model).
 */
open class GpsModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var time: Long = 0L
    var lon: Double = 0.0
    var lat: Double = 0.0
    var height: Int = 0
    var distance: Int = 0
    var pace: Int = 0
    var gpsIndex: Int = 0
    var timeDifference: Int = -1

    /** [lat] and [lon] under the names some screens read (not stored). */
    val latitude: Double
        get() = lat
    val longitude: Double
        get() = lon
}
