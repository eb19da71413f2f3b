/*
 * Lets the user plan a route by hand on a Google map, with the camera centre acting as the cursor.
 * addCurrentPoint appends the centre to pointList and to the parallel segmentFlags and
 * showLineFlags lists. refreshPolylines and updateTrackSegments then redraw one marker per point,
 * a solid line through the shown points, the seek bar maximum and the distance text.
 * updateDashedLine links the last point to the centre. Named points come in through an event-bus
 * message and go into parallel Realm lists. initView must run and onMapReady must store the map
 * before the drawing methods that use map!! or getCameraTarget.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.inputmethod.ActivityCallback

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsResultCallback
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.function.main.startSport.PermissionResultHandler
import com.dradanor.orunningplus.function.main.startSport.SportLocationCallback
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.dradanor.orunningplus.function.regionMap.MapReadyCallback
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.them.ThemeTextView
import org.greenrobot.eventbus.Subscribe
import camera.CameraUpdates
import app.ui.click.BleServiceConfig
import app.event.MessageEvent
import holder.AppDeviceHolder
import io.realm.RealmList
import com.google.android.gms.maps.model.BitmapDescriptorFactory as IconFactory
import app.trajectory.PlanningSeekBarListener
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.GoogleMap
import app.maps.OnCameraIdleListener
import com.google.android.gms.maps.OnMapReadyCallback
import app.resources.StringResources
import com.dradanor.orunningplus.manager.UserDeviceRepository
import java.util.Stack
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the map callbacks itself. onMapReady receives the GoogleMap, while onCameraIdle is
 * left empty.
 */
