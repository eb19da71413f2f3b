/*
 * Write-transaction body that reconciles an incoming GPS weather reading with the stored row
 * flagged isGps. The path depends on whether that row exists with a different cityId and whether
 * weather is already managed: unmanaged readings are copied into a new model with gpsWeather's id
 * and inserted, managed ones only get a new id. It returns the inserted copy, Unit or null
 * depending on the path.
 */
package com.dradanor.orunningplus.function.weather

import io.realm.kotlin.ext.isManaged
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.queryFirst
import com.dradanor.orunningplus.realmUpdate.logErrorObject
import io.realm.kotlin.internal.m3_2

/** Sync gps weather data. */
class GpsWeatherSyncTransaction(
    private val weather: NewWeatherDataModel,
    private val maxId: Int,
    private val gpsWeather: NewWeatherDataModel,
) : (io.realm.kotlin.MutableRealm) -> Any? {
    override fun invoke(scope: io.realm.kotlin.MutableRealm): Any? {
        val realmScope = scope as m3_2
        val results = realmScope.queryFirst<NewWeatherDataModel>(NewWeatherDataModel::class, "isGps == $0", true)

        // Example: a stored GPS row with cityId A and an incoming cityId B runs this branch; A
        // with A, or no stored row, runs the else branch.
        if (results != null && results.cityId != weather.cityId) {
            if (weather.isManaged()) {
                val queryFirst = realmScope.t(weather)
                if (queryFirst != null) {
                    // Only runs when t(weather) is non-null; e.g. maxId 7 sets the id to 8,
                    // whereas the same-city path below uses gpsWeather.id.
                    weather.id = maxId + 1
                }
            } else {
                // The copy takes the listed fields from weather but its id from gpsWeather.
                val saveWeather = NewWeatherDataModel().apply {
                    id = gpsWeather.id
                    cityId = weather.cityId
                    cityName = weather.cityName
                    isCurrentSendWeather = weather.isCurrentSendWeather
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
                    futureWeatherJson = weather.futureWeatherJson
                }
                // The query binds weather.cityId to $0 and weather.isFuture to $1; its a() result
                // goes to r before copyToRealm runs.
                realmScope.r(
                    realmScope.x(
                        NewWeatherDataModel::class,
                        "cityId == $0 AND isFuture == $1",
                        weather.cityId, weather.isFuture
                    ).a()
                )
                scope.copyToRealm(saveWeather)
            }
            // 上一个为gps数据
            realmScope.t(results)?.apply {
                // When t(results) is non-null its isGps is set to false and the body returns Unit;
                // otherwise control falls through to return null.
                isGps = false
                return Unit
            }

        } else {
            // Reached when there is no GPS row yet or the city is the same; the same delete then
            // insert is done, with errors logged and then thrown.
            if (!weather.isManaged()) {
                try {
                    val saveWeather = NewWeatherDataModel().apply {
                        id = gpsWeather.id
                        cityId = weather.cityId
                        cityName = weather.cityName
                        isCurrentSendWeather = weather.isCurrentSendWeather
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
                        futureWeatherJson = weather.futureWeatherJson
                    }
                    realmScope.r(
                        realmScope.x(
                            NewWeatherDataModel::class,
                            "cityId == $0 AND isFuture == $1",
                            weather.cityId, weather.isFuture
                        ).a()
                    )
                    // The only path that returns the inserted managed copy.
                    return scope.copyToRealm(saveWeather)
                } catch (e: Exception) {
                    logErrorObject(e.toString())
                    throw e
                }

            } else {
                val queryFirst = realmScope.t(weather)
                if (queryFirst != null) {
                    weather.id = gpsWeather.id
                    return Unit
                }
            }

        }
        // Reached when t(results) is null after the other-city branch, or when t(weather) is null
        // for a managed reading of the same city.
        return null
    }
}
