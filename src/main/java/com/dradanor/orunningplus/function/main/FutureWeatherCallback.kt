/*
 * Success handler for the forecast request: it logs the JSON, saves it with the weather model in a
 * blocking Realm write, and then hands both to the activity's weather helper for upload.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.function.weather.WeatherRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import db.RealmManager

class FutureWeatherCallback(
    private val activity: MainActivity,
    private val weather: NewWeatherDataModel,
) : (String) -> Unit {
    override fun invoke(json: String) {
        MainEventHandler.logDebugObject("未来天气请求成功 -》$json")
        val action = SaveWeatherDataTransaction(weather, json)
        // writeBlocking returns only after the transaction ends, so the data is stored before the
        // upload starts.
        RealmManager.db.writeBlocking(action)
        // The upload runs through the activity's weather helper, and only while it is present.
        activity.weatherHelper?.let {
            it.uploadWeatherList(weather, json)
        }
    }
}
