package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivityHms
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivityHms
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivityHms
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.map.GpsMapTracker
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import app.util5.SegmentUtils
import time.TimeUtils
import java.util.Date

/**
 * The HMS twin of [SportLocationCallback]: one Huawei location callback shared by the HMS screens.
 * The tag picks the branch and target must be the matching type: 1 is AutomaticPlanningActivityHms,
 * 2 is AutomaticPlanningMeasurementActivityHms, 4 is TrajectoryManualPlanningActivityHms, and any
 * other value is the HMS sport tracker [GpsMapTracker].
 */
class SportLocationCallback2(private val target: Any, private val tag: Int) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        when (tag) {
            1 -> {
                val activity = target as AutomaticPlanningActivityHms
                for (location in result.locations) {
                    MainEventHandler.logDebugObject("it   $location  ")
                    activity.lastLocation = location
                    val converted = SegmentUtils.wgs84ToGcj02(location.latitude, location.longitude)
                    activity.defaultLocation = LatLng(converted.latitude, converted.longitude)
                    // The location marker is created once; the position still updates on every fix.
                    if (activity.endMarker == null) {
                        activity.endMarker = addLocateMarker(activity.map, activity.defaultLocation)
                    }
                }
            }
            2 -> {
                val activity = target as AutomaticPlanningMeasurementActivityHms
                for (location in result.locations) {
                    MainEventHandler.logDebugObject("it   $location  ")
                    activity.lastLocation = location
                    val converted = SegmentUtils.wgs84ToGcj02(location.latitude, location.longitude)
                    activity.defaultLatLng = LatLng(converted.latitude, converted.longitude)
                    // On the first fix a start marker is set and the camera moves there; after
                    // that the location marker is created once. Later fixes only update the point.
                    if (activity.endMarker == null) {
                        if (activity.lastMarker == null) {
                            activity.lastMarker = activity.huaweiMap?.addMarker(
                                MarkerOptions().position(activity.defaultLatLng)
                                    .icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting))
                            )
                            activity.huaweiMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(activity.defaultLatLng, 15.0f))
                        }
                        activity.endMarker = addLocateMarker(activity.huaweiMap, activity.defaultLatLng)
                    }
                }
            }
            4 -> {
                val activity = target as TrajectoryManualPlanningActivityHms
                for (location in result.locations) {
                    MainEventHandler.logDebugObject("it   $location  ")
                    activity.lastLocation = location
                    val converted = SegmentUtils.wgs84ToGcj02(location.latitude, location.longitude)
                    activity.defaultCenter = LatLng(converted.latitude, converted.longitude)
                    // The camera centres on the first fix only, together with the one-time marker.
                    if (activity.pointMarker == null) {
                        activity.map?.animateCamera(CameraUpdateFactory.newLatLngZoom(activity.defaultCenter, 15.0f))
                        activity.pointMarker = addLocateMarker(activity.map, activity.defaultCenter)
                    }
                }
            }
            else -> {
                val tracker = target as GpsMapTracker
                // Tracking only runs while a sport id is set; raw coordinates are stored.
                if (tracker.sportId <= 0) return
                for (location in result.locations) {
                    val point = LatLng(location.latitude, location.longitude)
                    tracker.currentPoint = point
                    // A signal level of 0 stops processing the rest of this batch.
                    if (tracker.gpsSignalLevel == 0) return
                    val previous = tracker.lastPoint
                    if (previous != null) {
                        // Later fixes add the segment distance and save a GPS row with the seconds
                        // since the previous saved fix.
                        tracker.distance += GpsMapTracker.distanceBetween(previous, point).toFloat()
                        tracker.lastPoint = point
                        tracker.startDate = Date()
                        HealthRecordDao.saveGpsData(
                            tracker.sportId,
                            location.latitude,
                            location.longitude,
                            location.altitude.toInt(),
                            tracker.distance.toInt(),
                            null,
                            ((tracker.startDate.time - tracker.startTime) / 1000).toInt(),
                            tracker.startDate
                        )
                        tracker.startTime = tracker.startDate.time
                    } else {
                        // The first usable fix only sets the baseline point and time.
                        tracker.startTime = TimeUtils.currentTimeMillis()
                        tracker.lastPoint = point
                    }
                    MainEventHandler.logDebugObject("GPS locationCallback it   $location totalDistance：${tracker.distance}")
                }
            }
        }
    }

    private fun addLocateMarker(map: HuaweiMap?, position: LatLng): Marker? =
        map?.addMarker(
            MarkerOptions().position(position)
                .icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_locate_cyc))
                .anchor(0.5f, 0.5f)
                .flat(true)
        )
}
