/*
 * Decides when saved weather must be refetched and orders it for display. refreshWeather reads the
 * stored rows and orders them with prioritizeWeather. It treats the first row as the watch weather
 * and a GPS row in second place as the GPS weather, and starts a repository request for each row
 * that needsRefresh flags. The view is refreshed directly only when no GPS refetch starts.
 */
package com.dradanor.orunningplus.function.weather

import androidx.viewpager.widget.a_2
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import db.RealmManager
import geo.GeoDistance
import io.realm.kotlin.internal.d2_2
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import mvp.BasePresenter

class WeatherPresenter : BasePresenter {

    var view: WeatherCallback? = null

    /**
     * Whatever g0 returns is multiplied by 3600, so a return of 2 gives a limit of 7200 seconds.
     */
    private val maxAgeSeconds: Int = m_2.g0() * 3600
    /**
     * The location is read once when the presenter is built, so needsRefresh never sees later
     * location changes.
     */
    private val location = ZenmefenUtils.getBestLastLocation()
    /**
     * needsRefresh multiplies this by 1000 before comparing, so 5 becomes 5000.
     */
    private val maxDistanceKm: Int = m_2.f0()

    val repository = WeatherRepository()

    companion object {

        // For example, [A city1, B city2 GPS, C city1 send, D city3 send] drops C as a duplicate.
        // The sort gives [B, A, D], and moving the send row D to the top gives [D, B, A]. An empty
        // list is returned as the same instance.
        fun prioritizeWeather(list: List<NewWeatherDataModel>): List<NewWeatherDataModel> {
            if (list.isEmpty()) return list

            // 1. Deduplicate
            val seenIds = hashSetOf<Int>()
            // HashSet.add returns false for an id already seen, so only the first row for each
            // cityId is kept.
            val uniqueList = list.filter { seenIds.add(it.cityId) }.toMutableList()

            // 2. Ensure Gps data is first
            if (uniqueList.size > 1) {
                uniqueList.sortByDescending { it.isGps }
            }

            // 3. Bring the first Gps item to the top
            val gpsIndex = uniqueList.indexOfFirst { it.isGps }
            if (gpsIndex != -1) {
                val item = uniqueList[gpsIndex]
                uniqueList.remove(item)
                uniqueList.add(0, item)
            }

            // 4. Bring isCurrentSendWeather to the top
            val sendWeatherIndex = uniqueList.indexOfFirst { it.isCurrentSendWeather }
            // This move runs last, so the send row ends up ahead of any GPS row.
            if (sendWeatherIndex != -1) {
                val item = uniqueList[sendWeatherIndex]
                uniqueList.remove(item)
                uniqueList.add(0, item)
            }

            return uniqueList
        }

    }

    fun needsRefresh(model: NewWeatherDataModel): Boolean {
        // With now at 8300, time at 1000 and a 7200-second limit, the gap of 7300 makes the row
        // stale.
        val modelAgeSeconds = ((model.time * 1000) / 1000)
        val now = DateUtilsHolder.instance.unixTimeSeconds

        val isTimeExpired = (now - modelAgeSeconds > maxAgeSeconds)
        // Only GPS rows can go stale by distance; when no location is known, the coordinates 0.0,
        // 0.0 are used instead.
        val isDistanceExceeded = GeoDistance.distance(
            model.longitude,
            model.latitude,
            location?.longitude ?: 0.0,
            location?.latitude ?: 0.0
        ) > (maxDistanceKm.toFloat() * 1000) && model.isGps
        return isTimeExpired || isDistanceExceeded
    }

    fun requestWeatherByCity(city: String?) {
        if (city.isNullOrEmpty()) return
        val handler = WeatherListSuccessHandler(this)
        ZenmefenUtils.fetchWeatherApiKey(CityWeatherFetcher(true, city, handler, repository))
    }

    fun refreshWeather() {
        // 1. Fetch all currently saved weather data from the database
        val savedWeatherData = a_2.k(RealmManager.db as d2_2, NewWeatherDataModel::class, "TRUEPREDICATE")

        val sortedList = ArrayList(prioritizeWeather(savedWeatherData))
        if (sortedList.isEmpty()) return

        // 2. Refresh the watch's current weather if it is outdated
        val watchWeather = sortedList[0]
        // Counts the requests started below, and the same Ref is handed to every success and
        // failure handler.
        val completedRequests = Ref.IntRef()
        if (needsRefresh(watchWeather)) {
            "天气过期：手表天气！！".logDebugObject()
            completedRequests.element++
            val onSuccess = WatchWeatherUpdateSuccessHandler(
                count = completedRequests,
                presenter = this,
                list = sortedList
            )
            val onFail = WatchWeatherUpdateFailureHandler(completedRequests)
            repository.syncCurrentWeather(true, onSuccess, onFail)
        }

        // 3. Detect Gps weather
        if (sortedList.size > 1 && sortedList[1].isGps) {
            val gpsWeatherData = sortedList[1]
            //判断 gps 天气是否过期
            if (needsRefresh(gpsWeatherData)) {
                "天气过期：Gps天气！！".logDebugObject()
                completedRequests.element++
                repository.requestWeatherByLocation(
                    true,
                    gpsWeatherData.latitude,
                    gpsWeatherData.longitude,
                    GpsWeatherUpdateHandler(
                        gpsWeather = gpsWeatherData,
                        presenter = this,
                        list = sortedList,
                        count = completedRequests
                    ),
                    GpsWeatherUpdateFailureHandler(completedRequests)
                )
            } else {
                view?.refreshUiWithSortedData(sortedList)
            }
        } else view?.refreshUiWithSortedData(sortedList)

        FunDoHelpers.logList("历史查询过的当天天气：", savedWeatherData)
    }

    override fun detachView() {
        view = null
    }

}
