/*
 * Realm-persisted weather entry for one city, holding current, max and min temperatures, a weather
 * code, coordinates and future forecasts kept as a JSON string. Flags mark whether an entry came
 * from GPS, is a future forecast or is the one currently sent. IncrementaID derives the next id
 * from the stored entries.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.AutoIncrementPK
import com.vicpin.krealmextensions.queryAll
import io.realm.RealmObject
import java.util.Date

/**
 * Class and fields are open because Realm subclasses its Kotlin model classes.
 */
open class NewWeatherDataBean : RealmObject() {
    @AutoIncrementPK
    open var id: Int = -1
    open var cityId: Int = 0
    open var cityName: String? = ""
    open var isCurrentSendWeather: Boolean = false
    open var isGps: Boolean = false
    open var isFuture: Boolean = false
    open var showGpsWeather: Boolean = false
    /**
     * Defaults to the time at which the object is constructed.
     */
    open var date: Date? = Date()
    open var latitude: Double = 0.0
    open var longitude: Double = 0.0
    open var weatherCode: Int = 0
    open var currTemp: Double = 0.0
    open var maxTemp: Double = 0.0
    open var minTemp: Double = 0.0
    open var futureWeatherJson: String? = ""
    open var migrated: Int = 0

    // Next id: one above the id of the last stored entry, or 1 when none is stored
    fun IncrementaID() : Int {
        // Loads every stored entry, and the id comes from whichever one the query returns last;
        // for example, a last id of 7 gives 8.
        val realmResults: List<NewWeatherDataBean> = NewWeatherDataBean().queryAll()
        return if (realmResults.isEmpty()) {
            1
        } else (realmResults.last().id + 1)
    }

    /**
     * Includes every persisted field, including the raw futureWeatherJson text.
     */
    override fun toString(): String {
        return "NewWeatherDataBean(id=$id, cityId=$cityId, cityName=$cityName, " +
                "isCurrentSendWeather=$isCurrentSendWeather, isGps=$isGps, isFuture=$isFuture, " +
                "showGpsWeather=$showGpsWeather, date=$date, latitude=$latitude, longitude=$longitude, " +
                "weatherCode=$weatherCode, currTemp=$currTemp, maxTemp=$maxTemp, minTemp=$minTemp, " +
                "futureWeatherJson=$futureWeatherJson, migrated=$migrated)"
    }
}
