/*
 * Turns a route Feature into map state on the automatic-planning activity. It closes the loading
 * dialog, then in a coroutine converts each coordinate pair to a LatLng and clears the map. It
 * then gives the activity's point lists fresh instances, draws a 10-pixel #00C996 polyline, places
 * start and end markers, sizes the seek bar and writes the distance with its unit label.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import kotlinx.coroutines.launch
import app.resources.StringResources

/**
 * 自动规划路线规划结果
 */
class FeatureRouteResultHandler(
    private val activity: AutomaticPlanningSearchFirstActivity
) : Function1<Feature, Unit> {
    override fun invoke(result: Feature) {
        MainEventHandler.logDebugObject("请求轨迹成功！！$result").also {
            // The try covers only dismissing the dialog and starting the coroutine; the body of
            // launch runs after invoke returns and is outside this catch.
            try {
                if (activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss()
                }
                activity.launch {
                    val aListPath = ArrayList<LatLng>()
                    for (coordinates in result.geometry.coordinates) {
                        val lng = coordinates[0]
                        val lat = coordinates[1]
                        //获取新的一个点
                        val gpsVirPoint = ZenmefenUtils.toLatLngFromList(coordinates)
                        // !! makes any entry that toLatLngFromList cannot convert throw before
                        // clear runs, so the map keeps its previous route.
                        aListPath.add(gpsVirPoint!!)
                    }
                    //构建Polyline属性实例
                    val polylineOpt = PolylineOptions().apply {
                        addAll(aListPath)
                        color(Color.parseColor("#00C996"))
                        width(10f)
                    }
                    // The fields below get new lists rather than being emptied, so any code still
                    // holding the old lists keeps the old points.
                    activity.mapController?.clear() //删除保存的点与路径
                    activity.pathPoints = ArrayList<LatLng>()
                    activity.routePoints = ArrayList<LatLng>()
                    ArrayList<LatLng?>()
                    activity.addPointDatas = ArrayList<String>()
                    activity.addPointPaths = ArrayList<String>()
                    activity.addPointOpenStates = ArrayList<Int>()
                    // routePoints keeps every point in order, duplicates included, while
                    // pathPoints keeps only first occurrences: for A, B, A, C routePoints has 4
                    // entries and pathPoints 3.
                    activity.routePoints!!.addAll(aListPath)
                    for (location in aListPath) {
                        // 判断列表是否已包含该点，若不包含才添加
                        if (!activity.pathPoints.contains(location)) {
                            activity.pathPoints.add(location)
                        }
                    }
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).seekBar.max = activity.pathPoints.size-1
                    activity.mapController?.addPolyline(polylineOpt)

                    // With one or two points no markers are added and startMarker and endMarker
                    // are not reassigned.
                    if (aListPath.size > 2) {
                        // 添加起点图标
                        activity.startMarker = activity.mapController!!.addMarker(MarkerOptions().apply {
                            position(aListPath[0])
                            draggable(false)
                            icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting))
                        })
                        // 添加终点图标
                        activity.endMarker = activity.mapController!!.addMarker(MarkerOptions().apply {
                            position(androidx.constraintlayout.core.a_2.e(aListPath, 1) as LatLng)
                            draggable(false)
                            icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_end))
                        })
                    }
                    var unit: String
                    // CURR_UNIT 0, also the default, picks kmdistanceunit; any other value picks
                    // imdistanceunit.
                    if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
                        unit = OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
                    } else {
                        unit = OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
                    }
                    // 计算路线总距离并更新到界面
                    val distanceView = (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).tvDistance
                    // calculateRouteDistance runs after the lists above are refilled; dividing by
                    // 1000 turns 12345 into 12.345.
                    val distance = activity.calculateRouteDistance().toFloat() / 1000
                    val shortDistanceString: String
                    // shortDistance is 1 exactly when CURR_UNIT is 0, so that unit shows the
                    // divided value as is. Any other unit multiplies it by 0.6213712 first, so
                    // 12.345 becomes about 7.6708 before the 0.00 pattern is applied.
                    val shortDistance = (if (PrefsStore.getInt("CURR_UNIT", 0) != 0) 0 else 1)
                    if (shortDistance != 0) {
                        shortDistanceString =
                            ZenmefenUtils.toFloatValue(distance, "0.00")
                    } else shortDistanceString =
                            ZenmefenUtils.toFloatValue(distance * 0.6213712f, "0.00")
                    distanceView.text = shortDistanceString + unit
                }
            } catch (e:Exception) {
                e.printStackTrace()
                // Dismissing here as well keeps a failure before the coroutine starts from leaving
                // the dialog on screen.
                if (activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss()
                }
            }
        }
    }
}
