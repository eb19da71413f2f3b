/*
 * A weather record for one place, stored with Realm: current, maximum and minimum temperatures, a
 * weather code with its name and description, city and country, coordinates, a date string, and a
 * list of hourly entries. Realm persists the mutable fields.
 */
package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class LocalWeatherModel : RealmObject {
    /**
     * Each new instance gets a fresh BsonObjectId, so records stay distinct unless the key is
     * reassigned.
     */
    @PrimaryKey
    public var _id: BsonObjectId = BsonObjectId()
    /**
     * Starts at -1, unlike the other numeric fields, which start at zero.
     */
    public var id: Int = -1
    var currTemp = 0.0
    var maxTemp = 0.0
    var minTemp = 0.0
    var weatherCode = 0
    public var cityName: String = ""
    var cityId = 0
    public var countryName: String = ""
    public var weatherName: String = ""
    public var weatherDescribe: String = ""
    var latitude = 0.0
    var longitude = 0.0
    public var date: String = ""

    var isfuture: Boolean = false

    /** True for the record of the phone's own location, false for a city the user looked up. */
    var isLocated: Boolean = false

    /**
     * Starts empty and is stored with this record through Realm.
     */
    var hourlyWeatherList: RealmList<HourlyWeatherModel> = realmListOf()

    /**
     * Lists every field except isLocated.
     */
    override fun toString(): String {
        return "LocalWeatherModel(_id=$_id, id=$id, currTemp=$currTemp, maxTemp=$maxTemp, minTemp=$minTemp, weatherCode=$weatherCode, cityName='$cityName', cityId=$cityId, countryName='$countryName', weatherName='$weatherName', weatherDescribe='$weatherDescribe', latitude=$latitude, longitude=$longitude, date='$date', isfuture=$isfuture, hourlyWeatherList=$hourlyWeatherList)"
    }
}
