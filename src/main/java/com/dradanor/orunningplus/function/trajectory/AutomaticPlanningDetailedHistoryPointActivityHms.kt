/*
 * Shows a saved route plan on a Huawei map and lets the user add named label points along it,
 * writing them back into the plan. initView styles the screen from the theme, adds the map
 * fragment, checks location settings, loads the plan from EmptyPlanningBean.instance and attaches
 * click and seek-bar listeners. onMapReady stores the map and moves the camera to the last known
 * location. drawRoute reads the plan's flat latitude/longitude list as a polyline with start and
 * end markers, fills distances and calls refreshLabelMarkers, which reloads the label-point lists
 * from planningBean and draws one marker per point. onGetEvent handles EventBus messages that add
 * a point, replace the whole plan, or start and end a trajectory send. Shared state is
 * planningBean, currentLatLng, map, distances and the label-point lists, which are read index for
 * index.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.Context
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
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.gms.internal.measurement.a5_2
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.SettingsClient
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.huawei.hms.maps.model.PolylineOptions
import com.just.agentweb.R
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.MenuIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningDetailedHistoryBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.q
import app.resources.StringResources
import app.ui.click.BleServiceConfig
import app.util4.EmptyPlanningBean
import app.trajectory.PlanningSeekBarListener
import app.event.MessageEvent
import com.dradanor.orunningplus.utils.map.GpsMapTracker
import io.realm.RealmList

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both map callbacks, but onCameraIdle is empty, so only onMapReady does any work.
 */
