/*
 * Realm write block that saves a weather entry with its future-forecast JSON and marks it as the
 * current weather to send. If a row with the entry's objectId exists and the object is valid, the
 * latest managed copy is updated in place. Otherwise a new object is built field by field and
 * upserted by objectId.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.isValid

class SaveWeatherDataTransaction(
    private val weather: NewWeatherDataModel,
    private val json: String
) : (io.realm.kotlin.MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // Only a stored weather row matching this objectId routes to the update branch.
        val isDb = realm.query(NewWeatherDataModel::class, "_id == $0", weather.objectId).first().find()
        if (isDb != null && weather.isValid()) {
            // If findLatest returns null here, this call writes nothing even though a matching row
            // exists.
            realm.findLatest(weather)?.apply {
                isCurrentSendWeather = true
                futureWeatherJson = json
                // The same normalisation as the insert path: a stored GPS row whose id is -1 is
                // given id 0.
                if (isGps && id == -1) {
                    id = 0
                }
            }
        } else {
            val copyToRealm = NewWeatherDataModel().apply {
                objectId = weather.objectId
                isCurrentSendWeather = true
                futureWeatherJson = json
                // Copies the passed-in id and turns the -1 id of a GPS entry into 0.
                id = weather.id
                if (weather.isGps && id == -1) {
                    id = 0
                }
                cityId = weather.cityId
                cityName = weather.cityName
                isGps = weather.isGps
                isFuture = weather.isFuture
                showGpsWeather = weather.showGpsWeather
                time = weather.time
                latitude = weather.latitude
                longitude = weather.longitude
                weatherCode = weather.weatherCode
                currTemp = weather.currTemp
                maxTemp = weather.maxTemp
                minTemp = weather.minTemp
            }
            // UpdatePolicy.ALL overwrites a row with the same primary key instead of throwing.
            realm.copyToRealm(copyToRealm, updatePolicy = UpdatePolicy.ALL)
        }

        // Logging runs after either branch, still inside the transaction; the second line prints
        // the looked-up row or null.
        LogConfig.d("未来天气请求成功= -》$weather")
        LogConfig.d("未来天气请求成功= -》$isDb")
    }
}
