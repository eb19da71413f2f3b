/*
 * Inside a Realm write, stores the first weather from a city-name lookup. It then reads every
 * weather row and sends them to the view, if one is attached, ordered by
 * WeatherPresenter.prioritizeWeather.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

//按城市名请求天气成功后，保存天气并刷新天气列表
internal class WeatherListRefreshBlock(private val repository: WeatherPresenter, private val list: List<NewWeatherDataModel>) : (RealmWriteScope) -> Unit {
    override fun invoke(realmWriteScope: RealmWriteScope) {
        // list must be non-empty, since first() throws NoSuchElementException otherwise. Only the
        // first result is stored.
        var weather = list.first()
        val realm = realmWriteScope as m3_2
        // 可能是个已关注了的城市
        val realmResults =
            IxbeBexViewHelper.queryFirst(
                realm,
                NewWeatherDataModel::class,
                "cityId == \$0 AND isGps == \$1",
                *arrayOf<Any?>(weather.cityId, false)
            )
        // If a non-GPS row exists for the city, its id is reused. Otherwise the id is cityId + 1,
        // e.g. 1816670 becomes 1816671.
        realmResults?.run {
            weather.id = id
        } ?: run {
            weather.id = weather.cityId + 1
        }
        realmWriteScope.copyToRealm(weather)
        val data = realm.x(NewWeatherDataModel::class, "TRUEPREDICATE", *arrayOf<Any?>()).a().toList()
        repository.view?.updateWeatherList(WeatherPresenter.prioritizeWeather(data))
    }

}
