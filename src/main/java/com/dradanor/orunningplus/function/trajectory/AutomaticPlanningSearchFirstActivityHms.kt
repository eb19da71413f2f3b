package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningStartEndSearchBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.map.GpsMapTracker
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.huawei.agconnect.appmessaging.display.SwitchClickListener
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationServices
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst
import app.event.MessageEvent
import app.resources.StringResources
import app.trajectory.PlanningSeekBarListener
import app.ui.click.BleServiceConfig
import io.realm.q0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * The Huawei-map twin of [AutomaticPlanningSearchFirstActivity]: choosing a start and an end point
 * and planning a route between them on an HMS map. The map arrives through
 * PlanningMapReadyCallback (id 3), the location fixes through the tree's HMS location callback,
 * the route through GeocodeService (RouteResponseHandler on success, TrackRequestFailedAction on
 * failure), and the clicks through PlanningSearchClickListener, whose codes are those of the
 * Google twin's listener.
 */
class AutomaticPlanningSearchFirstActivityHms : BaseActivity<ActivityAutomaticPlanningSearchFirstBinding>(),
    HuaweiMap.OnCameraIdleListener, CoroutineScope {

    @JvmField var currentLocation: Location? = null
    @JvmField var huaweiMap: HuaweiMap? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /** The user's position: the stored profile position until a location fix arrives. */
    @JvmField var userLatLng: LatLng = UserDeviceRepository.getUserInfo().let { LatLng(it.latitude, it.longitude) }
    @JvmField var currentLatLng: LatLng? = null
    @JvmField var startLatLng: LatLng? = null
    @JvmField var endLatLng: LatLng? = null
    @JvmField var lastStartLatLng: LatLng? = null
    @JvmField var lastEndLatLng: LatLng? = null
    @JvmField var savedStartLatLng: LatLng? = null
    @JvmField var savedEndLatLng: LatLng? = null
    /** The point of the route that the seek bar or the map centre selects. */
    @JvmField var selectedLatLng: LatLng? = null

    @JvmField var startName: String? = null
    @JvmField var endName: String? = null
    @JvmField var startDetailName: String? = null
    @JvmField var endDetailName: String? = null
    @JvmField var startAddress: String? = null
    @JvmField var endAddress: String? = null
    @JvmField var myLocationName: String? = null
    @JvmField var defaultStartName: String = OSportApplication.getContext().resources.getString(StringResources.rp_my_location)

    @JvmField var selectedTab = defaultType
    @JvmField var hasStartPoint = false
    @JvmField var hasEndPoint = false
    @JvmField var isHomeOrCollectMatched = false
    @JvmField var isCompanyMatched = false

    /** The route as drawn, and its points without repeats (the seek bar walks these). */
    @JvmField var routePoints: ArrayList<LatLng>? = null
    @JvmField var pathPoints = ArrayList<LatLng>()
    val distances: ArrayList<LatLng>?
        get() = pathPoints

    /** The waypoints added along the route; index i of each list is the same point. */
    @JvmField var pendingPoint: LatLng? = null
    @JvmField var pointLatLngs = ArrayList<LatLng>()
    @JvmField var pointNames = q0_2()
    @JvmField var pointDistances = q0_2()
    @JvmField var pointDataList: ArrayList<String?> = ArrayList()
    @JvmField var pointPathList: ArrayList<String?> = ArrayList()
    @JvmField var pointOpenFlags: ArrayList<Int> = ArrayList()

    @JvmField var locateMarker: Marker? = null
    @JvmField var locateMarkerCopy: Marker? = null
    @JvmField var endMarker: Marker? = null
    @JvmField var pointMarker: Marker? = null
    @JvmField var tempMarker: Marker? = null

    @JvmField var startIconView: ImageView? = null
    @JvmField var endIconView: ImageView? = null
    @JvmField val infoPopup = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    @JvmField val loadingDialog = BleServiceConfig(0)

    private val zoomLevel = 15f
    private val coroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    companion object {
        @JvmField val defaultType = 0
        const val DEFAULT_VALUE = 0
    }

    override fun initInfo() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_automatic_planning_search_first
    }

    override fun initView() {
        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().add(ViewIds.map_automatic_planning_measurement_search, mapFragment).commit()
        mapFragment.getMapAsync(PlanningMapReadyCallback(this, 3))
        // The location client is made only when fine location is already granted.
        if (ContextCompat.checkSelfPermission(OSportApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val client = LocationServices.getFusedLocationProviderClient(this)
            fusedLocationClient = client
            @Suppress("UNCHECKED_CAST")
            client.lastLocation.addOnCompleteListener(
                AutomaticPlanningSearchFirstLocationListener(this) as com.huawei.hmf.tasks.OnCompleteListener<Location>
            )
        }
        if (getThemeColor()?.globalTextColor != null) {
            val connected = com.dradanor.orunningplus.manager.BleDeviceManager.getInstance().isConnected()
            if (!(getThemeColor()?.themeName == "white" && connected)) {
                mBind.llMyLocation.setBackgroundColor(ZenmefenUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.llStartEnd.setBackgroundColor(ZenmefenUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.llRouteTabs.setBackgroundColor(ZenmefenUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.llFavorites.setBackgroundColor(ZenmefenUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.llBottom.setBackgroundColor(ZenmefenUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.llReplan.setBackgroundColor(ZenmefenUtils.parseColor(getThemeColor()?.navBackColor))
            }
            for (text in listOf(mBind.tvStartName, mBind.tvEndName, mBind.tvCollect, mBind.tvHome, mBind.tvCompany,
                mBind.tvPlanTitle, mBind.tvPlanSubtitle, mBind.tvTitle, mBind.tvRouteInfo, mBind.tvRouteDetail,
                mBind.tvSeekLabel, mBind.tvSeekValue, mBind.tvUsualRoute, mBind.tvFrequentRoute, mBind.tvRouteHome,
                mBind.tvRouteCompany)) {
                text.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
            }
            mBind.tvStartName.setHintTextColor(ZenmefenUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.tvEndName.setHintTextColor(ZenmefenUtils.parseColor(getThemeColor()?.grayTextColor))
        }
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.ivZoomIn.setColorFilter(ZenmefenUtils.parseColor(getThemeColor()?.navImageColor))
            mBind.ivZoomOut.setColorFilter(ZenmefenUtils.parseColor(getThemeColor()?.navImageColor))
            mBind.ivNavImage.setColorFilter(ZenmefenUtils.parseColor(getThemeColor()?.navImageColor))
        }
        // Two background colours give a left-to-right gradient; an empty entry falls back to white.
        val colors = getBackGroundColorLists()
        if (colors != null && colors.size == 2) {
            mBind.clBackground.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(colorOrWhite(colors[0]), colorOrWhite(colors[1]))
            )
        } else {
            mBind.clBackground.setBackgroundColor(colorOrWhite(colors?.getOrNull(0)))
        }
        routePoints = ArrayList()
        // The re-plan bar shows only when both a start and an end exist.
        mBind.llReplan.visibility = if (endLatLng == null || currentLatLng == null) View.GONE else View.VISIBLE
        window.decorView.systemUiVisibility =
            if (PrefsStore.getBoolean("IS_NIGHT", false)) 0 else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        mBind.rvSearchResult.apply {
            layoutManager = LinearLayoutManager(this@AutomaticPlanningSearchFirstActivityHms).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = null
        }
        // The click codes are those of the Google twin's listener.
        mBind.ivBack.setOnClickListener(PlanningSearchClickListener(this, 1))
        mBind.llStartList.setOnClickListener(PlanningSearchClickListener(this, 12))
        mBind.tvEndPoint.setOnClickListener(PlanningSearchClickListener(this, 13))
        mBind.ivClearStart.setOnClickListener(PlanningSearchClickListener(this, 14))
        mBind.ivClearEnd.setOnClickListener(PlanningSearchClickListener(this, 15))
        mBind.ivMyLocation.setOnClickListener(PlanningSearchClickListener(this, 16))
        // The swap gets the saved points as they are now.
        val startRef = Ref.ObjectRef<LatLng?>().apply { element = savedStartLatLng }
        val endRef = Ref.ObjectRef<LatLng?>().apply { element = savedEndLatLng }
        mBind.ivSwitch.setOnClickListener(SwitchClickListener(this, startRef, 13, endRef))
        mBind.tvUsualRoute.setOnClickListener(PlanningSearchClickListener(this, 17))
        mBind.tvFrequentRoute.setOnClickListener(PlanningSearchClickListener(this, 18))
        mBind.tvRouteHome.setOnClickListener(PlanningSearchClickListener(this, 19))
        mBind.tvRouteCompany.setOnClickListener(PlanningSearchClickListener(this, 2))
        when (selectedTab) {
            0 -> mBind.tvUsualRoute.setBackgroundResource(DrawableIds.bg_main_green)
            1 -> mBind.tvFrequentRoute.setBackgroundResource(DrawableIds.bg_main_green)
            2 -> mBind.tvRouteHome.setBackgroundResource(DrawableIds.bg_main_green)
            3 -> mBind.tvRouteCompany.setBackgroundResource(DrawableIds.bg_main_green)
        }
        mBind.tvSendAmap.setOnClickListener(PlanningSearchClickListener(this, 3))
        mBind.tvStartNavigation.setOnClickListener(PlanningSearchClickListener(this, 4))
        mBind.llStartNavigation.setOnClickListener(PlanningSearchClickListener(this, 5))
        mBind.ivZoomIn.setOnClickListener(PlanningSearchClickListener(this, 6))
        mBind.ivZoomOut.setOnClickListener(PlanningSearchClickListener(this, 7))
        updateFavoriteIcons()
        mBind.tvCollect.setOnClickListener(PlanningSearchClickListener(this, 8))
        mBind.tvHome.setOnClickListener(PlanningSearchClickListener(this, 9))
        mBind.tvCompany.setOnClickListener(PlanningSearchClickListener(this, 10))
        mBind.ivRelocate.setOnClickListener(PlanningSearchClickListener(this, 11))
        mBind.sbInterpunctionDetailedTrajectory.setOnSeekBarChangeListener(PlanningSeekBarListener(this, 4))
    }

    private fun colorOrWhite(color: String?): Int =
        if (color != null && color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color)
        else ContextCompat.getColor(this, com.just.agentweb.R.color.white)

    override fun onCameraIdle() {
    }

    override fun onClick(v: View) {
    }

    /** The route's length in metres, summed over its points. */
    fun calculateRouteDistance(): Double {
        val points = routePoints ?: return 0.0
        var totalDistance = 0.0
        for (i in 0 until points.size - 1) {
            totalDistance += GpsMapTracker.distanceBetween(points[i], points[i + 1])
        }
        return totalDistance
    }

    /** Marks the user's position on the map (once) with the location icon. */
    fun showLocationMarker(latLng: LatLng) {
        val map = huaweiMap ?: return
        // The previous location marker goes, so a repeated home or company event shows one.
        locateMarkerCopy?.remove()
        locateMarkerCopy = map.addMarker(
            MarkerOptions().position(latLng).flat(true).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_locate_cyc))
        )
        currentLatLng = latLng
    }

    /**
     * Requests a route from start to end; tab 1 or 3 asks for the second route kind, the others
     * for the first. The loading dialog closes after 10 s even when no answer came.
     */
    fun startSearch(start: LatLng, end: LatLng, tab: Int) {
        MainEventHandler.logDebugObject("开始搜索")
        lastStartLatLng = start
        lastEndLatLng = end
        GeocodeService().requestRoute(
            if (tab == 1 || tab == 3) 1 else 0,
            GpsMapTracker.toGoogleLatLng(start)!!,
            GpsMapTracker.toGoogleLatLng(end)!!,
            RouteResponseHandler(this),
            TrackRequestFailedAction(this)
        )
        Handler(Looper.getMainLooper()).postDelayed({
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss()
            }
        }, 10000L)
        loadingDialog.show(this, OSportApplication.getContext().resources.getString(StringResources.srl_header_loading))
    }

    /** Whether a stored point (latitude, longitude) is the given one. */
    private fun samePoint(stored: List<*>?, latLng: LatLng?): Boolean {
        if (stored == null || latLng == null || stored.size < 2) return false
        val latitude = (stored[0] as Number?)?.toDouble() ?: return false
        val longitude = (stored[1] as Number?)?.toDouble() ?: return false
        return latitude == latLng.latitude && longitude == latLng.longitude
    }

    private fun toLatLng(stored: List<*>?): LatLng? {
        if (stored == null || stored.size < 2) return null
        val latitude = (stored[0] as Number?)?.toDouble() ?: return null
        val longitude = (stored[1] as Number?)?.toDouble() ?: return null
        return LatLng(latitude, longitude)
    }

    /** Sets the favourite, home and company icons by whether the end point is one of them. */
    fun updateFavoriteIcons() {
        val favorites = GpsAutomaticPlanningRecordBean().queryAll()
        hasStartPoint = favorites.any { samePoint(it.collectionRecordLatLng, endLatLng) }
        mBind.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
            0, if (hasStartPoint) DrawableRes.icon_map_icon_collect_p else DrawableRes.icon_map_collect, 0, 0
        )
        val family = GpsAutomaticPlanningHistorySearchFamilyBean().queryFirst()
        isHomeOrCollectMatched = family != null && samePoint(family.historySearchFamilyLatLng, endLatLng)
        mBind.tvHome.setCompoundDrawablesWithIntrinsicBounds(
            0, if (isHomeOrCollectMatched) DrawableRes.icon_map_home_p else DrawableRes.icon_map_home, 0, 0
        )
        val company = GpsAutomaticPlanningHistorySearchCompanyBean().queryFirst()
        isCompanyMatched = company != null && samePoint(company.historySearchCompanyLatLng, endLatLng)
        mBind.tvCompany.setCompoundDrawablesWithIntrinsicBounds(
            0, if (isCompanyMatched) DrawableRes.icon_map_con_company_p else DrawableRes.icon_map_con_company, 0, 0
        )
        mBind.llStartMyLocation.setOnClickListener(PlanningSearchClickListener(this, 0))
    }

    private fun setEnd(latLng: LatLng?, name: String?) {
        endLatLng = latLng
        endName = name
        mBind.tvEndPoint.text = name
        updateFavoriteIcons()
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss()
        }
        cancel()
    }

    /** The same events as on the Google twin: chosen end points, added waypoints, home, company. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(message: MessageEvent) {
        when (message.messageType) {
            "end_type_gps_point_add_points_save" -> {
                val point = pendingPoint ?: selectedLatLng ?: return
                val recordBean = message.message as AutomaticExitTimePointBean
                val name = recordBean.name
                pointLatLngs.add(point)
                pointNames.add(name)
                pointDistances.add((GpsMapTracker.trackDistance(pathPoints, point) * 1000).toInt())
                pointPathList.add(recordBean.path)
                pointDataList.add(recordBean.data)
                pointOpenFlags.add(if (recordBean.isOpen) 1 else 0)
                val optionView = LayoutInflater.from(this).inflate(LayoutIds.layout_map_cicle_add_point_view, null)
                optionView.findViewById<ThemeTextView>(ViewIds.tv_index_add_point)!!.text = name.toString()
                huaweiMap?.addMarker(
                    MarkerOptions().position(point).draggable(false)
                        .icon(GpsMapTracker.viewToBitmapDescriptor(this, optionView))
                )
            }
            "end_type_gps_count_search2" -> {
                val bean = message.message as GpsAutomaticPlanningStartEndSearchBean
                startName = bean.startHistorySearchName ?: defaultStartName
                startDetailName = bean.startHistorySearchNameDetailName
                endName = bean.endHistorySearchName
                endDetailName = bean.endhistorySearchNameDetailName
                startAddress = startName
                endAddress = endName
                val start = bean.startHistorySearchLatLng?.let { LatLng(it.latitude, it.longitude) }
                val end = bean.endhistorySearchLatLng?.let { LatLng(it.latitude, it.longitude) }
                if (end != null) {
                    startLatLng = start
                    endLatLng = end
                    mBind.tvStartName.text = startName
                    mBind.tvEndName.text = endName
                    mBind.tvEndPoint.text = endName
                    savedStartLatLng = start
                    savedEndLatLng = end
                    lastStartLatLng = start ?: userLatLng
                    lastEndLatLng = end
                    huaweiMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(end, zoomLevel))
                    endMarker?.remove()
                    endMarker = huaweiMap?.addMarker(
                        MarkerOptions().position(end).draggable(false)
                            .icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_end))
                    )
                    // The start's address is looked up 1.5 s later, as on the Google twin.
                    Handler(Looper.getMainLooper()).postDelayed(MultiTaskRunnable(15, start, this), 1500)
                }
                mBind.llRoutePanel.visibility = View.VISIBLE
                mBind.llSearchPanel.visibility = View.GONE
                mBind.llMyLocation.visibility = View.GONE
                mBind.llReplan.visibility = View.VISIBLE
            }
            "end_type_gps_count_favorite" -> {
                val bean = message.message as GpsAutomaticPlanningRecordBean
                endDetailName = bean.collectionRecordDetailName
                setEnd(toLatLng(bean.collectionRecordLatLng), bean.collectionRecordName)
            }
            "end_type_gps_count_my_location" -> {
                endMarker?.remove()
                locateMarker?.remove()
                mBind.llRoutePanel.visibility = View.GONE
                mBind.llMyLocation.visibility = View.VISIBLE
                mBind.llSearchPanel.visibility = View.GONE
                mBind.llReplan.visibility = View.GONE
                showLocationMarker(currentLatLng ?: userLatLng)
            }
            "end_type_gps_count_path_home" -> {
                val family = GpsAutomaticPlanningHistorySearchFamilyBean().queryFirst()
                if (currentLatLng != null && family != null) {
                    setEnd(toLatLng(family.historySearchFamilyLatLng), family.historySearchFamilyName)
                } else {
                    showLocationMarker(currentLatLng ?: userLatLng)
                }
                mBind.llReplan.visibility = View.VISIBLE
            }
            "end_type_gps_count_corporation" -> {
                val company = GpsAutomaticPlanningHistorySearchCompanyBean().queryFirst()
                if (currentLatLng != null && company != null) {
                    setEnd(toLatLng(company.historySearchCompanyLatLng), company.historySearchCompanyName)
                } else {
                    showLocationMarker(currentLatLng ?: userLatLng)
                }
                mBind.llReplan.visibility = View.VISIBLE
            }
        }
    }

    /** The favourite icons are refreshed on resume, so changes made on other screens show. */
    override fun onResume() {
        super.onResume()
        updateFavoriteIcons()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
