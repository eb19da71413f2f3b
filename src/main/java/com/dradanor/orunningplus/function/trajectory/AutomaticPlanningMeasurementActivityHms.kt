/*
 * Shows an HMS map in which a route is planned by moving the camera, and shows the route's length
 * in kilometres or miles. The marked points are kept in pointList in order. drawRoute and
 * redrawRoute turn pointList into markers and polylines, and getTotalDistance sums the gaps
 * between consecutive points for the distance label. updateTrack and updateDashedTrack move
 * startMarker to the camera centre, refresh the coordinate and zoom labels, and draw a moving
 * segment (line) from the last point to the centre. huaweiMap stays null until onMapReady runs,
 * and pointList is null until initView runs; most methods dereference both with !!, so they must
 * not be called earlier.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import app.device.Helpers
import app.resources.StringResources
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.crrepa.ble.lordanix.dfu.a_2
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
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningMeasurementBinding
import com.dradanor.orunningplus.function.main.startSport.SportLocationCallback2
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.map.GpsMapTracker
import io.realm.RealmList
import java.util.Stack

/**
 * Implements the map-ready and camera-idle callbacks itself, but initView hands the map to a
 * PlanningMapReadyCallback instead, and onCameraIdle does nothing.
 */
class AutomaticPlanningMeasurementActivityHms : BaseActivity<ActivityAutomaticPlanningMeasurementBinding>(), OnMapReadyCallback,
    HuaweiMap.OnCameraIdleListener {
    @JvmField var backIcon: ImageView? = null
    @JvmField var rightIcon: ImageView? = null

    /**
     * Assigned in initView only when fine location permission is granted, which is the same branch
     * that creates fusedLocationClient.
     */
    lateinit var locationCallback: SportLocationCallback2
    /**
     * Assigned only in onMapReady. getCameraTarget, updateTrack and updateDashedTrack use !! on
     * it, so they throw a NullPointerException until it is set.
     */
    @JvmField var huaweiMap: HuaweiMap? = null

    //起点和终点
    @JvmField var startMarker: Marker? = null

    /**
     * The ordered route vertices. It is replaced by a fresh list in initView and resetRoute, and
     * only addStartPoint here adds to it, and only while it is empty.
     */
    @JvmField var pointList: ArrayList<LatLng>? = null
    @JvmField var lineList: ArrayList<Any?> = ArrayList()
    @JvmField var showLineList: ArrayList<Any?>? = ArrayList()

    /**
     * The single whole-route line drawn by drawRoute. drawRoute and redrawRoute remove it first,
     * but only drawRoute reassigns it.
     */
    private var routePolyline: Polyline? = null
    /**
     * Holds one marker per vertex. It is emptied and rebuilt on every drawRoute or redrawRoute
     * call.
     */
    @JvmField var markerList: ArrayList<Marker>? = null
    /**
     * drawRoute appends every vertex on each call and does not clear this list first. redrawRoute
     * only logs it.
     */
    @JvmField var markerPositions: ArrayList<LatLng>? = null
    /**
     * Filled asynchronously by the fused client's last-location task. onMapReady reads it once, so
     * a value that arrives after the map is ready does not move the camera.
     */
    @JvmField var lastLocation: Location? = null

    /**
     * Evaluated when the activity object is constructed, from the stored user's latitude and
     * longitude converted to Double.
     */
    @JvmField var defaultLatLng: LatLng = Helpers.currentUserInfo().let { userModel ->
        LatLng(userModel.latitude.toDouble(), userModel.longitude.toDouble())
    }
    /**
     * The zoom level onMapReady uses when it centres the camera on lastLocation.
     */
    @JvmField val defaultZoom = 15f

    @JvmField var endMarker: Marker? = null
    lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Interval and fastest interval are both 5000 ms, so updates come no more often than every 5
     * seconds, at high accuracy. initView passes this request to the settings check.
     */
    @JvmField val locationRequest: LocationRequest = run {
        val request = LocationRequest.create()
        request.interval = 5000
        request.fastestInterval = 5000
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        request
    }

    //最后一个标记
    @JvmField var lastMarker: Marker? = null

    /**
     * Every polyline that drawRoute and redrawRoute add is appended here. Nothing in this class
     * removes entries, so the list grows with each redraw.
     */
    private val polylineList = ArrayList<Polyline?>()

    init {
        ArrayList<Any>()
        RealmList<Any>()
        RealmList<Any>()
    }

    /**
     * Cleared by resetRoute and otherwise only printed in redrawRoute's debug log.
     */
    @JvmField var historyLatLng: LatLng? = null

    @JvmField val undoStack = Stack<Any>()

    /**
     * Holds the whole-route polyline that redrawRoute draws. It is emptied and its lines removed
     * before each replacement, so that step leaves at most one entry.
     */
    @JvmField val segmentPolylines = ArrayList<Polyline?>()

    /**
     * Created empty in initView. redrawRoute draws the whole-route segment line only when this
     * list has entries.
     */
    @JvmField var polylinePointList: ArrayList<LatLng>? = null

    /**
     * Starts as the kilometre label; initView replaces it according to the CURR_UNIT preference.
     */
    @JvmField var distanceUnit: String = OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)

    override fun getLayoutId() = LayoutIds.activity_automatic_planning_measurement

    @JvmField val markerRefs = java.util.ArrayList<Any>()

    /**
     * -1 and -2 are the standard MATCH_PARENT width and WRAP_CONTENT height.
     */
    @JvmField val infoPopup = PopupWindow(-1, -2)

    var startTime: Long = 0

    /**
     * Runs in this order: event bus registration, theme colours, background, distance unit, map
     * fragment, location setup, list creation, click listeners. The lists are created after
     * getMapAsync is called, and the map is delivered asynchronously.
     */
    override fun initView() {
        registerEventBus(this)
        // Theme colours are applied only when globalTextColor is non-null. With the white theme
        // and a connected device, the views keep their layout colours.
        if (getThemeColor()?.globalTextColor != null) {
            val appCustomConfig = AppCustomConfig.lazyConfig
            // The connection state is only consulted when the theme is named white.
            val devicesIsConnected = DeviceManager.getInstance().isConnected()
            if (getThemeColor()?.themeName== "white"){//     白色
                if (devicesIsConnected){//连接！
                } else {//未连接
                    // This is the same set of views and colours as the non-white branch below.
                    // Each parseColorOrDefault call reads the theme again.
                    mBind.c.d.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                    mBind.c.f.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                    mBind.v.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                    mBind.u.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))//缩放
                    mBind.k.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))//纬度
                    mBind.n.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                    mBind.m.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                    mBind.n.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                    mBind.o.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                    mBind.p.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                    mBind.r.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                    mBind.t.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                    mBind.q.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                    mBind.s.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                    mBind.f.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))//轨迹总距离
                    (mBind.b as com.dradanor.orunningplus.view.MapScaleView).refreshScaleView(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                    mBind.l.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                    mBind.i.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                    mBind.h.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                    mBind.g.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                }
            } else {//非白色
                // Applied for every non-white theme, whatever the device connection state.
                mBind.c.d.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.c.f.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                mBind.v.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.u.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))//缩放
                mBind.k.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))//纬度
                mBind.n.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.m.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.n.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.o.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.p.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.r.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.t.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.q.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.s.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.f.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))//轨迹总距离
                (mBind.b as com.dradanor.orunningplus.view.MapScaleView).refreshScaleView(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.l.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.i.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.h.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.g.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
            }
        }
        // A null navImageColor also passes this outer check, because null is not equal to "". The
        // inner condition then picks white for it.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName== "white"){//     白色

            } else {//非白色
                // An empty or missing navImageColor leaves the tint at white.
                mBind.c.b.setColorFilter(
                    if (getThemeColor()?.navImageColor != "" && !TextUtils.isEmpty(getThemeColor()?.navImageColor)) Color.parseColor(
                        getThemeColor()?.navImageColor
                    ) else Color.WHITE
                )

            }
        }
        // Exactly two configured colours give a left-to-right gradient. Any other count uses the
        // first entry as a solid colour. An empty entry falls back to white.
        if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
            val gradientColors = intArrayOf(
                if (getBackGroundColorLists()?.get(0) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.get(0))) Color.parseColor(
                    getBackGroundColorLists()?.get(0)
                ) else Color.WHITE, // 渐变起点颜色
                if (getBackGroundColorLists()?.get(1) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.get(1))) Color.parseColor(
                    getBackGroundColorLists()?.get(1)
                ) else Color.WHITE // 渐变终点颜色
            )
            // 创建一个GradientDrawable对象并指定渐变颜色
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, gradientColors
            )
            mBind.j.background=gradientDrawable
        } else {
            // getOrNull avoids an index exception. A null or empty list, or an empty first entry,
            // gives white. For example, a three-entry list starting with "#FF0000" gives a solid
            // #FF0000. A malformed colour string makes Color.parseColor throw an
            // IllegalArgumentException.
            mBind.j.setBackgroundColor(if (getBackGroundColorLists()?.getOrNull(0) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0))) Color.parseColor(
                getBackGroundColorLists()?.get(0)
            ) else Color.WHITE)
        }
        // A CURR_UNIT value of 0 selects kilometres and any other value selects imperial. The same
        // preference picks the 0.6213712 mile factor when the distance is drawn.
        distanceUnit = when (PrefsStore.getInt("CURR_UNIT", 0)) {
            0 -> {
                OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
            }
            else -> {
                OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
            }
        }
        // The fragment goes into the map_automatic_planning_measurement container, and the map is
        // delivered later to PlanningMapReadyCallback with tag 2.
        val supportMapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .add(ViewIds.map_automatic_planning_measurement, supportMapFragment).commit()
        supportMapFragment.getMapAsync(PlanningMapReadyCallback(this, 2))
        //位置权限
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Asks the settings client to check the device location settings against
            // locationRequest.
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val task = LocationServices.getSettingsClient(this).checkLocationSettings(
                builder.build()
            )
            //允许
            task.addOnSuccessListener { }
            //拒绝
            task.addOnFailureListener { }
        }
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Created only with fine permission. With coarse permission alone, fusedLocationClient
            // and locationCallback stay uninitialised, which onDestroy checks.
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The task may succeed with a null location, and it may finish after onMapReady
                // has already read lastLocation.
                fusedLocationClient.lastLocation.addOnSuccessListener { location -> lastLocation = location }
                //监听位置更新
                locationCallback = SportLocationCallback2(this, tag = 2)
            }
        }
        // These lists replace any values set earlier; resetRoute later replaces pointList and
        // markerList again.
        pointList = ArrayList()
        //折点
        polylinePointList =ArrayList()
        ArrayList<Polyline>()
        markerList = ArrayList()
        markerPositions = ArrayList()
        // When IS_NIGHT is true the flags are cleared. Otherwise the light-status-bar flag asks
        // for dark status-bar icons.
        window.decorView.systemUiVisibility = if (PrefsStore.getBoolean("IS_NIGHT", false)) View.SYSTEM_UI_FLAG_VISIBLE else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        mBind.c.f.text = AppContextHolder.getAppContext().getResources().getString(StringResources.rp_measuring_distance)

        // All seven controls share MeasurementClickListener; the index from 0 to 6 tells it which
        // control was pressed.
        mBind.c.b.setOnClickListener(MeasurementClickListener(this, 0))
        mBind.r.setOnClickListener(MeasurementClickListener(this, 1))
        mBind.t.setOnClickListener(MeasurementClickListener(this, 2))
        mBind.q.setOnClickListener(MeasurementClickListener(this, 3))
        mBind.s.setOnClickListener(MeasurementClickListener(this, 4))
        mBind.d.setOnClickListener(MeasurementClickListener(this, 5))
        mBind.e.setOnClickListener(MeasurementClickListener(this, 6))


    }

    /**
     * Replaces the lists instead of clearing them, so other holders of the old lists keep the old
     * points. huaweiMap.clear() removes every overlay, but line, routePolyline and
     * segmentPolylines still hold their old references. If the map is not ready yet, startMarker
     * becomes null.
     */
    fun resetRoute() {
        pointList = ArrayList()
        markerList = ArrayList()
        lineList = ArrayList()
        showLineList = ArrayList()
        historyLatLng = null
        huaweiMap?.clear()
        startMarker = huaweiMap?.let {
            TodayHelper.addHuaweiMarker(
                DrawableRes.icon_starting, MarkerOptions().position(getCameraTarget()).draggable(true), it
            )
        }
    }

    /**
     * Throws a NullPointerException before onMapReady has set huaweiMap.
     */
    fun getCameraTarget(): LatLng {
        return huaweiMap!!.cameraPosition.target
    }

    /**
     * Sums distanceBetween over each consecutive pair. For points A, B, C that are 100 and 250
     * apart, it returns 350. With 0 or 1 points the range is empty and the result is 0.0. The
     * callers divide the result by 1000 to get kilometres.
     */
    fun getTotalDistance(): Double {
        var totalDistance = 0.0
        for (i in 0 until pointList!!.size - 1) {
            totalDistance += GpsMapTracker.distanceBetween(pointList!![i], pointList!![i + 1])
        }
        return totalDistance
    }

    /**
     * Rebuilds the route from pointList and refreshes the distance label. The previous
     * routePolyline and markers are removed first; polylineList entries from earlier calls are
     * left on the map.
     */
    fun drawRoute() {
        // 移除之前的折线
        routePolyline?.remove()
        markerList?.forEach { it.remove() }
        markerList?.clear()

        // With fewer than two points, no markers or line are drawn, but the distance label is
        // still refreshed to 0.00.
        if (pointList!!.size > 1) {
            val lineList = mutableListOf<LatLng>()

            // 添加标记点
            for (i in pointList!!.indices) {
                val currentLatLng = pointList!![i]
                // marker!! throws if huaweiMap is still null.
                val marker = huaweiMap?.let { TodayHelper.addHuaweiMarker(DrawableRes.icon_starting, MarkerOptions().position(currentLatLng), it) }
                markerList!!.add(marker!!)
                lineList.add(currentLatLng)
                LogConfig.LINE_SEPARATOR
                logDebugObject("输出.showLine=" + i + " " + this.lineList + "  " + showLineList + " " + lineList)
            }

            // 添加折线
            val polylineOptions = PolylineOptions().addAll(lineList).width(5f).color(Color.parseColor("#00C996"))
            // The new line is stored in routePolyline so the next draw can remove it, and it is
            // also added to polylineList.
            routePolyline = huaweiMap?.addPolyline(polylineOptions)
            polylineList.add(routePolyline)
            markerPositions!!.addAll(lineList)
        }

        // 更新距离显示（例如，转换为所需的单位并更新视图）
        val Distance = getTotalDistance()
        // For example, 2500 gives 2.5 km, shown as "2.50". In imperial units, 2.5 × 0.6213712 =
        // 1.553, shown as "1.55". The number, distanceUnit and the label mBind.f go to
        // setValueWithUnit.
        com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers.setValueWithUnit((if (PrefsStore.getInt("CURR_UNIT", 0) == 0) ZenmefenUtils.formatFloatValue(
            Distance.toFloat() / 1000, "0.00"
        ) else ZenmefenUtils.formatFloatValue(Distance.toFloat() / 1000 * 0.6213712f, "0.00")), distanceUnit, mBind.f)
    }

    /** The start marker was placed at [point] when the map first came up (PlanningMapReadyCallback): the route starts there. */
    fun addStartPoint(point: LatLng) {
        // Creates pointList when it is still null, so this method can run before initView has set
        // it.
        val points = pointList ?: ArrayList<LatLng>().also { pointList = it }
        // Only the first point is taken; once the route has any point, further calls do nothing.
        if (points.isEmpty()) {
            points.add(point)
        }
    }

    /** A point was added at the camera centre (MeasurementClickListener): redraw the route through it. */
    fun onPointAdded() = redrawRoute()

    /**
     * Creates a draggable marker, unlike the non-draggable one that updateTrack creates. Any
     * previous startMarker is not removed here.
     */
    fun placeStartMarker(location: LatLng) {
        startMarker =huaweiMap?.let { TodayHelper.addHuaweiMarker(DrawableRes.icon_starting, MarkerOptions().position(location).draggable(true), it) }
    }

    /**
     * Like drawRoute, it rebuilds the vertex markers and the distance label. Instead of one route
     * line, it adds a one-point polyline per vertex, each stored in line. For three points, that
     * gives three markers and three single-point lines, and line ends on the third. The whole
     * route is drawn as a single line only when polylinePointList has entries.
     */
    fun redrawRoute() {
        routePolyline?.remove()
        markerList?.forEach { it.remove() }
        markerList?.clear()
        LogConfig.LINE_SEPARATOR
        logDebugObject("输出historyLatlng${historyLatLng}  \nlatLng$pointList"+" \nshowLineList"+showLineList)
        // With fewer than two points, no markers or per-vertex lines are added, and line keeps its
        // previous value.
        if (pointList!!.size >= 2) {
            val polylineOptions = mutableListOf<LatLng>()
            for (i in pointList!!.indices) {
                val currentLatLng = pointList!![i]
                val symbolMarker = huaweiMap?.let { TodayHelper.addHuaweiMarker(DrawableRes.icon_starting, MarkerOptions().position(currentLatLng), it) }
                markerList!!.add(symbolMarker!!)
                polylineOptions.add(currentLatLng)
            }
            for (i in polylineOptions.indices) {
                // Each PolylineOptions here holds a single point.
                val polylineOption = PolylineOptions().add(polylineOptions[i]).width(5f).color(Color.parseColor("#00C996"))
                line=huaweiMap?.addPolyline(polylineOption)
                polylineList.add(line)
            }
            LogConfig.LINE_SEPARATOR
            logDebugObject("输出showLinepointList2pointList2=\$ $pointList")
            logDebugObject("输出showLinepointList2pointList2\$= $polylineOptions")
            logDebugObject("输出showLinepointList2pointList2markerPositions\$= $markerPositions")
            val pointList2 = ArrayList<LatLng>()
            for (i in polylineOptions.indices) {
                pointList2.add(polylineOptions[i])
            }
        }
        LogConfig.LINE_SEPARATOR

        a_2.u("polylinePointList",polylinePointList)
        // The line drawn here uses pointList, not polylinePointList; polylinePointList only
        // decides whether it is drawn.
        if (!polylinePointList.isNullOrEmpty()) {
            segmentPolylines.forEach { it?.remove() }
            segmentPolylines.clear()
            val polylineOptions=PolylineOptions().addAll(pointList!!).width(5f).color(Color.parseColor("#00C996"))
            segmentPolylines.add(huaweiMap?.addPolyline(polylineOptions))
        }
        logDebugObject("输出markerPositions==pointList${pointList?.size} showLineList${showLineList?.size}"+" \nmarkerPositions$markerPositions")

        // 更新距离显示（例如，转换为所需的单位并更新视图）
        val Distance = getTotalDistance()
        com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers.setValueWithUnit((if (PrefsStore.getInt("CURR_UNIT", 0) == 0) ZenmefenUtils.formatFloatValue(
            Distance.toFloat() / 1000, "0.00"
        ) else ZenmefenUtils.formatFloatValue(Distance.toFloat() / 1000 * 0.6213712f, "0.00")), distanceUnit, mBind.f)
    }


    /**
     * The moving segment from the last route point to the camera centre. redrawRoute also
     * overwrites it.
     */
    var line: Polyline? = null
    /**
     * For pointList [A, B], line becomes B to the centre; for [A], it becomes A to the centre. For
     * an empty list, resetRoute runs, which clears the map but leaves line set. While the list
     * stays empty, every later call therefore clears the map again. A null pointList leaves line
     * unchanged.
     */
    fun updateTrack() {
        val target = getCameraTarget()
        // Moves the existing start marker to the camera centre, or creates it there if there is
        // none.
        startMarker?.let {
            it.position = target
        } ?: run {
            startMarker = huaweiMap?.let {
                TodayHelper.addHuaweiMarker(
                    DrawableRes.icon_starting, MarkerOptions().position(target).draggable(false), it
                )
            }
        }
        // The scale refresh is posted with mode 1; updateDashedTrack uses 0. runOnUiThread runs it
        // at once if this is already the UI thread.
        runOnUiThread(PlanningScaleRefreshTask(this, 1));

        mBind.k.text = MainEventHandler.formatScaledString(6, getCameraTarget().latitude.toString())
        mBind.m.text = MainEventHandler.formatScaledString(6, getCameraTarget().longitude.toString())

        // The zoom level is formatted with the pattern 0.0.
        mBind.u.text = ZenmefenUtils.formatFloatValue(huaweiMap!!.cameraPosition.zoom,"0.0")
        // On the first call there is no segment yet, so only a one-point line at the target is
        // created.
        if (line==null){
                line = huaweiMap?.addPolyline(PolylineOptions().add(target).color(Color.parseColor("#00C996")).width(5f))
        }else{
            if (pointList!=null){
                if (pointList!!.size>1){
                    line?.remove()
                    line = huaweiMap?.addPolyline(
                        PolylineOptions()
                            .add( pointList!![pointList!!.size-1],getCameraTarget())
                            .color(Color.parseColor("#00C996"))
                            .width(5f))
                }else{
                    if (pointList!!.isNotEmpty()){
                        line?.remove()
                        line = huaweiMap?.addPolyline(
                            PolylineOptions()
                                .add(pointList!![0],getCameraTarget())
                                .color(Color.parseColor("#00C996"))
                                .width(5f))
                    }else{
                        resetRoute()
                    }
                }
            }
        }

    }

    /**
     * Identical to updateTrack except that the moving segment uses a 20-dash, 10-gap pattern and
     * the scale refresh uses mode 0.
     */
    fun updateDashedTrack() {
        val target = getCameraTarget()
        startMarker?.let {
            it.position = target
        } ?: run {
            startMarker = huaweiMap?.let {
                TodayHelper.addHuaweiMarker(
                    DrawableRes.icon_starting, MarkerOptions().position(target).draggable(false), it
                )
            }
        }
        runOnUiThread(PlanningScaleRefreshTask(this, 0));

        mBind.k.text = MainEventHandler.formatScaledString(6, getCameraTarget().latitude.toString())
        mBind.m.text = MainEventHandler.formatScaledString(6, getCameraTarget().longitude.toString())

        mBind.u.text = ZenmefenUtils.formatFloatValue(huaweiMap!!.cameraPosition.zoom,"0.0")
        if (line==null){
            line = huaweiMap?.addPolyline(PolylineOptions().add(target).color(Color.parseColor("#00C996")).width(5f))
        }else{
            if (pointList!=null){
                // Two or more points: the dashed segment starts from the last point.
                if (pointList!!.size>1){
                    line?.remove()
                    val dashWidth = 20f  // 短线段长度
                    val dashGap = 10f  // 短线段之间的间距
                    val patternItems = mutableListOf<PatternItem>(Dash(dashWidth), Gap(dashGap))
                    line = huaweiMap?.addPolyline(
                        PolylineOptions()
                            .add( pointList!![pointList!!.size-1],getCameraTarget())
                            .pattern(patternItems)
                            .color(Color.parseColor("#00C996"))
                            .width(5f))
                }else{
                    if (pointList!!.isNotEmpty()){
                        line?.remove()
                        val dashWidth = 20f  // 短线段长度
                        val dashGap = 10f  // 短线段之间的间距
                        val patternItems = mutableListOf<PatternItem>(Dash(dashWidth), Gap(dashGap))
                        line = huaweiMap?.addPolyline(
                            PolylineOptions()
                                .add(pointList!![0],getCameraTarget())
                                .pattern(patternItems)
                                .color(Color.parseColor("#00C996"))
                                .width(5f))
                    }else{
                        resetRoute()
                    }
                }
            }
        }

    }

    override fun initData() {
    }

    override fun initInfo() {
    }


    override fun onClick(v: View) {

    }


    /**
     * Updates are removed only if fusedLocationClient was created. The same initView branch also
     * sets locationCallback, so that lateinit field is initialised here too.
     */
    override fun onDestroy() {
        super.onDestroy()
        //停止定位
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        unregisterEventBus(this)
    }

    /**
     * Stores the map, hides a child view of the map container, centres the camera on lastLocation
     * if it is known, and installs the info window adapter.
     */
    override fun onMapReady(map: HuaweiMap) {
        huaweiMap = map
        val mapView = mBind.j as View

        // 地图logo
        val logoV = (mapView.findViewById<View>(Integer.parseInt("1"))!!.parent as View).findViewById<View>(Integer.parseInt("2"))

        logoV!!.visibility = View.GONE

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
                // Returning here also skips the info window adapter installation below.
                return
            }
            // 坐标在该经纬度范围之外时才显示我的位置
            huaweiMap?.isMyLocationEnabled = location.longitude < 72.004 || location.longitude > 137.8347 ||
                location.latitude < 0.8293 || location.latitude > 55.8271
            huaweiMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.latitude, location.longitude
                    ), defaultZoom
                )
            )
        }
        // Reached only when lastLocation is null or a location permission is granted.
        huaweiMap?.setInfoWindowAdapter(AutomaticPlanningMeasurementInfoWindowAdapter(this))
    }

    override fun onCameraIdle() {
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
    }


    companion object {
        const val INITIAL_VALUE = 0
    }
}
