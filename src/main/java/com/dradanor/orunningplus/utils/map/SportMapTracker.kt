/*
 * Draws a live sport route on a Google map and sends the running distance and GPS signal grade to
 * a Bluetooth device; it also starts and stops location tracking and wraps Firebase analytics,
 * remote config and messaging. Each fix goes through addTrackPoint into trackPoints (the whole
 * route) and polylinePoints (the segment not yet drawn). drawPolyline draws that segment,
 * updateCameraPosition follows the newest point, and drawRouteMarkers places the start and end
 * markers and empties both lists. startLocationListen and stopLocationUpdates bracket a session
 * and share sportId, totalDistance and the location objects, and the DispatchRunnable overrides at
 * the end forward each interface name to one of these methods.
 */
package com.dradanor.orunningplus.utils.map

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.GradientDrawable
import android.location.GpsStatus
import android.location.Location
import android.location.LocationManager
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.fragment.app.FragmentManager
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.bluetooth3.BluetoothCommandBuilder
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.details.sportDetails.share.SportShareActivity
import com.dradanor.orunningplus.function.main.startSport.SportLocationCallback
import com.dradanor.orunningplus.function.weight.WeightPickerListener
import com.dradanor.orunningplus.manager.HealthRecordDao
import logging.DebugLog
import com.dradanor.orunningplus.service.LocationForegroundService
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.q0_2
import core.BaseMarkerInterface
import java.util.Date
import kotlin.math.abs

/**
 * Implements DispatchRunnable so callers reach it through the generic names at the end, and
 * GpsStatus.Listener so onGpsStatusChanged can grade satellite reception into gpsSignalLevel.
 */
class SportMapTracker : DispatchRunnable, BaseMarkerInterface, GpsStatus.Listener {
    /**
     * Null until onMapReady; nearly every map call goes through ?. so it does nothing before then.
     */
    var map: GoogleMap? = null
    var appContext: Context? = null
    /**
     * Created on the first updateCameraPosition and moved on later calls; removeCheckMarker nulls
     * it so the next update creates a new marker.
     */
    var checkMarker: Marker? = null
    /**
     * Changed only on a forced camera reset, so each turn is measured against the heading of the
     * last reset, not the previous fix.
     */
    var lastBearing = 0f
    /**
     * Counts updates whose turn exceeds bearingThreshold; the third such update forces a reset,
     * and both the reset and drawRouteMarkers set it back to 0.
     */
    var offRouteCount = 0
    /**
     * 0 to 3, written by onGpsStatusChanged and read by updateSportData.
     */
    @JvmField var gpsSignalLevel = 0
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationCallback: SportLocationCallback
    var locationManager: LocationManager? = null

    @JvmField var lastLocation: LatLng? = null
    /**
     * Loaded from the last stored GPS row whenever sportId changes, sent to the device as an Int,
     * then saved and zeroed by stopLocationUpdates.
     */
    @JvmField var totalDistance = 0f
    /**
     * stopLocationUpdates subtracts this from the current time to get the session length in
     * seconds.
     */
    @JvmField var startTimeMillis = 0L
    /**
     * Set back to 0 at stop, so the next updateSportData with a non-zero index reloads the
     * distance.
     */
    @JvmField var sportId = 0
    lateinit var gnssCallBack: GnssStatusCallback
    var locationTimeout: a5_2? = null
    /**
     * Also acts as the started flag: startLocationListen returns early while it is non-null, and
     * only stopLocationUpdates clears it.
     */
    var locationRequest: LocationRequest? = null


    // 记录最后一个位置
    @JvmField var lastLatLng: LatLng? = null
    /**
     * After each drawPolyline this keeps the last drawn point, so the next segment joins the
     * previous one.
     */
    val polylinePoints = arrayListOf<LatLng>()
    /**
     * The full route since the last drawRouteMarkers or onMapReady; drawing, markers and camera
     * following all read its first and last entries.
     */
    val trackPoints = arrayListOf<LatLng>()
    /**
     * A turn in degrees; see the fold in updateCameraPosition.
     */
    val bearingThreshold = 120f

