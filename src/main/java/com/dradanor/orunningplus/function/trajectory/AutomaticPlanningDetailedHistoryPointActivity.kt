/*
 * Shows one saved route plan with its details and map, and lets the user add label points to it.
 * initView themes the views from the theme colors and checks location settings when a location
 * permission is granted. It then adds a map fragment, registers for EventBus and takes
 * planningBean from EmptyPlanningBean.currentBean to fill the text fields through
 * showPlanningInfo. Once the map is held in mapController, drawRoute draws the route from the flat
 * latitude/longitude list, fills pathPoints and then calls refreshLabelMarkers, which rebuilds the
 * parallel label lists from planningBean and adds a marker for each. onGetEvent runs on the main
 * thread and does one of three things: it merges a new label into a rebuilt bean saved through
 * Realm, replaces the whole plan after an edit, or tracks a send through timerHolder and
 * progressDialog.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.dispatch.CallbackDispatcher
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import camera.CameraUpdates
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.just.agentweb.R as AgentWebR
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningDetailedHistoryBinding
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsResultCallback
import com.dradanor.orunningplus.function.main.startSport.PermissionResultHandler
import com.dradanor.orunningplus.function.regionMap.LocationUpdateCallback
import com.dradanor.orunningplus.function.regionMap.MapReadyCallback
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.save
import app.ui.click.BleServiceConfig as ProgressDialogHolder
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import holder.AppDeviceHolder
import io.realm.RealmList
import java.io.File
import java.util.ArrayList
import com.dradanor.orunningplus.R as LangR
import app.trajectory.PlanningSeekBarListener
import org.greenrobot.eventbus.ThreadMode
import app.util4.EmptyPlanningBean
import com.dradanor.orunningplus.manager.UserDeviceRepository

/**
 * Implements OnMapReadyCallback through onMapReady; the OnCameraIdleListener method onCameraIdle
 * has an empty body.
 */
class AutomaticPlanningDetailedHistoryPointActivity : BaseActivity<ActivityAutomaticPlanningDetailedHistoryBinding>(), GoogleMap.OnCameraIdleListener, OnMapReadyCallback {
    lateinit var sportTypeView: ThemeTextView
    lateinit var distanceView: ThemeTextView

    /**
     * Null until onMapReady stores the map. Other uses are null-safe and just skip drawing, but
     * the update_type_manual_planning_points branch of onGetEvent uses !! and so needs the map to
     * be ready first.
     */
    var mapController: GoogleMap? = null
    var iconFactory: com.google.android.gms.maps.model.Marker? = null

    @JvmField var currentLatLng: LatLng? = null
    /**
     * Only read in onMapReady, which moves the camera and sets traffic only when this is non-null
     * at that moment.
     */
    var lastLocation: Location? = null
    /**
     * Starts as EmptyPlanningBean.currentBean in initView. It is replaced by the newly saved bean
     * after each label save or plan update, so later merges start from the saved lists.
     */
    @JvmField var planningBean: GpsAutomaticPlanningBean? = null
    /**
     * Created anew on each TRAJECTORY_SEND_START event and given x() on TRAJECTORY_SEND_END; stays
     * null if no start event has arrived.
     */
    var timerHolder: a5_2? = null
    @JvmField var mActivity: AutomaticPlanningDetailedHistoryPointActivity? = null
    /**
     * Assigned only in initView when fine location is granted; otherwise it stays uninitialized,
     * which is why startLocationUpdates and onDestroy check isInitialized before use.
     */
    lateinit var fusedLocationClient: com.google.android.gms.internal.location.b_2
    /**
     * Assigned right after fusedLocationClient in initView, under the same location permission
     * checks.
     */
    lateinit var locationCallback: LocationUpdateCallback

    @JvmField var dimageView: ImageView? = null
    @JvmField var dimageViewBottom: ImageView? = null
    @JvmField var dthemeTextView: ThemeTextView? = null

    /**
     * Route points from the last drawRoute call. Its size sets the seek bar's max, and a new
     * label's distance is measured along it, so a label added before any route is drawn is
     * measured against an empty list.
     */
    val pathPoints: java.util.ArrayList<LatLng> = java.util.ArrayList()

    /**
     * mLabelPoint, mLabelPointName and mLabelPointDistance are parallel: entry i of each describes
     * the same label. refreshLabelMarkers reads mLabelPointName[i] for each index of mLabelPoint,
     * so the name list must be at least as long as the point list.
     */
    var mLabelPoint: ArrayList<LatLng> = ArrayList()
    var mLabelPointName: ArrayList<String> = ArrayList()
    /**
     * Holds the bean's labelPointDistance values or, for labels added here, the along-path
     * distance scaled by 1000 and truncated.
     */
    var mLabelPointDistance: ArrayList<Int> = ArrayList()

