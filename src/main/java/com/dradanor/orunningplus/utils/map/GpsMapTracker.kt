/*
 * Records and displays a running route on a Huawei map, and manages the location, GNSS and
 * remote-config setup around it, all exposed through the generic DispatchRunnable names at the end
 * of the class. A shared instance comes from lazyTrackLock, and setMap must hand it the map before
 * any drawing, which also empties the route lists. During a session addPoint appends each fix to
 * trackPoints and polylinePoints, drawPolyline flushes the pending segment, updateCamera follows
 * the newest point, and showRouteBounds finishes with markers and an overview camera and then
 * empties both lists. startLocationListen and stopLocationListen bracket location updates, using
 * locationRequest as the started flag, while onGpsStatusChanged keeps gpsSignalLevel current for
 * resumeSport to send. The companion converts between LatLng values and flat latitude/longitude
 * lists and measures great-circle distances.
 */
package com.dradanor.orunningplus.utils.map

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.location.GpsStatus
import android.location.Location
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.fragment.app.FragmentManager
import app.bluetooth3.BluetoothCommandBuilder
import com.google.android.gms.internal.measurement.a5_2
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.huawei.hms.maps.model.PolylineOptions
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.details.sportDetails.share.SportShareActivity
import com.dradanor.orunningplus.function.main.startSport.SportLocationCallback2
import com.dradanor.orunningplus.function.weight.WeightPickerListener
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.service.LocationForegroundService
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.them.ThemeTextView
import coordinate.CoordinateUtils
import io.realm.RealmList
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sqrt
import core.BaseMarkerInterface
import time.TimeUtils
import java.util.AbstractList
import java.util.Date

class GpsMapTracker : DispatchRunnable, BaseMarkerInterface, GpsStatus.Listener {

    companion object {
        /**
         * One instance shared by all callers, built on first access with synchronized
         * initialization, so concurrent first reads get the same tracker.
         */
        @JvmField
        val lazyTrackLock = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GpsMapTracker()
        }

        @JvmStatic
        fun distanceBetween(startPoint: LatLng, endPoint: LatLng): Double {
            val R = 6371e3 // Earth radius in meters
            val phi1 = Math.toRadians(startPoint.latitude)
            val phi2 = Math.toRadians(endPoint.latitude)
            val deltaPhi = Math.toRadians(endPoint.latitude - startPoint.latitude)
            val deltaLambda = Math.toRadians(endPoint.longitude - startPoint.longitude)

            val a1 = Math.sin(deltaPhi / 2).pow(2.0) +
                    cos(phi1) * cos(phi2) *
                    Math.sin(deltaLambda / 2).pow(2.0)
            val c = 2 * Math.atan2(Math.sqrt(a1), Math.sqrt(1 - a1))

            return R * c
        }

        @JvmStatic
        fun trackDistance(track: List<LatLng>, point: LatLng?): Double {
            val R = 6371.0 // Earth radius in kilometers

            // This local helper works in kilometers and shadows the companion's meter-based
            // distanceBetween inside this function.
            fun distanceBetween(a: LatLng, b: LatLng): Double {
                val phi1 = Math.toRadians(a.latitude)
                val phi2 = Math.toRadians(b.latitude)
                val dPhi = Math.toRadians(b.latitude - a.latitude)
                val dLambda = Math.toRadians(b.longitude - a.longitude)

                val x = Math.sin(dPhi / 2).pow(2.0) +
                        cos(phi1) * cos(phi2) *
                        Math.sin(dLambda / 2).pow(2.0)
                val c = 2 * atan2(sqrt(x), sqrt(1 - x))

                return R * c
            }

            var distance = 0.0
            for (i in 1 until track.size) {
                val latLng = track[i - 1]
                distance += distanceBetween(latLng, track[i])
                // The check comes after adding, so the segment that reaches point is included in
                // the total.
                if (track[i] == point) break
            }
            return distance
        }

        @JvmStatic
        fun latLngToRealmList(point: LatLng?): RealmList<Double?> {
            return RealmList<Double?>().apply {
                add(point?.latitude)
                add(point?.longitude)
            }
        }

        @JvmStatic
        fun pointsToRealmList(mutableList: AbstractList<LatLng>): RealmList<Double?> {
            return RealmList<Double?>().apply {
                for (latLng in mutableList) {
                    add(latLng.latitude)
                    add(latLng.longitude)
                }
            }
        }

        @JvmStatic
        fun latLngListToRealmList(latLngList: ArrayList<LatLng>): RealmList<Double?> {
            return RealmList<Double?>().apply {
                for (latLng in latLngList) {
                    add(latLng.latitude)
                    add(latLng.longitude)
                }
            }
        }

