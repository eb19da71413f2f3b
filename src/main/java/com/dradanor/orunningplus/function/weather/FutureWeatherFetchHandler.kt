/*
 * Callback run with forecast JSON: it hands a CurrentWeatherSaveBlock built from weather, list,
 * JSON and nextId to p, uploads weather with the JSON through the presenter's repository, then
 * gives the list to the view when one is attached.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import db.RealmManager
import io.realm.kotlin.internal.d2_2
import kotlin.jvm.internal.Ref

/** Future weather fetched: save current weather data. */
class FutureWeatherFetchHandler(
    private val weather: NewWeatherDataModel,
    private val presenter: WeatherPresenter,
    private val list: List<NewWeatherDataModel>,
    private val count: Ref.IntRef,
) : (String) -> Unit {
    override fun invoke(json: String) {
        logDebugObject("未来天气请求成功 -》$json")
        val realm = RealmManager.db as d2_2
        // nextId is the k/d/find result, or 0 when that is null.
        val nextId = realm.k(
            NewWeatherDataModel::class, "TRUEPREDICATE"
        ).d(Int::class).find() as Int? ?: 0
        realm.p(CurrentWeatherSaveBlock(weather, list as MutableList<NewWeatherDataModel>, json, nextId))
        presenter.repository.uploadWeatherList(weather, json)

        presenter.view?.updateWeatherList(list)
    }
}