    /**
     * Written by drawRouteMarkers and reused by the camera follow in updateCameraPosition and by
     * moveCamera.
     */
    var zoomLevel = 15f
    @get:JvmName("remoteConfigValue")
    private val remoteConfig: FirebaseRemoteConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FirebaseRemoteConfig.getInstance() }
    private val analytics: FirebaseAnalytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Falls back to AppContextHolder when initMapSdk has not yet set appContext; the lazy
        // value keeps whichever context was used first.
        FirebaseAnalytics.getInstance(appContext ?: AppContextHolder.getAppContext())
    }
    @JvmField var startDate = Date()

    /**
     * The lazy holder builds the instance on first access under a lock, so every caller shares the
     * same lists, marker and session state.
     */
    companion object {
        /** The Google map tracker (one per process). */
        val instance: SportMapTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SportMapTracker() }
    }


    /** Analytics starts collecting with the app's version as a user property. */
    fun initAnalytics() {
        analytics.setAnalyticsCollectionEnabled(true)
        DebugLog.d("Installation ID: analytics collecting")
    }

    /**
     * Each element must be a Double, or the cast throws.
     */
    fun toLatLngList(coordinates: q0_2): List<LatLngPoint> {
        val pathList = ArrayList<LatLngPoint>()
        val initLatLng = LatLng(0.0, 0.0)
        // 列表按 纬度、经度 成对存放
        for (i in 0 until coordinates.size step 2) {
            // For a list of size 6, i takes 0, 2 and 4, giving three points in list order.
            val lat: Double = coordinates[i] as Double
            val lng: Double = coordinates[i + 1] as Double
            val lineShape = LatLng(lat, lng)
            val latLngPoint = LatLngPoint(lineShape.latitude, lineShape.longitude)
            pathList.add(latLngPoint)
        }
        return pathList
    }

    /**
     * Builds one LatLngPoint per GpsModel, in order, from its lat and lon; an empty list gives an
     * empty result.
     */
    fun convertToPoints(list: List<GpsModel>): List<LatLngPoint> {
        val result = ArrayList<LatLngPoint>()
        val last = LatLng(0.0, 0.0)
        for (point in list) {
            val raw = LatLng(point.lat, point.lon)
            result.add(LatLngPoint(raw.latitude, raw.longitude))
        }
        return result
    }

    fun captureMapSnapshot(
        mapContainer: ScrollView,
        colorModel: DataColorModel,
        dataList: BaseActivity<*>,
        thisRef: BaseActivity<*>
    ){

        // With no map yet, nothing is set up and no snapshot follows.
        val mapdel = map ?: return
        val callback = WeightPickerListener(mapdel, mapContainer, thisRef, colorModel, this@SportMapTracker, dataList, 1)
        // 请求地图快照: the snapshot is taken once the map has loaded its tiles.
        mapdel.setOnMapLoadedCallback { callback.onMapLoaded() }
    }

    /** Crash reporting is not part of this build; the choice is only logged, as on Huawei's side. */
    fun setCrashlyticsEnabled(enabled: Boolean) {
        DebugLog.d("initCrashlytics $enabled")
    }

    /**
     * Jumps at once to a fixed coordinate and then animates the zoom to 10; both steps do nothing
     * without a map.
     */
    fun moveToDefaultLocation() {
        val latLng = LatLng(-34.0, 151.0)
        this.map?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        this.map?.animateCamera(CameraUpdateFactory.zoomTo(10f))
    }
    fun drawPolyline(colorInt: Int) {
        // The early return keeps last() below from throwing on an empty list.
        if (trackPoints.isEmpty()) return

        val map = this.map
        if (map != null) {
            // The whole pending segment is drawn as one 10-pixel line in the given color.
            map.addPolyline(PolylineOptions().addAll(polylinePoints).width(10f).color(colorInt))
        }

        // 更新绘制起点
        polylinePoints.clear()
        polylinePoints.add(trackPoints.last())
    }

    /**
     * Type 1 adds only the start marker and keeps the lists; type 2 only fits the camera and adds
     * the end marker; any other value does both, and every value except 1 clears the lists.
     */
    fun drawRouteMarkers(sportType:Int) {
        if (trackPoints.isEmpty()) return
        if(sportType!=2){
            // 添加起点标记
            val startIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_start)
            map?.addMarker(MarkerOptions().position(trackPoints.first()).icon(startIcon).draggable(false))
        }
        if(sportType!=1){
            // 取中间点作为镜头中心
            val midPoint = trackPoints[trackPoints.size / 2]

            // 根据起点到终点的距离调整缩放等级
            val newZoom = when {
                trackPoints.size > 1 -> {
                    val first = trackPoints.first()
                    val last = trackPoints.last()
                    val results = FloatArray(1)
                    // Straight-line distance from the first to the last point, not the path
                    // length, so a loop that ends near its start gets the closest zoom.
                    Location.distanceBetween(first.latitude, first.longitude, last.latitude, last.longitude, results)
                    val maxDistance = results[0]

                    when {
                        maxDistance > 20000 -> 10f  // 20km+ 显示城市间
                        maxDistance > 15000 -> 11f  // 15-20km 显示城区
                        maxDistance > 12000 -> 12f  // 12-15km 显示街道
                        maxDistance > 8000 -> 13f   // 8-12km 显示社区
                        // For example, 6000 m between start and end falls past the 8000 and 12000
                        // checks and gets zoom 14.
                        maxDistance > 5000 -> 14f   // 5-8km 显示详细路径
                        maxDistance > 2000 -> 15f   // 2-5km 显示完整轨迹
                            else -> 16f                      // 短轨迹保持精细
                    }.also {
                        DebugLog.d("打印距离："+maxDistance+" "+it)
                    }
                }
                else -> 15f  // 单点使用默认缩放
            }.coerceIn(10f, 18f)  // 限制缩放范围

            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(midPoint, newZoom))
            // Stored so later camera follows and moveCamera keep the zoom chosen for the route.
            zoomLevel = newZoom

            // 添加终点标记
            val endIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_end)
            map?.addMarker(MarkerOptions().position(trackPoints.last()).icon(endIcon).draggable(false))
            // Clearing here lets the next session start with no old points or turn count.
            offRouteCount = 0
            trackPoints.clear()
            polylinePoints.clear()
        }
    }

    fun initMapSdk( context: Context?) {

        // Kept for the analytics context and for stopService in stopLocationUpdates.
        appContext=context
        MapsInitializer.initialize(context)
        // Always passes true, so the log always reports the latest renderer.
        onRendererInitialized(true)

    }

    fun addShareLayout(
        mapContainer: RelativeLayout,
        colorModel: DataColorModel,
        dataList: SportShareActivity,
        type: Int
    ) {
        // Same pattern as captureMapSnapshot, except the ShareLayoutRenderer itself is the loaded
        // callback; nothing happens without a map.
        val mapdel = map ?: return
        val callback = ShareLayoutRenderer(mapdel, mapContainer, type, dataList, this, colorModel, 0)
        // 请求地图快照, once the map has loaded.
        mapdel.setOnMapLoadedCallback(callback)
    }

    fun onMapReady(map: Any) {
        // Anything other than a GoogleMap makes this cast throw.
        this.map = map as GoogleMap
        // Points from before the map was ready are discarded so they are not drawn onto the new
        // map.
        trackPoints.clear()
        polylinePoints.clear()
    }

    fun fetchConfig() {
        val period = getRemoteConfig().getString("remote_config_request_time")
        // Hours are turned into seconds: "6" gives 21600, an empty value gives 43200, and a
        // non-numeric value makes toLong throw.
        val intervalSeconds =  if (period.isEmpty()) 12 * 60 * 60L else period.toLong()* 60 *60; // 默认12小时
        DebugLog.d("remote config fetch, minimum interval $intervalSeconds s")
        // The values are in place once fetched, so they are applied at once.
        TrackerTaskListener(this, 1).run()
    }

    fun getRemoteConfig(): FirebaseRemoteConfig = remoteConfig

    fun syncFirebaseConfig() {
        val config = getRemoteConfig()

        val fbrcDef = config.getString("fbrc_def")
        // The xdevice value is stored only when fbrc_def is exactly "0"; any other value,
        // including an empty one, leaves the stored json_str as it was.
        if (fbrcDef.isNotEmpty() && fbrcDef == "0") {
            val realConfig = config.getString("xdevice")
            PrefsStore.saveString(realConfig, "json_str")
            DebugLog.d("获取到firebase数据 ")
        } else {
            DebugLog.d("未获取到firebase数据 ")
        }

        val deviceFilter = config.getString("device_filter")
        // Unlike xdevice, device_filter is stored on every call, even when it is empty.
        PrefsStore.saveString(deviceFilter, "device_json")
        DebugLog.d("设备列表："+deviceFilter)
    }

    fun addTrackPoint(lat: Double, lon: Double) {
        // The same coordinate goes into both lists; nothing is drawn until drawPolyline runs.
        trackPoints.add(LatLng(lat, lon));

        // 添加到待绘制节点
        polylinePoints.add(LatLng(lat, lon));
    }

    fun addMapFragment(
        supportFragmentManager: FragmentManager,
        mapId: Int,
        callback: Any
    ) {
        // mapId is the container view the new fragment is added to.
        val mapFragment = SupportMapFragment()

        supportFragmentManager.beginTransaction().run {
            add(mapId, mapFragment)
            commit()
        }

        // The ready callback is registered right after commit(). commit() is asynchronous, so the
        // fragment may not be attached yet.
        // Screens that take the app's map wrapper (app.maps.OnMapReadyCallback2: replay, share) get the map wrapped.
        mapFragment.getMapAsync(callback as? OnMapReadyCallback ?: OnMapReadyCallback { (callback as app.maps.OnMapReadyCallback2).onMapReady2(MapHelper.instance.wrap(it)) })
    }

    fun onRendererInitialized(latest: Boolean) {
        when (latest) {
            false -> Log.d("MapsDemo", "The legacy version of the renderer is used.")
            true -> Log.d("MapsDemo", "The latest version of the renderer is used.")
        }
    }

    /** applyDialogTheme, under the name the share snapshot listener calls. */
    fun updateDialogColors(dialog: CommonDialog, context: Context, colorModel: DataColorModel?) =
        applyDialogTheme(dialog, context, colorModel)

    fun applyDialogTheme(
        dialog: CommonDialog,
        context: Context,
        colorModel: DataColorModel?
    ) {
        // Any view missing from the dialog's layout is null, and the ?. calls below skip it.
        val editText = dialog.findViewById<EditText>(R.id.et_text)
        val titleTv = dialog.findViewById<ThemeTextView>(R.id.title)
        val negativeTv = dialog.findViewById<ThemeTextView>(R.id.negtive)
        val positiveTv = dialog.findViewById<ThemeTextView>(R.id.positive)
        val messageTv = dialog.findViewById<ThemeTextView>(R.id.message)
        val messageTv1 = dialog.findViewById<ThemeTextView>(R.id.message_description)


        // With a null model or an empty background list, the dialog keeps its current colors.
        if(!colorModel?.backGroundColorLists.isNullOrEmpty()){
            var cardView = LayoutInflater.from(context).inflate(R.layout.common_dialog_layout, null)
            var card = cardView?.findViewById<View>(R.id.ll_dialog_bgk)
            // Either way the background uses homeCellBackColor; text uses navTextColor unless the
            // tab bar is "babyblue", in which case it uses changeImageColor.
            if(colorModel?.tabbarBackgroundColor != "babyblue" ){
                (card?.background as GradientDrawable).setColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                titleTv?.setTextColor(ZenmefenUtils.parseColor(colorModel?.navTextColor))
                negativeTv?.setTextColor(ZenmefenUtils.parseColor(colorModel?.navTextColor))
                positiveTv?.setTextColor(ZenmefenUtils.parseColor(colorModel?.navTextColor))
                editText?.setTextColor(ZenmefenUtils.parseColor(colorModel?.navTextColor))
                messageTv?.setTextColor(ZenmefenUtils.parseColor(colorModel?.navTextColor))
                messageTv1?.setTextColor(ZenmefenUtils.parseColor(colorModel?.navTextColor))
            }else{
                (card?.background as GradientDrawable).setColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                titleTv?.setTextColor(ZenmefenUtils.parseColor(colorModel?.changeImageColor))
                negativeTv?.setTextColor(ZenmefenUtils.parseColor(colorModel?.changeImageColor))
                positiveTv?.setTextColor(ZenmefenUtils.parseColor(colorModel?.changeImageColor))
                editText?.setTextColor(ZenmefenUtils.parseColor(colorModel?.changeImageColor))
                messageTv?.setTextColor(ZenmefenUtils.parseColor(colorModel?.changeImageColor))
                messageTv1?.setTextColor(ZenmefenUtils.parseColor(colorModel?.changeImageColor))
            }

        }
    }

    fun initRemoteConfig() {
        val period = getRemoteConfig().getString("remote_config_request_time")
        // Same hours-to-seconds rule as fetchConfig, here written only to the log.
        val intervalSeconds = if (period.isEmpty()) 12 * 60 * 60L else period.toLong()*60*60 // 默认12小时
        // The defaults come from res/xml/remote_config_default; fetched values replace them.
        val config = getRemoteConfig()
        DebugLog.d("remote config ready, minimum fetch interval $intervalSeconds s, fbrc_def=${config.getString("fbrc_def")}")

        DebugLog.d("Installation ID11: ")
        initAnalytics()
        // runCatching swallows any exception from the analytics call, so startup continues.
        runCatching {
            analytics.a("appver", 25062110.toString())
        }
    }

    /**
     * dataSize only sets the length of the smooth follow animation, at 2 ms per unit.
     */
    fun updateCameraPosition( dataSize: Int) {
        if (trackPoints.isEmpty()) return

        // 当前点
        val currentPoint = trackPoints.last()
        // 动态计算朝向
        val bearing =  if (trackPoints.size >= 2 ){
            val startPoint = trackPoints[trackPoints.size - 2]

            // 创建虚拟Location对象计算方位角
            val startLoc = Location("").apply {
                latitude = startPoint.latitude
                longitude = startPoint.longitude
            }
            val endLoc = Location("").apply {
                latitude = currentPoint.latitude
                longitude = currentPoint.longitude
            }
            // Location.bearingTo gives degrees east of true north, so a step due east gives about
            // 90.
            startLoc.bearingTo(endLoc)
        } else {
            0f  // 默认朝北
        }

        val marker = checkMarker
        if (marker == null) {
            val options = MarkerOptions().position(currentPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.check_select))
                .anchor(0.5f, 0.5f)
            // Without a map this stays null, and the next call tries again; a new marker starts
            // unrotated.
            checkMarker = map?.addMarker(options)
        } else {
            marker.position = currentPoint
            // 更新朝向
            checkMarker?.setRotation(bearing)
        }

        // 计算转向角度差（考虑0-360循环）
        var bearingDiff = bearing - lastBearing
        // Folds the raw difference into [-180, 180) so abs() below measures the turn either way; e.g.
        // bearing 10 with lastBearing 350 gives -340, which becomes 20.
        while (bearingDiff < -180f) {
            bearingDiff += 360f
        }
        while (bearingDiff >= 180f) {
            bearingDiff -= 360f
        }

        // Because bearingDiff is in [-180, 180), a small left turn stays a small
        // difference: 350 to 340 gives -10, which stays under the 120 threshold.
        if (abs(bearingDiff) > bearingThreshold) {
            offRouteCount++
        }

        // 强制复位逻辑
        if (offRouteCount > 2) {

            offRouteCount = 0
            val newPosition = CameraPosition(
                LatLng(currentPoint.latitude, currentPoint.longitude),
                zoomLevel,
                0f,  // 倾斜角度
                bearing // 立即复位到当前行驶方向
            )

            animateCamera(
                newPosition,
                2000  // 动画时长2秒
            )

            lastBearing = bearing
        } else {
            // 在线路范围内：平滑跟随不旋转地图
            animateCamera(
                CameraPosition(
                    LatLng(currentPoint.latitude, currentPoint.longitude),
                    zoomLevel,
                    0f,
                    0f  // tracking模式不旋转
                ),
                dataSize * 2
            )
        }
    }

    fun animateCamera(
        cameraPosition: CameraPosition?,
        durationMs: Int
    ) {
        // Without a map the call is dropped.
        val map = this.map ?: return
        // 由 CameraPosition 构造镜头更新
        // The camera update, the duration and no callback: no completion is reported.
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), durationMs, null)
    }

    override fun clear() {
        // Removes every marker and line from the map; the point lists are left as they are.
        map?.clear()
    }

    fun setDataCollectionEnabled(enabled: Boolean) {
        analytics.setAnalyticsCollectionEnabled(enabled)
    }

    fun moveCamera(lat: Double, lon: Double) {
        val latLng = LatLng(lat, lon)
        // Moves at once, with no animation, at the stored zoomLevel.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
    }

    fun updateSportData(type:  Int,dataSize: Int) {
        locationTimeout?.x()
        locationTimeout?.w(300000L, TrackerTaskListener(this, 0))

        // The stored distance is reloaded only when the index changes, so repeated calls for the
        // same sport keep adding to the in-memory total.
        if (sportId != dataSize) {
            sportId = dataSize
            val gpsList = HealthRecordDao.getGpsByIndex(sportId)
            if (gpsList.isNotEmpty()) {
                // Resumes from the newest stored row, so a sport that is restarted continues its
                // distance instead of starting at 0.
                totalDistance = gpsList.last().distance.toFloat()
                DebugLog.d("GPS sportData 继续运动 累计距离：$totalDistance  ${gpsList.last().distance} $sportId")

            }else{
                totalDistance=0f
            }
        }
        DebugLog.d("GPS sportData 累计距离：$totalDistance  0 $sportId")
        // With no usable signal, the device is sent (0, 0) whatever the distance; otherwise the
        // distance is truncated, e.g. 1234.7 becomes 1234.
        if (gpsSignalLevel==0){
            com.obvelio.fundo.q_2.y().sendCommand(BluetoothCommandBuilder.getInstance().buildGpsData(0, 0))
        }else{
            com.obvelio.fundo.q_2.y().sendCommand(BluetoothCommandBuilder.getInstance().buildGpsData(totalDistance.toInt(), gpsSignalLevel))
        }
    }

    fun startLocationListen(context: Context) {
        // locationRequest is set before the settings check below, so even a failed check blocks
        // later calls until stopLocationUpdates clears it.
        if (locationRequest != null) {
            DebugLog.d("GPS startLocationListen 重复")
            return
        }

        // The request interval is 5000 ms, at high accuracy.
        locationRequest = LocationRequest.create().apply {
            setInterval(5000L)
            setFastestInterval(5000L)
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
        gnssCallBack=GnssStatusCallback(this, 0)
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Registered before the fused client is set up; stopLocationUpdates removes it with the
        // same gnssCallBack object.
        locationManager!!.registerGnssStatusCallback(gnssCallBack)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        fusedLocationClient.lastLocation
            .addOnCompleteListener(TrackerTaskListener(this, 0));

        // Created here, before the service starts, so stopLocationUpdates can pass the same object
        // to removeLocationUpdates.
        locationCallback=SportLocationCallback(this, 5);
        val settingsTask = LocationServices.getSettingsClient(context)
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!).build())
        // With the settings satisfied, the foreground service starts and requests the updates.
        settingsTask.addOnSuccessListener { startLocationService(context) }
        // On failure only a log line is written; no service is started.
        settingsTask.addOnFailureListener { DebugLog.d("GPS location settings not satisfied: ${it.message}") }
    }

    fun startLocationService(context: Context) {
        val serviceIntent = Intent(context, LocationForegroundService::class.java)
        // From Android O a started foreground service must call startForeground soon, or the
        // system stops it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent)
        } else {
            context.startService(serviceIntent)
        }
    }

    override fun onGpsStatusChanged(event: Int) {
        when (event) {
            // Other GPS events are ignored and leave gpsSignalLevel unchanged.
            GpsStatus.GPS_EVENT_SATELLITE_STATUS -> {
                val gpsStatus = this.locationManager?.getGpsStatus(null)

                gpsStatus ?: return

                // The maximum satellite count is only logged.
                val maxSatellites = gpsStatus.maxSatellites
                var cnt500 = 0
                var cnt200 = 0
                var cnt60 = 0

                gpsStatus.satellites.forEach {
                    if (it.usedInFix()) {
                        // The SNR falls into the highest bucket it reaches: 30, 20 or 15. A value
                        // such as 31 counts at 30, and one below 15 is not counted.
                        when {
                            it.snr >= 30f -> cnt500++
                            it.snr >= 20f -> cnt200++
                            it.snr >= 15f -> cnt60++
                        }
                    }
                }

                // The bands do not add up: 3 satellites at 35 and 3 at 25 give cnt500 3 and cnt200
                // 3, so the level is 0.
                gpsSignalLevel = when {
                    cnt500 >= 4 -> 3
                    cnt200 >= 4 -> 2
                    cnt60 >= 6 -> 1
                    else -> 0
                }

                DebugLog.d("GPS 卫星数量 onGpsStatusChanged $maxSatellites $gpsSignalLevel")
            }
        }
    }

    /**
     * The four values are passed to analytics under fixed keys, unchanged; protoId may be null.
     */
    fun logBluetoothInfo(btDevice: String, protoId: String?, adapterID: String, curVersion: String) {
        analytics.a("btdevice",btDevice)
        analytics.a("protoID",protoId)
        analytics.a("adapterID",adapterID)
        analytics.a("curVersion", curVersion)
    }

    /**
     * Passes the SDK level and health connect values to analytics under fixed keys.
     */
    fun logSdkInfo(buildLevel: String, healthConnect: String) {
        analytics.a("android_sdk_level", buildLevel)
        analytics.a("healthconnect", healthConnect)
    }

    /**
     * Passes each rating field to analytics under its own fixed key; ratingEvent may be null.
     */
    fun logRatingEvent(
        type: String,
        ratingTime: String,
        ratingEvent: String?,
        ratingReachNum: String,
        ratingVersion: String
    ) {
        analytics.a("ratingType",type)
        analytics.a("ratingTime",ratingTime)
        analytics.a("ratingEvent",ratingEvent)
        analytics.a("ratingReachNum",ratingReachNum)
        analytics.a("ratingVersion",ratingVersion)
    }

    /**
     * context is not used; with enabled false no token is requested.
     */
    fun requestPushToken(context: Context, enabled: Boolean) {
        if (!enabled) return
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            DebugLog.d("push token ${if (it.isSuccessful) it.result else it.exception}")
        }
    }

    fun removeCheckMarker() {
        // Nulling lets the next updateCameraPosition create a new marker.
        checkMarker?.remove()
        checkMarker = null
    }

    fun stopLocationUpdates() {

        // 结束运动时记录数据
        DebugLog.d("GPS stopLocationListen");
        val endDate = Date()
        // The record is saved before the fields below are reset, so it carries this session's
        // index, last position, distance and elapsed seconds; e.g. 95500 ms elapsed gives 95.
        HealthRecordDao.saveGpsData(
            sportId,
            lastLatLng?.latitude,
            lastLatLng?.longitude,
            -1,
            totalDistance.toInt(),
            null,
            ((System.currentTimeMillis() - startTimeMillis) / 1000).toInt(),
            endDate,
        )
        locationTimeout?.x()
        locationTimeout = null

        totalDistance = 0f
        startTimeMillis = 0
        sportId = 0

        lastLocation = null
        // Clearing the request lets the next startLocationListen run in full.
        locationRequest = null

        try {
            // Both the service stop and the update removal are skipped when startLocationListen
            // never created the client.
            if (this::fusedLocationClient.isInitialized) {
                val serviceIntent = Intent(appContext, LocationForegroundService::class.java)
                appContext?.stopService(serviceIntent)
                fusedLocationClient.removeLocationUpdates(locationCallback)
            }
            // If startLocationListen never ran, reading this lateinit field throws, and the catch
            // below logs it.
            val gnssCallback = gnssCallBack

            locationManager?.unregisterGnssStatusCallback(gnssCallback)
            locationManager = null
        } catch (e: Exception) {
            DebugLog.d("stopLocationListen ${e.message}")
        }
    }

    // ---------------------------------------------------------------- DispatchRunnable
    // ConfigHolder forwards to the chosen server manager under these names; each runs the Google
    // step of the same job (GpsMapTracker runs Huawei's).

    override fun init(context: Context) = initMapSdk(context)
    override fun attach(context: Context) = startLocationListen(context)
    override fun configure(context: Context, adjusted: Boolean) = requestPushToken(context, adjusted)
    override fun setEnabled(isTalkBand: Boolean) = setDataCollectionEnabled(isTalkBand)
    override fun setVisible(dismiss: Boolean) = setCrashlyticsEnabled(dismiss)
    override fun start() = initRemoteConfig()
    override fun load() = initAnalytics()
    override fun refresh() = fetchConfig()
    override fun pause() = syncFirebaseConfig()
    override fun stop() = stopLocationUpdates()
    override fun reset() = moveToDefaultLocation()
    override fun release() = removeCheckMarker()
    override fun bindView(scrollView: ScrollView, rv: DataColorModel, adjusted1: BaseActivity<*>, adjusted2: BaseActivity<*>) =
        captureMapSnapshot(scrollView, rv, adjusted1, adjusted2)
    @Suppress("UNCHECKED_CAST")
    override fun filterItems(items: List<*>?): List<*> = convertToPoints(items as List<GpsModel>)
    /**
     * A null list throws here.
     */
    override fun convertList(list: q0_2?): List<*> = toLatLngList(list!!)
    override fun drawShare(initLine: RelativeLayout, model: DataColorModel, activity: SportShareActivity, num: Int) =
        addShareLayout(initLine, model, activity, num)
    override fun onDeviceUpdate(btDevice: String, deviceName: String?, adapterID: String, targetVersion: String) =
        logBluetoothInfo(btDevice, deviceName, adapterID, targetVersion)
    override fun saveRating(type: String, ratingTime: String, ratingContent: String?, ratingReachNum: String, ratingVersion: String) =
        logRatingEvent(type, ratingTime, ratingContent, ratingReachNum, ratingVersion)
    override fun setBuildInfo(buildV2: String, levelV2: String) = logSdkInfo(buildV2, levelV2)
    override fun setIndex(number: Int) = drawPolyline(number)
    override fun setMode(model: Int) = drawRouteMarkers(model)
    override fun setStyle(styleDay: Int) = updateCameraPosition(styleDay)
    /**
     * The first argument is used as the latitude.
     */
    override fun setLocation(altitude: Double, longitude: Double) = addTrackPoint(altitude, longitude)
    /**
     * The first argument is the latitude, the second the longitude.
     */
    override fun setOffset(endTime: Double, mean: Double) = moveCamera(endTime, mean)
    override fun setMap(config: Any) = onMapReady(config)
    /**
     * The second argument becomes the sport index in updateSportData.
     */
    override fun setSize(paddingBottom: Int, paddingRight: Int) = updateSportData(paddingBottom, paddingRight)
    /**
     * The second argument is the id of the container the map fragment is added to.
     */
    override fun showFragment(manager: FragmentManager, time: Int, realName: Any) = addMapFragment(manager, time, realName)
}
