/*
 * Success handler for today's weather. It logs the result and passes it to the activity helper's
 * loadWeatherIfStale, together with a FutureWeatherCallback for this weather and a lambda that
 * invokes FragmentFactory.futureWeatherLogger. With no helper, only the log runs.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.base.FragmentFactory
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class TodayWeatherCallback(private val activity: MainActivity) : (NewWeatherDataModel) -> Unit {
    override fun invoke(weather: NewWeatherDataModel) {
        MainEventHandler.logDebugObject("今天天气请求成功 -》 $weather")
        activity.weatherHelper?.loadWeatherIfStale(
            false,
            weather,
            FutureWeatherCallback(activity, weather),
            { FragmentFactory.futureWeatherLogger.invoke() },
        )
    }
}
