/*
 * After weather is saved, passes an UpdateCurrentWeatherTransaction for the previous and the new
 * weather to the shared database. It then clears the repository's sending flag and passes the new
 * data on.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import db.RealmManager
import io.realm.kotlin.internal.d2_2

class SaveWeatherSuccessCallback(
    private val repository: WeatherRepository,
    private val onSuccess: (NewWeatherDataModel) -> Unit,
    private val currWeather: NewWeatherDataModel,
) : (NewWeatherDataModel) -> Unit {
    override fun invoke(data: NewWeatherDataModel) {
        (RealmManager.db as d2_2).p(UpdateCurrentWeatherTransaction(currWeather, data))
        repository.sendingWeather = false
        onSuccess(data)
    }
}
