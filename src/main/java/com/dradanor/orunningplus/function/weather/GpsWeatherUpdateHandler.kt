package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import db.RealmManager
import io.realm.kotlin.internal.d2_2
import kotlin.jvm.internal.Ref

/** Gps weather model updated: save it and refresh the list. */
class GpsWeatherUpdateHandler(
    private val gpsWeather: NewWeatherDataModel,
    private val presenter: WeatherPresenter,
    private val list: ArrayList<NewWeatherDataModel>,
    private val count: Ref.IntRef,
) : (NewWeatherDataModel) -> Unit {
    override fun invoke(weather: NewWeatherDataModel) {
        // Decremented first, so the counter drops even if the save below throws.
        count.element = count.element - 1
        
        // 更新数据库
        val realm = RealmManager.db as d2_2
        // The maximum is read outside the transaction and passed in, so the new id is maxId + 1,
        // e.g. 7 when the largest is 6.
        val maxId = realm.k(
            NewWeatherDataModel::class, "TRUEPREDICATE"
        ).d(Int::class).find() as Int? ?: 0
        // This uses the same null-to-0 fallback as the future-weather handler. A failed save is
        // rolled back and logged by the transaction; the list then keeps its old row.
        try {
            realm.p(GpsWeatherSyncTransaction(weather, maxId, gpsWeather))
        } catch (e: Exception) {
            return
        }
        
        // 更新列表中的GPS天气项
        list[1] = weather
        
        logDebugObject("手表Gps天气更新成功！！！")
        
        presenter.view?.updateWeatherList(list)
    }
}
