/*
 * Shows a Huawei map for planning a route and keeps coordinate and zoom readouts plus a dashed
 * preview line in step with the map centre. initView applies theme colours, adds a
 * SupportMapFragment whose ready callback is a PlanningMapReadyCallback, checks location settings,
 * and creates the fused location client and a SportLocationCallback2 when location permission is
 * held. onMapReady stores the map, which getCameraTarget and updateRouteDisplay then dereference
 * with !!, so both need the map to be ready first. The start position comes from the stored user
 * info, and five header views share one listener class told apart by an index.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.LocationSettingsResponse
import com.huawei.hms.location.SettingsClient
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.Dash
import com.huawei.hms.maps.model.Gap
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.huawei.hms.maps.model.Polyline
import com.huawei.hms.maps.model.PolylineOptions
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningBinding
import com.dradanor.orunningplus.function.main.startSport.SportLocationCallback2
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.resources.StringResources

/**
 * Also serves as the map's OnMapReadyCallback and camera-idle listener; the camera-idle hook has
 * an empty body.
 */
class AutomaticPlanningActivityHms : BaseActivity<ActivityAutomaticPlanningBinding>(),
    HuaweiMap.OnCameraIdleListener, OnMapReadyCallback {

    @JvmField var map : HuaweiMap? = null
    /**
     * Zoom that onMapReady uses when it moves the camera to lastLocation.
     */
    @JvmField val zoomLevel = 15f
    /**
     * onMapReady reads this; when it is still null then, the camera is not moved and the
     * my-location layer is not touched.
     */
    @JvmField var lastLocation: Location? = null
    @JvmField var endMarker: Marker? = null
    private var polyline: Polyline? = null
    /**
     * Stays null until updateRouteDisplay's empty-list branch replaces it; while it is null,
     * updateRouteDisplay changes nothing after the first line has been drawn.
     */
    private var points: ArrayList<LatLng>? = null
    @JvmField var startIcon : ImageView? = null
    @JvmField var endIcon:ImageView? = null
    /**
     * Built from the latitude and longitude stored in the current user info.
     */
    @JvmField var defaultLocation: LatLng
    /** The user's position: the stored one at first, then each location fix (PlanningLocationListener, FirmwareUpdateTask); the recentre button goes to it. */
    @JvmField var userLatLng: LatLng
    /**
     * Full-width, wrap-content popup.
     */
    @JvmField val infoWindow: PopupWindow
    lateinit var fusedLocationClient: FusedLocationProviderClient
    private var startTime: Long = 0
    @JvmField val locationRequest: LocationRequest
    lateinit var locationCallback: SportLocationCallback2

    init {
        val deviceRepository by UserDeviceRepository.getInstance()
        val info = deviceRepository.currentUserInfo()
        defaultLocation = LatLng(info.latitude,info.longitude )
        userLatLng = defaultLocation
        infoWindow = PopupWindow(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Interval and fastest interval are both 5000 ms, so fixes are asked for about every five
        // seconds and no faster, at high accuracy.
        locationRequest = LocationRequest.create().apply {
            interval = 5000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }
    override fun getLayoutId(): Int {
        return LayoutIds.activity_automatic_planning
    }

    // Falls back to white when the theme colour is missing or empty
    private fun parseColorOrWhite(color: String?): Int {
        // For example, "#00C996" gives that colour, while null or "" gives white; a non-empty
        // string that Color.parseColor cannot read throws IllegalArgumentException.
        return if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else ContextCompat.getColor(this, R.color.white)
    }

    override fun initView() {
        mBind.l.text = AppContextHolder.appContext.resources.getString(StringResources.rp_auto_plan)
        // The header, readout labels, scale view and two panels are recoloured only when the theme
        // defines globalTextColor.
        if (getThemeColor()?.globalTextColor!=null) {
            // With the ex-clock config and the white theme, the header background and title colour
            // keep their layout values.
            if (AppCustomConfig.getInstance().isExClock()
                && getThemeColor()?.themeName=="white") {
                //不用单独设置导航栏颜色了
            } else {
                mBind.h.setBackgroundColor(
                    parseColorOrWhite(
                        getThemeColor()?.navBackColor
                    )
                )
                mBind.l.setTextColor(parseColorOrWhite(getThemeColor()?.navTextColor))
            }
            mBind.s.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.t.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.n.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.m.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.o.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.q.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.r.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.p.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.b.refreshScaleView(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.i.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
            mBind.j.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
        }
        // A null navImageColor also passes this test, because null != ""; the icon then gets a
        // white filter unless the theme is white.
        if(getThemeColor()?.navImageColor!=""){
            if(getThemeColor()?.themeName!="white"){
                mBind.f.setColorFilter(parseColorOrWhite(getThemeColor()?.navImageColor))
            }
        }
        // Exactly two colours give a left-to-right gradient. Otherwise the first entry is used,
        // and a null or empty list falls back to white; with three entries, only the first one
        // counts.
        if(getBackGroundColorLists()?.size==2){
            val startColor = parseColorOrWhite(getBackGroundColorLists()?.get(0))
            val endColor = parseColorOrWhite(getBackGroundColorLists()?.get(1))
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(startColor, endColor)
            )
            mBind.k.background = gradientDrawable
        }else{
            mBind.k.setBackgroundColor( parseColorOrWhite(getBackGroundColorLists()?.getOrNull(0)) )
        }

        registerEventBus(this)

        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().add(ViewIds.fl_map_automatic_planning, mapFragment).commit()
        // The map arrives asynchronously through PlanningMapReadyCallback, so map stays null until
        // then.
        mapFragment.getMapAsync(PlanningMapReadyCallback(this, 0))
        // The settings check runs with either fine or coarse permission; both of its listeners
        // have empty bodies.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)

            val client: SettingsClient = LocationServices.getSettingsClient(this)
            val task = client.checkLocationSettings(builder.build())

            task.addOnSuccessListener { locationSettingsResponse: LocationSettingsResponse? ->
                // 位置设置检查成功，可以进行定位操作
            }
            task.addOnFailureListener { e: Exception ->
                // 位置设置检查失败，处理相应的故障
            }
        }
        val location =
            this.getSystemService(LOCATION_SERVICE) as LocationManager
        // The client and callback are created only in this branch, so any later use of
        // fusedLocationClient depends on fine permission being granted at this point.
        if(FunDoHelpers.checkPermission(OSportApplication.appContextHolder, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            runOnUiThread(AutomaticPlanningScaleRefresher(this, 0))
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                fusedLocationClient.lastLocation.addOnSuccessListener {

                }
                locationCallback = SportLocationCallback2(this, 1)
            }

        }

        // Indices 0 to 4 pick the action that AutomaticPlanningClickListener3 runs for each view.
        mBind.f.setOnClickListener(AutomaticPlanningClickListener3(this, 0))
        mBind.c.setOnClickListener(AutomaticPlanningClickListener3(this, 1))
        mBind.e.setOnClickListener(AutomaticPlanningClickListener3(this, 2))
        mBind.d.setOnClickListener(AutomaticPlanningClickListener3(this, 3))
        mBind.g.setOnClickListener(AutomaticPlanningClickListener3(this, 4))
    }

    override fun onMapReady(p0: HuaweiMap) {
        map = p0
        // Looks up the view with id 1 inside mBind.k and hides the view with id 2 in its parent;
        // either lookup returning null throws NullPointerException.
        var mapChild = mBind.k.findViewById<View>(Integer.parseInt("1"))
        (mapChild!!.parent as View).findViewById<View>(Integer.parseInt("2"))!!.visibility =
            View.GONE

        lastLocation?.let { location ->
            if (ContextCompat.checkSelfPermission(this@AutomaticPlanningActivityHms, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this@AutomaticPlanningActivityHms, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                // This return leaves onMapReady itself, not just the lambda, so the info window
                // adapter below is not set either.
                return
            }
            map?.let {
                // 判断范围并启用或关闭我的位置功能
                val latitude = location.latitude
                val longitude = location.longitude
                // The layer is on only outside these bounds: latitude 40 and longitude 150 trips
                // longitude > 137.8347 and enables it, while latitude 30 and longitude 100 passes
                // every test and disables it.
                it.isMyLocationEnabled = (longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271)
            }
            map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(location.latitude, location.longitude), zoomLevel
                )
            )
        }

        // Both methods return null.
        map?.setInfoWindowAdapter(object : HuaweiMap.InfoWindowAdapter {
            override fun getInfoWindow(p0: Marker?): View? {
                return null
            }

            override fun getInfoContents(marker: Marker): View? {
                return null
            }
        })

    }

    override fun onCameraIdle() {
    }

    fun getCameraTarget(): LatLng {
        // Throws NullPointerException if called before onMapReady has stored the map.
        return map!!.cameraPosition.target
    }

    // Refreshes the coordinate/zoom readouts and redraws the dashed preview line to the map centre
    fun updateRouteDisplay() {
        // The first call, with polyline null, draws a one-point solid line at the centre. Later
        // calls draw a dashed segment from the last point to the centre: with points [A, B, C] it
        // runs C to centre, and with [A] it runs A to centre. An empty list instead resets the map
        // to a single end marker.
        val cameraTarget = getCameraTarget()
        runOnUiThread(AutomaticPlanningScaleRefresher(this, 1))
        // Six decimals: latitude 22.5431 shows as "22.543100". The value goes through Float first,
        // so the last digits may differ from the Double.
        mBind.m.text = ZenmefenUtils.formatFloatValue(getCameraTarget().latitude.toFloat(), "0.000000")
        mBind.o.text = ZenmefenUtils.formatFloatValue(getCameraTarget().longitude.toFloat(), "0.000000")
        // Zoom with one decimal, e.g. 15 becomes "15.0".
        mBind.s.text = ZenmefenUtils.formatFloatValue(map!!.cameraPosition.zoom, "0.0")
        if (polyline == null) {
            val polylineOptions = PolylineOptions()
                .add(cameraTarget)
                .color(Color.parseColor("#00C996"))
                .width(5f)
            polyline = map?.addPolyline(polylineOptions)
        } else {
            points?.let {
                if (it.size > 1) {
                    val polylineOptions =
                        PolylineOptions()
                            .add(it[it.size - 1], getCameraTarget())
                            .pattern(listOf(Dash(20f), Gap(10f)))
                            .color(Color.parseColor("#00C996"))
                            .width(5f)
                    // Removing the old segment before adding the new one keeps a single preview
                    // segment on the map.
                    polyline?.remove()
                    polyline = map?.addPolyline(polylineOptions)
                } else if (it.isNotEmpty()) {
                    val polylineOptions =
                        PolylineOptions()
                            .add(it[0], getCameraTarget())
                            .pattern(listOf(Dash(20f), Gap(10f)))
                            .color(Color.parseColor("#00C996"))
                            .width(5f)
                    polyline?.remove()
                    polyline = map?.addPolyline(polylineOptions)
                } else {
                    points = ArrayList()
                    // clear() removes every overlay, including the polyline drawn here, before the
                    // draggable end marker is placed at the centre.
                    map?.clear()
                    map?.addMarker(
                        MarkerOptions()
                            .position(getCameraTarget())
                            .draggable(true)
                            .icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_end))
                    )
                }
            }
        }
    }


    override fun initInfo() {

    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips removal when initView's permission branch never created the client.
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    override fun onClick(v: View) {
    }

    companion object {
        /** The constant the screen's Java listeners read before each case (it stands for 0). */
        const val DEFAULT_VALUE = 0
        const val zeroValue = 0
    }
}
