/*
 * Shows a map screen for planning a route: the user pans the map, and the camera centre acts as
 * the moving end of a route preview. initView applies theme colours, adds a SupportMapFragment and
 * registers the map-ready callback. If permissions allow, it also checks location settings, reads
 * the last known location into lastLocation and creates the location callback. onMapReady stores
 * the map, centres it on lastLocation when one arrived first, and installs a camera-move listener
 * that runs updateRoute. updateRoute refreshes the coordinate and zoom readouts and redraws the
 * preview line from points. The confirm button hands points to HistoryRouteActivity and closes
 * this screen, and onDestroy stops location updates.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.Task
import com.just.agentweb.R
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningBinding
import com.dradanor.orunningplus.function.main.startSport.SportLocationCallback
import com.dradanor.orunningplus.function.regionMap.MapReadyCallback
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.device.Helpers
import com.google.android.gms.maps.GoogleMap
import app.maps.OnCameraIdleListener
import com.google.android.gms.maps.OnMapReadyCallback
import app.resources.StringResources
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.Marker
import java.util.ArrayList

/**
 * Camera movement is handled through setOnCameraMoveListener in onMapReady, so the onCameraIdle
 * override from OnCameraIdleListener has no effect here.
 */
class AutomaticPlanningActivity : BaseActivity<ActivityAutomaticPlanningBinding>(),
    OnMapReadyCallback, OnCameraIdleListener {

    companion object {
        const val zeroValue = 0
    }

    /**
     * Stays null until onMapReady, so the click handlers and updateRoute depend on the map being
     * ready before they act.
     */
    @JvmField var map: GoogleMap? = null
    /**
     * Written by the asynchronous last-location listener in initView and read only once, in
     * onMapReady, so it only counts if it arrives before the map is ready.
     */
    private var lastLocation: Location? = null

    @JvmField var routeLine: Marker? = null

    /**
     * Zoom used only for the first camera jump to the last known location.
     */
    private val zoomLevel = 15f
    /**
     * Holds the single preview line; each redraw removes the old one before adding the new one, so
     * at most one is tracked.
     */
    private var currentPolyline: Polyline? = null

    /**
     * The route points sent on confirm. While it is null, updateRoute draws only the first solid
     * line, and confirm sends an empty list.
     */
    private var points: ArrayList<LatLng>? = null

    @JvmField var headerView: ImageView? = null

    @JvmField var iconView: ImageView? = null

    /**
     * Assigned only when the FunDoHelpers fine-location check passes, which is why the settings
     * listener and onDestroy test isInitialized first.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    private var lastTime: Long = 0
    /**
     * Assigned only inside both permission checks in initView. It is only handed to the client
     * from the settings success listener.
     */
    lateinit var locationCallback: SportLocationCallback

    /** Where the map first opens (the user's saved position), as the map-ready callback reads it. */
    var initialPosition: LatLng
        get() = cameraPosition
        set(value) { cameraPosition = value }

    /**
     * Taken from the current user's saved latitude and longitude when the activity is constructed.
     * Camera movement never changes it; only the initialPosition setter does. The recenter and
     * locate buttons use it as their target.
     */
    private var cameraPosition: LatLng = Helpers.currentUserInfo().let { userInfo ->
        LatLng(userInfo.latitude, userInfo.longitude)
    }

    /**
     * -1 and -2 are the platform's MATCH_PARENT width and WRAP_CONTENT height constants.
     */
    @JvmField val popupWindow = PopupWindow(-1, -2)

    /**
     * One request is shared by the settings check and requestLocationUpdates, so the settings that
     * are checked match the updates that are asked for. Updates come every 5000 ms at high
     * accuracy.
     */
    val locationRequest: LocationRequest = LocationRequest.create().apply {
        setInterval(5000L)
        setFastestInterval(5000L)
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }


    override fun getLayoutId(): Int = LayoutIds.activity_automatic_planning


    /**
     * Does nothing; all setup happens in initView.
     */
    override fun initData() {
    }


    /**
     * The lint suppressions cover location calls whose permissions are checked by runtime tests
     * placed around them.
     */
    @SuppressLint("BatteryLife", "MissingPermission")
    override fun initView() {
        mBind.tvTitle.text =
            OSportApplication.getContext().resources.getString(StringResources.rp_auto_plan)
        // The whole text and divider theming block runs only when the theme exists and has a
        // non-null globalTextColor.
        getThemeColor()?.globalTextColor?.let {
            val offlineFlag = DeviceManager.getInstance().supportOffLineCommunication()
            // The title bar is left uncoloured only when the theme is named "white" and the device
            // supports offline communication; any other combination recolours it.
            if (getThemeColor()?.themeName != "white" || !offlineFlag) {
                // A null or empty navBackColor falls back to white. Any other value goes to
                // Color.parseColor, which throws IllegalArgumentException on a string it cannot
                // parse.
                mBind.titleBar.setBackgroundColor(
                    getThemeColor()?.navBackColor.let { navBackColor ->
                        if (navBackColor == "" || TextUtils.isEmpty(navBackColor)) {
                            ContextCompat.getColor(this, R.color.white)
                        } else {
                            Color.parseColor(navBackColor!!)
                        }
                    }
                )
                mBind.tvTitle.setTextColor(getThemeColor()?.navTextColor.let { navTextColor ->
                    if (navTextColor == "" || TextUtils.isEmpty(navTextColor)) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        Color.parseColor(navTextColor!!)
                    }
                })
            }
            // The same global text colour is applied to every readout label and to the scale bar.
            mBind.tvZoom.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvZoomTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvLatitudeTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvLatitude.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvLongitude.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvLongitudeTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvHint.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvTip.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.mapScaleView.refreshScaleView(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))


            // The dividers take the navigation background colour, not the text colour.
            mBind.dividerTop.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
            mBind.dividerBottom.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))

        }

        // A null navImageColor passes the != "" test when the theme is not "white". The inner let
        // then sees TextUtils.isEmpty(null) as true and tints the icon white.
        getThemeColor()?.navImageColor.let {
            if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
                mBind.ivBack.setColorFilter(
                    getThemeColor()?.navImageColor.let { navTextColor ->
                        if (navTextColor == "" || TextUtils.isEmpty(navTextColor)) {
                            ContextCompat.getColor(this, R.color.white)
                        } else {
                            Color.parseColor(navTextColor!!)
                        }
                    }
                )
            }
        }


        // A list of exactly two colours becomes a left-to-right gradient. Any other size uses only
        // the first entry. A null or empty list gives getOrNull(0) = null, which falls back to
        // white.
        if (getBackGroundColorLists()?.isNotEmpty() == true && getBackGroundColorLists()?.size == 2) {

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    getBackGroundColorLists()?.get(0).let {
                        if (it == "" || TextUtils.isEmpty(it)) {
                            ContextCompat.getColor(this, R.color.white)
                        } else {
                            Color.parseColor(it!!)
                        }
                    },
                    getBackGroundColorLists()?.get(1).let {
                        if (it == "" || TextUtils.isEmpty(it)) {
                            ContextCompat.getColor(this, R.color.white)
                        } else {
                            Color.parseColor(it!!)
                        }
                    }
                )
            )

            mBind.rootLayout.background = gradientDrawable
        } else {
            mBind.rootLayout.setBackgroundColor(
                getBackGroundColorLists()?.getOrNull(0).let {
                    if (it == "" || TextUtils.isEmpty(it)) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        Color.parseColor(it!!)
                    }
                }
            )
        }

        registerEventBus(this)
        // The map fragment is created in code and placed into the container view rather than
        // declared in the layout.
        val mapFragment = SupportMapFragment()
        supportFragmentManager.beginTransaction().add(ViewIds.fl_map_automatic_planning, mapFragment)
            .commit()
        // The map callback is registered right after the fragment transaction, so onMapReady runs
        // later and may run before the last-location result arrives.
        mapFragment.q(MapReadyCallback(this, 1))

        // The settings check runs only when fine or coarse permission is granted.
        if (ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            val builder =
                LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val client = LocationServices.getSettingsClient(this)
            val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
            task.addOnSuccessListener {
                // Settings are satisfied: start receiving updates once the client is ready
                if (::fusedLocationClient.isInitialized && ::locationCallback.isInitialized) {
                    // This listener runs after initView returns, by which time the assignments
                    // further down have run if their permission checks passed. The isInitialized
                    // tests cover the cases where they did not.
                    fusedLocationClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper()
                    )
                }
            }
            task.addOnFailureListener {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return@addOnFailureListener
                }
            }

        }

        val locationManage = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The fused client and the location callback are set up only when this fine-location check
        // reports granted. Coarse permission alone leaves both unassigned.
        if (FunDoHelpers.checkPermission(
                OSportApplication.appContextHolder,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            // initView runs on the UI thread, so runOnUiThread executes this scale-bar refresh
            // immediately.
            runOnUiThread {
                mBind.mapScaleView.refreshScaleView(
                    ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                )
            }
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

            if (ContextCompat.checkSelfPermission(
                    this, android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this, android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The result is asynchronous. A null result, meaning no cached fix, is ignored, so
                // lastLocation stays null and onMapReady leaves the camera where it was.
                fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        lastLocation = location
                    }
                }

                // Created here but registered with the client only from the settings success
                // listener above.
                locationCallback = SportLocationCallback(this, 1)


            }
        }
        mBind.ivBack.setOnClickListener {
            finish()
        }
        // Zooms out one level immediately; the safe call makes this a no-op before the map is
        // ready.
        mBind.ivZoomOut.setOnClickListener {
            map?.moveCamera(CameraUpdateFactory.zoomOut())
        }
        // This keeps the current zoom, tilt and bearing and changes only the target. It does
        // nothing until the map is ready.
        mBind.ivRecenter.setOnClickListener {
            if (map == null) return@setOnClickListener
            val timeCameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(
                        cameraPosition.latitude, cameraPosition.longitude
                    ), map!!.cameraPosition.zoom, map!!.cameraPosition.tilt,
                    map!!.cameraPosition.bearing
                )
            )
            map?.moveCamera(timeCameraUpdate)
        }
        // When map is null, the safe call skips the whole call, including its arguments, so the
        // map!! inside is never evaluated.
        mBind.ivLocate.setOnClickListener {
            map?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        cameraPosition.latitude, cameraPosition.longitude
                    ), map!!.cameraPosition.zoom
                )
            )
        }
        // The intent carries an empty rightRouteList, a copy of points as leftRouteList, and the
        // isAddLine and effective flags set to true. This screen then finishes, so going back from
        // HistoryRouteActivity does not return here.
        mBind.btnConfirm.setOnClickListener {
            val historyRouteActivityIntent = Intent(
                this, HistoryRouteActivity::class.java
            )

            historyRouteActivityIntent.putParcelableArrayListExtra(
                "rightRouteList", ArrayList()
            )
            historyRouteActivityIntent.putExtra("isAddLine", true)
            historyRouteActivityIntent.putExtra("effective", true)
            // Wrapping points in a new ArrayList turns a null points into an empty list.
            historyRouteActivityIntent.putParcelableArrayListExtra(
                "leftRouteList", ArrayList(
                    points ?: ArrayList()
                )
            )

            startActivity(historyRouteActivityIntent)
            this.finish()
        }

    }


    override fun onMapReady(googleMap: GoogleMap?) {
        map = googleMap
        // Finds the view with id 1, takes its parent, and hides that parent's child with id 2. If
        // either lookup fails, the cast or the !! throws.
        val locationButton = ((mBind.rootLayout as View).findViewById<View>("1".toInt())
            ?.parent as View).findViewById<View>("2".toInt())
        locationButton!!.visibility = View.GONE

        // A local copy lets the mutable property be smart-cast to non-null.
        val location = lastLocation
        if (location != null) {
            // Returning here also skips installing the camera-move listener below, so the route
            // preview never updates in that case.
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // Traffic is shown only when the location falls outside longitudes 72.004 to 137.8347
            // or latitudes 0.8293 to 55.8271. For example, longitude 10.0 enables it, while
            // latitude 30 with longitude 100 leaves it off.
            this.map?.setTrafficEnabled(
                location.longitude < 72.004 || location.longitude > 137.8347
                        || location.latitude < 0.8293 || location.latitude > 55.8271
            )
            // Jumps straight to the last location at zoom 15, without animation.
            this.map?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(location.latitude, location.longitude), zoomLevel
                )
            )
        }

        // Fires repeatedly while the camera moves. Only fine permission enables updates; coarse
        // alone never redraws the route.
        map?.setOnCameraMoveListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                updateRoute()
            }
        }


    }


    /**
     * This must only be called after onMapReady has set map, or the non-null assertion throws.
     */
    private fun getCameraTarget(): LatLng {
        return map!!.cameraPosition.target
    }


    private fun updateRoute() {

        // Within one callback the target does not change, so this value equals the later
        // getCameraTarget calls below.
        val latLng = getCameraTarget()
        runOnUiThread {
            mBind.mapScaleView.refreshScaleView(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            )
        }

        // The Double is narrowed to Float, which keeps about seven significant digits. Six
        // decimals on a two-digit latitude can therefore differ in the last place from the map's
        // value.
        mBind.tvLatitude.text =
            ZenmefenUtils.formatFloatValue(
                getCameraTarget().latitude.toFloat(), "0.000000"
            )
        mBind.tvLongitude.text =
            ZenmefenUtils.formatFloatValue(
                getCameraTarget().longitude.toFloat(), "0.000000"
            )
        mBind.tvZoom.text =
            ZenmefenUtils.formatFloatValue(
                map!!.cameraPosition.zoom, "0.0"
            )
        // On the first move, a solid one-point line is placed at the camera target.
        if (currentPolyline == null) {
            currentPolyline = map?.addPolyline(PolylineOptions().apply {
                add(latLng)
                color(Color.parseColor("#00C996"))
            })
        } else {
            // With two or more points, a dashed segment from the last point to the camera target
            // replaces the previous preview line.
            if (points != null) {
                if (points!!.size > 1) {
                    val options = PolylineOptions().apply {
                        add(
                            points!![points!!.size - 1],
                            getCameraTarget()
                        )
                        pattern(
                            listOf(
                                Dash(10f), Gap(10f)
                            )
                        )
                        color(Color.parseColor("#00C996"))
                    }
                    currentPolyline?.remove()
                    currentPolyline = map?.addPolyline(options)

                } else {
                    // With exactly one point, the dashed segment starts from that point.
                    if (!points!!.isEmpty()) {

                        val options = PolylineOptions().apply {
                            add(points!![0], getCameraTarget())
                            pattern(
                                listOf(
                                    Dash(10f),
                                    Gap(10f)
                                )
                            )
                            color(Color.parseColor("#00C996"))
                        }
                        currentPolyline?.remove()
                        currentPolyline = map?.addPolyline(options)


                    } else {
                        // With an empty list, the list is replaced and map.clear removes every
                        // shape, including the one currentPolyline still refers to. An end marker
                        // is then placed at the target.
                        points = ArrayList()
                        map?.clear()
                        map?.addMarker(MarkerOptions().apply {
                            position(getCameraTarget())
                            flat(true)
                            icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_end))
                        })

                    }
                }


            }

        }
    }


    override fun initInfo() {
    }


    /**
     * Does nothing; camera changes are handled by the move listener instead.
     */
    override fun onCameraIdle() {

    }


    override fun onClick(v: View) {
    }


    /**
     * Stops location updates. The isInitialized guard skips this when the permission check in
     * initView never assigned the client.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

}
