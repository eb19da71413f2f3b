/*
 * Runs inside a Realm write to make one weather row the one marked isCurrentSendWeather and to
 * store the forecast JSON on it. It first clears the flag on the first row that has it. It then
 * either updates the managed row or writes a fresh copy. Finally it mirrors the same changes on
 * the caller's object and puts that object at list[0]. A GPS entry with id -1 is stored as maxId +
 * 1 (maxId 5 gives 6), while the caller's object gets id 0.
 */
package com.dradanor.orunningplus.function.weather

import io.realm.kotlin.ext.isManaged
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

// 保存当前发送的天气的操作
internal class CurrentWeatherSaveBlock(
    private val weather: NewWeatherDataModel,
    private val list: MutableList<NewWeatherDataModel>,
    private val json: String,
    private val maxId: Int
) : (RealmWriteScope) -> Unit {
    override fun invoke(realmWriteScope: RealmWriteScope) {
        val realm = realmWriteScope as m3_2
        // The lookup happens before any change so that the old flagged row can be cleared. If no
        // row is flagged, nothing is cleared.
        val oldIsCurrentSendWeatherData =
            IxbeBexViewHelper.queryFirst(
                realm,
                NewWeatherDataModel::class,
                "isCurrentSendWeather == \$0",
                *arrayOf<Any?>(true)
            )
        oldIsCurrentSendWeatherData?.let {
            realm.t(it)?.isCurrentSendWeather = false
        }
        // A managed weather is edited in place through realm.t. A detached one is copied field by
        // field into a new model written with copyToRealm.
        if (weather.isManaged()) {
            realm.t(weather)?.apply {
                this.isCurrentSendWeather = true
                this.futureWeatherJson = json

                // 处理传入的id不相等，并且是当前显示的是Gps已定位的城市是需要自动自增的
                if (this@CurrentWeatherSaveBlock.weather.isGps && this@CurrentWeatherSaveBlock.weather.id == -1) {
                    id = maxId + 1
                }
            }
        } else {
            NewWeatherDataModel().apply {
                // 处理传入的id不相等，并且是当前显示的是Gps已定位的城市是需要自动自增的
                if (this@CurrentWeatherSaveBlock.weather.isGps && this@CurrentWeatherSaveBlock.weather.id == -1) {
                    id = maxId + 1
                } else {
                    id = this@CurrentWeatherSaveBlock.weather.id
                }
                cityId = this@CurrentWeatherSaveBlock.weather.cityId
                cityName = this@CurrentWeatherSaveBlock.weather.cityName
                isCurrentSendWeather = true
                isGps = this@CurrentWeatherSaveBlock.weather.isGps
                isFuture = this@CurrentWeatherSaveBlock.weather.isFuture
                showGpsWeather = this@CurrentWeatherSaveBlock.weather.showGpsWeather
                time = this@CurrentWeatherSaveBlock.weather.time
                latitude = this@CurrentWeatherSaveBlock.weather.latitude
                longitude = this@CurrentWeatherSaveBlock.weather.longitude
                weatherCode = this@CurrentWeatherSaveBlock.weather.weatherCode
                currTemp = this@CurrentWeatherSaveBlock.weather.currTemp
                maxTemp = this@CurrentWeatherSaveBlock.weather.maxTemp
                minTemp = this@CurrentWeatherSaveBlock.weather.minTemp
                futureWeatherJson = json
                // The old current row is passed to r before the new row is written by copyToRealm.
                oldIsCurrentSendWeatherData?.let { realm.r(it) }
                realmWriteScope.copyToRealm(this)
            }
        }
        // The caller's object is updated as well, so the list and the caller see the flag and JSON
        // even when the stored row is a separate copy.
        weather.isCurrentSendWeather = true
        weather.futureWeatherJson = json
        if (weather.isGps && weather.id == -1) {
            // In memory, a GPS entry with id -1 becomes 0, not maxId + 1, so its id can differ
            // from the stored row's id.
            weather.id = 0
        }
        // list must hold at least one element, or this assignment throws
        // IndexOutOfBoundsException.
        list[0] = weather
    }
}
