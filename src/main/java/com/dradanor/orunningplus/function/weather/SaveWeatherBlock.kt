/*
 * Runs inside a Realm write to store a fetched weather under the id given to the constructor. A
 * managed weather gets the id through realm.t. A detached one is copied field by field into a new
 * model with that id and written with copyToRealm.
 */
package com.dradanor.orunningplus.function.weather

import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.isValid
import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

// 请求天气成功后保存天气的操作
internal class SaveWeatherBlock(private val weather: NewWeatherDataModel, private val id: Int) :
    (RealmWriteScope) -> Any? {
    override fun invoke(realmWriteScope: RealmWriteScope): Any? {
        // invoke returns the let result for a managed weather and the copyToRealm result
        // otherwise.
        return if (weather.isManaged()) {
            (realmWriteScope as m3_2).t(weather)?.let { it.id = id }
        } else {
            val weatherModel = NewWeatherDataModel().apply {
                // The id comes from the constructor, not from weather, so the stored row takes the
                // id chosen by the caller. All other fields are copied unchanged, including
                // isCurrentSendWeather and futureWeatherJson.
                this.id = this@SaveWeatherBlock.id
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

            // Both checks must pass before r runs on the incoming weather, and it runs before the
            // copy is written by copyToRealm.
            if (weather.isValid() && weather.isManaged()) {
                (realmWriteScope as m3_2).r(weather)
            }
            realmWriteScope.copyToRealm(weatherModel)
        }
    }
}