    /**
     * Zoom used when onMapReady moves the camera to lastLocation.
     */
    val DEFAULT_ZOOM = 15f
    /**
     * mLabelPointData, mLabelPointPath and mLabelPointIsClosingTime hold per-label data from add
     * events that is not yet merged into the bean. Each add event appends one entry to all three.
     * They are cleared after a merge, but keep growing while planningBean is null.
     */
    val mLabelPointData: java.util.ArrayList<String> = java.util.ArrayList()
    val mLabelPointPath: java.util.ArrayList<String> = java.util.ArrayList()
    val mLabelPointIsClosingTime: java.util.ArrayList<Int> = java.util.ArrayList()
    /**
     * Starts at the user's stored latitude and longitude and is replaced in initView by the
     * route's first point when one can be read.
     */
    @JvmField var startPoint: LatLng

    /**
     * Runs at construction, before initView, so startPoint has a value even for a plan with no
     * route data.
     */
    init {
        val model = UserDeviceRepository.getUserInfo()
        startPoint = LatLng(model.latitude, model.longitude)
    }

    /**
     * Five seconds for both the interval and the fastest interval, with high accuracy. The same
     * object goes into the location settings check in initView and the update request in
     * startLocationUpdates, so changing it changes both.
     */
    val locationRequest: LocationRequest = LocationRequest.create().apply {
        setInterval(5000L)
        setFastestInterval(5000L)
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }
    /**
     * Only isShowing and dismiss are used here, when TRAJECTORY_SEND_END arrives.
     */
    val progressDialog = ProgressDialogHolder(0)
    /**
     * Width -1 and height -2 are the ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT values.
     */
    @JvmField val popupWindow = PopupWindow(-1, -2)

    /** setBackgroundAlpha and shareFile, under the names the screen's Java listeners call. */
    fun setWindowAlpha(alpha: Float) = setBackgroundAlpha(alpha)

    fun shareExportFile(filePath: String, mimeType: String) = shareFile(filePath, mimeType)

    /**
     * Changes alpha on the window's layout params and assigns them back; the window applies the
     * new value only through that assignment. 1f is fully opaque, and lower values make the window
     * more see-through.
     */
    fun setBackgroundAlpha(alpha: Float) {
        val attributes = window.attributes
        attributes.alpha = alpha
        window.attributes = attributes
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_automatic_planning_detailed_history
    }

    override fun initData() {

    }

    override fun initInfo() {


    }


