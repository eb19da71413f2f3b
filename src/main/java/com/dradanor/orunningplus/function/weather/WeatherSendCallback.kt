/*
 * Callback run with forecast JSON: it passes a transaction that saves the JSON to p, uploads
 * weather with the JSON via the activity's repository, then posts an update_weather MessageEvent
 * on the default EventBus.
 */
package com.dradanor.orunningplus.function.weather

import io.realm.kotlin.ext.isManaged
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import db.RealmManager
import app.event.MessageEvent
import io.realm.kotlin.internal.d2_2
import org.greenrobot.eventbus.EventBus

/** Weather send callback: save json and post event. */
class WeatherSendCallback(
    private val weather: NewWeatherDataModel,
    private val activity: WeatherSelectActivity,
) : (String) -> Unit {
    override fun invoke(json: String) {
        logDebugObject("发送天气回调  ${weather.isManaged()}")
        // A managed weather gets WeatherJsonUpdateTransaction; an unmanaged one is copied into a
        // new model and passed as WeatherInsertTransaction.
        if (weather.isManaged()) {
            val realm = RealmManager.db as d2_2
            realm.p(WeatherJsonUpdateTransaction(weather, json))
        } else {
            val saveWeather = NewWeatherDataModel().apply {
                id = weather.id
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
                // Unlike the other copied fields, futureWeatherJson comes from the callback
                // argument, so the inserted model carries the new JSON.
                futureWeatherJson = json
            }
            val realm = RealmManager.db as d2_2
            realm.p(WeatherInsertTransaction(saveWeather))
        }
        // Both steps always run after the store step, whichever path it took, and use the original
        // weather object.
        activity.weatherRepository.uploadWeatherList(weather, json)
        EventBus.getDefault().post(MessageEvent("update_weather", weather))
    }
}
