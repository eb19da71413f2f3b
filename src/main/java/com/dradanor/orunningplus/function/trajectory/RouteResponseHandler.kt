/*
 * Draws a routed Feature on the search activity's Huawei map. It hides the loading dialog, then in
 * a coroutine converts each geometry coordinate to a map point. It clears the map and replaces the
 * activity's point lists, then draws a green polyline with start and end markers. It sets the
 * progress bar range and shows the route distance in kilometres or miles. An exception in the
 * synchronous part dismisses the dialog so it is not left showing.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import com.huawei.hms.maps.model.PolylineOptions
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.map.GpsMapTracker
import app.resources.StringResources
import kotlinx.coroutines.launch
import geo.GeoDistance

/**
 * 轨迹详情
 */
class RouteResponseHandler(private val activity: AutomaticPlanningSearchFirstActivityHms) :
    Function1<Feature, Unit> {
    override fun invoke(it: Feature) {
        MainEventHandler.logDebugObject("请求轨迹成功！！$it")
        try {
            if (activity.loadingDialog.isShowing) {
                activity.loadingDialog.dismiss()
            }
            activity.launch {
                val list: MutableList<LatLng> = ArrayList()
                for (coordinate in it.geometry.coordinates) {
                    val lat = coordinate[0] as Double
                    val lng = coordinate[1] as Double
                    GpsMapTracker.lazyTrackLock.value
                    val mapLatLng =
                        GpsMapTracker.toMapLatLng(coordinate)
                    // A coordinate that converts to null throws here and stops the drawing.
                    list.add(mapLatLng!!)
                }
                val polylineOptions =
                    PolylineOptions().addAll(list).color(Color.parseColor("#00C996")).width(5f)
                // Clearing first removes any earlier route line and markers, so each response
                // replaces the previous one.
                activity.huaweiMap?.clear()
                // Fresh lists replace the old ones instead of clearing them, so a new route never
                // appends to the last one.
                activity.pathPoints = ArrayList()
                activity.routePoints = ArrayList()
                val routePathPoints = ArrayList<LatLng>()
                activity.pointDataList = ArrayList()
                activity.pointPathList = ArrayList()
                activity.pointOpenFlags = ArrayList()
                //记录路线
                activity.routePoints!!.addAll(list)
                //记录路线点
                for (latLng in list) {
                    if (!activity.pathPoints.contains(latLng)) {
                        activity.pathPoints.add(latLng)
                    }
                }
                // Progress positions 0 to size - 1 index into pathPoints. An empty route gives -1.
                activity.mBind.F.max = activity.pathPoints.size - 1//更新进度条对应关系
                activity.huaweiMap?.addPolyline(polylineOptions)
                // Routes of two or fewer points get only the polyline, without start or end
                // markers.
                if (list.size > 2) {
                    val startMarkerOptions =
                        MarkerOptions().position(list[0]).draggable(false)
                    activity.locateMarker = TodayHelper.addHuaweiMarker(DrawableRes.icon_starting, startMarkerOptions, activity.huaweiMap!!)
                    val endMarkerOptions =
                        MarkerOptions().position(list[list.size - 1]).draggable(false)
                    activity.endMarker = TodayHelper.addHuaweiMarker(DrawableRes.icon_end, endMarkerOptions, activity.huaweiMap!!)
                }
                // CURR_UNIT 0 selects the kilometre label, and any other value selects the
                // imperial one.
                val unit =
                    if (PrefsStore.getInt("CURR_UNIT", 0) == 0) AppContextHolder.getAppContext().resources.getString(
                        StringResources.kmdistanceunit
                    ) else AppContextHolder.getAppContext().resources.getString(StringResources.imdistanceunit)
                if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
                    // The route distance is divided by 1000 and shown to two decimals, so 12340
                    // becomes 12.34 plus the unit.
                    activity.mBind.T.text = ZenmefenUtils.formatFloatValue(
                        (activity.calculateRouteDistance().toFloat() / 1000),
                        "0.00"
                    ) + unit
                } else {
                    // The kilometre value is scaled by the mile factor: 10000 gives 10 ×
                    // 0.6213712, shown as 6.21.
                    activity.mBind.T.text = ZenmefenUtils.formatFloatValue(
                        (activity.calculateRouteDistance().toFloat() / 1000)
                                * 0.6213712f,
                        "0.00"
                    ) + unit
                }
            }
        } catch (e: Exception) {
            // A failure is only printed, and the dialog is closed so the screen is not blocked.
            e.printStackTrace()
            if (activity.loadingDialog.isShowing) {
                activity.loadingDialog.dismiss()
            }
        }
    }
}