    /**
     * Runs in a fixed order: location client, theme colors, map fragment, settings check, EventBus
     * registration, plan loading and display, status bar, title, then listeners. Listeners are
     * attached last, so no click reaches them before planningBean is set.
     */
    override fun initView() {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        val isGrantedAccessFineLocation = ContextCompat.checkSelfPermission(OSportApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        if (isGrantedAccessFineLocation == PackageManager.PERMISSION_GRANTED) {
            // Only here are fusedLocationClient and then locationCallback assigned; with fine
            // location refused, both stay uninitialized.
            fusedLocationClient = com.google.android.gms.internal.location.b_2(this)
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                fusedLocationClient.f()
                        .m(androidx.core.view.inputmethod.a_2(this, 8))
                locationCallback = LocationUpdateCallback(1)
            }
        }

        mActivity = this
        // All theming is skipped when the theme has no textColor, leaving the layout's own colors.
        if (getThemeColor()?.textColor != null) {
            val isConnected = DeviceManager.getInstance().isConnected()
            // The outer background and title color are set unless the theme is named white while
            // the device manager reports a connection. For example, a white theme with a connected
            // device keeps the layout's colors here.
            if (getThemeColor()?.themeName != "white" || !isConnected) {
                // An empty or null color falls back to the white resource; any other string goes
                // to Color.parseColor, which throws IllegalArgumentException for text it cannot
                // parse.
                mBind.llAutomaticPlanningDetailedHistoryBackground.setBackgroundColor(if (getThemeColor()?.backgroundColor == "" || TextUtils.isEmpty(getThemeColor()?.backgroundColor)) resources.getColor(AgentWebR.color.white) else Color.parseColor(getThemeColor()?.backgroundColor))
                mBind.tvWhile.setTextColor(if (getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(getThemeColor()?.navTextColor)) resources.getColor(AgentWebR.color.white) else Color.parseColor(getThemeColor()?.navTextColor))
            }

            // Labels and values take textColor, the distance unit takes grayTextColor and the two
            // inner containers take backgroundColor. Each goes through ZenmefenUtils.parseColor
            // rather than Color.parseColor.
            mBind.tvSportTypeLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.tvDistanceLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.tvDateLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.tvDistanceUnit.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.tvSiteLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.tvAutomaticPlanningName.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.tvSiteName.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.tvDate.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.tvSportType.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.tvDistance.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.tvLabelCountTitle.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.etRouteNote.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.etRouteNote.setHintTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.tvRouteNoteLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.tvLabelCount.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.tvDistanceLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.tvSportTypeLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.tvDateLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.tvSiteLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
            mBind.llWhite.setBackgroundColor(ZenmefenUtils.parseColor(getThemeColor()?.backgroundColor))
            mBind.llBackground.setBackgroundColor(ZenmefenUtils.parseColor(getThemeColor()?.backgroundColor))
        }

        // Tints the back button unless navImageColor is empty or the theme is white. A null
        // navImageColor passes the first test and then falls back to white: a theme named dark
        // with a null navImageColor gives a white tint.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.ibBack.setColorFilter(if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(getThemeColor()?.navImageColor)) resources.getColor(AgentWebR.color.white) else Color.parseColor(getThemeColor()?.navImageColor))
        }
        // Exactly two background colors make a left-to-right gradient, with each empty or null
        // entry becoming white; for example, ["#000000", ""] fades from black to white.
        if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
            val gradientColors = intArrayOf(if (getBackGroundColorLists()!![0] == "" || TextUtils.isEmpty(getBackGroundColorLists()!![0])) resources.getColor(AgentWebR.color.white) else Color.parseColor(getBackGroundColorLists()!![0]), if (getBackGroundColorLists()!![1] == "" || TextUtils.isEmpty(getBackGroundColorLists()!![1])) resources.getColor(AgentWebR.color.white) else Color.parseColor(getBackGroundColorLists()!![1]), )

// 设置渐变色为从左到右的水平方向
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)

            mBind.flFalangBackground.background = gradientDrawable
        } else {
            // Any other list size gives a solid color from the first entry. A null or empty list
            // makes getOrNull(0) return null, so white is used, and a three-entry list uses only
            // its first color.
            mBind.flFalangBackground.setBackgroundColor(if (getBackGroundColorLists()?.getOrNull(0) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0))) resources.getColor(AgentWebR.color.white) else Color.parseColor(getBackGroundColorLists()?.get(0)))

        }

        // The map fragment is created in code and added to
        // fl_map_automatic_planning_interpunction; getMapAsync is handed a MapReadyCallback built
        // with this activity and 2.
        val mapFragment = SupportMapFragment();
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fl_map_automatic_planning_interpunction, mapFragment);
        }.commit();
        mapFragment.getMapAsync(MapReadyCallback(this, 2));
        val isGrantedAccessFineLocationIs = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        // The settings check runs only when fine or coarse location is granted. Its request wraps
        // the single locationRequest field. Its callbacks are a DiagnosticsResultCallback around a
        // LocationSettingsCallback for this activity, plus an a_2 built with this activity and 7.
        if (isGrantedAccessFineLocationIs) {
            val locationRequests = ArrayList<LocationRequest>()
            locationRequests.add(locationRequest)
            val task = com.google.android.gms.internal.location.e(this)
                    .f(LocationSettingsRequest(locationRequests, false, false))
            val settingsCallback = LocationSettingsCallback(this)
            task.o(DiagnosticsResultCallback(6, settingsCallback))
            task.n(androidx.core.view.inputmethod.a_2(this, 7));

        }



        // Registration must come before any event can reach onGetEvent; the label and update
        // branches read planningBean, which is set on the next line.
        registerEventBus(this);
        // May be null. In that case showPlanningInfo leaves the name and site empty and the count
        // at 0, and startPoint keeps its fallback.
        planningBean = EmptyPlanningBean.currentBean;
        showPlanningInfo(planningBean)
        if (planningBean?.startLatLng != null && planningBean?.startLatLng?.size!! > 0 && planningBean?.startLatLng?.size!! >= 2) {
            val startLatitude = planningBean?.startLatLng!![0]
            val startLongitude = planningBean?.startLatLng!![1]
            if (startLatitude != null && startLongitude != null) {
                LatLng(
                        startLatitude,
                        startLongitude
                )
            }

        }

        if (planningBean?.latLngDataBean != null) {
            val latLngDataBean = planningBean?.latLngDataBean!!
            var firstPoint: LatLng? = null
            // Route values are stored flat as latitude, longitude pairs, just as drawRoute reads
            // them, so indices 0 and 1 form the first point; [10.0, 20.0, 10.5, 20.5] gives (10.0,
            // 20.0).
            if (latLngDataBean.size >= 2) {
                val LatitudePoint = latLngDataBean[0]
                val LongitudePoint = latLngDataBean[1]
                if (LatitudePoint != null && LongitudePoint != null) {
                    firstPoint = LatLng(
                            LatitudePoint,
                            LongitudePoint
                    )
                }
            }
            // If latLngDataBean has fewer than two values or a null at index 0 or 1, firstPoint
            // stays null and startPoint keeps its fallback.
            startPoint = firstPoint ?: startPoint

        }
        if (planningBean?.endLatLng != null && planningBean?.endLatLng?.size!! > 0 && planningBean?.endLatLng?.size!! >= 2) {
            val Latitude = planningBean?.endLatLng!![0]
            val Longitude = planningBean?.endLatLng!![1]

            if (Latitude != null && Longitude != null) {
                LatLng(
                        Latitude,
                        Longitude
                )

            }
        }

        if (planningBean?.type != null) {
            planningBean?.type
        }


        // Assigning systemUiVisibility replaces the whole flag set, so night mode also drops the
        // light-status-bar flag. IS_NIGHT defaults to false when it was never stored.
        val nightMode = PrefsStore.getBoolean("IS_NIGHT", false)

        if (nightMode) {
            // 夜间模式，使用亮色状态栏
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        } else {
            // 非夜间模式，使用暗色状态栏
            window.decorView.systemUiVisibility =  View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }


        mBind.tvWhile.text =  OSportApplication.getContext().resources.getString(LangR.string.rp_route_details)
        // Each view gets its own PlanningClickListener built with this activity and a distinct
        // number; those listeners, not the empty onClick override here, receive the clicks.
        mBind.ivBluetooth.setOnClickListener(PlanningClickListener(this, 3));
        mBind.llBack.setOnClickListener(PlanningClickListener(this, 4));
        mBind.ivShare.setOnClickListener(PlanningClickListener(this, 5));
        mBind.ivDridMapState.setOnClickListener(PlanningClickListener(this, 6));
        mBind.ivSwitchDridMapState.setOnClickListener(PlanningClickListener(this, 7));
        mBind.ibBack.setOnClickListener(PlanningClickListener(this, 8));
        mBind.ivMore.setOnClickListener(PlanningClickListener(this, 9));
        mBind.ivAddLabel.setOnClickListener(PlanningClickListener(this, 10));
        // The seek bar's max is set later by drawRoute from the route's point count.
        mBind.sb.setOnSeekBarChangeListener(PlanningSeekBarListener(this, 1));
    }

    /**
     * Holds the map, hides one view inside the map container, moves the camera to lastLocation
     * when there is one, and sets the camera-move listener.
     */
    override fun onMapReady(map: GoogleMap) {
        // 保存地图对象便于后续操作。
        mapController = map

        // Both lookups use !!, so if either view is absent, onMapReady throws before the camera
        // and listener are set.
        val zoomControlsView: View = mBind.fl.findViewById<View>(Integer.parseInt("1"))!!.parent as View
        zoomControlsView.findViewById<View>(Integer.parseInt("2"))!!.visibility = View.GONE

        // 恢复地图状态。
        val location = lastLocation
        // With a lastLocation but neither location permission, the method returns here, so the
        // camera-move listener below is not set either.
        if (location != null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            // Traffic is enabled when the longitude is outside 72.004..137.8347 or the latitude is
            // outside 0.8293..55.8271. A location at latitude 10.0, longitude 10.0 enables it; one
            // at 30.0, 100.0 disables it.
            mapController?.setTrafficEnabled(location.longitude !in (72.004..137.8347) || location.latitude !in (0.8293..55.8271))

            mapController?.moveCamera(CameraUpdates.newLatLngZoom(LatLng(location.latitude, location.longitude), DEFAULT_ZOOM))
        }

        //地图移动监听
        mapController?.setOnCameraMoveListener(PermissionResultHandler(this, 2))
    }


    /**
     * Fills the text fields from a plan bean and is called both at start and after a plan update.
     * Date, sport type and distance keep their previous text when their source is null or out of
     * range.
     */
    fun showPlanningInfo(gpsTrajectories: GpsAutomaticPlanningBean?) {
        mBind.tvAutomaticPlanningName.text = gpsTrajectories?.name
        mBind.tvSiteName.text = gpsTrajectories?.siteName
        // With a null date, tvDate keeps its previous text.
        if (gpsTrajectories?.date != null) {
            mBind.tvDate.text = MainEventHandler.formatDateTime(gpsTrajectories?.date)
        }


        // Types 0 to 3 select the run, cycling, walk and drive strings; any other value, or null,
        // leaves tvSportType unchanged.
        when (gpsTrajectories?.type) {
            0 -> mBind.tvSportType.text = OSportApplication.getContext().resources.getString(LangR.string.sport_type_run)

            1 -> { mBind.tvSportType.text = OSportApplication.getContext().resources.getString(LangR.string.sport_type_cycing) }

            2 -> mBind.tvSportType.text = OSportApplication.getContext().resources.getString(LangR.string.sport_type_walk)


            3 -> mBind.tvSportType.text = OSportApplication.getContext().resources.getString(LangR.string.sport_type_drive)


        }
        // Index 0 is the kilometre unit string and index 1 the imperial one, picked by CURR_UNIT.
        val distanceUnit = arrayOf(MapTrackUtils.getString(LangR.string.kmdistanceunit), MapTrackUtils.getString(LangR.string.imdistanceunit))

        val distance = gpsTrajectories?.distance?.toFloat()

        // For a stored distance of 5000, CURR_UNIT 0 shows 5000 / 1000 = 5 and CURR_UNIT 1 shows
        // 5000 × 0.6213712 / 1000 ≈ 3.107, both formatted with the pattern 0.00. Any value other
        // than 1 takes the first calculation.
        val currUnit: Int = PrefsStore.getInt("CURR_UNIT", 0)
        if (distance != null) {
            if (currUnit == 1) {
                mBind.tvDistance.text = "" + ZenmefenUtils.formatDecimal(
                        (distance * 0.6213712f) / 1000,
                        "0.00"
                )
            } else {
                mBind.tvDistance.text = "" + ZenmefenUtils.formatDecimal(
                        (distance) / 1000,
                        "0.00"
                )
            }
            mBind.tvDistanceUnit.text = distanceUnit[currUnit]
        }


        // The count comes from parsing labelPoint with MapTrackUtils.parseCoordinates, and a null
        // or empty labelPoint shows 0. The label-add event later sets this count from
        // mLabelPoint.size instead.
        if (gpsTrajectories?.labelPoint?.isNotEmpty() == true) {
            val labelPoint = gpsTrajectories.labelPoint

            val cordinats = MapTrackUtils.parseCoordinates(labelPoint!!)
            mBind.tvLabelCount.text = "" + cordinats.size

        } else {
            mBind.tvLabelCount.text = "0"
        }
    }

    /**
     * Needs at least two values; otherwise nothing is drawn and refreshLabelMarkers is not called.
     * Values are read in pairs, latitude then longitude: six values give three polyline points, a
     * start marker at values 0 and 1 and an end marker at values 4 and 5.
     */
    fun drawRoute(mMap: GoogleMap, dataBean: RealmList<Double>?) {
        if (dataBean != null && dataBean.size >= 2) {
            val polyLineOptions = PolylineOptions()
            polyLineOptions.c = (10f)
            polyLineOptions.d = (Color.parseColor("#6db74d"))
            var i = 0
            val coordinateSize = dataBean.size / 2

            while (i < coordinateSize) {
                // A null element makes !! throw NullPointerException before anything is added to
                // the map.
                val latitude = dataBean[2 * i]!!
                val longitude = dataBean[2 * i + 1]!!
                polyLineOptions.add(LatLng(latitude, longitude))
                i++
            }

            val startPointLatLng = LatLng(
                    dataBean[0]!!,
                    dataBean[1]!!
            )
            val endPointLatLng = LatLng(
                    dataBean[dataBean.size - 2]!!,
                    dataBean[dataBean.size - 1]!!
            )
            val startMarkerOptions: MarkerOptions = MarkerOptions().position(startPointLatLng)
            val bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_starting)
            startMarkerOptions.e = bitmapDescriptor
            mMap.addMarker(startMarkerOptions)
            val endMarkerOptions = MarkerOptions()
            endMarkerOptions.position(endPointLatLng)
            endMarkerOptions.e = (BitmapDescriptorFactory.fromResource(R.drawable.icon_end))
            mMap.addMarker(endMarkerOptions)
            mMap.addPolyline(polyLineOptions)

            // pathPoints is replaced on each draw, so a later redraw holds only the new route.
            pathPoints.clear()
            pathPoints.addAll(MapTrackUtils.toLatLngList(dataBean)) // 将地图点添加到路径点列表中


            // totalDistance holds the number of points in pathPoints; with 3 points the seek bar
            // max is 2, so positions run 0 to 2.
            val totalDistance = pathPoints.size
            MainEventHandler.log("S输出totalDistance￥=$pathPoints")

            mBind.sb.setMax(totalDistance - 1);
            // Label markers are added after the route, and only when the route had at least two
            // values.
            refreshLabelMarkers()
        }
    }

    /**
     * Replaces the three parallel label lists with copies from planningBean and adds one marker
     * per label, without removing markers already on the map; the plan-update branch clears the
     * map before calling it. When labelPoint is non-null, labelPointName and labelPointDistance
     * must be non-null too, since they are read with !!.
     */
    fun refreshLabelMarkers() {


        if (planningBean?.labelPoint != null) {
            // currentLatLng is reset from labelPoint on every run, so any earlier value is
            // overwritten.
            currentLatLng = ZenmefenUtils.toLatLng(planningBean?.labelPoint)
            mLabelPoint = MapTrackUtils.toLatLngList(
                    planningBean?.labelPoint!!
            )

            // toMutableList makes a new list, so later additions to mLabelPointName do not change
            // the bean's RealmList; the cast relies on that new list being an ArrayList.
            mLabelPointName = planningBean?.labelPointName!!.toMutableList() as ArrayList<String>

            mLabelPointDistance = planningBean?.labelPointDistance!!.toMutableList() as ArrayList<Int>
            MainEventHandler.log("输出mLabelPointName=$mLabelPoint+++$mLabelPointName labelPoint${planningBean?.labelPoint}")

            for (i in mLabelPoint.indices) {
                var tvIndex: ThemeTextView
                //自定义标志点icon
                val viewAddPoint: View
                // A fresh view is inflated for each label because each marker icon is made from
                // its own view carrying that label's name.
                viewAddPoint = LayoutInflater.from(this).inflate(R.layout.layout_map_cicle_add_point_view, null)
                tvIndex = viewAddPoint.findViewById<ThemeTextView>(R.id.tv_index_add_point)!!
                tvIndex.setText(mLabelPointName[i].toString())
                val markerIcon = AppDeviceHolder.mapTrackUtils.createMarkerIcon(this, viewAddPoint)
                // With no map yet, the lists are still rebuilt but no markers are added.
                mapController?.let {
                    val markerOptions = MarkerOptions()
                    markerOptions.position(mLabelPoint[i])
                    markerOptions.h = false
                    markerOptions.e = markerIcon
                    it.addMarker(markerOptions)
                }
            }
        } else {
            // A plan without labelPoint resets all three lists to empty, so their indices stay
            // aligned.
            mLabelPoint = ArrayList<LatLng>()
            mLabelPointName = ArrayList<String>()
            mLabelPointDistance = ArrayList<Int>()
        }
    }


    /**
     * Shares a file through the system chooser. getUriForFile throws IllegalArgumentException when
     * the authority has no matching provider or the file is outside its configured paths.
     * FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content URI.
     */
    fun shareFile(filePath: String, mimeType: String) {
        val file = File(filePath)
        val fileUri: Uri =  FileProvider.getUriForFile(this, "com.dradanor.tikkers.provider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = mimeType
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "Share File"))
    }


    override fun onCameraIdle() {

    }

    /** Starts the location updates on the main looper, once the location settings are satisfied. */
    fun startLocationUpdates() {
        // Before initView assigns both fields, or when permission was refused, this check makes
        // the call do nothing.
        if (::fusedLocationClient.isInitialized && ::locationCallback.isInitialized) {
            fusedLocationClient.h(locationRequest, locationCallback, android.os.Looper.getMainLooper())
        }
    }

    /**
     * Removes the location callback only when the client was assigned in initView.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.g(locationCallback)
        }


    }


    override fun onClick(v: View) {
    }

    /**
     * Shows menu_detailed_history anchored to the given view; item clicks go to a
     * TrajectoryMenuClickListener built with this activity and 0.
     */
    fun showPopupMenu(view: View) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.menuInflater.inflate(R.menu.menu_detailed_history, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(TrajectoryMenuClickListener(this, 0))
        popupMenu.show()
    }

    /**
     * Receives every MessageEvent on the main thread and branches on messageType; other types are
     * ignored, and TRAJECTORY_SEND_PROGRESS has an empty branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(messageEvent: MessageEvent) {
        if (messageEvent.messageType == "end_type_gps_point_add_points_save") {

            // The cast throws ClassCastException if this message type carries other data. Null
            // path and time data are stored as empty strings and isOpen becomes 1 or 0, so the
            // three pending lists stay the same length.
            val takePhotoImePointBean = messageEvent.data as AutomaticExitTimePointBean
            val addPointsName = takePhotoImePointBean.name
            val path = takePhotoImePointBean.path
            val addPointIntegrals = takePhotoImePointBean.data
            val isClosingTime = takePhotoImePointBean.isOpen
            //1提前选择时间
            mLabelPointPath.add(path ?: "")
            mLabelPointData.add(addPointIntegrals ?: "")
            mLabelPointIsClosingTime.add(if (isClosingTime) 1 else 0)

            MainEventHandler.log("输出addPointsNameaddPointsName￥${addPointsName} " + " ${currentLatLng}" + " ￥path=${path} imePointBean${takePhotoImePointBean}")
            // currentLatLng is read with !!, so this event must come after it was set.
            mLabelPoint.add(currentLatLng!!)

            // The new label's distance is distanceAlongPath from pathPoints to currentLatLng,
            // times 1000 and truncated to Int: 2.5016 gives 2501.
            mLabelPointName.add(addPointsName)

            //根据公里步数计算米


            mLabelPointDistance.add((MapTrackUtils.distanceAlongPath(
                    pathPoints, currentLatLng!!
            ) * 1000).toInt())

            //自定义标志点icon
            val viewAddPoint: View
            // The marker icon is built now but added to the map only after the save below.
            viewAddPoint = LayoutInflater.from(this).inflate(R.layout.layout_map_cicle_add_point_view, null)
            val tvIndex = viewAddPoint.findViewById<ThemeTextView>(R.id.tv_index_add_point)!!
            tvIndex.setText(addPointsName + "")
            val markerIcon = AppDeviceHolder.mapTrackUtils.createMarkerIcon(this, viewAddPoint)


            // The count shows mLabelPoint.size at once, even when planningBean is null and nothing
            // is saved.
            mBind.tvLabelCount.text = "" + mLabelPoint.size
            // Without a plan bean, the label stays only in memory and the pending lists are not
            // cleared, so their entries are merged into the next save.
            if (planningBean != null) {

                // Stored plans matched by GpsPlanningBeanDeleteQuery for this activity are deleted
                // before the new bean, with all fields copied, is saved.
                GpsAutomaticPlanningBean().delete(GpsPlanningBeanDeleteQuery(this))
                val labelPointName = RealmList<String>()
                labelPointName.addAll(mLabelPointName)

                val labelPointDistance = RealmList<Int>()
                labelPointDistance.addAll(mLabelPointDistance)

                var labelPointPath = RealmList<String>()
                // Path, closing-flag and closing-time lists start from the bean's existing lists
                // and add every pending entry. The pending lists are cleared once merged, while
                // names and distances are copied in full.
                if (planningBean!!.labelPointPath != null && planningBean!!.labelPointPath!!.size > 0) {
                    labelPointPath = planningBean!!.labelPointPath!!
                }
                labelPointPath.addAll(mLabelPointPath)

                var labelPointIsClosingTime = RealmList<Int>()
                if (planningBean!!.labelPointIsClosingTime != null && planningBean!!.labelPointIsClosingTime!!.size > 0) {
                    labelPointIsClosingTime = planningBean!!.labelPointIsClosingTime!!
                }
                labelPointIsClosingTime.addAll(mLabelPointIsClosingTime)

                var labelPointClosingTime = RealmList<String>()
                if (planningBean!!.labelPointClosingTime != null && planningBean!!.labelPointClosingTime!!.size > 0) {
                    labelPointClosingTime = planningBean!!.labelPointClosingTime!!
                }
                labelPointClosingTime.addAll(mLabelPointData)
                // Clearing comes after the merge so each pending entry is written once; clearing
                // earlier would drop this label's path and time data.
                mLabelPointPath.clear()
                mLabelPointIsClosingTime.clear()
                mLabelPointData.clear()

                val type = planningBean!!.type
                val date = planningBean?.date
                val name = planningBean!!.name
                val siteName = planningBean!!.siteName
                val distance = planningBean!!.distance
                val startLatLng = planningBean!!.startLatLng
                val endLatLng = planningBean!!.endLatLng
                val latLngDataBean = planningBean!!.latLngDataBean
                // labelPoint is rebuilt from all of mLabelPoint as flat latitude, longitude pairs:
                // two labels give four values.
                val labelPoint = RealmList<Double>()
                for (latLng in mLabelPoint) {
                    labelPoint.add(latLng.latitude)
                    labelPoint.add(latLng.longitude)
                }

                // Unchanged fields are copied from the current bean; names and distances come from
                // the full in-memory lists.
                val typeGpsTrajectories = GpsAutomaticPlanningBean(
                        date = date,
                        name = name,
                        type = type,
                        siteName = siteName,
                        distance = distance,
                        startLatLng = startLatLng,
                        endLatLng = endLatLng,
                        latLngDataBean = latLngDataBean,
                        labelPoint = labelPoint,
                        labelPointName = labelPointName,
                        labelPointDistance = labelPointDistance,
                        labelPointPath = labelPointPath,
                        labelPointClosingTime = labelPointClosingTime,
                        labelPointIsClosingTime = labelPointIsClosingTime
                )
                typeGpsTrajectories.save()

                // Replacing planningBean makes the next label merge start from this saved bean's
                // lists.
                planningBean = typeGpsTrajectories
                // Posted only after save returns, so any subscriber that reads stored plans finds
                // the new one.
                org.greenrobot.eventbus.EventBus.getDefault().post(app.event.MessageEvent("update_type_history_planning"))
            }


            // The marker uses the same currentLatLng as the stored label point.
            val markerOptions = MarkerOptions()
            markerOptions.position(currentLatLng!!)
            markerOptions.h = false
            markerOptions.e = markerIcon
            mapController?.addMarker(markerOptions)


            val customInfoWindow: View = layoutInflater.inflate(R.layout.custom_info_window, null)

        } else if (messageEvent.messageType == "update_type_manual_planning_points") {
            // Route data, label paths and closing data come from the event bean, which holds the
            // edits; the name is kept from the current bean, so that bean must be non-null.
            val gpsAutomaticPlanningBeans = messageEvent.data as GpsAutomaticPlanningBean?
            if (gpsAutomaticPlanningBeans != null) {

                // Stored plans matched by GpsPlanningBeanKeyDeleteQuery for the event bean are
                // deleted before the edited bean is saved.
                GpsAutomaticPlanningBean().delete(GpsPlanningBeanKeyDeleteQuery(gpsAutomaticPlanningBeans, this))

                // A null or empty closing-time list is stored as a new empty RealmList.
                val labelPointClosingTime = when {
                    gpsAutomaticPlanningBeans.labelPointClosingTime != null && gpsAutomaticPlanningBeans.labelPointClosingTime!!.size > 0 ->
                        gpsAutomaticPlanningBeans.labelPointClosingTime
                    else -> RealmList<String>()
                }

                MainEventHandler.log("输出gpsAutomaticPlanningBeans=$gpsAutomaticPlanningBeans")
                MainEventHandler.log("输出getGpsAutomaticPlanningBean=$planningBean")

                val updatedBean = GpsAutomaticPlanningBean(
                        date = gpsAutomaticPlanningBeans.date,
                        name = planningBean!!.name,
                        type = gpsAutomaticPlanningBeans.type,
                        siteName = gpsAutomaticPlanningBeans.siteName,
                        distance = gpsAutomaticPlanningBeans.distance,
                        startLatLng = gpsAutomaticPlanningBeans.startLatLng,
                        endLatLng = gpsAutomaticPlanningBeans.endLatLng,
                        latLngDataBean = gpsAutomaticPlanningBeans.latLngDataBean,
                        labelPoint = gpsAutomaticPlanningBeans.labelPoint,
                        labelPointName = gpsAutomaticPlanningBeans.labelPointName,
                        labelPointDistance = gpsAutomaticPlanningBeans.labelPointDistance,
                        labelPointPath = gpsAutomaticPlanningBeans.labelPointPath,
                        labelPointClosingTime = labelPointClosingTime,
                        labelPointIsClosingTime = gpsAutomaticPlanningBeans.labelPointIsClosingTime
                )
                // The order is: save, notify, make the saved bean current, clear every map marker
                // and line, refresh the text, then redraw the route and labels from the new bean.
                updatedBean.save()
                org.greenrobot.eventbus.EventBus.getDefault().post(app.event.MessageEvent("update_type_history_planning"))

                planningBean = updatedBean
                // mapController!! throws if the map is not ready, and by then the bean has already
                // been saved.
                mapController!!.clear()
                showPlanningInfo(planningBean)
                drawRoute(mapController!!, planningBean?.latLngDataBean);
                MainEventHandler.log("输出getGpsAutomaticPlanningBean===$planningBean")
                // Also runs when drawRoute returned early for a route with fewer than two values,
                // so the label lists are rebuilt from the new bean either way.
                refreshLabelMarkers()
            }
        } else if (messageEvent.messageType == "TRAJECTORY_SEND_START") {
            //开始发送

            timerHolder = a5_2(17, 0)
            timerHolder!!.w(
                    20000L,
                    CallbackDispatcher(this as Any, 5)
            )


        } else if (messageEvent.messageType == "TRAJECTORY_SEND_PROGRESS") {
        } else if (messageEvent.messageType == "TRAJECTORY_SEND_END") {
            // The dialog is dismissed only if it is showing, and x() is reached through a safe
            // call, so an end event with no earlier start still shows the success toast.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss()
            }

            timerHolder?.x()
            Toast.makeText(this, OSportApplication.getContext().resources.getString(LangR.string.sports_push_success), Toast.LENGTH_SHORT).show();

        }


    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
