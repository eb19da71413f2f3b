/*
 * A map screen for measuring a planned route. Route points sit in pointList, and each redraw puts
 * a marker on every point, draws green polylines through them and shows the summed distance in km
 * or miles. A marker follows the camera centre, and a solid or dashed segment joins the last route
 * point to that centre. initView applies theme colours, adds the map fragment, checks location
 * settings, creates the lists and attaches numbered click listeners. map stays null until
 * onMapReady, so any step that calls getCenterLatLng or reads the zoom has to wait for it.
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
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.just.agentweb.R
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningMeasurementBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.dradanor.orunningplus.function.main.startSport.SportLocationCallback
import com.dradanor.orunningplus.function.main.startSport.PermissionResultHandler
import com.dradanor.orunningplus.function.regionMap.MapReadyCallback
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsResultCallback
import com.google.android.gms.maps.GoogleMap
import app.maps.OnCameraIdleListener
import com.google.android.gms.maps.OnMapReadyCallback
import app.resources.StringResources
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.Marker
import camera.CameraUpdates
import java.util.Stack

/**
 * onCameraIdle and onClick are empty here. Camera movement reaches this class through the move
 * listener that onMapReady registers.
 */
class AutomaticPlanningMeasurementActivity : BaseActivity<ActivityAutomaticPlanningMeasurementBinding>(),
        OnCameraIdleListener, OnMapReadyCallback {
    /**
     * Set only in onMapReady. Drawing calls use map?. and do nothing while it is null.
     * getCenterLatLng and the zoom readouts use !! and throw instead.
     */
    @JvmField var map: GoogleMap? = null
    /**
     * Only read in onMapReady. When it is null, the camera is not moved to a location there.
     */
    var lastLocation: Location? = null
    /**
     * Evaluated once, when the activity is constructed, from the latitude and longitude of the
     * stored UserInfoModel.
     */
    @JvmField var homeLatLng: LatLng = run {
        UserDeviceRepository.instance
        val model: UserInfoModel = UserDeviceRepository.getUserInfo()
        LatLng(model.latitude, model.longitude)
    }
    lateinit var fusedLocationClient: com.google.android.gms.internal.location.b_2
    /**
     * Sets 5000 ms for both intervals and high-accuracy priority. initView wraps it in the
     * LocationSettingsRequest.
     */
    val locationRequest = LocationRequest.s().apply {
        setInterval(5000L)
        setFastestInterval(5000L)
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }
    /**
     * Route vertices in the order they were added, with index 0 as the start. initView creates it
     * and resetRoute replaces it. The draw and distance methods dereference it with !!.
     */
    @JvmField var pointList: ArrayList<LatLng>? = null
    @JvmField val defaultZoom = 15f
    @JvmField var startMarker: Marker? = null
    @JvmField var endMarker: Marker? = null
    /**
     * The line from the last route point to the camera centre, removed and re-added on each centre
     * update. refreshLines also overwrites it, so afterwards it holds the last polyline that loop
     * added.
     */
    var segmentLine: Polyline? = null

    @JvmField var lastMarker: Marker? = null

    // 折线对象的集合
    var routeLine: Polyline? = null
    /**
     * Collects every polyline that showLine and refreshLines add to the map.
     */
    val polylineList = ArrayList<Polyline?>()

    init {
        ArrayList<Any>()
        io.realm.RealmList<Any>()
        io.realm.RealmList<Any>()
    }

    // 描点对象的集合
    @JvmField var markers: ArrayList<Any>? = null
    /**
     * showLine appends all route points on each call with more than one point. Calling it twice on
     * [A,B] therefore leaves [A,B,A,B].
     */
    @JvmField var markerPositions: ArrayList<Any>? = null
    @JvmField var historyLatLng: LatLng? = null
    @JvmField var lineList: ArrayList<Any?> = ArrayList()
    @JvmField val pathStack = Stack<Any>()
    @JvmField var showLineList: ArrayList<Any?>? = ArrayList()

    // 存储所有轨迹线的绘制对象
    @JvmField val trackPolylines = ArrayList<Polyline?>()
    /**
     * refreshLines redraws trackPolylines only when this list is non-empty. initView sets it to an
     * empty list.
     */
    @JvmField var polylinePointList: ArrayList<LatLng>? = null
    lateinit var locationCallback: SportLocationCallback
    /**
     * Starts as the km label and is replaced in initView according to CURR_UNIT.
     */
    @JvmField var distanceUnit = ResourceUtils.getStringResource(
            OSportApplication.appContext,
            StringResources.kmdistanceunit,
            "getContext().resources.getString(id)"
    )
    @JvmField val pendingMarkers = ArrayList<Any?>()
    /**
     * A full-width popup that wraps its content's height.
     */
    @JvmField val popupWindow = PopupWindow(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    )

    @JvmField var backButtonIcon: ImageView? = null
    @JvmField var previewImage: ImageView? = null
    var timestamp: Long = 0

    /**
     * Starts a new route. It replaces the point, marker and line lists and clears every overlay on
     * the map. It then puts a new start marker at the camera centre. markerPositions and
     * polylinePointList are left as they are.
     */
    fun resetRoute() {
        pointList = ArrayList()
        markers = ArrayList()
        lineList = ArrayList()
        showLineList = ArrayList()
        historyLatLng = null
        map?.clear()
        // getCenterLatLng is only called inside the non-null branch, so with no map startMarker
        // becomes null instead of throwing.
        val currentMap = map
        val marker: Marker?
        if (currentMap != null) {
            val options = MarkerOptions()
            options.position(getCenterLatLng())
            options.h = true
            options.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting)
            marker = currentMap.addMarker(options)
        } else {
            marker = null
        }
        startMarker = marker
    }

    /*
     * The names the screen's Java listeners call (AutomaticPlanningClickListener2, MapReadyCallback)
     * for the steps below.
     */
    fun getCameraTarget(): LatLng = getCenterLatLng()

    fun drawRoute() = showLine()

    fun redrawRoute() = refreshLines()

    fun updateCurrentPosition() = updateCenterMarker()

    fun updateDashedPosition() = updateCenterMarkerDashed()

    /** First fix of SportLocationCallback (case 2): the route starts at the home point. */
    fun setupHome(home: LatLng) = onStartPointAdded(home)

    /** The start marker was placed at [point] when the map first came up: the route starts there. */
    fun onStartPointAdded(point: LatLng) {
        // Creates pointList if it is null, so a call before initView still keeps the point.
        val points = pointList ?: ArrayList<LatLng>().also { pointList = it }
        // Only the first point is kept. If pointList already holds a point, a later call with
        // another point changes nothing.
        if (points.isEmpty()) {
            points.add(point)
        }
    }

    /**
     * Throws until onMapReady has set map.
     */
    fun getCenterLatLng(): LatLng {
        return map!!.cameraPosition.target
    }

    /**
     * Sums the distances between neighbouring points as MapTrackUtils.getDistance returns them.
     * For [A,B,C] the result is d(A,B)+d(B,C). An empty list gives last = -1 and a single point
     * gives last = 0, so the loop is skipped and the result is 0.0.
     */
    fun calculateTotalDistance(): Double {
        val last = pointList!!.size - 1
        var distance = 0.0
        var index = 0
        while (index < last) {
            val start = pointList!![index]
            // index is advanced before the second lookup, so each pass pairs point index with
            // point index+1.
            index++
            distance += MapTrackUtils.getDistance(start, pointList!![index])
        }
        return distance
    }

    /**
     * Redraws the whole route. The previous route line and point markers come off first. When
     * there are at least two points, it adds a marker per point and one polyline through all of
     * them. It always refreshes the distance text, so with 0 or 1 point only that text changes (to
     * 0.00).
     */
    fun showLine() {
        routeLine?.remove()
        markers?.forEach { (it as? Marker)?.remove() }
        markers?.clear()
        if (pointList!!.size > 1) {
            val list = ArrayList<LatLng>()
            val size = pointList!!.size
            for (i in 0 until size) {
                val lng = pointList!![i]
                val currentMap = map
                val marker: Marker?
                if (currentMap != null) {
                    val options = TodayHelper.toMarkerOptions(lng)
                    options.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting)
                    marker = currentMap.addMarker(options)
                } else {
                    marker = null
                }
                // markers is rebuilt here after the previous markers were removed above. The !! on
                // marker throws when map is still null.
                markers!!.add(marker!!)
                list.add(lng)
                LogConfig.TAG
                MainEventHandler.printLog("\u8f93\u51fa.showLine=$i $lineList  $showLineList $list")
            }
            // One polyline through all points, in the same colour as the other route lines.
            val options = PolylineOptions()
            options.j(list)
            options.c = 10.0f
            options.d = Color.parseColor("#00C996")
            val line = map?.addPolyline(options)
            routeLine = line
            polylineList.add(line)
            // markerPositions must have been created already, as initView does.
            markerPositions!!.addAll(list)
        }
        val distanceText = getMBind().distanceText
        // The summed distance is divided by 1000 to give km, for example 1500 becomes 1.5.
        val distanceKm = calculateTotalDistance().toFloat() / 1000
        // CURR_UNIT 0 shows km with two decimals, so 1.5 gives "1.50". Any other value multiplies
        // by the km-to-mile factor 0.6213712, so 1.5 gives about 0.932, shown as "0.93".
        // distanceUnit was chosen from the same preference in initView.
        FunDoHelpers.setValueWithUnit(
                if (PrefsStore.getInt("CURR_UNIT", 0) == 0)
                    ZenmefenUtils.formatNumber(distanceKm, "0.00")
                else
                    ZenmefenUtils.formatNumber(distanceKm * 0.6213712f, "0.00"),
                distanceUnit,
                distanceText
        )
    }

    /**
     * Puts a start marker at lng and stores it in startMarker. When map is null, startMarker
     * becomes null.
     */
    fun addStartMarker(lng: LatLng) {
        val currentMap = map
        val marker: Marker?
        if (currentMap != null) {
            val options = MarkerOptions()
            options.position(lng)
            options.c(true)
            options.f(BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting))
            marker = currentMap.addMarker(options)
        } else {
            marker = null
        }
        startMarker = marker
    }

    /**
     * Redraws like showLine, with a marker per point once there are two or more points. It then
     * adds one polyline per point, each built from that single point, and segmentLine ends up
     * holding the last of them. If polylinePointList has entries, the track polyline over
     * pointList is rebuilt as well. Last, the distance text is refreshed with the same unit rule
     * as showLine.
     */
    fun refreshLines() {
        routeLine?.remove()
        LogConfig.TAG
        MainEventHandler.printLog("\u8f93\u51fahistoryLatlng$historyLatLng  \nlatLng$pointList \nshowLineList$showLineList")
        markers?.forEach { (it as? Marker)?.remove() }
        markers?.clear()
        // The same threshold as showLine's size > 1. With fewer than two points, no markers or
        // lines are drawn.
        if (pointList!!.size >= 2) {
            val list = ArrayList<LatLng>()
            val size = pointList!!.size
            for (i in 0 until size) {
                val lng = pointList!![i]
                val currentMap = map
                val marker: Marker?
                if (currentMap != null) {
                    val options = TodayHelper.toMarkerOptions(lng)
                    options.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting)
                    marker = currentMap.addMarker(options)
                } else {
                    marker = null
                }
                markers!!.add(marker!!)
                list.add(lng)
            }
            val lineCount = list.size
            for (i in 0 until lineCount) {
                val options = PolylineOptions()
                options.add(list[i])
                options.c = 10.0f
                options.d = Color.parseColor("#00C996")
                val line = map?.addPolyline(options)
                segmentLine = line
                polylineList.add(line)
            }
            LogConfig.TAG
            MainEventHandler.printLog("\u8f93\u51fashowLinepointList2pointList2=\$ $pointList")
            MainEventHandler.printLog("\u8f93\u51fashowLinepointList2pointList2\$= $list")
            MainEventHandler.printLog("\u8f93\u51fashowLinepointList2pointList2markerPositions\$= $markerPositions")
            val copied = ArrayList<LatLng>()
            val copyCount = list.size
            for (i in 0 until copyCount) {
                copied.add(list[i])
            }
        }
        LogConfig.TAG
        ResourceUtils.logValue("polylinePointList", polylinePointList)
        // When polylinePointList is null or empty, the existing track polylines stay as they are.
        if (!polylinePointList.isNullOrEmpty()) {
            // trackPolylines is cleared before one polyline over all of pointList is added. The
            // old entries are removed from the map and dropped from the list.
            trackPolylines.forEach { it?.remove() }
            trackPolylines.clear()
            val options = PolylineOptions()
            options.j(pointList!!)
            options.c = 10.0f
            options.d = Color.parseColor("#00C996")
            trackPolylines.add(map?.addPolyline(options))
        }
        // Both counts are nullable, so a null list logs as null instead of throwing.
        val pointCount = pointList?.size
        val showLineCount = showLineList?.size
        MainEventHandler.printLog("\u8f93\u51famarkerPositions==pointList$pointCount showLineList$showLineCount \nmarkerPositions$markerPositions")
        val distanceText = getMBind().distanceText
        val distanceKm = calculateTotalDistance().toFloat() / 1000
        FunDoHelpers.setValueWithUnit(
                if (PrefsStore.getInt("CURR_UNIT", 0) == 0)
                    ZenmefenUtils.formatNumber(distanceKm, "0.00")
                else
                    ZenmefenUtils.formatNumber(distanceKm * 0.6213712f, "0.00"),
                distanceUnit,
                distanceText
        )
    }

    /**
     * Runs on each centre update in solid mode. It moves startMarker to the camera centre, or
     * creates it if none exists yet. It refreshes the scale view (case 2) and the coordinate and
     * zoom readouts. It then redraws the segment from the route's last point to the centre.
     */
    fun updateCenterMarker() {
        val lng = getCenterLatLng()
        val marker = startMarker
        if (marker == null) {
            val currentMap = map
            if (currentMap != null) {
                val options = TodayHelper.toMarkerOptions(lng)
                options.h = false
                options.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting)
                startMarker = currentMap.addMarker(options)
            } else {
                startMarker = null
            }
        } else {
            marker.setPosition(lng)
        }
        // MeasurementScaleRefresher runs on the UI thread, with case 2 for solid mode and case 1
        // in the dashed variant.
        runOnUiThread(MeasurementScaleRefresher(this, 2))
        // Latitude and longitude pass through MainEventHandler.formatScaledString with 6. The zoom
        // is shown with one decimal, so 15.0 shows as "15.0".
        getMBind().latitudeText.text = MainEventHandler.formatScaledString(6, getCenterLatLng().latitude.toString())
        getMBind().longitudeText.text = MainEventHandler.formatScaledString(6, getCenterLatLng().longitude.toString())
        val zoomText = getMBind().zoomText
        zoomText.text = ZenmefenUtils.formatNumber(map!!.cameraPosition.zoom, "0.0")
        // On the first update, segmentLine is a polyline holding only the centre point. Later
        // updates replace it with a two-point segment.
        if (segmentLine == null) {
            val options = PolylineOptions()
            options.add(lng)
            options.d = Color.parseColor("#00C996")
            segmentLine = map?.addPolyline(options)
        } else {
            val points = pointList
            if (points != null) {
                // With points [A,B,C] the segment runs from C to the centre. With only [A], the
                // next branch draws it from A.
                if (points.size > 1) {
                    val options = PolylineOptions()
                    options.add(pointList!![pointList!!.size - 1], getCenterLatLng())
                    options.d = Color.parseColor("#00C996")
                    segmentLine?.remove()
                    segmentLine = map?.addPolyline(options)
                } else if (pointList!!.isNotEmpty()) {
                    val options = PolylineOptions()
                    options.add(pointList!![0], getCenterLatLng())
                    options.d = Color.parseColor("#00C996")
                    segmentLine?.remove()
                    segmentLine = map?.addPolyline(options)
                } else {
                    resetRoute()
                }
            }
        }
    }

    /**
     * The same steps as updateCenterMarker, except that the segment to the centre is drawn with a
     * dash-gap pattern and the scale refresher uses case 1.
     */
    fun updateCenterMarkerDashed() {
        val lng = getCenterLatLng()
        val marker = startMarker
        if (marker == null) {
            val currentMap = map
            if (currentMap != null) {
                val options = TodayHelper.toMarkerOptions(lng)
                options.h = false
                options.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting)
                startMarker = currentMap.addMarker(options)
            } else {
                startMarker = null
            }
        } else {
            marker.setPosition(lng)
        }
        runOnUiThread(MeasurementScaleRefresher(this, 1))
        getMBind().latitudeText.text = MainEventHandler.formatScaledString(6, getCenterLatLng().latitude.toString())
        getMBind().longitudeText.text = MainEventHandler.formatScaledString(6, getCenterLatLng().longitude.toString())
        val zoomText = getMBind().zoomText
        zoomText.text = ZenmefenUtils.formatNumber(map!!.cameraPosition.zoom, "0.0")
        if (segmentLine == null) {
            val options = PolylineOptions()
            options.add(lng)
            options.d = Color.parseColor("#00C996")
            segmentLine = map?.addPolyline(options)
        } else {
            val points = pointList
            if (points != null) {
                if (points.size > 1) {
                    val options = PolylineOptions()
                    options.add(pointList!![pointList!!.size - 1], getCenterLatLng())
                    // 虚线样式
                    options.l = listOf<PatternItem>(Dash(), Gap())
                    options.d = Color.parseColor("#00C996")
                    segmentLine?.remove()
                    segmentLine = map?.addPolyline(options)
                } else if (pointList!!.isNotEmpty()) {
                    val options = PolylineOptions()
                    options.add(pointList!![0], getCenterLatLng())
                    options.l = listOf<PatternItem>(Dash(), Gap())
                    options.d = Color.parseColor("#00C996")
                    segmentLine?.remove()
                    segmentLine = map?.addPolyline(options)
                } else {
                    resetRoute()
                }
            }
        }
    }

    /**
     * The layout bound to getMBind().
     */
    override fun getLayoutId() = LayoutIds.activity_automatic_planning_measurement
    override fun initData() {

    }

    override fun initInfo() {

    }
    /**
     * Sets up the screen in this order: theme colours, background, distance unit, map fragment,
     * location settings check, location client, route lists, status bar, title and click
     * listeners. The event bus registration made here is undone in onDestroy.
     */
    override fun initView() {
        registerEventBus(this)
        // Theme colours apply only when a global text colour exists, and are skipped for the
        // "white" theme while a device is connected.
        if (getThemeColor()?.globalTextColor != null) {
            AppCustomConfig.getInstance()
            val isConnected = DeviceManager.getInstance().isConnected()
            if (!(getThemeColor()?.themeName == "white" && isConnected)) {
                getMBind().titleBar.titleLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                getMBind().titleBar.titleText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                getMBind().zoomLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().zoomText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().latitudeText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().coordinateLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().longitudeText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().coordinateLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().altitudeText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().altitudeLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().compassText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().compassLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().undoText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().redoText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().distanceText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                (getMBind().mapScaleView as com.dradanor.orunningplus.view.MapScaleView).refreshScaleView(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().scaleLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().dividerFirst.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                getMBind().dividerSecond.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                getMBind().dividerThird.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
            }
        }
        // The back icon tint is skipped for the "white" theme. An empty or null navImageColor
        // tints it white.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val backButton = getMBind().titleBar.backButton
                val imageColor = getThemeColor()?.navImageColor
                backButton.setColorFilter(
                        if (imageColor != "" && !TextUtils.isEmpty(imageColor)) Color.parseColor(imageColor) else Color.WHITE
                )
            }
        }

        // Exactly two colours give a left-to-right gradient, for example ["#FF0000","#0000FF"]
        // fades red to blue. Any other count uses the first colour, and an empty or null list
        // gives white.
        val backGroundColorLists = getBackGroundColorLists()
        if (backGroundColorLists != null && backGroundColorLists.size == 2) {
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, // 从左到右渐变
                intArrayOf(
                    getBackGroundColorLists()?.get(0).let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    }, // 起始颜色
                    getBackGroundColorLists()?.get(1).let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    }  // 结束颜色
                )
            )
            getMBind().contentLayout.setBackground(gradient)
        } else {
            val contentLayout = getMBind().contentLayout
            // getOrNull avoids an exception when the list is empty.
            val firstColor = getBackGroundColorLists()?.getOrNull(0)
            contentLayout.setBackgroundColor(
                    if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor) else Color.WHITE
            )
        }
        // CURR_UNIT 0 picks the km label and any other value the imperial label, matching the
        // conversion in showLine and refreshLines.
        distanceUnit = if (PrefsStore.getInt("CURR_UNIT", 0) == 0)
            ResourceUtils.getStringResource(OSportApplication.appContext, StringResources.kmdistanceunit, "getContext().resources.getString(id)")
        else
            ResourceUtils.getStringResource(OSportApplication.appContext, StringResources.imdistanceunit, "getContext().resources.getString(id)")
        // 创建 map fragment
        val mapFragment = SupportMapFragment()
        // The map fragment is added here and its ready callback is registered. onMapReady arrives
        // asynchronously, so map stays null until then.
        supportFragmentManager.beginTransaction().add(ViewIds.map_automatic_planning_measurement, mapFragment).commit()
        mapFragment.q(
                MapReadyCallback(this, 3)
        )
        // 检查定位设置
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // The settings check runs only when fine or coarse location is granted. It is built
            // from a request list holding locationRequest.
            val requests = ArrayList<LocationRequest>()
            val request = locationRequest
            if (request != null) {
                requests.add(request)
            }
            val task = com.google.android.gms.internal.location.e(this)
                .f(LocationSettingsRequest(requests, false, false))
            // Success goes to DiagnosticsResultCallback case 7 wrapping
            // MeasurementLocationConnected, and failure to listener case 8.
            val connected = MeasurementLocationConnected(this)
            task.addOnSuccessListener(DiagnosticsResultCallback(7, connected))
            // 失败处理
            task.addOnFailureListener(androidx.core.view.inputmethod.a_2(this, 8))
        }

        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The location client is created only when FunDoHelpers.checkPermission returns 0 for fine
        // location. Only when fine or coarse is also granted does the task get listener case 9 and
        // locationCallback get created.
        if (FunDoHelpers.checkPermission(
                OSportApplication.appContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == 0
        ) {
            fusedLocationClient = com.google.android.gms.internal.location.b_2(this)
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fusedLocationClient.f().addOnCompleteListener(androidx.core.view.inputmethod.a_2(this, 9))
                locationCallback = SportLocationCallback(this, 2)
            }
        }

        // Fresh route lists. showLine, refreshLines and calculateTotalDistance dereference
        // pointList, markers and markerPositions with !!.
        pointList = ArrayList()
        polylinePointList = ArrayList()
        ArrayList<Any>()
        markers = ArrayList()
        markerPositions = ArrayList()

        // The night preference gives light status-bar icons. Otherwise the light-status-bar flag
        // gives dark icons.
        if (PrefsStore.getBoolean("IS_NIGHT", false)) {
            // 状态栏浅色图标
            getWindow().getDecorView()
                .setSystemUiVisibility(0)
        } else {
            // 状态栏深色图标
            getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }

        getMBind().titleBar.titleText.text = AppContextHolder.getAppContext().getResources()
            .getString(StringResources.rp_measuring_distance)

        // Each view gets AutomaticPlanningClickListener2 with its own case number, 0 to 6: back,
        // compass text, compass label, undo, redo, primary and secondary action.
        getMBind().titleBar.backButton.setOnClickListener(
            AutomaticPlanningClickListener2(
                this, 0
            )
        )
        getMBind().compassText.setOnClickListener(
            AutomaticPlanningClickListener2(
                this, 1
            )
        )
        getMBind().compassLabel.setOnClickListener(
            AutomaticPlanningClickListener2(
                this, 2
            )
        )
        getMBind().undoText.setOnClickListener(
            AutomaticPlanningClickListener2(
                this, 3
            )
        )
        getMBind().redoText.setOnClickListener(
            AutomaticPlanningClickListener2(
                this, 4
            )
        )
        getMBind().primaryActionButton.setOnClickListener(
            AutomaticPlanningClickListener2(
                this, 5
            )
        )
        getMBind().secondaryActionButton.setOnClickListener(
            AutomaticPlanningClickListener2(
                this, 6
            )
        )
    }

    override fun onClick(v: View) {

    }

    override fun onCameraIdle() {

    }

    /**
     * Stores the map, then hides the scale control view. When lastLocation exists and location
     * permission is granted, it sets traffic by coordinate range and moves the camera to that
     * location at defaultZoom. Last, it registers the camera-move listener.
     */
    override fun onMapReady(baiduMap: GoogleMap) {
      this.map =  baiduMap
        val view: View = getMBind().contentLayout.findViewById<View>(Integer.parseInt("1"))!!
        val scaleControlRl = view.parent as View

        // 根据控件 Id 得到对应的 View 对象
        val scaleControlView = scaleControlRl.findViewById<View>(
            Integer.parseInt(
                "2"
            )
        )

        // The scale control found through the parent of the first view is hidden.
        scaleControlView!!.visibility = View.GONE

        val location = lastLocation
        if (location != null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
                // This early return also skips the camera-move listener below, so centre updates
                // are not registered in that case.
                return
            }

          this.map?.let { m ->
              val latitude = location.latitude
              val longitude = location.longitude
              // 位置在经度 72.004–137.8347、纬度 0.8293–55.8271 范围之外时开启路况
              m.setTrafficEnabled(longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271)
          }
            // Moves the camera to lastLocation at zoom 15.
            this.map?.let { m ->
                val camera = CameraUpdates.newLatLngZoom(
                    LatLng(location.latitude, location.longitude),
                    defaultZoom
                )
                m.moveCamera(camera)
            }
        }
        // Camera moves go to PermissionResultHandler case 3.
        this.map?.setOnCameraMoveListener(PermissionResultHandler(this, 3))
    }

    /**
     * The location callback is removed only if the location client was created in initView. The
     * event bus registration from initView is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.g(locationCallback)
        }
        unregisterEventBus(this)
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
        @JvmField
        val DEFAULT_MODE = 0
        /** The constant the screen's Java listeners read before each case (it stands for 0). */
        const val DEFAULT_FLAG = 0
    }
}
