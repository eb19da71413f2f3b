/*
 * Runs a manual route-planning screen on a Huawei map: the user pans the map, and each added point
 * is the camera centre. Points live in pointList, with one flag in pointOpenlist and one in
 * showLinelist at the same index. The redraw methods (refreshOverlays, redrawSolidLine,
 * redrawTrack, updatePointProject) rebuild markers and polylines from these lists, then write the
 * total distance in km or miles. initView must run first: it creates the lists, themes the views,
 * checks location permission and requests the map asynchronously. Every method that calls
 * getCameraTarget needs map set by onMapReady or setMap, and named points come in as event-bus
 * messages handled by onGetEvent.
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
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import app.resources.StringResources
import app.trajectory.PlanningSeekBarListener
import app.ui.click.BleServiceConfig
import app.event.MessageEvent

import com.google.android.gms.internal.measurement.a5_2
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.Dash
import com.huawei.hms.maps.model.Gap
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.huawei.hms.maps.model.PatternItem
import com.huawei.hms.maps.model.Polyline
import com.huawei.hms.maps.model.PolylineOptions
import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import geo.GeoDistance
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.map.GpsMapTracker
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.function.main.startSport.SportLocationCallback2
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager

import io.realm.RealmList

import java.util.Stack

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TrajectoryManualPlanningActivityHms : BaseActivity<ActivityTrajectoryManualPlanningBinding>(), HuaweiMap.OnCameraIdleListener, OnMapReadyCallback {
    @JvmField var leftIcon: ImageView? = null
    @JvmField var rightIcon: ImageView? = null
    lateinit var locationCallback: SportLocationCallback2
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Read only by onMapReady; when it is still null there, the camera is not moved and the
     * my-location layer is left as it is.
     */
    @JvmField var lastLocation: Location? = null
    @JvmField var isFirstLoad = true
    /**
     * Built once when the activity is constructed, from the stored user's latitude and longitude;
     * the lambda takes UserInfoModel as non-null.
     */
    @JvmField var defaultCenter = UserDeviceRepository.getUserInfo().let { userInfo: UserInfoModel ->
        LatLng(userInfo.latitude, userInfo.longitude)
    }
    /**
     * Zoom level onMapReady uses when it animates the camera to the last location.
     */
    @JvmField val defaultZoom = 15f
    /**
     * Starts as the kilometre label and is replaced in initView according to the CURR_UNIT
     * preference; every distance text built later appends it.
     */
    @JvmField var distanceUnit: String = OSportApplication.appContext.resources.getString(StringResources.kmdistanceunit)
    /** A field as the location task reads it, with the accessors the screen's listeners call. */
    @JvmField var map: HuaweiMap? = null
    fun getMap(): HuaweiMap? = map
    fun setMap(value: HuaweiMap?) { map = value }
    /** The user's position marker, placed on the first location fix that finds the map (FirmwareUpdateTask). */
    @JvmField var endMarker: Marker? = null
    /**
     * Collects the polylines the redraw methods create; clearing it only empties the list, and
     * lines leave the map only through remove() or map.clear().
     */
    @JvmField val polylineList = ArrayList<Polyline?>()
    /**
     * Ordered planned points, null until initView. The redraw loops read pointOpenlist[i] and
     * showLinelist[i] for every index i of this list, so each add here must add one entry to both
     * flag lists.
     */
    @JvmField var pointList: ArrayList<LatLng>? = null
    /**
     * The solid route line; every redraw method first removes it and then draws a new one.
     */
    @JvmField var currentPolyline: Polyline? = null
    /**
     * Markers the redraw methods place for the points; clearMarkers removes them from the map and
     * empties the list.
     */
    @JvmField var markerList: ArrayList<Marker>? = null
    var lastUpdateTime = 0L
    var syncTimerHolder: a5_2? = null
    /**
     * Asks for high-accuracy fixes every 5000 ms; initView passes it to the location-settings
     * check.
     */
    @JvmField val locationRequest = LocationRequest.create().apply {
        interval = 5000
        fastestInterval = 5000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    /**
     * Positions for mBind.r, whose max is set to size - 1 here; refreshOverlays and
     * updatePointProject add only positions not already present, while redrawSolidLine appends
     * without that check.
     */
    var markerPositions: ArrayList<LatLng>? = null
    /**
     * Named points, one entry per saved event in onGetEvent, kept at the same index as the five
     * Realm lists below.
     */
    @JvmField val addedPointPositions = ArrayList<LatLng?>()
    /**
     * Each of these five lists gets one entry per saved named point in onGetEvent, so index i in
     * each refers to the same point.
     */
    val pointName = RealmList<String?>()
    val pointRange = RealmList<Int>()
    val pointPath = RealmList<String?>()
    val pointOpen = RealmList<Int>()
    val pointClosingTime = RealmList<String?>()

    /** The same point lists under the names the click listener and the route callbacks use. */
    @JvmField val pointNames = pointName
    @JvmField val pointRanges = pointRange
    @JvmField val pointPaths = pointPath
    @JvmField val pointOpenStates = pointOpen
    @JvmField val pointClosingTimes = pointClosingTime

    /** The 10 s timer of a running route request; the route callbacks cancel it. */
    @JvmField var eventHandler: a5_2? = null

    /** 1 after a routed segment, 0 after a failed one; 2 blocks adding points while a route loads. */
    @JvmField var distanceUnitMode = 0

    /** The site name of the plan: the reverse-geocoded name of the start point. */
    @JvmField var unitLabel = ""
    /**
     * Pushed only when a second or later point is added in addPointAtCenter; the first point of a
     * track is not pushed.
     */
    @JvmField val pointStack = Stack<LatLng?>()
    /**
     * Placed at the camera centre by resetTrack, created or moved to the centre by
     * updateDashedLine.
     */
    @JvmField var startMarker: Marker? = null
    /** The middle marker the click listener places on the first point and removes again. */
    @JvmField var tempMarker: Marker? = null
    /**
     * Dashed line from the last planned point to the camera centre, redrawn by updateDashedLine.
     */
    var dashedPolyline: Polyline? = null
    /**
     * Centre of the last add; null means the next addPointAtCenter takes the first-point path,
     * which is why resetTrack clears it.
     */
    @JvmField var lastPoint: LatLng? = null
    /**
     * Gets every added point; resetTrack does not replace it.
     */
    @JvmField var historyPoints: ArrayList<LatLng>? = null
    var projectedPolyline: Polyline? = null
    var pointMarker: Marker? = null
    var selectedMarker: Marker? = null
    var autoAddPointsName = ""
    var pointIndex = 1

    /**
     * One flag per point; addPointAtCenter adds false, and redrawTrack draws a one-point polyline
     * for each true entry.
     */
    @JvmField var pointOpenlist = ArrayList<Boolean>()
    /**
     * One flag per point; points whose flag is true are joined by the solid line, and
     * addPointAtCenter adds true.
     */
    @JvmField var showLinelist = ArrayList<Boolean>()

    /**
     * updatePointProject joins the points of all these polylines, in list order, into one
     * projected line.
     */
    @JvmField var currentPolylineList = ArrayList<Polyline?>()
    @JvmField var currentLinelist = ArrayList<Any?>()


    @JvmField val bitmapCache = BleServiceConfig(0)

    @JvmField val markerIcons = ArrayList<Any?>()

    /**
     * Width -1 and height -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
     */
    @JvmField val infoPopup = PopupWindow(-1, -2)

    override fun getLayoutId(): Int {
        return LayoutIds.activity_trajectory_manual_planning
    }

    override fun initInfo() {

    }

    /**
     * Order matters here: the event bus is registered, the map is requested, the theme is applied,
     * location is checked, and the point lists are created. Only after that are click listeners
     * set, because later handlers dereference those lists with !!.
     */
    override fun initView() {
        // Needed for onGetEvent to receive messages; onDestroy unregisters it.
        registerEventBus(this)

        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().add(ViewIds.fl_map_trajectory, mapFragment).commit()
        // The map arrives later, so map stays null until then and any call to getCameraTarget
        // before that throws.
        mapFragment.getMapAsync(PlanningMapReadyCallback(this, 4))

        // Theme colours are applied when globalTextColor is set, unless the device manager is
        // enabled and the theme is "white". For example, enabled with "dark" applies them, and
        // disabled with "white" also applies them.
        getThemeColor()?.let { themebean ->
            if (themebean.globalTextColor!=null) {
                if((DeviceManager.getInstance()
                        .isEnabled() && themebean.themeName=="white").not())
                {
                    mBind.g.d.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor)
                    )

                    mBind.g.f.setTextColor(
                        ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
                    )
                    mBind.k.setTextColor(
                        ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                    )
                    mBind.x.setTextColor(
                        ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                    )
                    mBind.y.setTextColor(
                        ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                    )
                    mBind.w.setTextColor(
                        ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                    )
                    mBind.z.setTextColor(
                        ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                    )
                    mBind.v.setTextColor(
                        ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                    )
                    mBind.t.setTextColor(
                        ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                    )
                    mBind.s.setTextColor(
                        ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                    )
                    mBind.u.setTextColor(
                        ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                    )
                    mBind.o.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor)
                    )
                    mBind.p.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor)
                    )
                }
            }
        }

        // A null navImageColor passes this test and then falls to Color.WHITE through
        // TextUtils.isEmpty; a malformed non-empty colour string makes Color.parseColor throw
        // IllegalArgumentException.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val navImageColor = getThemeColor()?.navImageColor
                mBind.g.b.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else Color.WHITE
                )
            }
        }
        //绘制渐变背景
        val backGroundColorLists = getBackGroundColorLists()
        // Two colours give a left-to-right gradient; an empty entry becomes white, so ["#112233",
        // ""] fades into white. Any other list size uses its first entry, or white when the list
        // is null or empty.
        if (backGroundColorLists != null && backGroundColorLists.size == 2) {
            //创建GradientDrawable对象，并设置渐变颜色
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    getBackGroundColorLists()?.get(0).let { color ->
                        if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                    },
                    getBackGroundColorLists()?.get(1).let { color ->
                        if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                    }
                )
            )
            //将GradientDrawable对象设置为LinearLayout的背景
            mBind.q.background = gradientDrawable
        } else {
            mBind.q.setBackgroundColor(getBackGroundColorLists()?.getOrNull(0).let { color ->
                if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
            })
        }
        // CURR_UNIT 0 selects the kilometre label; any other value selects the imperial one.
        distanceUnit = if (PrefsStore.getInt("CURR_UNIT",0)==0) OSportApplication.appContext.resources.getString(StringResources.kmdistanceunit) else OSportApplication.appContext.resources.getString(StringResources.imdistanceunit)

        // The location-settings check runs only when fine or coarse permission is granted; with
        // neither, nothing is asked here.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {


        } else {
            // Create LocationSettingsRequest object using location request
            val builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(locationRequest)
            val locationSettingsRequest = builder.build()
            // Check whether location settings are satisfied
            val settingsClient = LocationServices.getSettingsClient(this)
            val task = settingsClient.checkLocationSettings(locationSettingsRequest)

            // Success and failure of the settings check are both handled by a
            // TrajectoryLocationCallback.
            task.addOnSuccessListener(TrajectoryLocationCallback(this))
            task.addOnFailureListener(TrajectoryLocationCallback(this))
        }
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // fusedLocationClient is assigned only on this path; otherwise the lateinit stays unset,
        // which is why onDestroy checks isInitialized.
        if (PackageManager.PERMISSION_GRANTED == FunDoHelpers.checkPermission(
                OSportApplication.appContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // 获取前台权限成功；
                val lastLocationTask =
                    fusedLocationClient.lastLocation
                // The last known location is delivered to a TrajectoryLocationCallback when the
                // task completes.
                lastLocationTask.addOnCompleteListener(TrajectoryLocationCallback(this) as com.huawei.hmf.tasks.OnCompleteListener<Location>)
                locationCallback = SportLocationCallback2(this, 4)

            }
        }
        // Fresh lists for the track; the point, history, marker and position lists must exist
        // before the first add.
        pointList = ArrayList<LatLng>()
        historyPoints = ArrayList<LatLng>()
        ArrayList<LatLng>()
        markerList = ArrayList()
        markerPositions = ArrayList()
        // A stored night mode clears the light status-bar flag; otherwise dark status-bar icons
        // are requested.
        if(PrefsStore.getBoolean("IS_NIGHT",false)){
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        mBind.g.f.text = AppContextHolder.getAppContext().resources.getString(StringResources.rp_manual_plan)
        // Each view gets a TrajectoryClickListener whose integer code selects its action, so each
        // code must stay matched to its view.
        mBind.g.b.setOnClickListener(TrajectoryClickListener(this,0))
        mBind.h.setOnClickListener(TrajectoryClickListener(this,4))
        mBind.i.setOnClickListener(TrajectoryClickListener(this,5))
        mBind.b.setOnClickListener(TrajectoryClickListener(this,6))
        mBind.j.setOnClickListener(TrajectoryClickListener(this,7))
        mBind.x.setOnClickListener(TrajectoryClickListener(this,8))
        mBind.y.setOnClickListener(TrajectoryClickListener(this,9))
        mBind.w.setOnClickListener(TrajectoryClickListener(this,10))
        mBind.z.setOnClickListener(TrajectoryClickListener(this,11))
        mBind.l.setOnClickListener(TrajectoryClickListener(this,12))
        mBind.n.setOnClickListener(TrajectoryClickListener(this,1))
        mBind.m.setOnClickListener(TrajectoryClickListener(this,2))
        mBind.c.setOnClickListener(TrajectoryClickListener(this,3))
        // The seek bar listener takes code 6; mBind.r's max is kept at markerPositions.size - 1 by
        // the redraw methods.
        mBind.r.setOnSeekBarChangeListener(PlanningSeekBarListener(this, 6))
    }




    override fun initData() {
    }

    override fun onCameraIdle() {
    }

    override fun onClick(v: View) {

    }


    override fun onDestroy() {
        super.onDestroy()
        // Location updates are removed only when the fused client was created in initView.
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        unregisterEventBus(this)
    }

    /**
     * Runs on the main thread and reacts to one message type only. It needs pendingPoint and
     * markerPositions to be non-null, and event.message must be an AutomaticExitTimePointBean, or
     * the cast throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "end_type_gps_point_add_points_save") {
            val pointBean = event.message as AutomaticExitTimePointBean

            val addPointsName = pointBean.name
            MainEventHandler.log("输出addPointsNameaddPointsName￥" + addPointsName + "  " + pendingPoint)
            // Seven lists each get one entry here, keeping the same index across all of them for
            // this point.
            addedPointPositions.add(pendingPoint!!)
            pointName.add(addPointsName)
            pointPath.add(pointBean.path)
            pointOpen.add(if (pointBean.isOpen) 1 else 0)
            pointClosingTime.add(pointBean.closingTime)
            // trackDistance is scaled by 1000 and truncated toward zero; for example, 1.2345
            // becomes 1234.
            val range = (GpsMapTracker
                .trackDistance(markerPositions!!, pendingPoint!!) * 1000).toInt()
            pointRange.add(range)
            val inflate =
                LayoutInflater.from(this@TrajectoryManualPlanningActivityHms).inflate(
                    LayoutIds.layout_map_cicle_add_point_view,
                    null
                )
            val tvIndex = inflate.findViewById<ThemeTextView>(ViewIds.tv_index_add_point)!!
            tvIndex.text = addPointsName.toString()
            val descriptor = GpsMapTracker.viewToBitmapDescriptor(this@TrajectoryManualPlanningActivityHms,inflate)
            // This marker is not kept in markerList, so clearMarkers leaves it; only map.clear in
            // resetTrack removes it.
            map?.addMarker(
                MarkerOptions()
                    .position(pendingPoint!!)
                    .draggable(false)
                    .icon(descriptor)
            )
        }
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }



    /**
     * Stores the map, hides one view, centres on lastLocation if known, and installs
     * HmsInfoWindowAdapter. When a location exists but no location permission is granted, it
     * returns early and the info window adapter is not set.
     */
    override fun onMapReady(p0: HuaweiMap) {
        map = p0

        // 隐藏地图自带的一个控件按钮
        val view = mBind.f.findViewById<View>(Integer.parseInt("1"))!!.parent
        // Both lookups use !! or a cast, so when the view with id "1" or "2" is not found,
        // onMapReady throws.
        val imageButton = (view as View).findViewById<View>(Integer.parseInt("2"))
        imageButton!!.visibility = View.GONE

        val location = lastLocation
        if (location != null) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            var b = false
            if (map != null) {
                // The my-location layer is turned on only when the fix lies outside the fixed
                // latitude and longitude bounds; inside them it is turned off.
                b = if ((location.longitude < 72.004 || location.longitude > 137.8347) ||
                    (location.latitude < 0.8293 || location.latitude > 55.8271)
                ) {
                    true
                } else {
                    false
                }
            }

            map?.apply {
                setMyLocationEnabled(b)
            }


            //Move camera to the current location at the specified zoom level
            map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.latitude,
                        location.longitude
                    ), defaultZoom
                )
            )
        }


        map?.setInfoWindowAdapter(HmsInfoWindowAdapter(this))

    }
    //添加点
    @JvmField var pendingPoint: LatLng? = null
    /**
     * Adds the camera centre as a new point with a starting-icon marker, showLine true and
     * pointOpen false. The marker list add uses !!, so map must be set. A centre equal to
     * lastPoint in both latitude and longitude adds nothing. The first point of a track instead
     * schedules MultiTaskRunnable with code 18, 1500 ms later on the main looper.
     */
    fun addPointAtCenter() {
        val latLng = getCameraTarget()
        MainEventHandler.log("输出historyLatlng" + lastPoint + "  latLng" + latLng)
        if (lastPoint != null) {
            // Latitude or longitude must differ from the previous point; a center that did not
            // move adds nothing.
            if (lastPoint!!.latitude != getCameraTarget().latitude || lastPoint!!.longitude != getCameraTarget().longitude) {
                pointList!!.add(latLng)
                historyPoints!!.add(latLng)
                pointStack.push(latLng)
                pointOpenlist.add(false)
                showLinelist.add(true)
                val tempMarker = map?.let { targetMap ->
                    val iconOption2= MarkerOptions().position(latLng)
                    TodayHelper.addHuaweiMarker(DrawableRes.icon_starting,   iconOption2,targetMap)
                }
                markerList!!.add(tempMarker!!)
                // With two or more points, refreshOverlays clears and re-creates every marker,
                // including the one just added; with one point it leaves the markers as they are.
                refreshOverlays()
            }
        } else {
            pointList!!.add(latLng)
            historyPoints!!.add(latLng)
            pointOpenlist.add(false)
            showLinelist.add(true)
            val tempMarker = map?.let { targetMap ->
                val iconOption2= MarkerOptions().position(latLng)
                TodayHelper.addHuaweiMarker(DrawableRes.icon_starting,   iconOption2,targetMap)
            }
            markerList!!.add(tempMarker!!)
            refreshOverlays()

            // 第一个点添加后延时处理
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(MultiTaskRunnable(18, latLng, this), 1500)
        }
        // Set on both paths, so an unchanged centre leaves it with the same value.
        lastPoint = latLng
    }

    // 重置轨迹
    fun resetTrack() {
        pointList = ArrayList()
        markerList = ArrayList()
        pointOpenlist = ArrayList()
        showLinelist = ArrayList()

        currentPolylineList = ArrayList()
        currentLinelist = ArrayList()

        // After a reset the flag lists are empty, matching pointList.
        lastPoint = null
        // Removes every overlay, including named-point markers and the dashed line. dashedPolyline
        // and startMarker still hold the removed objects until they are replaced.
        map?.clear()
        // With an empty pointList, this only writes the distance text, which is 0.
        refreshOverlays()
        redrawTrack(true)


        // The new start marker is draggable, unlike the one updateDashedLine creates.
        startMarker = map?.let { targetMap ->

            val iconOption1= MarkerOptions().position(getCameraTarget()).draggable(true)


            TodayHelper.addHuaweiMarker(DrawableRes.icon_starting,   iconOption1,targetMap)
        }
    }

    /**
     * 清除所有标记
     */
    fun clearMarkers() {
        markerList!!.forEach { it.remove() }
        markerList!!.clear()
    }

    /**
     * 计算不含最后一段的轨迹距离
     */
    fun getSegmentDistance(): Double {
        var total = 0.0
        if (pointList!!.size > 2) {
            for (i in 1 until pointList!!.size - 1) {
                val start = pointList!![i - 1]
                val end = pointList!![i]
                total += GeoDistance.getDistance(start.longitude, start.latitude, end.longitude, end.latitude)
            }
        }
        return total
    }

    /**
     * Sums consecutive GpsMapTracker distances; callers divide the result by 1000 before adding
     * the kilometre or mile label. An empty list makes the range 0 until -1, which is empty, so
     * the result is 0.
     */
    fun getTotalDistance(): Double {
        val points = pointList!!
        var total = 0.0
        for (i in 0 until points.size - 1) {
            total += GpsMapTracker
                .distanceBetween(pointList!![i], pointList!![i + 1])
        }
        return total
    }

    /**
     * 从地图中心获取当前坐标
     */
    fun getCameraTarget(): LatLng {
        // Throws if map is still null, which makes every point operation depend on the map having
        // arrived.
        return map!!.cameraPosition.target
    }

    /**
     * 根据已绘制的折线更新点位投影
     */
    fun updatePointProject() {
        clearMarkers()
        polylineList.clear()
        for (index in 0 until pointList!!.size - 1) {
            val currentLatLng = pointList!![index]
            val showPolyline = pointOpenlist[index]
            val targetMap = map!!
            val iconOption = MarkerOptions().position(currentLatLng)
            val currentMarker = TodayHelper.addHuaweiMarker(DrawableRes.icon_starting, iconOption, targetMap)
            markerList!!.add(currentMarker!!)
            MainEventHandler.logWithTag("TAG", "showPolylineshowPolyline=:" + showPolyline)
        }
        MainEventHandler.logWithTag("TAG", "updatePointProjectshowPolyline=:" + pointList!!.size)
        val projectPoints = ArrayList<LatLng>()
        androidx.viewpager.widget.a_2.o("输出currentPolylineList￥", currentLinelist.size)
        androidx.viewpager.widget.a_2.o("输出currentPolylineList￥", currentPolylineList.size)
        for (polyline in currentPolylineList) {
            projectPoints.addAll(polyline?.points ?: emptyList())
        }
        MainEventHandler.logWithTag("TAG", "updatePointProjectshowPolyline=:" + projectPoints.size)
        val options = PolylineOptions()
            .addAll(projectPoints)
            .color(Color.parseColor("#00C996"))
            .width(5f)
        // Added without removing the previous projectedPolyline.
        projectedPolyline = map!!.addPolyline(options)
        for (latLng in projectPoints) {
            if (markerPositions != null) {
                if (!markerPositions!!.contains(latLng)) {
                    markerPositions!!.add(latLng)
                }
            } else {
                markerPositions?.add(latLng)
            }
        }
        // If markerPositions is empty, this sets max to -1.
        mBind.r.max = markerPositions!!.size - 1
        updateDashedLine()
        // The km total is multiplied by 0.6213712, the number of miles per kilometre, when
        // CURR_UNIT is not 0. For example, 5000 m gives "5.00" in km or "3.11" in miles.
        FunDoHelpers.setTextConcat(
            if (PrefsStore.getInt("CURR_UNIT",0)==0) {
                ZenmefenUtils.formatFloatValue(
                    getTotalDistance().toFloat()/1000,
                    "0.00"
                )
            } else {
                ZenmefenUtils.formatFloatValue(
                    getTotalDistance().toFloat()/1000* 0.6213712f,
                    "0.00"
                )
            }, distanceUnit,
            mBind.k
        )
    }

    /**
     * 重新绘制实线轨迹
     */
    fun redrawSolidLine() {
        currentPolyline?.remove()
        if (pointList!!.size >= 1) {
            val linePoints = ArrayList<LatLng>()
            var startAdded = false
            for (index in 0 until pointList!!.size) {
                val currentLatLng = pointList!![index]
                val showLine = showLinelist[index]
                val currentMarker = map?.let { targetMap ->
                    val iconOption = MarkerOptions().position(currentLatLng)
                    TodayHelper.addHuaweiMarker(DrawableRes.icon_starting, iconOption, targetMap)
                }
                // Markers are added without clearing the earlier ones first, unlike in
                // refreshOverlays.
                markerList!!.add(currentMarker!!)
                // 实线段开始前的第一个点也加入连线
                if (showLinelist.size > index + 1 && !showLinelist[index] && showLinelist[index + 1]) {
                    val currentShowLine = showLinelist[index]
                    if (!startAdded && !currentShowLine) {
                        linePoints.add(currentLatLng)
                        startAdded = true
                    }
                }
                if (showLine) {
                    linePoints.add(currentLatLng)
                }
            }
            val options = PolylineOptions()
                .addAll(linePoints)
                .width(5f)
                .color(Color.parseColor("#00C996"))
            currentPolyline = map?.addPolyline(options)
            polylineList.add(currentPolyline)
            // Appends every line point, with no check for positions already present.
            markerPositions!!.addAll(linePoints)
            mBind.r.max = markerPositions!!.size - 1
        } else {
            resetTrack()
        }
        FunDoHelpers.setTextConcat(
            if (PrefsStore.getInt("CURR_UNIT",0)==0) {
                ZenmefenUtils.formatFloatValue(
                    getTotalDistance().toFloat()/1000,
                    "0.00"
                )
            } else {
                ZenmefenUtils.formatFloatValue(
                    getTotalDistance().toFloat()/1000* 0.6213712f,
                    "0.00"
                )
            }, distanceUnit,
            mBind.k
        )
    }

    /**
     * 重新绘制轨迹
     * isClear 如果是清空，清除标记、线
     */
    fun redrawTrack(isClear: Boolean) {
        currentPolyline?.remove()
        clearMarkers()
        polylineList.clear()
        if (isClear) {
            return
        }
        pointList!!.forEachIndexed { index, currentLatLng ->
            val showPolyline = pointOpenlist[index]
            val showLine = showLinelist[index]

            val currentMarker = map?.let { targetMap ->

                val iconOption= MarkerOptions().position(currentLatLng)

                TodayHelper.addHuaweiMarker(DrawableRes.icon_starting,   iconOption,targetMap)
            }
            markerList!!.add(currentMarker!!)
            MainEventHandler.logWithTag("TAG", "showPolylineshowPolyline=:" + showPolyline)
            // 幽灵点 开始
            if (showPolyline) {
                val polyline = map?.let { // 创建新的Polyline
                    val options = PolylineOptions()
                        .add(currentLatLng)
                        .width(5f)
                    it.addPolyline(options)

                }
                polylineList.add(polyline)
            }
            // 幽灵点 结束
            if (pointList!!.size >= 2 && index != 0) {
                val lastLatLng =
                    pointList!![index - 1]
                val currentLatLng =
                    pointList!![index]

                // 判断当前点是否显示连线
                if (showPolyline) {
                    androidx.viewpager.widget.a_2.o("updatePointProjectshowPolyline:",
                        pointList!!.size)
                    if (pointList!!.size >= 2) {
                        MainEventHandler.logWithTag(
                            "TAG",
                            "updatePointProjectshowPolyline==:" + lastLatLng + "---" + currentLatLng
                        )
                    }

                }
            }

        }
        FunDoHelpers.setTextConcat(
            if (PrefsStore.getInt("CURR_UNIT",0)==0) {
                ZenmefenUtils.formatFloatValue(
                    getTotalDistance().toFloat()/1000,
                    "0.00"
                )
            } else {
                ZenmefenUtils.formatFloatValue(
                    getTotalDistance().toFloat()/1000* 0.6213712f,
                    "0.00"
                )
            }, distanceUnit,
            mBind.k
        )
    }

    /** refreshOverlays and redrawSolidLine, under the names the screen's click listener calls after an undo or redo. */
    fun refreshRoute() = refreshOverlays()

    fun rebuildRoute() = redrawSolidLine()

    //添加删掉点后重绘位置
    fun refreshOverlays() {
        currentPolyline?.remove()
        MainEventHandler.log(
            "输出historyLatlng" + lastPoint + "  latLng" + pointList?.toString() + " showLineList" + showLinelist?.toString()
        )
        if (pointList!!.size >= 2) {
            // 画实线分段 开始
            var pointList2 = ArrayList<LatLng>()
            clearMarkers()
            pointList!!.forEachIndexed { index, currentLatLng ->
                val showLine = showLinelist[index]
                val currentMarker = map?.let { targetMap ->
                    val iconOption= MarkerOptions().position(currentLatLng)
                    TodayHelper.addHuaweiMarker(DrawableRes.icon_starting,   iconOption,targetMap)
                }
                // Earlier markers were cleared above, so each call adds one marker per point.
                markerList!!.add(currentMarker!!)
                if (showLine) {
                    pointList2.add(currentLatLng)
                }
            }
            // The shown points are joined by one polyline.
            currentPolyline = map?.let { // 创建新的Polyline
                val options = PolylineOptions()
                    .addAll(pointList2)
                    .width(5f)
                    .color(Color.parseColor("#00C996"))
                it.addPolyline(options)
            }
            polylineList.add(currentPolyline)
            MainEventHandler.log(
                "输出showLinepointList2pointList2=$ " + pointList?.toString()
            )
            MainEventHandler.log("输出showLinepointList2pointList2$= " + pointList2?.toString())
            MainEventHandler.log(
                "输出showLinepointList2pointList2markerPositions$= " + markerPositions?.toString()
            )
            val dd = ArrayList<LatLng>()

            for (i in pointList2.indices) {
                dd.add(pointList2.get(i))
            }
            // Set before the loop below appends the newly shown points to markerPositions.
            mBind.r.max = markerPositions!!.size - 1

        }

        // Walks showLinelist by index; with the pointList.size > i guard, any flag with no
        // matching point is skipped.
        for (i in 0 until showLinelist.size) {
            if (showLinelist[i]) {

                // The pointList.size > i guard protects this loop should showLinelist be longer
                // than pointList.
                if (markerPositions != null && pointList!!.size > i && !markerPositions!!.contains(
                        pointList!![i]
                    )
                ) {
                    markerPositions!!.add(pointList!![i])
                } else if (markerPositions == null) {
                    markerPositions!!.add(pointList!![i])
                }
            }
        }
        MainEventHandler.log(
            "输出markerPositions==pointList" + pointList?.size + " showLineList" + showLinelist?.size + " \nmarkerPositions" + markerPositions
        )
        FunDoHelpers.setTextConcat(
            if (PrefsStore.getInt("CURR_UNIT",0)==0) {
                ZenmefenUtils.formatFloatValue(
                    getTotalDistance().toFloat()/1000,
                    "0.00"
                )
            } else {
                ZenmefenUtils.formatFloatValue(
                    getTotalDistance().toFloat()/1000* 0.6213712f,
                    "0.00"
                )
            }, distanceUnit,
            mBind.k
        )
    }

    /**
     * 更新虚线
     */
    fun updateDashedLine() {
        val currentCenter = getCameraTarget()
        if (startMarker == null) {
            startMarker = map?.let {
                val option=MarkerOptions()
                    .position(currentCenter)
                    .draggable(false)
                TodayHelper.addHuaweiMarker(DrawableRes.icon_starting,   option,it)
            }
        } else {
            startMarker?.position = currentCenter
        }
        if (dashedPolyline == null) {
            // 初始化虚线折线
            val options = PolylineOptions()
                .add(currentCenter)
                .pattern(
                    listOf<PatternItem>(
                        Dash(20f),
                        Gap(10f)
                    )
                )
                .color(Color.parseColor("#00C996"))
                .width(5f)
            dashedPolyline = map?.addPolyline(options)
        } else {
            if (pointList != null) {
                // Both branches start the dash at the last point: for three points that is
                // pointList[2], and with one point pointList[0] is also the last.
                if (pointList!!.size > 1) {
                    val options = PolylineOptions()
                        .add(
                            pointList!![pointList!!.size - 1],
                            getCameraTarget()
                        )
                        .pattern(
                            listOf<PatternItem>(
                                Dash(20f),
                                Gap(10f)
                            )
                        )
                        .color(Color.parseColor("#00C996"))
                        .width(5f)
                    // The old dashed line is removed before the new one is stored, so only one
                    // remains on the map.
                    dashedPolyline?.remove()
                    dashedPolyline = map?.addPolyline(options)
                } else if (pointList!!.isNotEmpty()) {
                    val options = PolylineOptions()
                        .add(
                            pointList!![0],
                            getCameraTarget()
                        )
                        .pattern(
                            listOf<PatternItem>(
                                Dash(20f),
                                Gap(10f)
                            )
                        )
                        .color(Color.parseColor("#00C996"))
                        .width(5f)
                    dashedPolyline?.remove()
                    dashedPolyline = map?.addPolyline(options)
                } else {
                    resetTrack()
                }
            }
        }
    }



    /**
     * All three constants equal 0.
     */
    companion object {
        const val INITIAL_STATE = 0
        /** The constant the screen's Java listeners read before each case (it stands for 0). */
        const val DEFAULT_VALUE = 0
        const val DEFAULT_MODE = 0
    }
}