class AutomaticPlanningDetailedHistoryPointActivityHms : BaseActivity<ActivityAutomaticPlanningDetailedHistoryBinding>(),
    OnMapReadyCallback, HuaweiMap.OnCameraIdleListener {
    /**
     * Null until onMapReady stores it; most uses go through ?. and are skipped until then, while
     * the plan-replace branch of onGetEvent uses map!! and needs it set.
     */
    var map: HuaweiMap? = null
    @JvmField var typeText: ThemeTextView? = null
    @JvmField var distanceText: ThemeTextView? = null
    var currentMarker: Marker? = null
    /**
     * Position where the next label point is placed. refreshLabelMarkers sets it from the plan's
     * labelPoint list, and the add-point branch of onGetEvent needs it non-null.
     */
    @JvmField var currentLatLng: LatLng? = null
    /**
     * Read by onMapReady; when null, neither the camera nor the my-location layer is changed.
     */
    @JvmField var lastLocation: Location? = null
    @JvmField var planningBean: GpsAutomaticPlanningBean? = null
    /**
     * Zoom used when onMapReady animates the camera to the last location.
     */
    @JvmField val zoomLevel = 15f
    /**
     * Created in the TRAJECTORY_SEND_START branch; when a TRAJECTORY_SEND_END message arrives, x()
     * is called on it if it exists.
     */
    var sendTimer: a5_2? = null
    /**
     * Set to this near the start of initView.
     */
    @JvmField var activity: AutomaticPlanningDetailedHistoryPointActivityHms? = null
    /**
     * Assigned only when fine-location permission is granted in initView, which is why onDestroy
     * checks isInitialized before using it.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Assigned inside the same permission branch as fusedLocationClient, so it is initialized
     * whenever that client is.
     */
    lateinit var locationCallback: LocationUpdateCallback
    @JvmField var leftIcon: ImageView? = null
    @JvmField var rightIcon: ImageView? = null
    @JvmField var secondaryText: ThemeTextView? = null
    /**
     * Built once in init; initView also passes it to the location settings check.
     */
    @JvmField val locationRequest: LocationRequest
    /**
     * Starts at the stored user position and is replaced by the plan's route coordinates when they
     * convert to a point.
     */
    @JvmField var centerLatLng: LatLng
    /**
     * Route points from the last drawRoute call. The seek bar maximum and the stored distance of
     * each new label point are computed over this list.
     */
    val distances: ArrayList<LatLng> = ArrayList<LatLng>()
    /**
     * Dismissed in the TRAJECTORY_SEND_END branch when it is showing.
     */
    @JvmField val progressDialog: BleServiceConfig
    @JvmField val popupWindow: PopupWindow
    /**
     * pointLatLngs, pointNames and pointDistances hold every label point of the plan, index for
     * index. refreshLabelMarkers reloads them from planningBean, and the add-point event appends
     * one entry to each.
     */
    var pointLatLngs: ArrayList<LatLng> = ArrayList()
    var pointNames: ArrayList<String> = ArrayList()
    var pointDistances = ArrayList<Int>()
    /**
     * Filled from each AutomaticExitTimePointBean: its path, its data string and its isOpen flag
     * as 1 or 0, one entry per added point.
     */
    val pointPaths = ArrayList<String>()
    val pointData = ArrayList<String>()
    val pointOpenFlags = ArrayList<Int>()

    /**
     * Runs at construction, before initView. It reads the stored user coordinates as the
     * map-center fallback and asks for location updates every 5000 ms at high accuracy.
     */
    init {
        val userInfo: UserInfoModel = UserDeviceRepository.getUserInfo()
        centerLatLng = LatLng(userInfo.latitude, userInfo.longitude)
        locationRequest = LocationRequest.create()
        locationRequest.setInterval(5000)
        locationRequest.setFastestInterval(5000)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        progressDialog = BleServiceConfig(0)
        popupWindow = PopupWindow(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Runs in this order: set up location access, apply theme colors, add the map fragment, check
     * location settings, load and show the plan, then attach the listeners.
     */
    override fun initView() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Without fine-location permission, neither fusedLocationClient nor locationCallback is
        // assigned, and no last location is requested.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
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
                // The last known location is handed to a listener built with this activity.
                fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(AutomaticPlanningDetailedHistoryPointLocationListener(this))
                locationCallback = LocationUpdateCallback()
            }
        }
        activity = this
        // Text and panel colors are applied only when the theme defines a global text color; the
        // labels and values all take globalTextColor except calorieLabel, which takes
        // grayTextColor.
        if (themeColor?.globalTextColor != null) {
            val deviceFlag = DeviceManager.getInstance().isConnected()
            // Nav bar colors are skipped only when the theme is "white" and a device is connected.
            // Blank or empty color strings fall back to white, so navBackColor "" paints fourthRow
            // Color.WHITE.
            if (themeColor?.themeName != "white" || !deviceFlag) {
                val mNavBackColor: String? = themeColor?.navBackColor
                mBind.fourthRow.setBackgroundColor(
                    if (mNavBackColor != "" && !TextUtils.isEmpty(mNavBackColor)) Color.parseColor(mNavBackColor) else Color.WHITE
                )
                val mNavTextColor: String? = themeColor?.navTextColor
                mBind.titleText.setTextColor(
                    if (mNavTextColor != "" && !TextUtils.isEmpty(mNavTextColor)) Color.parseColor(mNavTextColor) else Color.WHITE
                )
            }
            mBind.distanceValue.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.distanceLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.timeLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.calorieLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.grayTextColor
                )
            )
            mBind.timeValue.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.extraLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.speedValue.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.extraValue.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.calorieValue.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.speedLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.heartLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.paceLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.paceLabel.setHintTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.paceValue.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.heartValue.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.distanceLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.distanceValue.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.timeLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.timeValue.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.secondPanel.setBackgroundColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.navBackColor
                )
            )
            mBind.firstPanel.setBackgroundColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.navBackColor
                )
            )
        }
        // A null themeColor also passes both checks; mNavImageColor is then null,
        // TextUtils.isEmpty(null) is true, and mapIcon is tinted white.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                val mNavImageColor: String? = themeColor?.navImageColor
                mBind.mapIcon.setColorFilter(
                    if (mNavImageColor != "" && !TextUtils.isEmpty(mNavImageColor)) Color.parseColor(mNavImageColor) else Color.WHITE
                )
            }
        }
        // Exactly two colors give a left-to-right gradient; any other count uses only the first
        // color, and an empty list gives null.
        if (backGroundColorLists?.size == 2) {
            val firstColor: String? = backGroundColorLists?.get(0)
            val secondColor: String? = backGroundColorLists?.get(1)
            val colors =
                intArrayOf(
                    if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor) else Color.WHITE,
                    if (secondColor != "" && !TextUtils.isEmpty(secondColor)) Color.parseColor(secondColor) else Color.WHITE
                )
            // 创建渐变背景
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors
            )
            mBind.thirdRow.setBackground(gradientDrawable)
        } else {
            val firstColor: String? = backGroundColorLists?.getOrNull(0)
            mBind.thirdRow.setBackgroundColor(
                if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor) else Color.WHITE
            )
        }
        // The map fragment is added into the fl_map_automatic_planning_interpunction container,
        // and the map is requested asynchronously with a callback built from this activity and 1.
        val mapFragment = SupportMapFragment.newInstance()
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(ViewIds.fl_map_automatic_planning_interpunction, mapFragment)
        fragmentTransaction.commit()
        mapFragment.getMapAsync(PlanningMapReadyCallback(this, 1))
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Location settings are checked against the same request used for updates; success and
            // failure both go to a listener built with this activity.
            val builders = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            val settingsClient: SettingsClient = LocationServices.getSettingsClient(this)
            val locationSettingsRequest: LocationSettingsRequest = builders.build()
            val task = settingsClient.checkLocationSettings(locationSettingsRequest)
            task.addOnSuccessListener(AutomaticPlanningDetailedHistoryPointLocationListener(this))
            task.addOnFailureListener(AutomaticPlanningDetailedHistoryPointLocationListener(this))
        }
        // onGetEvent subscribes with ThreadMode.MAIN, so its handlers run on the UI thread and may
        // touch views directly.
        registerEventBus(this)
        // When the shared instance is null, showPlanningInfo passes null to the name and site text
        // fields, skips date, type and distance, and shows "0" points.
        planningBean = EmptyPlanningBean.instance
        showPlanningInfo(planningBean)
        if (planningBean?.startLatLng != null && planningBean?.startLatLng!!
                .size > 0
        ) {
            GpsMapTracker
                .realmListToLatLng(planningBean?.startLatLng!!)
        }

        if (planningBean?.latLngDataBean != null) {
            // A list with fewer than two values converts to null and centerLatLng keeps its
            // fallback.
            val endLatLng: LatLng? = GpsMapTracker
                .realmListToLatLng(planningBean?.latLngDataBean!!)
            centerLatLng = endLatLng ?: centerLatLng
        }
        if (planningBean?.endLatLng != null && planningBean?.endLatLng!!
                .size > 0
        ) {
            GpsMapTracker
                .realmListToLatLng(planningBean?.endLatLng!!)
        }

        if (planningBean?.type != null) {
            planningBean?.type
        }
        // Night mode clears the system UI flags, which gives light status bar icons; day mode sets
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives dark icons.
        if (PrefsStore.getBoolean("IS_NIGHT", false)) {
            val decorView: View = window.getDecorView()
            decorView.setSystemUiVisibility(0)
        } else {
            val decorView: View = window.getDecorView()
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        mBind.titleText.setText(
            AppContextHolder.getAppContext()
                .resources.getString(StringResources.rp_route_details)
        )

        // Each clickable view gets an AutomaticPlanningHistoryClickListener built from this
        // activity and its own number, 3 to 10, one number per view.
        mBind.centerIcon.setOnClickListener(
            AutomaticPlanningHistoryClickListener(
                this,
                3
            )
        )
        mBind.secondRow.setOnClickListener(
            AutomaticPlanningHistoryClickListener(
                this,
                4
            )
        )
        mBind.backIcon.setOnClickListener(
            AutomaticPlanningHistoryClickListener(
                this,
                5
            )
        )
        mBind.secondLabel.setOnClickListener(
            AutomaticPlanningHistoryClickListener(
                this,
                6
            )
        )
        mBind.firstLabel.setOnClickListener(
            AutomaticPlanningHistoryClickListener(
                this,
                7
            )
        )

        mBind.mapIcon.setOnClickListener(
            AutomaticPlanningHistoryClickListener(
                this,
                8
            )
        )
        mBind.speedIcon.setOnClickListener(
            AutomaticPlanningHistoryClickListener(
                this,
                9
            )
        )

        mBind.firstRow.setOnClickListener(
            AutomaticPlanningHistoryClickListener(
                this,
                10
            )
        )

        // The seek bar listener is built with this activity and 2; the bar's range is set later by
        // drawRoute.
        mBind.progressBar.setOnSeekBarChangeListener(PlanningSeekBarListener(this, 2))
    }

    /**
     * Stores the map first, so later calls in this method and other methods see it.
     */
    override fun onMapReady(map: HuaweiMap) {
        this.map = map

        // A view with numeric id 1 must exist inside mapContainer, and a view with id 2 must exist
        // under its parent, otherwise the !! operators throw NullPointerException.
        val parent = mBind.mapContainer.findViewById<View>(
            Integer.parseInt("1")
        )!!.parent as View
        // 隐藏地图自带的按钮（按数字ID查找）
        val mapCurrentButton = parent.findViewById<View>(
            Integer.parseInt("2")
        )
        mapCurrentButton!!.visibility = View.GONE
        // Without either location permission the method returns here, which also skips installing
        // the info window adapter at the end.
        if (lastLocation != null) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // Example: a last location at longitude 150 is above 137.8347, so the my-location
            // layer is enabled; latitude 30 with longitude 100 lies inside every bound, so it is
            // disabled.
            if (this.map != null) {
                val latitude = lastLocation!!.getLatitude()
                val longitude = lastLocation!!.getLongitude()
                // 坐标超出该经纬度范围时才显示我的位置
                this.map?.setMyLocationEnabled(
                    longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271
                )
            }

            this.map?.animateCamera(
                (CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        lastLocation!!.getLatitude(),
                        lastLocation!!.getLongitude()
                    ), zoomLevel
                ))
            )
        }
        // Info windows for markers on this map are built by DetailedHistoryInfoWindowAdapter with
        // this activity.
        this.map?.setInfoWindowAdapter(DetailedHistoryInfoWindowAdapter(this))
    }

    //设置窗口透明度
    fun setWindowAlpha(alpha: Float) {
        // The alpha only takes effect once the changed LayoutParams are written back with
        // setAttributes.
        val window: Window = this@AutomaticPlanningDetailedHistoryPointActivityHms.getWindow()
        val layoutParams: WindowManager.LayoutParams = window.getAttributes()
        layoutParams.alpha = alpha
        window.setAttributes(layoutParams)
    }

    /**
     * Wraps the file in a content URI from FileProvider; the authority must match a provider
     * declared in the manifest, otherwise getUriForFile throws IllegalArgumentException.
     */
    fun shareFile(filePath: String, mimeType: String) {
        val uriForFile: Uri = FileProvider.getUriForFile(this, "com.dradanor.tikkers.provider", File(filePath))
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType(mimeType)
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
        // Lets the app picked in the chooser read the content URI without storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "Share File"))
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onCameraIdle() {
    }

    override fun onClick(v: View) {
    }

    override fun getLayoutId(): Int = LayoutIds.activity_automatic_planning_detailed_history


    /**
     * Removes the location callback after super.onDestroy; the isInitialized guard covers the case
     * where fine-location permission was missing in initView.
     */
    protected override fun onDestroy() {
        super.onDestroy()
        // 停止监听位置变化
        if (this::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * Location callback that ignores results; a null result makes checkNotNull throw
     * IllegalStateException.
     */
    class LocationUpdateCallback : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            checkNotNull(locationResult)
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
        }
    }

    /**
     * Dispatches on messageType. For the add-point type message.message must be an
     * AutomaticExitTimePointBean, and for the manual-planning type a GpsAutomaticPlanningBean or
     * null, otherwise the cast throws ClassCastException. TRAJECTORY_SEND_PROGRESS does nothing,
     * and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(message: MessageEvent) {
        if (message.messageType == "end_type_gps_point_add_points_save") {
            val imePointBean: AutomaticExitTimePointBean =
                message.message as AutomaticExitTimePointBean
            val addPointsName = imePointBean.name
            val path = imePointBean.path
            val relativePosition = imePointBean.data
            // Stored as an Int because the plan's labelPointIsClosingTime list holds Int values.
            val isOpen: Int = if (imePointBean.isOpen) 1 else 0
            pointPaths.add(path)
            pointData.add(relativePosition)
            pointOpenFlags.add(isOpen)
            MainEventHandler.logDebugObject("输出addPointsNameaddPointsName￥" + addPointsName + "  " + this@AutomaticPlanningDetailedHistoryPointActivityHms.currentLatLng + " ￥path=" + path + " imePointBean" + imePointBean)
            // currentLatLng must be set before this event arrives, otherwise the !! throws
            // NullPointerException.
            pointLatLngs.add(this@AutomaticPlanningDetailedHistoryPointActivityHms.currentLatLng!!)
            pointNames.add(addPointsName)
            // Distance along the route to the new point, scaled by 1000 and truncated to Int; for
            // example, a result of 1.2345 is stored as 1234.
            pointDistances.add(
                (GpsMapTracker
                    .trackDistance(
                        distances,
                        this@AutomaticPlanningDetailedHistoryPointActivityHms.currentLatLng!!
                    ) * 1000).toInt()
            )
            // 创建一个View
            val customMarkerView: View = LayoutInflater.from(this)
                .inflate(LayoutIds.layout_map_cicle_add_point_view, null)
            val textView: ThemeTextView =
                customMarkerView.findViewById(ViewIds.tv_index_add_point)!!
            textView.setText(addPointsName.toString())
            // 将View转换为Bitmap
            val bitmapDescriptor: BitmapDescriptor =
                GpsMapTracker.viewToBitmapDescriptor(this, customMarkerView)
            // Shows the label point count, which now includes the new point.
            mBind.heartValue.setText("" + pointLatLngs.size)
            // The plan is rewritten only when one is loaded; the marker below is drawn either way.
            if (planningBean != null) {
                // GpsAutomaticPlanningBean().c is given a GpsPlanningDeleteQuery built from this
                // activity before the replacement bean is built and passed to q().
                GpsAutomaticPlanningBean().c(
                    GpsPlanningDeleteQuery(
                        this@AutomaticPlanningDetailedHistoryPointActivityHms
                    )
                )
                // Names and distances are copied in full from the in-memory lists, which already
                // hold every label point, so the new bean does not append onto the old ones.
                val nameList: RealmList<String> = RealmList()
                nameList.addAll(pointNames)
                val realmList: RealmList<Int> = RealmList()
                realmList.addAll(pointDistances)

                val type: Int = planningBean!!.type
                val getCreateAt = planningBean?.date
                val getStartingPoint = planningBean!!.name
                val getStartingPointAddress = planningBean!!.siteName
                val getDistance = planningBean!!.distance
                val getStartLatLng = planningBean!!.startLatLng
                val getEndLatLng = planningBean!!.endLatLng
                val getLatLngDataBean = planningBean!!.latLngDataBean

                // pointLatLngs is flattened by pointsToRealmList and cast to RealmList<Double> to
                // fit the labelPoint field.
                val pointsRealm =
                    GpsMapTracker.pointsToRealmList(pointLatLngs)


                // When the plan has no stored paths, a fresh empty list is used; otherwise the
                // plan's own RealmList is extended in place. The times and data lists below follow
                // the same pattern.
                var gpsAutomaticPlanningPathBeans: RealmList<String> = RealmList()
                if (planningBean!!.labelPointPath != null && planningBean!!.labelPointPath!!
                        .size > 0
                ) {
                    gpsAutomaticPlanningPathBeans = planningBean!!.labelPointPath!!
                }
                // pointPaths holds the entries added since the last save; they are appended onto
                // the list taken from the bean and then emptied.
                gpsAutomaticPlanningPathBeans.addAll(pointPaths)
                var gpsAutomaticPlanningTimes: RealmList<Int> = RealmList()
                if (planningBean!!.labelPointIsClosingTime != null && planningBean!!.labelPointIsClosingTime!!
                        .size > 0
                ) {
                    gpsAutomaticPlanningTimes = planningBean!!.labelPointIsClosingTime!!
                }
                gpsAutomaticPlanningTimes.addAll(pointOpenFlags)

                var gpsAutomaticPlanningDatas: RealmList<String> = RealmList()
                if (planningBean!!.labelPointClosingTime != null && planningBean!!.labelPointClosingTime!!
                        .size > 0
                ) {
                    gpsAutomaticPlanningDatas = planningBean!!.labelPointClosingTime!!
                }
                gpsAutomaticPlanningDatas.addAll(pointData)
                pointPaths.clear()
                pointOpenFlags.clear()
                pointData.clear()

                // The new bean copies the route fields from the current plan and carries the
                // updated label lists.
                val gpsAutomaticPlanning = GpsAutomaticPlanningBean(
                    type = type,
                    date = getCreateAt,
                    name = getStartingPoint,
                    siteName = getStartingPointAddress,
                    distance = getDistance,
                    startLatLng = getStartLatLng,
                    endLatLng = getEndLatLng,
                    latLngDataBean = getLatLngDataBean,
                    labelPoint = pointsRealm as RealmList<Double>,
                    labelPointName = nameList,
                    labelPointDistance = realmList,
                    labelPointPath = gpsAutomaticPlanningPathBeans,
                    labelPointClosingTime = gpsAutomaticPlanningDatas,
                    labelPointIsClosingTime = gpsAutomaticPlanningTimes
                )

                // After q() is called on the new bean, planningBean points at it and an
                // "update_type_history_planning" message is posted.
                gpsAutomaticPlanning.q()
                planningBean = gpsAutomaticPlanning
                org.greenrobot.eventbus.EventBus.getDefault().post(app.event.MessageEvent("update_type_history_planning"))
            }
            // The new marker is drawn at currentLatLng and is not draggable; the addMarker call is
            // skipped if the map is not ready.
            val markerOptions: MarkerOptions = MarkerOptions()
                .position(this@AutomaticPlanningDetailedHistoryPointActivityHms.currentLatLng!!)
                .draggable(false)
                .icon(bitmapDescriptor)
            this@AutomaticPlanningDetailedHistoryPointActivityHms.map?.addMarker(markerOptions)
            val view1: View = layoutInflater.inflate(LayoutIds.custom_info_window, null)
        } else if (message.messageType == "update_type_manual_planning_points") {
            // A null payload leaves the plan and the map unchanged.
            val gpsAutomaticPlanningBeans: GpsAutomaticPlanningBean? =
                message.message as GpsAutomaticPlanningBean?
            if (gpsAutomaticPlanningBeans != null) {
                // GpsAutomaticPlanningBean().c is given a GpsPlanningDeleteByBeanQuery built from
                // the incoming bean and this activity.
                GpsAutomaticPlanningBean().c(
                    GpsPlanningDeleteByBeanQuery(
                        gpsAutomaticPlanningBeans,
                        this@AutomaticPlanningDetailedHistoryPointActivityHms
                    )
                )
                // Closing times, paths and open flags come from the incoming bean, which holds the
                // edits, as do points, names and distances.
                var gpsAutomaticPlanningTimes: RealmList<String> = RealmList()
                if (gpsAutomaticPlanningBeans.labelPointClosingTime != null && gpsAutomaticPlanningBeans.labelPointClosingTime!!
                        .size > 0
                ) {
                    gpsAutomaticPlanningTimes = gpsAutomaticPlanningBeans.labelPointClosingTime!!
                }

                MainEventHandler.logDebugObject("输出gpsAutomaticPlanningBeans=$gpsAutomaticPlanningBeans")
                MainEventHandler.logDebugObject("输出getGpsAutomaticPlanningBean=$planningBean")

                val type: Int = gpsAutomaticPlanningBeans.type
                val getCreateAt = gpsAutomaticPlanningBeans.date
                // The name is the only field taken from the current plan, so planningBean must be
                // non-null here or the !! throws.
                val getStartingPoint = planningBean!!.name
                val getStartingPointAddress = gpsAutomaticPlanningBeans.siteName
                val getDistance = gpsAutomaticPlanningBeans.distance
                val getStartLatLng = gpsAutomaticPlanningBeans.startLatLng
                val getEndLatLng = gpsAutomaticPlanningBeans.endLatLng
                val getLatLngDataBean = gpsAutomaticPlanningBeans.latLngDataBean
                val getLabelPointPath = gpsAutomaticPlanningBeans.labelPointPath
                val getLabelPointIsClosingTime = gpsAutomaticPlanningBeans.labelPointIsClosingTime
                val labelPoint = gpsAutomaticPlanningBeans.labelPoint
                val labelPointName =
                    gpsAutomaticPlanningBeans.labelPointName
                val labelPointDistance =
                    gpsAutomaticPlanningBeans.labelPointDistance

                val gpsAutomaticPlanning = GpsAutomaticPlanningBean(
                    type = type,
                    date = getCreateAt,
                    name = getStartingPoint,
                    siteName = getStartingPointAddress,
                    distance = getDistance,
                    startLatLng = getStartLatLng,
                    endLatLng = getEndLatLng,
                    latLngDataBean = getLatLngDataBean,
                    labelPoint = labelPoint,
                    labelPointName = labelPointName,
                    labelPointDistance = labelPointDistance,
                    labelPointPath = getLabelPointPath,
                    labelPointClosingTime = gpsAutomaticPlanningTimes,
                    labelPointIsClosingTime = getLabelPointIsClosingTime
                )
                gpsAutomaticPlanning.q()
                org.greenrobot.eventbus.EventBus.getDefault().post(app.event.MessageEvent("update_type_history_planning"))
                planningBean = gpsAutomaticPlanning
                // map!! needs onMapReady to have run. clear removes every marker and polyline, so
                // the redraw below starts from an empty map.
                map!!.clear()

                showPlanningInfo(planningBean)
                // drawRoute draws the new plan's route and then its label markers.
                drawRoute(map!!, planningBean?.latLngDataBean)
                MainEventHandler.logDebugObject("输出getGpsAutomaticPlanningBean===$planningBean")

                refreshLabelMarkers()
            }
        } else if (message.messageType == "TRAJECTORY_SEND_START") {
            // 开始发送
            sendTimer = a5_2(17, 0)
            sendTimer!!.w(
                20000,
                AutomaticPlanningDetailedHistoryPointLocationListener(this@AutomaticPlanningDetailedHistoryPointActivityHms)
            )
        } else if (message.messageType == "TRAJECTORY_SEND_PROGRESS") {
        } else if (message.messageType == "TRAJECTORY_SEND_END") {
            // 发送完成
            if (progressDialog.isShowing()) {
                progressDialog.dismiss()
            }
            if (sendTimer != null) {
                // 取消计时器
                sendTimer!!.x()
            }
            Toast.makeText(
                this@AutomaticPlanningDetailedHistoryPointActivityHms, AppContextHolder
                    .getAppContext().resources.getString(
                StringResources.sports_push_success
            ), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Draws nothing when the list is null or holds fewer than two values; otherwise the list is
     * read as latitude, longitude pairs.
     */
    fun drawRoute(aMap: HuaweiMap, latLngRealmList: RealmList<Double>?) {
        if (latLngRealmList == null || latLngRealmList.size < 2) {
            return
        }
        // The route line is 5 pixels wide with a fixed color; points are added to it pair by pair
        // below.
        val polylineOptions: PolylineOptions = PolylineOptions().width(5f).color(
            Color.parseColor("#6db74d")
        )
        // Example: [10.0, 20.0, 11.0, 21.0] gives size / 2 = 2 points, (10, 20) and (11, 21),
        // which also become the start and end markers.
        for (i in 0 until latLngRealmList.size / 2) {
            val latitude: Double = latLngRealmList.get(i * 2)!!
            val longitude: Double = latLngRealmList.get(i * 2 + 1)!!
            val point: LatLng = LatLng(latitude, longitude)
            polylineOptions.add(point)
        }
        val startPoint: LatLng = LatLng(
            latLngRealmList.get(0)!!.toDouble(),
            latLngRealmList.get(1)!!.toDouble()
        )
        val endPoint: LatLng = LatLng(
            latLngRealmList.get(latLngRealmList.size - 2)!!.toDouble(),
            latLngRealmList.get(latLngRealmList.size - 1)!!.toDouble()
        )

        aMap.addMarker(
            MarkerOptions().position(startPoint)
                .icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting))
        )
        aMap.addMarker(
            MarkerOptions().position(endPoint)
                .icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_end))
        )
        aMap.addPolyline(polylineOptions)
        // distances is replaced with the route drawn by this call; the seek bar max and label
        // distances are computed over it.
        distances.clear()
        distances.addAll(GpsMapTracker.realmListToLatLngList(latLngRealmList))
        MainEventHandler.logDebugObject("S输出totalDistance￥=$distances")
        // The maximum is distances.size - 1, so positions 0..max match the indices of distances;
        // 120 route points give 0 to 119.
        mBind.progressBar.max = distances.size - 1
        // Label markers are added after the route markers and the polyline.
        refreshLabelMarkers()
    }

    /**
     * Reloads the label-point lists from planningBean and adds one marker per point; it adds
     * markers without removing any that are already on the map.
     */
    fun refreshLabelMarkers() {
        val planningBean: GpsAutomaticPlanningBean? = planningBean
        if (planningBean?.labelPoint != null) {
            // currentLatLng is set from labelPoint through the same conversion that initView uses
            // for the route center.
            currentLatLng = GpsMapTracker
                .realmListToLatLng(planningBean.labelPoint)
            pointLatLngs = GpsMapTracker
                .realmListToLatLngList(planningBean.labelPoint!!)
            // Names and distances are copied into new lists. labelPointName and labelPointDistance
            // must be non-null whenever labelPoint is, and the loop below reads one name per
            // point.
            pointNames = ArrayList(planningBean.labelPointName!!)
            pointDistances = ArrayList(planningBean.labelPointDistance!!)
            MainEventHandler.logDebugObject(
                "输出mLabelPointName=" + pointLatLngs + "+++" + pointNames + " labelPoint" + planningBean.labelPoint
            )
            for (i in 0 until pointLatLngs.size) {
                val customMarkerView: View = LayoutInflater.from(this)
                    .inflate(LayoutIds.layout_map_cicle_add_point_view, null)
                val textView: ThemeTextView =
                    customMarkerView.findViewById(ViewIds.tv_index_add_point)!!
                textView.setText(pointNames.get(i).toString())
                val bitmapDescriptor: BitmapDescriptor =
                    GpsMapTracker.viewToBitmapDescriptor(this, customMarkerView)
                map?.addMarker(
                    MarkerOptions().position(
                        pointLatLngs.get(i)
                    ).draggable(false).icon(bitmapDescriptor)
                )
            }
        } else {
            // Without label points, all three lists start empty and currentLatLng keeps its value.
            pointLatLngs = ArrayList<LatLng>()
            pointNames = ArrayList<String>()
            pointDistances = ArrayList<Int>()
        }
    }

    //轨迹菜单弹窗
    fun showPopupMenu(view: View) {
        // 创建弹出菜单
        val popupMenu: PopupMenu = PopupMenu(this, view)
        // 填充菜单项
        popupMenu.menuInflater.inflate(MenuIds.menu_detailed_history, popupMenu.menu)


        // 设置菜单项点击事件监听器
        popupMenu.setOnMenuItemClickListener(TrajectoryMenuClickListener(this, 1))

        // 显示弹出菜单
        popupMenu.show()
    }


    /**
     * Fills the info panel from a plan; each field is guarded, so a null plan leaves the type,
     * distance and date texts as they were and shows "0" points.
     */
    fun showPlanningInfo(planningBean: GpsAutomaticPlanningBean?) {
        mBind.extraLabel.setText(planningBean?.name)
        mBind.speedValue.setText(planningBean?.siteName)
        if (planningBean?.date != null) {
            mBind.extraValue.setText(
                MainEventHandler.formatDateTime(planningBean?.date)
            )
        }

        // Type 0 to 3 selects run, cycling, walk or drive; any other value, or null, leaves
        // calorieValue unchanged.
        when (planningBean?.type) {
            0 -> {
                mBind.calorieValue.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_run)
            }

            1 -> {
                mBind.calorieValue.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_cycing)
            }

            2 -> {
                mBind.calorieValue.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_walk)
            }

            3 -> {
                mBind.calorieValue.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_drive)
            }
        }

        // units[unit] needs CURR_UNIT to be 0 (the km unit string) or 1 (the imperial unit
        // string), since it indexes this two-element array.
        val units: Array<String?> = arrayOf<String?>(
            MapTrackUtils.getString2(StringResources.kmdistanceunit),
            MapTrackUtils.getString2(StringResources.imdistanceunit)
        )
        val distances: Int? = planningBean?.distance
        val unit: Int = PrefsStore.getInt("CURR_UNIT", 0)
        var convertedDistance: Float? = distances?.toFloat()

        // Example: distance 5000 shows 5000 / 1000 formatted with "0.00", which is 5.00, and the
        // metric unit. With CURR_UNIT 1 it becomes 5000 × 0.6213712 = 3106.856, then 3.106856
        // after dividing by 1000, formatted the same way.
        if (distances != null) {
            if (unit == 1) {
                // 英制单位换算
                convertedDistance = (distances * 0.6213712f)
            }
            mBind.speedLabel.setText("" + ZenmefenUtils.formatFloatValue(convertedDistance!!.div(1000), "0.00"))
            mBind.calorieLabel.setText(units[unit])
        }
        // The count shown is the number of points that toLatLngList makes from labelPoint, not the
        // raw list length.
        val trajectoryList = planningBean?.labelPoint
        if (trajectoryList == null || trajectoryList.isEmpty()) {
            mBind.heartValue.setText("0")
        } else {
            val pointList = MapTrackUtils.toLatLngList(trajectoryList)
            mBind.heartValue.setText("" + pointList.size)
        }
    }

    companion object {
        /** The constant the screen's Java listeners read before each case (it stands for 0). */
        const val ZERO_VALUE = 0
    }
}
