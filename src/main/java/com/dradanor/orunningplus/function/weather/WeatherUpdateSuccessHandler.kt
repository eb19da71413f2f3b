/*
 * On a successful weather update, passes the result and id to p on RealmManager.db inside a
 * SaveWeatherBlock. It then hands the result to onClickListener if one is set and removes pending
 * deleteClickListener callbacks.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import db.RealmManager
import io.realm.kotlin.internal.d2_2

// 天气更新成功的处理
internal class WeatherUpdateSuccessHandler(private val adapter: NewWeatherAdapter, private val id: Int) :
    (NewWeatherDataModel) -> Unit {
    override fun invoke(resultModel: NewWeatherDataModel) {
        MainEventHandler.logDebugObject("CityId天气更新成功 -》")
        (RealmManager.db as d2_2).p(SaveWeatherBlock(resultModel, id))

        // The listener receives resultModel itself, not the copy SaveWeatherBlock may write for a
        // detached model.
        adapter.onClickListener?.invoke(resultModel)
        adapter.mainHandler.removeCallbacks(adapter.deleteClickListener)
    }
}
