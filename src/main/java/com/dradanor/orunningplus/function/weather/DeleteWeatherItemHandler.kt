/*
 * Callback that removes one model from the activity's weatherList and logs the list afterwards.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.realmUpdate.logDebugObject

/** Delete specified weather item from list. */
class DeleteWeatherItemHandler(
    private val activity: WeatherSelectActivity,
) : (NewWeatherDataModel) -> Unit {
    override fun invoke(model: NewWeatherDataModel) {
        // Removes the first equal element only; an absent model leaves the list unchanged.
        activity.weatherList.remove(model)
        logDebugObject("删除指定天气item后，天气列表数据：${activity.weatherList}")
    }
}
