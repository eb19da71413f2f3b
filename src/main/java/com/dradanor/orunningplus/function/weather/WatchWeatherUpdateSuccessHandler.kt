/*
 * Success callback for the watch's daily weather: it decrements the shared counter, logs, then
 * asks the repository to load weather, passing a FutureWeatherFetchHandler built from the same
 * weather, presenter, list and counter, plus ManagerFactory.sharedCallback.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.function.main.ManagerFactory
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import kotlin.jvm.internal.Ref

/** Watch weather model updated: fetch forecast. */
class WatchWeatherUpdateSuccessHandler(
    private val count: Ref.IntRef,
    private val presenter: WeatherPresenter,
    private val list: ArrayList<NewWeatherDataModel>,
) : (NewWeatherDataModel) -> Unit {
    override fun invoke(weather: NewWeatherDataModel) {
        count.element = count.element - 1
        logDebugObject("手表当天天气更新成功！！！")
        presenter.repository.loadWeatherIfStale(
            true,
            weather,
            FutureWeatherFetchHandler(weather, presenter, list, count),
            ManagerFactory.sharedCallback
        )
    }
}
