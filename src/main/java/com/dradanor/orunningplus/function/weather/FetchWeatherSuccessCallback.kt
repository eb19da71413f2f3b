/*
 * Handles a successful weather fetch. It logs the model, then builds a fresh copy with a localized
 * city name and the GPS flag cleared, and passes that copy to the shared database in a
 * CopyWeatherTransaction. It then clears the repository's sending flag and hands the original
 * fetched model, not the copy, to onSuccess.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import db.RealmManager
import io.realm.kotlin.internal.d2_2

class FetchWeatherSuccessCallback(
    private val repository: WeatherRepository,
    private val onSuccess: (NewWeatherDataModel) -> Unit,
) : (NewWeatherDataModel) -> Unit {
    override fun invoke(model: NewWeatherDataModel) {
        "请求天气信息${model}！！".logDebugObject()
        val city = WeatherRepository.localizeCityName(model.cityName)
        val isLocation = false
        val safeModel = NewWeatherDataModel().apply {
            // An id of -1 is stored as 0; every other id is kept as it is.
            id = if (model.id == -1) 0 else model.id
            cityId = model.cityId
            cityName = city
            isCurrentSendWeather = model.isCurrentSendWeather
            this.isGps = isLocation
            this.isFuture = model.isFuture
            showGpsWeather = model.showGpsWeather
            time = model.time
            latitude = model.latitude
            longitude = model.longitude
            weatherCode = model.weatherCode
            currTemp = model.currTemp
            maxTemp = model.maxTemp
            minTemp = model.minTemp
            futureWeatherJson = model.futureWeatherJson
        }
        (RealmManager.db as d2_2).p(CopyWeatherTransaction(safeModel))
        repository.sendingWeather = false
        onSuccess(model)
    }
}