        @JvmStatic
        fun realmListToLatLng(gps: List<Double?>?): LatLng? {
            if (gps != null && gps.size >= 2) {
                val lat = gps[0] as? Double
                val lng = gps[1] as? Double
                if (lat != null && lng != null) return LatLng(lat, lng)
            }
            return null
        }

        @JvmStatic
        fun toMapLatLng(gps: List<Double>?): LatLng? {
            if (gps == null || gps.size < 2) return null
            val wgsLat = gps[1].toDouble()
            val wgsLng = gps[0].toDouble()
            return if (!CoordinateUtils.outOfChina(wgsLat, wgsLng)) {
                val gcj = CoordinateUtils.wgs84ToGcj02(wgsLat, wgsLng)
                LatLng(gcj.latitude!!, gcj.longitude)
            } else {
                LatLng(wgsLat, wgsLng)
            }
        }

        @JvmStatic
        fun realmListToLatLngList(realmList: List<Double?>): ArrayList<LatLng> {
            val result = arrayListOf<LatLng>()
            for (i in 0 until realmList.size step 2) {
                val lat = realmList[i]!!
                val lng = realmList[i + 1]!!
                result.add(LatLng(lat, lng))
            }
            return result
        }

        /**
         * The view is wrapped in a FrameLayout before rendering. The descriptor keeps using the
         * bitmap, so it is not recycled.
         */
        @JvmStatic
        fun viewToBitmapDescriptor(context: Context, view: View): BitmapDescriptor {
            val frameLayout = FrameLayout(context)
            // The view must not already have a parent, since addView throws for a view attached
            // elsewhere.
            frameLayout.addView(view)
            frameLayout.isDrawingCacheEnabled = true
            val bitmap = MapTrackUtils.layoutToBitmap(frameLayout)
            // If layoutToBitmap returns null, the !! throws NullPointerException.
            return BitmapDescriptorFactory.fromBitmap(bitmap!!)
        }

