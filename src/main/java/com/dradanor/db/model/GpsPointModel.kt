package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId
import java.util.Date

/**
 * One point of the watch's general GPS track (Realm model), stored as received: every value may
 * be absent.
 */
open class GpsPointModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var type: Int = 0
    var latitude: Double? = null
    var longitude: Double? = null
    var altitude: Int? = null
    var speed: Int? = null
    var gpsId: Int? = null
    var numberSatellites: Int? = null
    /** Seconds since the epoch, like the other models' time; 0 when the point came without one. */
    var time: Long = 0L

    constructor()

    constructor(
        type: Int,
        latitude: Double?,
        longitude: Double?,
        altitude: Int?,
        speed: Int?,
        gpsId: Int?,
        numberSatellites: Int?,
        timeStamp: Date?
    ) {
        this.type = type
        this.latitude = latitude
        this.longitude = longitude
        this.altitude = altitude
        this.speed = speed
        this.gpsId = gpsId
        this.numberSatellites = numberSatellites
        this.time = (timeStamp?.time ?: 0L) / 1000
    }
}
