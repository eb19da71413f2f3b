/*
 * Acts as the camera-idle listener for two map interfaces, as the item-click listener for the city
 * search list, and as a Task whose run branches on type. On each camera idle it keeps one centre
 * marker and measures the distance between the first two visible corners. It then shows that
 * distance or zooms the camera back into range. The activity's loading flag lets one idle pass be
 * skipped after the code's own zoom.
 */
package com.dradanor.orunningplus.function.regionMap
import com.dradanor.orunningplus.utils.getString2

import android.view.View
import camera.CameraUpdates
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.Task
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import app.maps.OnCameraIdleListener

class RegionMapCallbacks(
    val activity: RegionMapChooseActivity,
    val type: Int,
) :
    OnCameraIdleListener, com.google.android.gms.maps.GoogleMap.OnCameraIdleListener, OnItemClickListener, Task {

    override fun onCameraIdle() {
        val centerLatLng = activity.centerLatLng
        // mapOptions holds the marker returned by addMarker. The first idle creates it at the
        // centre, and later idles only move it.
        activity.mapOptions?.let {
            it.setPosition(centerLatLng)
        } ?: run {
            activity.mapOptions = activity.aMap?.addMarker(
                TodayHelper.toMarkerOptions(centerLatLng).apply {
                    h = false
                    e = BitmapDescriptorFactory.fromResource(R.drawable.icon_locate_cyc)
                }
            )
        }

        // 获取地图当前可见区域内的所有经纬度信息
        val wideCorners = activity.visibleCorners
        // visibleCorners must hold at least two points, because indices 0 and 1 are the pair
        // measured.
        val startPoint = wideCorners[0]
        val endPoint = wideCorners[1]
        // Haversine distance between the two corners, in kilometres
        val startLat = Math.toRadians(startPoint.latitude)
        val startLon = Math.toRadians(startPoint.longitude)
        val endLat = Math.toRadians(endPoint.latitude)
        val deltaLon = Math.toRadians(endPoint.longitude) - startLon
        val sinHalfLat = Math.pow(Math.sin((endLat - startLat) / 2), 2.0)
        val cosProduct = Math.cos(endLat) * Math.cos(startLat)
        val haversine = Math.pow(Math.sin(deltaLon / 2), 2.0) * cosProduct + sinHalfLat
        // The angle 2·atan2(√a, √(1−a)) is multiplied by 6.371E06 and divided by 1000, which uses
        // a 6371 km radius. For example, 0.001 rad gives 6.371, which is formatted as "0.0".
        val distance = MapTrackUtils.formatNumber(
            (Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * 2 * 6.371E06 / 1000.0).toFloat(),
            "0.0"
        )
        val s = LogConfig.LINE_SEPARATOR
        // The >50 branch sets loading, so the idle caused by its zoom-out is consumed here without
        // a label update. The <5 branch sets no flag.
        if (activity.loading) {
            activity.loading = false
        } else {
            MainEventHandler.logDebugObject("distancemaxDistance=${distance}  ${activity.minZoom}  ${activity.maxZoom} ${activity.aMap?.cameraPosition?.c}")
            // minZoom and maxZoom are compared against the distance in kilometres.
            if (activity.minZoom <= distance.toFloat() && distance.toFloat() <= activity.maxZoom) {
                activity.mBind.h
                    .text = "${distance}${OSportApplication.getContext().resources.getString(R.string.kmdistanceunit)}"
                activity.mBind.i.text =
                    "${distance}${OSportApplication.getContext().resources.getString(R.string.kmdistanceunit)}"
            } else {
                // %s is replaced by minZoom and %p by maxZoom. The fixed limits of 5 and 50 below
                // are separate from these, so an out-of-range distance between 5 and 50 updates
                // only this message.
                activity.mBind.g.text =
                    ZenmefenUtils.getString2(R.string.offline_map_range).replace(
                        "%s",
                        activity.minZoom.toString()
                    ).replace("%p", activity.maxZoom.toString())
                if (distance.toFloat() < 5) {
                    activity.mBind.h.text =
                        "${5}${ZenmefenUtils.getString2(R.string.kmdistanceunit)}"
                    activity.mBind.i.text =
                        "${5}${ZenmefenUtils.getString2(R.string.kmdistanceunit)}"
                    activity.aMap?.animateCamera(CameraUpdates.zoomTo(12.8f))
                } else if (distance.toFloat() > 50) {
                    // For example, a distance of 62.4 shows 50 with the unit, zooms to 9.489899
                    // and sets loading.
                    activity.mBind.h.text =
                        "${50}${ZenmefenUtils.getString2(R.string.kmdistanceunit)}"
                    activity.mBind.i.text =
                        "${50}${ZenmefenUtils.getString2(R.string.kmdistanceunit)}"
                    activity.aMap?.animateCamera(CameraUpdates.zoomTo(9.489899f))
                    activity.loading = true
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val o = adapter.data[position]
        val sportType = o as HashMap<String, String?>
        val s = LogConfig.LINE_SEPARATOR
        MainEventHandler.logDebugObject("sportTypesportType" + sportType)
        if (sportType["lat"] != null && sportType["lon"] != null) {
            val latLng = LatLng(sportType["lat"]!!.toDouble(), sportType["lon"]!!.toDouble())
            activity.defaultLatLng = latLng
            activity.aMap?.moveCamera(
                CameraUpdates.newLatLngZoom(
                    latLng,
                    activity.defaultZoom
                )
            )
            // After the camera moves, e is hidden and the query of f is reset to empty.
            activity.mBind.e.visibility = View.GONE
            activity.mBind.f.setQuery("", false)
        }
    }

    override fun run() {
        // Any type other than 0, such as the 3 used by GeocodeResultHandler, posts
        // ChooseActivityResultTask with 3.
        if (type == 0) {
            activity.runOnUiThread(ChooseActivityResultTask(activity, 1))
        } else {
            activity.runOnUiThread(ChooseActivityResultTask(activity, 3))
        }
    }
}