        @JvmStatic
        fun toGoogleLatLng(latLng: LatLng?): com.google.android.gms.maps.model.LatLng? {
            if (latLng == null) return null
            return com.google.android.gms.maps.model.LatLng(latLng.latitude, latLng.longitude)
        }

    }

    /**
     * 获得轨迹点集合
     */
    val polylinePoints: ArrayList<LatLng> = arrayListOf()
    /**
     * Every accepted point of the current route, from setMap or the last showRouteBounds until
     * showRouteBounds clears it; polylinePoints holds only the part not yet drawn by drawPolyline.
     */
    val trackPoints: ArrayList<LatLng> = arrayListOf()
    /**
     * In degrees; a bearing change larger than this counts as a turn in updateCamera.
     */
    val bearingThreshold = 120f
    /**
     * Turns counted since the last camera rotation; updateCamera rotates and resets it once it
     * passes 5, and showRouteBounds resets it too.
     */
    var turnCount = 0
    /**
     * Zoom used by moveCameraTo and updateCamera; showRouteBounds replaces it with the zoom chosen
     * for the finished route.
     */
    var zoomLevel = 15f
    /**
     * Set by setMap; every map call in this class goes through ?., so drawing and camera calls do
     * nothing until then.
     */
    var map: HuaweiMap? = null
    /**
     * Assigned by attachContext and used by stopLocationListen to stop the service and by
     * fetchAaid.
     */
    var context: Context? = null
    /**
     * Set in startLocationListen; stopLocationListen checks isInitialized before using it.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationCallback: SportLocationCallback2
    /**
     * Doubles as the started flag: it is non-null once startLocationListen begins, and only
     * stopLocationListen resets it to null.
     */
    var locationRequest: LocationRequest? = null
    lateinit var gnssCallBack: GnssStatusCallback
    /**
     * Kept so onGpsStatusChanged can read satellite status and stopLocationListen can unregister
     * the GNSS callback.
     */
    var locationManager: LocationManager? = null
    //当前位置标记
    var marker: Marker? = null

    //运动开始的时间
    @JvmField var startDate = Date()
    /**
     * Session start in milliseconds; stopLocationListen derives elapsed seconds from it and then
     * sets it back to 0.
     */
    @JvmField var startTime = 0L
    /**
     * Bearing at the last camera rotation, which updateCamera compares each new bearing against.
     */
    var lastBearing = 0f
    /**
     * Latest known position, first seeded from the last known location; stopLocationListen saves
     * it with the final record and does not clear it.
     */
    @JvmField var currentPoint: LatLng? = null
    @JvmField var lastPoint: LatLng? = null
    @JvmField var sportId: Int = 0
    /**
     * Accumulated distance sent to the device and saved at stop; resumeSport restores it from the
     * last stored GPS record when the sport id changes.
     */
    @JvmField var distance: Float = 0f
    @JvmField var gpsSignalLevel = 0 //0 无信号，1 弱，2 中，3 强

    /**
     * resumeSport's calls on it are skipped while it is null, and stopLocationListen sets it back
     * to null.
     */
    var refreshTimer: a5_2? = null

    /**
     * Cached AGConnectConfig instance, read by loadRemoteConfigData.
     */
    private val getRemoteConfig: AGConnectConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AGConnectConfig.getInstance()
    }

    /**
     * Sets gpsSignalLevel from the satellites used in the current fix. SNR values of at least
     * 30, 20 or 15 are counted in the highest matching tier.
     */
    override fun onGpsStatusChanged(gpsStatusListener: Int) {
        // Only GPS_EVENT_SATELLITE_STATUS is handled; without a locationManager it returns and
        // leaves the level unchanged.
        when (gpsStatusListener) {
            GpsStatus.GPS_EVENT_SATELLITE_STATUS -> {
                val gpsStatus = locationManager?.getGpsStatus(null) ?: return
                val maxSatellites = gpsStatus.maxSatellites
                //信号强信号数量
                var freeCount = 0
                var weakCount = 0
                var strengthCount = 0
                val iters = gpsStatus.satellites.iterator()
                while (iters.hasNext()) {
                    val gpsSatellite = iters.next()
                    // Satellites not used in the fix are ignored, and each counted satellite lands
                    // in exactly one tier, so one with SNR 35 adds to freeCount only.
                    if (gpsSatellite.usedInFix()) {
                        val snr = gpsSatellite.snr
                        when {
                            snr >= 30f -> freeCount++
                            snr >= 20f -> weakCount++
                            snr >= 15f -> strengthCount++
                        }
                    }
                }
                // Picks the highest level whose own tier meets its count: 4 or more at SNR 30 and
                // up gives 3, 4 or more from 20 to under 30 gives 2, 6 or more from 15 to under 20
                // gives 1, otherwise 0. For example 3 satellites at 32 and 5 at 24 give level 2,
                // since the strong tier is one short and tiers are not combined.
                findIndicatorType@ for (type in 3 downTo 1) {
                    when (type) {
                        3 -> {
                            if (freeCount >= 4) {
                                gpsSignalLevel = type
                                break@findIndicatorType
                            }
                        }
                        2 -> {
                            if (weakCount >= 4) {
                                gpsSignalLevel = type
                                break@findIndicatorType
                            }
                        }
                        1 -> {
                            if (strengthCount >= 6) {
                                gpsSignalLevel = type
                            } else {
                                gpsSignalLevel = 0
                            }
                        }
                    }
                }
                LogConfig.d("GPS 卫星数量 onGpsStatusChanged $maxSatellites $gpsSignalLevel")
            }
        }
    }

    fun startLocationListen(context: Context) {
        // A non-null locationRequest means listening already started, so a second call returns at
        // once; because only stopLocationListen resets it, a call after a failed settings check
        // also returns early.
        if (locationRequest == null) {
            locationRequest = LocationRequest.create().apply {
                // 设置定位间隔(以毫秒为单位)
                setInterval(1000L * 5)
                setFastestInterval(1000L * 5)
                // 设置优先级
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            }
        } else {
            LogConfig.d("GPS startLocationListen 重复")
            return
        }
        // Registered on the system LocationManager, which is kept for onGpsStatusChanged and for
        // unregistering at stop.
        gnssCallBack = GnssStatusCallback(this, 1)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager = manager
        manager.registerGnssStatusCallback(gnssCallBack)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // The last known fix, if any, becomes the current point until updates arrive.
        fusedLocationClient.lastLocation.addOnCompleteListener { task ->
            val location = if (task.isSuccessful) task.result else null
            LogConfig.d("GPS last location $location")
            if (location != null) {
                currentPoint = LatLng(location.latitude, location.longitude)
            }
        }
        //回调
        locationCallback = SportLocationCallback2(this, 5)

        // 获取位置设置对象
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)
        val settingsClient = LocationServices.getSettingsClient(context)
        val task = settingsClient.checkLocationSettings(builder.build())
        // With the settings satisfied, the foreground service starts and requests the updates.
        task.addOnSuccessListener { startLocationService(context) }
        task.addOnFailureListener { LogConfig.d("GPS location settings not satisfied: ${it.message}") }
    }

    /**
     * On API 26 and later startForegroundService is used, which obliges the service to call
     * startForeground soon after starting; older versions use startService.
     */
    fun startLocationService(context: Context) {
        val serviceIntent = Intent(context, LocationForegroundService::class.java)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent)
        } else {
            context.startService(serviceIntent)
        }
    }

    fun stopLocationListen() {
        LogConfig.d("GPS stopLocationListen")
        val time = Date()
        // Writes one closing GPS record with the current position, -1 as the fourth argument, the
        // truncated distance, and the elapsed time in whole seconds from startTime; for example
        // 125400 ms elapsed gives 125.
        HealthRecordDao.saveGpsData(
            sportId,
            currentPoint?.latitude,
            currentPoint?.longitude,
            -1,
            distance.toInt(),
            null,
            ((TimeUtils.currentTimeMillis() - startTime) / 1000).toInt(),
            time
        )
        val timer = refreshTimer
        if (timer != null) {
            timer.x()
            refreshTimer = null
        }
        // Session fields return to idle values, so the next resumeSport with a non-zero id reloads
        // distance from storage, and clearing locationRequest lets startLocationListen run again.
        lastPoint = null
        sportId = 0
        startTime = 0L
        distance = 0f
        locationRequest = null
        // Service stop, update removal and GNSS unregistration share one try, so any exception,
        // including reading gnssCallBack before startLocationListen set it, is logged and skips
        // the remaining steps.
        try {
            if (::fusedLocationClient.isInitialized) {
                val intent = Intent(context, LocationForegroundService::class.java)
                context?.stopService(intent)
                fusedLocationClient.removeLocationUpdates(locationCallback)
                    .addOnCompleteListener { LogConfig.d("GPS location updates removed") }
            }
            val callback = gnssCallBack
            locationManager?.unregisterGnssStatusCallback(callback)
            locationManager = null
        } catch (e: Exception) {
            LogConfig.d("stopLocationListen ${e.message}")
        }
    }

    fun resumeSport(pointSize: Int, sportPlaneId: Int) {
        refreshTimer?.x()
        // After five minutes without an update the GPS level falls to 0.
        refreshTimer?.w(5 * 60L * 1000L, Runnable {
            LogConfig.d("GPS no location update for five minutes")
            gpsSignalLevel = 0
        })
        // Distance is reloaded only when the session id changes; repeating the call for the same
        // id keeps the in-memory distance. The newest stored record's distance is taken, so
        // records ending at 3200 set distance to 3200f, and no records give 0.
        if (sportId != sportPlaneId) {
            sportId = sportPlaneId
            //续传时从本地获取
            val localGpsList1 = HealthRecordDao.getGpsByIndex(sportId)
            if (localGpsList1.isNotEmpty()) {
                distance = localGpsList1.last().distance.toFloat()
                LogConfig.d("GPS sportData 继续运动 累计距离：$distance  ${localGpsList1.last().distance} $sportId")
            } else {
                distance = 0f
            }
        }
        LogConfig.d("GPS sportData 累计距离：$distance  0 $sportId")
        // With no signal the device gets 0 distance and level 0; otherwise it gets the truncated
        // distance and the level from 1 to 3.
        if (gpsSignalLevel == 0) {
            com.obvelio.fundo.q_2.y().sendCommand(BluetoothCommandBuilder.getInstance().buildGpsData(0, 0))
        } else {
            com.obvelio.fundo.q_2.y().sendCommand(BluetoothCommandBuilder.getInstance().buildGpsData(distance.toInt(), gpsSignalLevel))
        }
    }

    fun moveCameraTo(latLng: Double, lng: Double) {
        // Centers the map on the given point at the current zoomLevel without animation.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLng, lng), zoomLevel))
    }

    /**
     * Draws the pending segment in colour room, then keeps only the newest track point so the next
     * segment starts where this one ended: pending [A, B, C] is drawn and becomes [C], and a later
     * addPoint of D makes [C, D]. Nothing happens while trackPoints is empty.
     */
    fun drawPolyline(room: Int) {
        if (trackPoints.isEmpty()) return
        //绘制路线
        map?.apply {
            addPolyline(
                PolylineOptions()
                    .addAll(polylinePoints)
                    .width(5f)
                    .color(room)
            )

        }
        polylinePoints.clear()
        polylinePoints.add(trackPoints.last())
    }

    fun fetchAgcConfig() {
        val instance: AGConnectConfig = AGConnectConfig.getInstance()
        // An interval of 0 seconds asks for fresh values regardless of the last fetch; on success
        // they are applied immediately.
        val task = instance.fetch(0)
        task.addOnSuccessListener {
            //将获取的数据应用到当前的配置中
            instance.apply(it)
        }
        task.addOnFailureListener { LogConfig.d("AGConnectConfig fetch failed: ${it.message}") }
    }

    fun loadRemoteConfigData() {
        // Reads only values already applied by fetchRemoteConfig or fetchAgcConfig; this method
        // does not fetch.
        val remoteConfig = getRemoteConfig
        val results = remoteConfig.getValueAsString("fbrc_def")
        LogConfig.d("AGConnectConfig数据 $results")
        // xdevice is stored under json_str only when fbrc_def is exactly "0"; device_filter is
        // stored under device_json in every case, even when empty.
        if (results.isNotEmpty() && results == "0") {
            val json_str = remoteConfig.getValueAsString("xdevice")
            PrefsStore.putValue(json_str, "json_str")
            LogConfig.d("获取到AGConnectConfig数据 $json_str")
        } else {
            LogConfig.d("未获取到AGConnectConfig数据")
        }
        //设备列表
        val device_list = remoteConfig.getValueAsString("device_filter")
        PrefsStore.putValue(device_list, "device_json")
        LogConfig.d("设备列表：$device_list")
    }


    /**
     * Mode 2 skips the start marker; mode 1 adds only the start marker and returns with the route
     * kept; any other value adds the start marker, frames the route, adds the end marker and
     * clears the route. Nothing is drawn when trackPoints is empty.
     */
    fun showRouteBounds(isActivitySharing: Int) {
        if (trackPoints.isEmpty()) return
        if (isActivitySharing != 2) {
            val startLocationIcon: BitmapDescriptor = BitmapDescriptorFactory
                .fromResource(R.drawable.map_start)
            //添加开始地址点
            val startOption: MarkerOptions = MarkerOptions()
                .icon(startLocationIcon)
                .position(trackPoints.first())
                .draggable(false)
            map?.addMarker(startOption)
            if (isActivitySharing == 1) return
        }
        // The camera centres on the middle point by index, for example the 51st of 101 points, not
        // on the geographic midpoint.
        val midPointIndex = trackPoints.size / 2
        var newZoomLevel = 15f
        if (trackPoints.size > 1) {
            val startPoint = trackPoints.first()
            val endPoint = trackPoints.last()
            // Zoom comes from the straight-line gap between the first and last points, not the
            // path length, so a loop ending near its start gets 16. A gap of 6000 m passes the
            // 5000 check and gives 14, and a single point keeps 15.
            val results = FloatArray(1)
            // 计算第一个点和最后一个点之间的距离
            Location.distanceBetween(
                startPoint.latitude, startPoint.longitude,
                endPoint.latitude, endPoint.longitude, results
            )
            val totalDistance = results[0]
            val calculatedZoom = when {
                totalDistance > 20000 -> 10f
                totalDistance > 15000 -> 11f
                totalDistance > 12000 -> 12f
                totalDistance > 8000 -> 13f
                totalDistance > 5000 -> 14f
                totalDistance > 2000 -> 15f
                else -> 16f
            }
            LogConfig.d("打印距离：$totalDistance $calculatedZoom")
            newZoomLevel = calculatedZoom.coerceIn(10f, 18f)
        }
        //移动镜头
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(trackPoints[midPointIndex], newZoomLevel))
        // The chosen zoom becomes zoomLevel for later camera moves.
        zoomLevel = newZoomLevel
        //添加结束地址点
        val endLocationIcon: BitmapDescriptor = BitmapDescriptorFactory
            .fromResource(R.drawable.map_end)
        val endOption = MarkerOptions()
            .icon(endLocationIcon)
            .position(trackPoints.last())
            .draggable(false)
        map?.addMarker(endOption)
        //清除以下变量
        turnCount = 0
        trackPoints.clear()
        polylinePoints.clear()
    }

    fun addMapFragment(
        manage: FragmentManager,
        layout: Int,
        callback: Any
    ) {
        // callback is cast to OnMapReadyCallback, so any other type throws ClassCastException; it
        // receives the map once the fragment has one.
        val mapFragment = SupportMapFragment.newInstance()
        val fragmentTransaction = manage.beginTransaction()
        fragmentTransaction.add(layout, mapFragment)
        fragmentTransaction.commit()
        //回调
        mapFragment.getMapAsync(callback as OnMapReadyCallback)
    }

    fun addShareMap(
        relativeLayout: RelativeLayout,
        dataColorModel: DataColorModel,
        activity: SportShareActivity,
        isWholeRoute: Int,
    ) {
        // The renderer is registered to run once the map has finished loading; with no map,
        // nothing is registered.
        val huaweiMap = map
        huaweiMap?.setOnMapLoadedCallback(
            ShareLayoutRenderer(
                huaweiMap,
                relativeLayout,
                isWholeRoute,
                activity,
                this,
                dataColorModel,
                1
            )
        )
    }

    fun onBuildInfo(
        buildLevel: String,
        healthConnect: String,
    ) {
    }

    fun onDeviceVersion(
        btDevice: String,
        deviceName: String?,
        adapterID: String,
        curVersion: String,
    ) {
    }

    fun onRatingEvent(
        type: String,
        ratingTime: String,
        ratingValue: String?,
        ratingReachNum: String,
        ratingVersion: String,
    ) {
    }

    /**
     * Converts each GpsModel's lat and lon into a LatLngPoint in order; an empty list gives an
     * empty result.
     */
    fun gpsModelsToPoints(dbList: List<GpsModel>): List<LatLngPoint> {
        val points = mutableListOf<LatLngPoint>()
        var latLng = LatLng(0.0, 0.0)
        for (i in dbList.indices) {
            latLng = LatLng(dbList[i].lat, dbList[i].lon)
            points.add(LatLngPoint(latLng.latitude, latLng.longitude))
        }
        return points
    }

    fun fetchAaid() {
        // Uses the context stored by attachContext; the AAID result or failure is only logged.
        val hmsInstanceId = HmsInstanceId.getInstance(context)
        val id = hmsInstanceId.aaid
        id.addOnSuccessListener { LogConfig.d("AAID $it") }
        id.addOnFailureListener { LogConfig.d("AAID failed: ${it.message}") }
    }

    fun fetchRemoteConfig() {
        // 获取实例
        val instance: AGConnectConfig = AGConnectConfig.getInstance()
        val minutesSaved = instance.getValueAsString("remote_config_request_time")

        // 缓存时间（秒），配置值以小时为单位
        val cacheExpirationInSeconds = Ref.LongRef()
        // The value is read as hours: "3" gives 3 × 3600 = 10800 s, and an empty value gives the
        // 12-hour default of 43200 s. A non-numeric value makes toLong throw
        // NumberFormatException.
        cacheExpirationInSeconds.element = if (minutesSaved.isEmpty()) {
            12 * 60 * 60
        } else {
            minutesSaved.toLong() * 60 * 60
        }
        //判断是否首次启动，首次启动直接请求
        if (PrefsStore.getBoolean("IS_FIRST", true) || PrefsStore.getBoolean("HUAWEI_REMOTE_CONFIG_CHANGE", false)) {
            cacheExpirationInSeconds.element = 0
            PrefsStore.putValue(false, "HUAWEI_REMOTE_CONFIG_CHANGE")
        }
        // 设置默认配置
        instance.applyDefault(R.xml.remote_config_default_hms)
        // 更新云端配置
        val task = instance.fetch(cacheExpirationInSeconds.element)
        // The fetched values are applied at once.
        task.addOnSuccessListener {
            instance.apply(it)
            LogConfig.d("AGConnectConfig fetched (cache ${cacheExpirationInSeconds.element} s, remote $minutesSaved)")
        }
        task.addOnFailureListener { LogConfig.d("AGConnectConfig fetch failed: ${it.message}") }

        // The AAID request starts immediately, without waiting for the fetch to finish.
        fetchAaid()
    }

    fun attachContext(
        context: Context,
        allowShowGps: Boolean,
    ) {
        // Stores the context for fetchAaid and for stopLocationListen's service stop.
        this.context = context
    }

    fun setCrashlyticsEnabled(isOverseas: Boolean) {
        LogConfig.d("initCrashlytics $isOverseas")
    }

    fun initMaps(ctx: Context) {
        MapsInitializer.initialize(ctx, "LATEST")
    }

    fun addPoint(
        geWlLatitude: Double,
        geWlLongitude: Double,
    ) {
        // Each fix goes to both lists: trackPoints for the whole route, and polylinePoints for the
        // segment drawPolyline draws next.
        trackPoints.add(LatLng(geWlLatitude, geWlLongitude))
        polylinePoints.add(LatLng(geWlLatitude, geWlLongitude))
    }

    fun resetCamera() {
        // Jumps without animation to the fixed point at latitude -34, longitude 151, regardless of
        // the tracked route.
        val sydney = LatLng(-34.0, 151.0)
        map?.moveCamera(CameraUpdateFactory.newLatLng(sydney))
        // Zoom in, animating the camera.
        map?.animateCamera(CameraUpdateFactory.zoomTo(10.0f))
    }

    fun setMapEnabled(enabled: Boolean) {
    }

    override fun clear() {
        // Removes everything drawn on the map; the route lists and the marker reference are left
        // as they are.
        map?.clear()
    }

    fun removeMarker() {
        // Removing and nulling the marker lets updateCamera create a fresh one on its next call.
        marker?.remove()
        marker = null
    }

    fun realmListToPoints(gps: RealmList<Double?>): List<LatLngPoint> {
        val result = mutableListOf<LatLngPoint>()
        var point = LatLng(0.0, 0.0)
        // Same even-length, non-null latitude, longitude precondition as realmListToLatLngList,
        // with results returned as LatLngPoint values.
        for (index in 0 until gps.size step 2) {
            val lat = gps[index]!!.toDouble()
            val lng = gps[index + 1]!!.toDouble()
            point = LatLng(lat, lng)
            result.add(LatLngPoint(point.latitude, point.longitude))
        }
        return result
    }


    override fun setMap(map: Any) {
        // The argument must be a HuaweiMap or the cast throws; both route lists are emptied so
        // points from an earlier map are not drawn on the new one.
        this.map = map as HuaweiMap
        trackPoints.clear()
        polylinePoints.clear()
    }

    fun updateCamera(canUpdataDistance: Int) {
        if (trackPoints.isEmpty()) return
        // The new bearing runs from the second-to-last to the last point and stays 0 with a single
        // point; the marker is created on first use and moved afterwards.
        val newPoint = trackPoints.last()
        // Used as the animation duration in milliseconds when the camera does not rotate, twice
        // the argument: 500 gives 1000 ms.
        val index = canUpdataDistance * 2
        var bearing = 0f
        if (trackPoints.size >= 2) {
            val latestPoint = trackPoints.takeLast(2).first()
            val location1 = Location("").apply {
                latitude = latestPoint.latitude
                longitude = latestPoint.longitude
            }
            val location2 = Location("").apply {
                latitude = newPoint.latitude
                longitude = newPoint.longitude
            }
            bearing = location1.bearingTo(location2)
        }
        if (marker == null) {
            val option = MarkerOptions().position(newPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.check_select))
                .anchor(0.5f, 0.5f)
            marker = map?.addMarker(option)
        } else {
            marker?.position = newPoint
        }
        // The difference is normalized into [-180, 180), so abs gives the size of the turn. A turn
        // of -150° stays -150 and counts as a turn.
        var bearingDifference = bearing - lastBearing
        // For example lastBearing 170 and bearing -170 give -340, wrapped to 20, which is no turn,
        // while lastBearing 10 and bearing 170 give 160, which is.
        while (bearingDifference < 0) bearingDifference += 360f
        while (bearingDifference >= 360) bearingDifference -= 360f
        if (bearingDifference >= 180f) bearingDifference -= 360f
        if (abs(bearingDifference) > bearingThreshold) {
            turnCount++
        }
        // After six counted turns the camera turns to the current bearing over 3000 ms and
        // lastBearing moves to it; otherwise lastBearing is unchanged, so each new bearing is
        // compared with the one at the last rotation.
        if (turnCount > 5) {
            turnCount = 0
            // 创建一个 CameraPosition 对象
            val cameraPosition = CameraPosition.Builder()
                .target(LatLng(newPoint.latitude, newPoint.longitude)) // 设置目标位置
                .zoom(zoomLevel) // 设置缩放级别
                .bearing(bearing) // 设置地图的旋转角度
                .build()

            // 移动摄像头到指定的 CameraPosition
            map?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 3000, null)
            lastBearing = bearing
        } else {
            // 创建一个 CameraPosition 对象
            val cameraPosition = CameraPosition.Builder()
                .target(LatLng(newPoint.latitude, newPoint.longitude)) // 设置目标位置
                .zoom(zoomLevel) // 设置缩放级别
                .build()

            // 移动摄像头到指定的 CameraPosition
            map?.animateCamera(
                CameraUpdateFactory.newCameraPosition(cameraPosition),
                index, null
            )
        }
    }

    fun setMapLoadedCallback(
        noticeLayout: ScrollView,
        dataColorModel: DataColorModel,
        activity: BaseActivity<*>,
        lost: BaseActivity<*>,
    ) {
        val huaweiMap = map
        // The listener runs once the map has loaded; with no map, nothing is registered. lost is
        // passed as the third argument and activity as the sixth.
        huaweiMap?.setOnMapLoadedCallback(
            WeightPickerListener(
                huaweiMap,
                noticeLayout,
                lost,
                dataColorModel,
                this,
                activity,
                2
            )
        )
    }

    // 按主题设置对话框背景色和文字颜色
    fun applyDialogTheme(dialog: CommonDialog, context: Context?, model: DataColorModel?) {
        val editText = dialog.findViewById<EditText>(R.id.et_text)
        val title = dialog.findViewById<ThemeTextView>(R.id.title)
        val negative = dialog.findViewById<ThemeTextView>(R.id.negtive)
        val positive = dialog.findViewById<ThemeTextView>(R.id.positive)
        val message = dialog.findViewById<ThemeTextView>(R.id.message)
        val messageDescription = dialog.findViewById<ThemeTextView>(R.id.message_description)
        // Nothing changes unless model has a non-empty backGroundColorLists, and null views are
        // skipped. Theme "babyblue" takes text colours from navTextColor and any other theme from
        // globalTextColor, while the background always uses homeCellBackColor.
        if (!model?.backGroundColorLists.isNullOrEmpty()) {
            val layout = LayoutInflater.from(context).inflate(R.layout.common_dialog_layout, null)
            val dialogBackground = layout?.findViewById<View>(R.id.ll_dialog_bgk)
            if (model?.themeName != "babyblue") {
                (dialogBackground?.background as GradientDrawable)
                    .setColor(ZenmefenUtils.parseColorOrDefault(model?.homeCellBackColor))
                title?.setTextColor(ZenmefenUtils.parseColorOrDefault(model?.globalTextColor))
                negative?.setTextColor(ZenmefenUtils.parseColorOrDefault(model?.globalTextColor))
                positive?.setTextColor(ZenmefenUtils.parseColorOrDefault(model?.globalTextColor))
                editText?.setTextColor(ZenmefenUtils.parseColorOrDefault(model?.globalTextColor))
                message?.setTextColor(ZenmefenUtils.parseColorOrDefault(model?.globalTextColor))
                messageDescription?.setTextColor(ZenmefenUtils.parseColorOrDefault(model?.globalTextColor))
            } else {
                (dialogBackground?.background as GradientDrawable)
                    .setColor(ZenmefenUtils.parseColorOrDefault(model?.homeCellBackColor))
                title?.setTextColor(ZenmefenUtils.parseColorOrDefault(model?.navTextColor))
                negative?.setTextColor(ZenmefenUtils.parseColorOrDefault(model?.navTextColor))
                positive?.setTextColor(ZenmefenUtils.parseColorOrDefault(model?.navTextColor))
                editText?.setTextColor(ZenmefenUtils.parseColorOrDefault(model?.navTextColor))
                message?.setTextColor(ZenmefenUtils.parseColorOrDefault(model?.navTextColor))
                messageDescription?.setTextColor(ZenmefenUtils.parseColorOrDefault(model?.navTextColor))
            }
        }
    }

    // ---------------------------------------------------------------- DispatchRunnable
    // ConfigHolder forwards to the chosen server manager under these names; each runs the Huawei
    // step of the same job (SportMapTracker runs Google's).

    override fun init(context: Context) = initMaps(context)
    /**
     * attach begins location listening, and stop ends it through stopLocationListen.
     */
    override fun attach(context: Context) = startLocationListen(context)
    override fun configure(context: Context, adjusted: Boolean) = attachContext(context, adjusted)
    override fun setEnabled(isTalkBand: Boolean) = setMapEnabled(isTalkBand)
    override fun setVisible(dismiss: Boolean) = setCrashlyticsEnabled(dismiss)
    override fun start() = fetchRemoteConfig()
    override fun load() = fetchAaid()
    override fun refresh() = fetchAgcConfig()
    override fun pause() = loadRemoteConfigData()
    override fun stop() = stopLocationListen()
    override fun reset() = resetCamera()
    override fun release() = removeMarker()
    override fun bindView(scrollView: ScrollView, rv: DataColorModel, adjusted1: BaseActivity<*>, adjusted2: BaseActivity<*>) =
        setMapLoadedCallback(scrollView, rv, adjusted1, adjusted2)
    @Suppress("UNCHECKED_CAST")
    override fun filterItems(items: List<*>?): List<*> = gpsModelsToPoints(items as List<GpsModel>)
    @Suppress("UNCHECKED_CAST")
    override fun convertList(list: io.realm.q0_2?): List<*> = realmListToPoints(list as RealmList<Double?>)
    override fun drawShare(initLine: RelativeLayout, model: DataColorModel, activity: SportShareActivity, num: Int) =
        addShareMap(initLine, model, activity, num)
    override fun onDeviceUpdate(btDevice: String, deviceName: String?, adapterID: String, targetVersion: String) =
        onDeviceVersion(btDevice, deviceName, adapterID, targetVersion)
    override fun saveRating(type: String, ratingTime: String, ratingContent: String?, ratingReachNum: String, ratingVersion: String) =
        onRatingEvent(type, ratingTime, ratingContent, ratingReachNum, ratingVersion)
    override fun setBuildInfo(buildV2: String, levelV2: String) = onBuildInfo(buildV2, levelV2)
    override fun setIndex(number: Int) = drawPolyline(number)
    override fun setMode(model: Int) = showRouteBounds(model)
    /**
     * setStyle's argument becomes the non-rotating animation duration after doubling in
     * updateCamera.
     */
    override fun setStyle(styleDay: Int) = updateCamera(styleDay)
    /**
     * setLocation adds a route point, with altitude passed as latitude and longitude as longitude.
     */
    override fun setLocation(altitude: Double, longitude: Double) = addPoint(altitude, longitude)
    override fun setOffset(endTime: Double, mean: Double) = moveCameraTo(endTime, mean)
    /**
     * setSize passes paddingBottom as pointSize and paddingRight as the sport id that resumeSport
     * compares with sportId.
     */
    override fun setSize(paddingBottom: Int, paddingRight: Int) = resumeSport(paddingBottom, paddingRight)
    override fun showFragment(manager: FragmentManager, time: Int, realName: Any) = addMapFragment(manager, time, realName)
}
