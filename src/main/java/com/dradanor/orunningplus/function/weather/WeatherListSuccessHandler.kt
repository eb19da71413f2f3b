/*
 * Logs the weather list from a city-name request. It then passes the list, wrapped in a
 * WeatherListRefreshBlock with the presenter, to p on RealmManager.db. That block stores the first
 * entry and refreshes the view's list.
 */
package com.dradanor.orunningplus.function.weather

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.NewWeatherDataModel
import db.RealmManager
import io.realm.kotlin.internal.d2_2

// 根据城市返回的天气列表处理
internal class WeatherListSuccessHandler(private val repository: WeatherPresenter) :
    (List<NewWeatherDataModel>) -> Unit {
    override fun invoke(list: List<NewWeatherDataModel>) {
        FunDoHelpers.logList("按城市名请求天气成功：", list)
        (RealmManager.db as d2_2).p(WeatherListRefreshBlock(repository, list))
    }
}
