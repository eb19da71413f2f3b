package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Weather of a city for one day (Realm model).
 */
open class NewWeatherDataModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var id: Int = -1
    var cityId: Int = 0
    var cityName: String = ""
    var isCurrentSendWeather: Boolean = false
    var isGps: Boolean = false
    var isFuture: Boolean = false
    var showGpsWeather: Boolean = false
    var time: Long = 0L
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var weatherCode: Int = 0
    var currTemp: Double = 0.0
    var maxTemp: Double = 0.0
    var minTemp: Double = 0.0
    var futureWeatherJson: String = ""
}