class TrajectoryManualPlanningActivity :BaseActivity<ActivityTrajectoryManualPlanningBinding>(),
    OnCameraIdleListener, OnMapReadyCallback{

    /**
     * Null until onMapReady runs. Calls written as map?. then do nothing, while getCameraTarget,
     * redrawTrack and the marker!! lines throw.
     */
    var map: GoogleMap? = null
    /**
     * The previous point placed by addCurrentPoint. Null means no point yet, so the next add takes
     * the first-point branch; resetTrack sets it back to null.
     */
    @JvmField var lastLatLng: LatLng? = null
    var trackPolyline: Polyline? = null
    @JvmField var mapHelperSync: a5_2? = null
    private var dashedPolyline: Polyline? = null
    private var lastTimestamp = 0L
    /**
     * Created on the first updateDashedLine call and moved to the camera centre on later calls.
     * resetTrack replaces it with a new marker.
     */
    @JvmField var startMarker: Marker? = null
    @JvmField var startIcon: ImageView? = null
    @JvmField var endIcon: ImageView?= null
    companion object {
        const val DEFAULT_MODE = 0
    }
    /**
     * Assigned only inside initView's location-permission branch, together with
     * fusedLocationClient, which onDestroy checks before using this.
     */
    lateinit var locationCallback: SportLocationCallback
    /**
     * Ordered track points. segmentFlags and showLineFlags are indexed in step with this list, so
     * every append here needs one append to each flag list; otherwise the redraw loops read past
     * their end.
     */
    @JvmField var pointList = ArrayList<LatLng>() // 当前轨迹点列表
    @JvmField var currentPolyline: Polyline? = null
    /**
     * Markers drawn for pointList. clearMarkers removes each from the map and empties the list
     * before a redraw adds one per point again.
     */
    @JvmField var markerList = ArrayList<Marker>()
    /**
     * Points feeding the seek bar, whose max is set to size - 1. It is only ever appended to;
     * resetTrack does not clear it.
     */
    var markerPositions:ArrayList<LatLng>?= null
    @JvmField var placeholderText = ""
    var lastLocation: Location? = null
    @JvmField var defaultCenter: LatLng

    /**
     * Runs at construction, before initView, taking the stored user coordinates as the default
     * centre.
     */
    init {
        val userInfo: UserInfoModel = UserDeviceRepository.getUserInfo()
        defaultCenter = LatLng(userInfo.latitude, userInfo.longitude)
    }

    @JvmField val defaultZoom: Float = 15.0f
    @JvmField var tempMarker:Marker? = null
    /**
     * Initial label only; initView replaces it according to CURR_UNIT, where 0 selects the km
     * string and any other value the imperial one.
     */
    var distanceUnitLabel = OSportApplication.appContextHolder.resources.getString(StringResources.kmdistanceunit)
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * High-accuracy fixes every 5000 ms. With the fastest interval also at 5000 ms, updates arrive
     * no more often than every 5 s.
     */
    val locationRequest: LocationRequest = LocationRequest.s().apply {
        setInterval(5000L)
        setFastestInterval(5000L) // 5秒一次更新
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }
    var pendingMarker: Marker? = null
    @JvmField var initialFlag: Boolean = true

    /**
     * Record of polylines drawn by the redraw paths. redrawOverlays and redrawTrack clear it;
     * refreshPolylines, updateTrackSegments and redrawOverlays append to it.
     */
    @JvmField val polylines = ArrayList<Polyline?>()

    @JvmField val addedPointLatLngs = ArrayList<LatLng>()

    /**
     * Position for the next named point. onGetEvent dereferences it with !!, so it must be set
     * before that message arrives.
     */
    @JvmField var pendingLatLng: LatLng? = null

    /**
     * Five parallel lists, one entry each per save message, in the same order as
     * addedPointLatLngs. The open state is stored as 1 or 0.
     */
    @JvmField val pointNames = RealmList<String>()
    @JvmField val pointDistances = RealmList<Int>()
    @JvmField val pointPaths = RealmList<String>()
    @JvmField val pointOpenFlags = RealmList<Int>()
    @JvmField val pointClosingTimes = RealmList<String>()

    /**
     * Pushed only on the non-first branch of addCurrentPoint, so the first point of a track never
     * enters it.
     */
    @JvmField val undoStack = Stack<LatLng>()
    /**
     * redrawTrack joins the points of every polyline in this list into one track; resetTrack
     * empties it and polylineHistory.
     */
    @JvmField var currentPolylineList = ArrayList< Polyline?>()
    @JvmField var polylineHistory = ArrayList< Any?>()
    lateinit var historyPoints: ArrayList<LatLng>

    val dispatcher: BleServiceConfig = BleServiceConfig(0)

    @JvmField var pendingStep:Int = 1

    @JvmField val tempList: ArrayList<Any?> = ArrayList()

    @JvmField val  popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    /**
     * One flag per point, appended as false by addCurrentPoint. In redrawOverlays a true entry
     * adds a one-point polyline; redrawTrack only logs it.
     */
    @JvmField var segmentFlags = ArrayList<Boolean>()
    /**
     * One flag per point, appended as true by addCurrentPoint. Only points with true are joined by
     * refreshPolylines. updateTrackSegments also joins the first false point that is directly
     * followed by a true one.
     */
    @JvmField var showLineFlags = ArrayList<Boolean>()


    override fun getLayoutId(): Int {
        return LayoutIds.activity_trajectory_manual_planning
    }
    override fun initInfo() {

    }

    /**
     * Order matters here: event-bus registration, map fragment, theme colours, unit label,
     * location settings check, last known location, fresh lists, then the click and seek bar
     * listeners.
     */
    override fun initView() {
        registerEventBus(this)
        val mapFragment = SupportMapFragment()
        supportFragmentManager.beginTransaction()
            .add(ViewIds.fl_map_trajectory, mapFragment)
            .commit()

        // map stays null until onMapReady runs, so nothing can be drawn during initView.
        mapFragment.q(MapReadyCallback(this, 5))

        // Theme colours apply only when a global text colour exists. For the white theme they
        // apply only when the device manager reports no connection.
        if (themeColor?.globalTextColor!=null ){
            val isLightTheme = DeviceManager.getInstance().isConnected()
            if (themeColor?.themeName!="white"||(themeColor?.themeName=="white"&&!isLightTheme)){
                mBind.g.d.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
                mBind.g.f.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
                mBind.k.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.x.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.y.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.w.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.z.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.v.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.t.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.s.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.u.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.o.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
                mBind.p.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
            }

        }
        // A null navImageColor passes this check and then falls to white inside, because
        // TextUtils.isEmpty treats null as empty.
        if (themeColor?.navImageColor!=""){
            if (themeColor?.themeName!="white"){
                // An empty or missing image colour falls back to white.
                mBind.g.b.setColorFilter( if (themeColor?.navImageColor== ""||TextUtils.isEmpty(themeColor?.navImageColor)){
                    Color.WHITE
                }else {
                    Color.parseColor(themeColor?.navImageColor)
                } )
            }
        }
        // Exactly two background colours make a left-to-right gradient; otherwise only the first
        // one is used, and a missing or blank one gives white.
        if (backGroundColorLists?.size==2){
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT ,
                intArrayOf( if (backGroundColorLists?.get(0)== ""||TextUtils.isEmpty(backGroundColorLists?.get(0))){
                    Color.WHITE
                }else {
                    Color.parseColor(backGroundColorLists?.get(0))
                } ,if (backGroundColorLists?.get(1)== ""||TextUtils.isEmpty(backGroundColorLists?.get(1))){
                    Color.WHITE
                }else {
                    Color.parseColor(backGroundColorLists?.get(1))
                }  )
            )
            mBind.q.background =  gradientDrawable

        }else {
            mBind.q.setBackgroundColor( if (backGroundColorLists?.getOrNull(0)== ""||TextUtils.isEmpty(backGroundColorLists?.getOrNull(0))){
                Color.WHITE
            }else {
                Color.parseColor(backGroundColorLists?.get(0))
            })

        }
        // Read once here, while every distance update later rereads CURR_UNIT itself to choose
        // between km and miles.
        if (PrefsStore.getInt("CURR_UNIT",0) == 0) {
            distanceUnitLabel = OSportApplication.appContextHolder.resources.getString(StringResources.kmdistanceunit)
        } else {
            distanceUnitLabel = OSportApplication.appContextHolder.resources.getString(StringResources.imdistanceunit)
        }

        // With either location permission, the device's location settings are first checked
        // against locationRequest. Success runs StartLocationUpdatesAction through a wrapper, and
        // failure goes to an ActivityCallback. With neither permission this step is skipped, and
        // nothing here asks for one.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                .PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val requests = ArrayList<LocationRequest>()
            requests.add(locationRequest)
            val settingsRequest = LocationSettingsRequest(requests, false, false)
            val settingsClient: SettingsClient = LocationServices.getSettingsClient(this)
            val task = settingsClient.checkLocationSettings(settingsRequest)
            task.addOnSuccessListener(DiagnosticsResultCallback(8, StartLocationUpdatesAction(
                this
            )))
            task.addOnFailureListener(ActivityCallback(this,9))
        }
        val lm: LocationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Only fine location initialises fusedLocationClient. With coarse alone it stays
        // uninitialised, and onDestroy's isInitialized check then skips removal.
        if (FunDoHelpers.checkPermission(OSportApplication.appContextHolder, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                    .PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                // The last known location result goes to an ActivityCallback. locationCallback is
                // created here so onDestroy has something to remove.
                fusedLocationClient.lastLocation.addOnCompleteListener(ActivityCallback(this,11))
                locationCallback = SportLocationCallback(this, 4)
            }
        }
        // historyPoints is lateinit and gets its value here; addCurrentPoint appends to it, so
        // that must happen after initView.
        pointList = ArrayList<LatLng>()
        historyPoints = ArrayList<LatLng>()
        val tempList = ArrayList<LatLng>()
        markerList = ArrayList<Marker>()
        markerPositions = ArrayList<LatLng>()
        // Night mode clears the light-status-bar flag; day mode requests dark icons on a light
        // status bar.
        if (PrefsStore.getBoolean("IS_NIGHT",false)){//黑夜模式
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

        }else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        mBind.g.f.text = AppContextHolder.getAppContext().resources.getString(StringResources.rp_manual_plan)
        // All controls share ManualPlanningClickListener, told apart only by the integer each one
        // is built with.
        mBind.g.b.setOnClickListener(ManualPlanningClickListener(this,0))
        mBind.h.setOnClickListener(ManualPlanningClickListener(this,4))
        mBind.i.setOnClickListener(ManualPlanningClickListener(this,5))
        mBind.b.setOnClickListener(ManualPlanningClickListener(this,6))
        mBind.j.setOnClickListener(ManualPlanningClickListener(this,7))
        mBind.x.setOnClickListener(ManualPlanningClickListener(this,8))
        mBind.y.setOnClickListener(ManualPlanningClickListener(this,9))
        mBind.w.setOnClickListener(ManualPlanningClickListener(this,10))
        mBind.z.setOnClickListener(ManualPlanningClickListener(this,11))
        mBind.l.setOnClickListener(ManualPlanningClickListener(this,12))
        mBind.n.setOnClickListener(ManualPlanningClickListener(this,1))
        mBind.m.setOnClickListener(ManualPlanningClickListener(this,2))
        mBind.c.setOnClickListener(ManualPlanningClickListener(this,3))
        mBind.r.setOnSeekBarChangeListener(PlanningSeekBarListener(this,5))

    }

    /**
     * Sums pointDistance over each consecutive pair, so n points give n - 1 segments. With zero or
     * one point the range is empty and the result is 0.0. For A, B, C it returns A-B plus B-C.
     * showLineFlags is not consulted, so points left out of the drawn line still count.
     */
    fun calculateTrackDistance(): Double {
        var total = 0.0
        for (i in 0 until pointList.size - 1) {
            val start = pointList[i]
            val end = pointList[i + 1]
            total += MapTrackUtils.pointDistance(start, end)
        }
        return total
    }

    fun clearMarkers() {
        for (marker in markerList) {
            marker.remove()
        }
        markerList.clear()
    }


    /**
     * Returns 0.0 unless there are more than two points. The loop runs i from 1 to size - 2 and
     * passes each pair to haversineDistance as c, b, c, b. With four points it sums the pairs
     * (0,1) and (1,2).
     */
    fun calculateTotalDistance(): Double {
        var total = 0.0
        if (pointList.size > 2) {
            for (i in 1 until pointList.size - 1) {
                val last = pointList[i - 1]
                val cur = pointList[i]
                total += MapTrackUtils.haversineDistance(last.c, last.b, cur.c, cur.b)
            }
        }
        return total
    }


    /**
     * Rebuilds all markers and the solid line from pointList and showLineFlags, then the seek bar
     * maximum and the distance text. With no points it falls back to resetTrack.
     */
    fun updateTrackSegments() {
        // 1. 清除旧的 Polyline
        currentPolyline?.remove()
        clearMarkers()

        if (pointList.size >= 1) {
            // 2. 确定要绘制的线段
            val pointsToConnect = mutableListOf<LatLng>()
            // 只把第一个断开后重新连线的点补进线段
            var flag = true
            // Example: flags [true, false, true] join p0, p1 and p2. p1 is false but followed by
            // true while flag is still set, so it is added once and flag flips. A later gap of the
            // same shape would not be added.
            pointList.forEachIndexed { index, item ->
                val showLine = showLineFlags[index]
                val marker = map?.addMarker(TodayHelper.toMarkerOptions(item)
                    .apply { e = IconFactory.fromResource(DrawableRes.icon_starting) })
                // The !! throws if the map is not ready yet, so this path needs onMapReady first.
                markerList.add(marker!!)
                val  spearedFlag =   if (showLineFlags.size>index+1){!showLineFlags[index] && showLineFlags[index+1]}else {false}
                if (spearedFlag&&flag&&!showLineFlags[index]){
                    flag = !flag
                    pointsToConnect.add(item)

                }
                if (showLine) {
                    pointsToConnect.add(item)

                }
            }


            //绑定点的显示
            val options = PolylineOptions().apply {
                j(pointsToConnect)
                c = 10f
                d = "#00C996".toColorInt()
            }
            // 绘制到地图上
            currentPolyline = map?.addPolyline(options)
            polylines.add(currentPolyline)
            //点距离的显示
            markerPositions!!.addAll(pointsToConnect)

            mBind.r.max = markerPositions!!.size-1
        } else {
            resetTrack()
        }
        // Metres divided by 1000 give km, and multiplying by 0.6213712 gives miles. For example,
        // 2500 m shows 2.50 km or 1.55 mi.
        val distance = calculateTrackDistance()
        FunDoHelpers.setUnitText( if (PrefsStore.getInt("CURR_UNIT",0) == 0){
             ZenmefenUtils.formatDecimal((distance.toFloat() / 1000), "0.00")
        }else {
            ZenmefenUtils.formatDecimal(((distance.toFloat() / 1000)*0.6213712f), "0.00")
        }
            , distanceUnitLabel, mBind.k)
    }


    /**
     * 直接删除历史数据 再度刷新
     */
    fun redrawOverlays(clearTemp: Boolean) {
        // 删除整条主轨迹 Polyline
        currentPolyline?.remove()

        // 清除所有 Marker
        clearMarkers()

        // 清空记录列表
        polylines.clear()

        // With true, only the main polyline, the markers and the polyline record are cleared.
        // resetTrack and updatePlanningState(true) call it this way.
        if (clearTemp) return

        // ======= 重绘逻辑 =======
        for (index in pointList.indices) {
            val lat = pointList[index]
            // Throws if segmentFlags is shorter than pointList; addCurrentPoint grows both
            // together.
            val showFlag = segmentFlags[index]
            showLineFlags[index]

            // 在当前点画 marker
            val marker = map?.addMarker(TodayHelper.toMarkerOptions(lat).apply {
                e = IconFactory.fromResource(DrawableRes.icon_starting)
            })
            markerList.add(marker!!)
            MainEventHandler.logTagged("TAG", "showPolylineshowPolyline=:$showFlag")

            // A true flag adds a one-point polyline at this point and records it. The block after
            // it only logs the segment ending here.
            if (showFlag) {
                // 如果需要创建新 polyline
                val opt = PolylineOptions().apply { c(lat) }
                val polyline = map?.addPolyline(opt)
                polylines.add(polyline) // index 对齐
            }

            if (pointList.size >= 2 && index!=0 ) {
                val start = pointList[index - 1]
                val end = pointList[index]
                if (showFlag) {
                    MainEventHandler.logDebugObject("updatePointProject" + "showPolyline:" + pointList.size)
                    if (pointList.size >= 2) {
                        MainEventHandler.logTagged("TAG","updatePointProjectshowPolyline==:$start" + "---" + "$end")
                    }
                }
            }

        }

        // Same km or mile formatting as the other redraw paths, based on the full point-to-point
        // sum.
        val distance = calculateTrackDistance()
        FunDoHelpers.setUnitText( if (PrefsStore.getInt("CURR_UNIT",0) == 0){
             ZenmefenUtils.formatDecimal((distance.toFloat() / 1000), "0.00")
        }else {
            ZenmefenUtils.formatDecimal((distance.toFloat() / 1000) * 0.6213712f, "0.00")
        }
            , distanceUnitLabel, mBind.k)
    }

    override fun initData() {

    }

    /**
     * Stores the map and hides a view found by id inside the map fragment's view. If a last
     * location is known and a permission is held, it centres the camera there at defaultZoom, then
     * installs the camera-move listener.
     */
    override fun onMapReady(mapDelegate: GoogleMap) {
        map = mapDelegate
        val bind_view =  (mBind.f as View)
            .findViewById<View>(Integer.parseInt("1"))!!
            .parent as View

        val zoomControls = bind_view.findViewById<View>(Integer.parseInt("2"))
        zoomControls!!.visibility = View.GONE


        // When lastLocation is null this block is skipped, the camera stays where the map starts,
        // and only the move listener is set.
        lastLocation?.apply {
            if (ContextCompat.checkSelfPermission(
                    this@TrajectoryManualPlanningActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(
                    this@TrajectoryManualPlanningActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // This return leaves onMapReady entirely, so the camera-move listener below is
                // not installed when neither location permission is granted.
                return
            }
            val lat = latitude
            val lng = longitude
            // 经纬度不在国内范围时为 true
            map?.setTrafficEnabled(lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271)
            map?.moveCamera(
                CameraUpdates.forLatLngZoom(
                    LatLng(latitude, longitude),
                    defaultZoom
                )
            )
        }
        map?.setOnCameraMoveListener(PermissionResultHandler(this,5))

    }

    override fun onCameraIdle() {
    }

    /**
     * The camera centre is the cursor that every add, the dashed line and the reset start marker
     * use.
     */
    fun getCameraTarget(): LatLng {
        // Throws if called before onMapReady has stored the map.
        return map!!.cameraPosition.target
    }

    /** The map centre, under the name the screen's click listener reads it by. */
    fun getCurrentLatLng(): LatLng = getCameraTarget()

    /**
     * Redraws the track after the click listener placed a point: false redraws the polylines as
     * addCurrentPoint does; true clears and redraws every overlay (redrawOverlays).
     */
    fun updatePlanningState(clearTemp: Boolean) {
        if (clearTemp) redrawOverlays(true) else refreshPolylines()
    }

    /**
     * Adds the camera centre as a point, keeping pointList, historyPoints and both flag lists in
     * step. It draws the point's marker, then has refreshPolylines redraw the line and the
     * distance.
     */
    fun addCurrentPoint() {
        val latLng = getCameraTarget()
        val print = "输出"
        MainEventHandler.logMessage("${print}historyLatlng${lastLatLng}"+"  latLng${latLng}")
        if (lastLatLng != null) {
            // A point is only added when latitude or longitude differs from the previous one.
            if (lastLatLng!!.b != getCameraTarget().b || lastLatLng!!.c != getCameraTarget().c) {
                pointList.add(latLng)
                historyPoints.add(latLng)
                undoStack.push(latLng)
                segmentFlags.add(false)
                showLineFlags.add(true)
                // 更新Marker为当前点
                markerList.add(map?.addMarker(TodayHelper.toMarkerOptions(latLng).apply {
                    e = IconFactory.fromResource(DrawableRes.icon_starting)
                })!!)

                refreshPolylines()  // 每次添加点都绘制／更新轨迹
            }
        }else{
            // First point of a track: it is not pushed to undoStack, and refreshPolylines draws no
            // line yet because that needs two points.
            pointList.add(latLng)
            historyPoints.add(latLng)
            segmentFlags.add(false)
            showLineFlags.add(true)
            // 更新Marker为当前点
            markerList.add(map?.addMarker(TodayHelper.toMarkerOptions(latLng).apply {
                e = IconFactory.fromResource(DrawableRes.icon_starting)
            })!!)

            refreshPolylines()  // 每次添加点都绘制／更新轨迹

            // Only the first point schedules MultiTaskRunnable on the main looper, 1500 ms later,
            // with that position.
            Handler(Looper.getMainLooper()).postDelayed(MultiTaskRunnable(16, latLng, this), 1500L)
        }

        // Set on both branches, including when a repeated position added nothing.
        lastLatLng = latLng

    }

    /**
     * Keeps a start marker at the camera centre and a dashed line from the last track point to the
     * centre. The first call only creates a one-point dash. Later calls replace the dashed
     * polyline instead of moving it, and with no points they reset the whole track.
     */
    fun updateDashedLine() {
        val lat = getCameraTarget()
        if (startMarker == null) {
            startMarker = map?.addMarker(TodayHelper.toMarkerOptions(lat).apply {
                h = false
                e = IconFactory.fromResource(DrawableRes.icon_starting)
            })
        }else {
            startMarker?.setPosition(lat)      // 动态更新位置
        }

        // 初始化虚线，如果还没有的话
        if (dashedPolyline == null)  {
            dashedPolyline = map?.addPolyline(PolylineOptions().apply {
                c(lat)
                l = listOf(Dash(), Gap())
                d = Color.parseColor("#00C996")
            })
        }else {
            // With points [A, B, C] the dash runs from C to the centre; with only [A] it runs from
            // A.
            if (pointList.size > 1) {
                val options = PolylineOptions().apply {
                    f(pointList[pointList.size - 1], getCameraTarget())
                    l = listOf(Dash(), Gap())
                    d = Color.parseColor("#00C996")
                }
                dashedPolyline?.remove()
                dashedPolyline = map?.addPolyline(options)
            } else if (pointList.isNotEmpty()) {
                val options = PolylineOptions().apply {
                    f(pointList[0], getCameraTarget())
                    l = listOf(Dash(), Gap())
                    d = Color.parseColor("#00C996")
                }
                dashedPolyline?.remove()
                dashedPolyline = map?.addPolyline(options)
            }else {
                // dashedPolyline keeps its reference after map.clear() in resetTrack, so later
                // calls stay in this else branch and replace it once points exist.
                resetTrack()
            }
        }
    }

    /**
     * Starts an empty track: new point, marker, flag and polyline-history lists, lastLatLng null,
     * every overlay cleared, then a start marker at the centre. markerPositions, historyPoints,
     * undoStack and the named-point lists are left as they are.
     */
    fun resetTrack() {
        // 1. 清空点列表和 marker 列表
        pointList = ArrayList()
        markerList = ArrayList()

        segmentFlags = ArrayList()
        showLineFlags = ArrayList()
        polylineHistory = ArrayList()
        currentPolylineList = ArrayList()
        // After a reset both flag lists are empty, matching pointList.

        // 2. 重置上一个点
        lastLatLng = null


        // 3. 清空地图上的所有覆盖物
        map?.clear()

        // 4. 重置轨迹 Polyline
        refreshPolylines()

        // 5. 清除 Polyline 与 Marker 记录
        redrawOverlays(true)

        // 6. 添加当前地图中心作为起点
        startMarker = map?.addMarker(MarkerOptions().apply {
            // Unlike the map?. calls above, getCameraTarget throws while the map is still null.
            j(getCameraTarget())
            h = true
            e = IconFactory.fromResource(DrawableRes.icon_starting)
        })

    }

    /**
     * With two or more points, it replaces every marker and draws the line through points whose
     * showLineFlags entry is true. It then adds newly shown points to markerPositions without
     * duplicates and updates the distance text.
     */
    fun refreshPolylines() {
        // --- 清理旧的 polyline ---
        currentPolyline?.remove()

        val print = "输出"
        MainEventHandler.logMessage("${print}historyLatlng${lastLatLng}"+"  latLng${pointList}"+" showLineList${showLineFlags}")
        //1.0 动态计算正在画的polyline
        if (pointList.size >= 2) {
            var tempLinePoint = ArrayList<LatLng>()
            clearMarkers()
            for (i in 0 until pointList.size) {
                // Earlier markers were cleared above, so each refresh adds one marker per point.
                val showLine = showLineFlags[i]
                val marker = map?.addMarker(TodayHelper.toMarkerOptions(pointList[i]).apply {
                    e = IconFactory.fromResource(DrawableRes.icon_starting)
                })
                markerList.add(marker!!)
                if (showLine) {
                    tempLinePoint.add(pointList[i]) //常态
                }

            }

            val options = PolylineOptions().apply {
                j(tempLinePoint)
                c = 10f
                d = Color.parseColor("#00C996")
            }
            currentPolyline = map?.addPolyline(
                options
            )
            polylines.add(currentPolyline)
            MainEventHandler.logMessage("输出showLinepointList2pointList2=$ ${pointList}")
            MainEventHandler.logMessage("输出showLinepointList2pointList2$= ${tempLinePoint}")
            MainEventHandler.logMessage("输出showLinepointList2pointList2markerPositions$= ${markerPositions}")
            val pointsToConnect = mutableListOf<LatLng>()
            tempLinePoint.forEachIndexed { index, item ->
                pointsToConnect.add(item)
            }
            // Set before the loop below adds this call's new points, so it lags one update behind.
            // After the first point, markerPositions holds p0; on the second add the max is set to
            // 0 here, and p1 is added afterwards.
            mBind.r.max = markerPositions!!.size - 1
        }

        for (i in showLineFlags.indices) {
            if (showLineFlags[i]) {
                if (markerPositions != null) {
                    if (pointList.size > i) {
                        // contains uses LatLng equality, so a point at the same position as an
                        // earlier one is not added twice.
                        if (!markerPositions!!.contains(pointList[i])) {
                            markerPositions!!.add(pointList[i])
                        }
                    }
                } else {
                    markerPositions!!.add(pointList[i])
                }
            }
        }
        MainEventHandler.logMessage("输出markerPositions==pointList${pointList.size}"+" showLineList${showLineFlags.size}"+" \nmarkerPositions${markerPositions}")
        //9.0 实时显示实际的距离
        val distance = calculateTrackDistance()
        FunDoHelpers.setUnitText(
            if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
                ZenmefenUtils.formatDecimal(
                    ((distance.toFloat() / 1000) ), "0.00"
                )
            } else {
                ZenmefenUtils.formatDecimal(((distance.toFloat() / 1000) * 0.6213712f), "0.00")
            }
            , distanceUnitLabel, mBind.k
        )
    }


    /**
     * Draws markers for all points except the last. It then builds one polyline from the points of
     * every polyline in currentPolylineList, merges them into markerPositions, and redraws the
     * dash and the distance. map!! makes it throw before onMapReady.
     */
    fun redrawTrack() {
        this.clearMarkers()
        this.polylines.clear()
        for (i in 0 until this.pointList.size - 1) {
            val item = pointList[i]
            // Read only for the log line below; marker drawing does not depend on it.
            val showLine = this.segmentFlags.get(i)
            markerList.add(map!!.addMarker(
                MarkerOptions().apply {
                    j(item)
                    e = IconFactory.fromResource(DrawableRes.icon_starting)
                }
            )!!)
            MainEventHandler.logTagged("TAG", "showPolylineshowPolyline=:$showLine")
        }


        MainEventHandler.logTagged("TAG", "updatePointProjectshowPolyline=:${pointList.size}")
        val temporaryList = ArrayList<LatLng>()
        MainEventHandler.logDebugObject("输出currentPolylineList￥" + this.polylineHistory.size)
        MainEventHandler.logDebugObject("输出currentPolylineList￥" + this.currentPolylineList.size)
        // Null entries add no points. With an empty list, trackPolyline is added with no points.
        for (item in this.currentPolylineList) {
            temporaryList.addAll( item?.getPoints() ?: listOf() )
        }
        MainEventHandler.logTagged("TAG", "updatePointProjectshowPolyline=:${temporaryList.size}")


        trackPolyline = map!!.addPolyline(
             PolylineOptions().apply {
                 j(temporaryList)
                 d = Color.parseColor("#00C996")
                 c = 10f
             }
        )


        for (value in temporaryList) {
            if (this.markerPositions != null) {
                if (!this.markerPositions!!.contains(value)) {
                    this.markerPositions!!.add(value)
                }
            } else if (this.markerPositions != null) {
                this.markerPositions!!.add(value)
            }
        }
        mBind.r.max = this.markerPositions!!.size - 1

        // After the rebuild, the dash is redrawn from the last point to the camera centre.
        updateDashedLine()
        val distance = calculateTrackDistance().toFloat()
        FunDoHelpers.setUnitText(
            if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
                ZenmefenUtils.formatDecimal(((distance / 1000) ), "0.00")
            } else {
                ZenmefenUtils.formatDecimal(((distance / 1000) * 0.6213712f), "0.00")
            }
            , distanceUnitLabel, mBind.k
        )
    }

    override fun onClick(v: View) {

    }

    /**
     * Handles only end_type_gps_point_add_points_save messages, on the main thread. It records the
     * named point at pendingLatLng in the parallel lists, stores its distance along
     * markerPositions, and adds a marker built from an inflated label view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "end_type_gps_point_add_points_save"){
            val addPointsName = event.message as AutomaticExitTimePointBean
            val getTvIndexName = addPointsName.name

            // ✅ 记录这个点到暂存列表
            MainEventHandler.logMessage("输出addPointsNameaddPointsName￥$getTvIndexName"+"  $pendingLatLng")
            // pendingLatLng!! here and markerPositions!! below throw if either is still null.
            addedPointLatLngs.add(pendingLatLng!!)
            pointNames.add(getTvIndexName)
            pointPaths.add(addPointsName.path)
            pointOpenFlags.add(if (addPointsName.isOpen) 1 else 0)
            pointClosingTimes.add(addPointsName.closingTime)

            val add = AppDeviceHolder.instance
            // The result of trackDistanceTo is multiplied by 1000 and truncated by toInt; for
            // example, 1.2345 is stored as 1234.
            val pointDistance = (MapTrackUtils.trackDistanceTo(markerPositions!!,pendingLatLng!!)*1000).toInt()
            pointDistances.add(pointDistance)


                // 初始化自定义的view
            val view = LayoutInflater.from(this)
                .inflate(LayoutIds.layout_map_cicle_add_point_view, null)
            view.findViewById<ThemeTextView>(ViewIds.tv_index_add_point)!!.text = getTvIndexName.toString()
            // 添加Marker之前先将view转成图标
            val bit = add.createMarkerIcon(this, view)
            // 添加Marker到对应经纬度上
            val markerOptions = MarkerOptions()
            markerOptions.j(pendingLatLng!!)
            markerOptions.h = false
            markerOptions.e = bit
            // This marker is not added to markerList, so clearMarkers leaves it in place, while
            // resetTrack's map.clear() removes it.
            map?.addMarker(markerOptions)


        }

    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    /**
     * locationCallback is assigned in the same permission branch as fusedLocationClient, so it is
     * set whenever removal runs. The bus registration from initView is then released.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        unregisterEventBus(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Resume and pause only call super; nothing is started or stopped here.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
