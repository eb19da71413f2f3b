/*
 * Handles one result map holding a TrackBean and a PointBean: it converts the labelled points and
 * the track path into map coordinates and saves them as a new planning route when savedBean is
 * null, then sends the next pending file name. The response name is read from
 * service.pendingRequests at index service.counterZ, which advances once per call. Meanwhile
 * service.retryCount2 walks service.pendingList from its last entry toward the first. Each request
 * goes out as two named commands a second apart, and a follow-up task is posted to the main looper
 * three seconds later while entries remain. Calls must come in request order so counterZ meets the
 * matching name.
 */
package com.dradanor.orunningplus.manager

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LatLngUtils
import com.vicpin.krealmextensions.n
import com.vicpin.krealmextensions.q
import io.realm.RealmList
import coordinate.CoordinateConverter
import tasks.DelayedTask
import app.bluetooth.model.LatLonBean
import app.bluetooth.model.LatLonPoint
import app.bluetooth.model.PointBean
import app.bluetooth.model.TrackBean
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TrackPointUploadSuspend(
    private val anys: Any?,
    private val service: FundoBluetoothManager,
) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val map = anys as HashMap<String, Any>
        // Missing or mistyped entries fall back to newly built beans rather than failing.
        val trackList = map["trackBean"] as? TrackBean ?: TrackBean()
        val pointBeansList = map["pointBean"] as? PointBean ?: PointBean()
        MainEventHandler.logDebugObject("trackListtrackList$trackList")
        MainEventHandler.logDebugObject("trackListtrackList$pointBeansList")
        // The PointBean size serves both as the route's gpsIndex and as the single recorded point
        // id.
        var pointId = pointBeansList.size
        MainEventHandler.logDebugObject(
            "trackListtrackList=$pointId localTrackName=${service.pendingRequests}  ${service.counterZ}"
        )
        val pointLatLngs = ArrayList<LatLng>()
        val pointNames = ArrayList<String>()
        val pointIds = ArrayList<Int>()
        if (pointBeansList.size > 0) {
            pointId = pointBeansList.size
            if (!pointBeansList.PointList.isNullOrEmpty()) {
                // One name and one id are kept per response, however many coordinates the point
                // list holds.
                pointNames.add(pointBeansList.pointName)
                pointIds.add(pointBeansList.size)
                for (point in pointBeansList.PointList as List<LatLonBean>) {
                    val lat = point.Lat
                    val lon = point.Lon
                    // A NaN in either axis drops the point; kept points pass through
                    // CoordinateConverter before storage.
                    if (!lat.isNaN()
                        && !lon.isNaN()
                    ) {
                        // coordinates above 200 are invalid markers
                        if (lat > 200.0 || lon > 200.0) continue
                        val converted = CoordinateConverter.convert(lat, lon)
                        pointLatLngs.add(LatLng(converted.latitude, converted.longitude))
                    }
                }
            }
        }
        if (trackList.size > 0) {
            if (!trackList.trackList.isNullOrEmpty()) {
                val trackLatLngs = ArrayList<LatLng>()
                for (point in trackList.trackList as List<LatLonPoint>) {
                    val lat = point.Lat
                    val lon = point.Lon
                    // The track path uses the same NaN and above-200 filters as the labelled
                    // points.
                    if (!lat.isNaN()
                        && !lon.isNaN()
                    ) {
                        if (lat > 200.0 || lon > 200.0) continue
                        val converted = CoordinateConverter.convert(lat, lon)
                        trackLatLngs.add(LatLng(converted.latitude, converted.longitude))
                    }
                }
                try {
                    // local track names look like "<name>_<type>"
                    val match = Regex("(.*)_(\\w+)$").find(service.pendingRequests[service.counterZ])
                    // Greedy matching splits at the last underscore, e.g. "park_loop_6" gives name
                    // "park_loop" and type "6"; with no match both are null.
                    val (trackName, trackType) = Pair(match?.groupValues?.get(1), match?.groupValues?.get(2))
                    // Type codes map to planning types: "1" to 2, "6" to 1, "255" to 3, and "2" or
                    // anything else to 0.
                    val planningType = when (trackType) {
                        "1" -> 2
                        "2" -> 0
                        "6" -> 1
                        "255" -> 3
                        else -> 0
                    }
                    val savedBean = GpsAutomaticPlanningBean().n(TrackNameQuery(trackName))
                    val pointNameList = RealmList<String>()
                    pointNameList.addAll(pointNames)
                    // A pointId above 1000000 ends the call here, before saving, before counterZ
                    // advances and before any further request.
                    if (pointId > 1000000)
                        return
                    val pointIdList = RealmList<Int>()
                    pointIdList.addAll(pointIds)
                    // A non-null savedBean leaves the database as it is.
                    if (savedBean == null) {
                        val newBean = GpsAutomaticPlanningBean(
                            // The tree's bean: the file id keys it, the track and points go in
                            // flat lat/lng lists, isSwatch marks a track read from the watch (the
                            // bean keeps no point ids).
                            gpsIndex = pointId,
                            date = Date(),
                            latLngDataBean = LatLngUtils.toRealmList(trackLatLngs),
                            bleMac = BleDeviceManager.instance.getDeviceId(),
                            labelPoint = LatLngUtils.toRealmList(pointLatLngs),
                            name = trackName,
                            type = planningType,
                            isSwatch = true,
                            labelPointName = pointNameList,
                        )
                        newBean.q()
                        MainEventHandler.logDebugObject("trackListtrackList保存$newBean")
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // counterZ advances even when no route was saved, so the next call reads the next queued
        // name.
        service.counterZ++
        if (service.pendingList.isNotEmpty()) {
            // Nothing more is sent once retryCount2 has reached the list size.
            if (service.pendingList.size < service.retryCount2 + 1)
                return
            // Entries are taken from the end backward: with three files and retryCount2 at 0, 1, 2
            // the indexes are 2, 1, 0.
            val file = service.pendingList[service.pendingList.size - 1 - service.retryCount2]
            val fileLength = file["fileLength"] as Int
            val name = file["name"] as String
            val notModify = file["notModify"] as Int
            // A negative length or empty name returns without raising retryCount2, so the same
            // entry is picked on the next call.
            if (fileLength < 0)
                return
            if (name == "")
                return
            // The name is queued before sending so that a later call handling the response finds
            // it at its counterZ index.
            service.pendingRequests.add(name)
            service.sendCommand(com.obvelio.fundo.q_2.u().buildNamedCommand(0, name))
            // Both commands carry the same name; this delay suspends the coroutine rather than
            // blocking the thread.
            delay(1000L)
            service.sendCommand(com.obvelio.fundo.q_2.u().buildNamedCommand(1, name))
            MainEventHandler.logDebugObject(
                "获取本地轨迹信息响应namecontactsBytes2 name$name fileLength$fileLength notModify$notModify"
            )
            service.retryCount2++
        }
        MainEventHandler.logDebugObject(
            "trackListtrackList1==${service.pendingList.size} trackNameId${service.counterZ} trackListIndex${service.retryCount2}"
        )
        // With three files the check passes after the first two requests, posting the task, and
        // returns after the third, when retryCount2 reaches 3.
        if (service.pendingList.size - 1 < service.retryCount2)
            return
        Handler(Looper.getMainLooper()).postDelayed(DelayedTask(16, null, service), 3000L)
    }
}
