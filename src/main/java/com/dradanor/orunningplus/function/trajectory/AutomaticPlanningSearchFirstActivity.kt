/*
 * Hosts the route-planning search screen: a map with start and end markers, theme-coloured panels
 * and an event-driven flow that fills in start, end and added waypoints. initView builds the map
 * fragment, asks for a last known position, applies theme colours and wires every button to a
 * shared click listener. onMapReady uses that position to set currentLatLng and the camera. Later
 * changes arrive as EventBus messages handled in onGetEvent, which update the end point, markers
 * and panels, then call updateFavoriteIcons to sync the favourite, home and company icons.
 * Registration happens in onStart and is undone in onDestroy, which also dismisses the loading
 * dialog and cancels coroutines.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.just.agentweb.R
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
import com.dradanor.orunningplus.function.main.startSport.PermissionResultHandler
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.dradanor.orunningplus.function.regionMap.MapReadyCallback
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst
import app.trajectory.PlanningSeekBarListener
import app.ui.click.BleServiceConfig
import app.event.MessageEvent
import io.realm.RealmList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import java.util.ArrayList

/**
 * Acts as its own coroutine scope through coroutineContext, so cancel() in onDestroy stops work
 * launched on it.
 */
class AutomaticPlanningSearchFirstActivity: BaseActivity<ActivityAutomaticPlanningSearchFirstBinding>(),
    GoogleMap.OnCameraIdleListener, OnMapReadyCallback, CoroutineScope {
    /**
     * Filled by the location callback set up in initView and read once by onMapReady; a null
     * result from that callback leaves the previous value.
     */
    private var currentLocation: Location? = null
    var mapMarker: Marker? = null
    // The point the map animation last moved the marker to.
    var selectedLatLng: LatLng? = null
    /**
     * Must be set before an "end_type_gps_point_add_points_save" event arrives; that branch
     * dereferences it with !! for the stored point, the distance and the marker position.
     */
    @JvmField var pendingPoint: LatLng? = null
    @JvmField var leftIcon: ImageView? = null
    @JvmField var rightIcon: ImageView? = null
    /**
     * lateinit and assigned only when fine-location permission is granted in initView, so reading
     * it without that permission would throw.
     */
    private lateinit var fusedLocationClient: com.google.android.gms.internal.location.b_2

    private var lastClickTime: Long = 0

    var mapController: GoogleMap? = null
    var startMarker: Marker? = null
    @JvmField var endMarker: Marker? = null
    /**
     * Set to an empty list in initView; calculateRouteDistance dereferences it with !!, so it must
     * not be null when that runs.
     */
    var routePoints: ArrayList<LatLng>? = null
    /**
     * The track that distances to added waypoints are measured against in onGetEvent.
     */
    var pathPoints = ArrayList<LatLng>()

    /**
     * Set in onMapReady and addCurrentMarker; the home and company branches of onGetEvent only
     * look up a destination while it is non-null.
     */
    @JvmField var currentLatLng: LatLng? = null

    @JvmField var startLatLng: LatLng? = null  // 起始地纬度和经度
    @JvmField var endLatLng: LatLng? = null  // 结束地纬度和经度
    @JvmField var startName: String? = null  // 起点名称
    @JvmField var endName: String? = null  // 终点名称
    /**
     * Read from resources when the activity is constructed; onGetEvent overwrites it with the
     * latest start name, so it carries over to later searches.
     */
    @JvmField var defaultStartName: String = OSportApplication.getContext().resources.getString(StringResources.rp_my_location) // 默认起点名称
    @JvmField var locationMarker: Marker? = null

    @JvmField var endDetailName: String? = null  // 结束名称
    private var startDetailName: String? = null  // 起点详细名称
    /**
     * updateFavoriteIcons sets this to true when endLatLng matches any saved favourite record,
     * false otherwise.
     */
    @JvmField var startSelected = false
    @JvmField var collectSelected = false
    @JvmField var companySelected = false
    @JvmField var homeSelected = false

    var startDisplayName: String = OSportApplication.getContext().resources.getString(StringResources.rp_my_location) // 默认起点名称
    var endDisplayName: String? = null  // 结束名称

    /**
     * Written by the start/end search event and copied into the swap button's refs when initView
     * runs.
     */
    @JvmField var savedStartLatLng: LatLng? = null
    @JvmField var savedEndLatLng: LatLng? = null

    private val coroutineScope = MainScope()
    /**
     * Delegates to the MainScope instance, so this activity's coroutines run on the main
     * dispatcher and share one job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
    /**
     * Picks which route tab initView highlights; 0 to 3 map to the four tabs and any other value
     * highlights none.
     */
    @JvmField var selectedTab = DEFAULT_MODE

    /**
     * These three lists, along with addPointPaths, addPointDatas and addPointOpenStates, are
     * parallel: each save event appends once to each, so index n refers to the same waypoint
     * everywhere.
     */
    @JvmField val addPointLatLngs = RealmList<LatLng>()
    @JvmField val addPointNames = RealmList<String?>()
    @JvmField val addPointDistances = RealmList<Int>()
    /**
     * Used only by onMapReady; addCurrentMarker and the event handlers pass a literal 15f instead.
     */
    private val zoomLevel = 15f //缩放级别
    //伪我的位置
    @JvmField var myLatLng = UserDeviceRepository.getUserInfo().let { LatLng(it.latitude, it.longitude) }
    /**
     * Parallel to addPointLatLngs; holds the data string of each saved waypoint.
     */
    var addPointDatas: ArrayList<String> = arrayListOf()
    @JvmField var addPointPaths: ArrayList<String> = arrayListOf()
    var addPointOpenStates: ArrayList<Int> = arrayListOf()
    /**
     * Shown by getHistorySearchRouteResult and dismissed by the delayed block there or by
     * onDestroy.
     */
    val loadingDialog = BleServiceConfig(0)
    @JvmField val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun initInfo() {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_automatic_planning_search_first
    }

    override fun initView() {

        // The fragment is created and added in code rather than found in the layout, so the map
        // callback has to be attached to this instance.
        val mapFragment = SupportMapFragment()

        supportFragmentManager.beginTransaction().add(ViewIds.map_automatic_planning_measurement_search, mapFragment).commit()

        // MapReadyCallback is handed this activity, which is how onMapReady and addLocationMarker
        // get called.
        mapFragment.q(MapReadyCallback(this, 4))
        // Everything inside runs only with fine-location permission; without it currentLocation
        // stays null and onMapReady skips the camera setup.
        if(ContextCompat.checkSelfPermission(OSportApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)==PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient = com.google.android.gms.internal.location.b_2(this)
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                val task = fusedLocationClient.f()
                // The callback may run before or after onMapReady; if it runs after, onMapReady
                // has already read a null currentLocation and the initial camera move is lost.
                task.m { location ->
                    if (location != null) {
                        currentLocation = location
                    }
                }
            }
        }
        // No text is recoloured when the theme has no global text colour.
        if (getThemeColor()?.globalTextColor != null) {
            // 获取深色模式状态
            val value = com.dradanor.orunningplus.manager.BleDeviceManager.getInstance().isConnected()
            //判断当前模式为暗模式且错误亮度开关开启
            if (!(getThemeColor()?.themeName =="white"  && value)) {
                // Panel backgrounds are repainted unless the theme is "white" and BleDeviceManager
                // reports a connection; the text colours below are applied in both cases.
                mBind.llMyLocation.setBackgroundColor(ZenmefenUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.llStartEnd.setBackgroundColor(ZenmefenUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.llRouteTabs.setBackgroundColor(ZenmefenUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.llFavorites.setBackgroundColor(ZenmefenUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.llBottom.setBackgroundColor(ZenmefenUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.llReplan.setBackgroundColor(ZenmefenUtils.parseColor(getThemeColor()?.navBackColor))
            }
            mBind.tvStartName.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvStartName.setHintTextColor(ZenmefenUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.tvEndName.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvEndName.setHintTextColor(ZenmefenUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.tvCollect.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvHome.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvCompany.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvPlanTitle.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvPlanSubtitle.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvTitle.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvRouteInfo.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvRouteDetail.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvSeekLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvSeekValue.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvUsualRoute.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvFrequentRoute.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvRouteHome.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvRouteCompany.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.globalTextColor))
        }
        // Zoom and nav icons are tinted only for non-white themes that name an image colour.
        if (getThemeColor()?.navImageColor !="" && getThemeColor()?.themeName !="white") {
            mBind.ivZoomIn.setColorFilter(ZenmefenUtils.parseColor(getThemeColor()?.navImageColor))
            mBind.ivZoomOut.setColorFilter(ZenmefenUtils.parseColor(getThemeColor()?.navImageColor))
            mBind.ivNavImage.setColorFilter(ZenmefenUtils.parseColor(getThemeColor()?.navImageColor))
        }
        // Exactly two colours give a left-to-right gradient, each blank entry falling back to
        // white; for example ["#FF0000", ""] runs from red to white.
        if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    if(getBackGroundColorLists()?.get(0) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.get(0) ))  Color.parseColor(getBackGroundColorLists()?.get(0))   else ContextCompat.getColor(this, R.color.white),
                    if(getBackGroundColorLists()?.get(1) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.get(1) ))  Color.parseColor(getBackGroundColorLists()?.get(1))   else ContextCompat.getColor(this, R.color.white)
                )
            )
            mBind.clBackground.background = gradientDrawable
        } else {
            // With a null, empty or single-entry list, the first colour is used if present and
            // non-blank, otherwise plain white.
            mBind.clBackground.setBackgroundColor(if(getBackGroundColorLists()?.getOrNull(0)  != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0) )) Color.parseColor(getBackGroundColorLists()?.get(0) ) else ContextCompat.getColor(this, R.color.white))
        }
        // Gives calculateRouteDistance an empty list to read, so it returns 0.0 before any points
        // are added.
        routePoints = ArrayList()
        ArrayList<LatLng>()
        /*
        * 判断 起点和终点是否都存在
        * 存在=重新规划
        * */

        if(endLatLng==null || currentLatLng==null){
            // The replan bar shows only when both an end point and a current position are known.
            mBind.llReplan.visibility = View.GONE
        }else{
            mBind.llReplan.visibility = View.VISIBLE
        }
        // A night preference clears the system UI flags; otherwise the light status bar flag asks
        // for dark status icons on a light bar.
        if (  PrefsStore.getBoolean(  "IS_NIGHT",false)) {
            window.decorView.systemUiVisibility = 0
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // 创建布局管理器
        val layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // 设置RecyclerView的布局管理器
        mBind.rvSearchResult.apply {
            // The results list starts with no adapter, so nothing shows until one is set
            // elsewhere.
            setLayoutManager(layoutManager)
            setAdapter(null)
        }
        //返回
        mBind.ivBack.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,1))
        //弹出起点列表
        mBind.llStartList.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,12))
        //弹出终点列表
        mBind.tvEndPoint.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,13))
        //清除起点
        mBind.ivClearStart.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,14))
        //清除终点
        mBind.ivClearEnd.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,15))
        //返回我的位置
        mBind.ivMyLocation.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,16))
        // From here on, the local names startLatLng and endLatLng hide the fields of the same
        // names. The refs copy savedStartLatLng and savedEndLatLng as they are now; later
        // assignments to those fields do not reach the refs.
        val startLatLng = Ref.ObjectRef<LatLng?>().apply { element = savedStartLatLng }
        val endLatLng = Ref.ObjectRef<LatLng?>().apply { element = savedEndLatLng }
        // The swap listener receives both refs, so it can read and exchange the two points without
        // touching the fields.
        mBind.ivSwitch.setOnClickListener(
            com.huawei.agconnect.appmessaging.display.SwitchClickListener(this, startLatLng, 12, endLatLng)
        )
        //切换到惯用路线
        mBind.tvUsualRoute.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,17))
        //切换到惯用路线
        mBind.tvFrequentRoute.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,18))
        //切换到家
        mBind.tvRouteHome.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,19))
        //切换到公司
        mBind.tvRouteCompany.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,2))

        // With the default DEFAULT_MODE of 0 the usual-route tab is the one highlighted.
        when(selectedTab){

            0-> mBind.tvUsualRoute.setBackgroundResource(DrawableIds.bg_main_green)
            1-> mBind.tvFrequentRoute.setBackgroundResource(DrawableIds.bg_main_green)
            2-> mBind.tvRouteHome.setBackgroundResource(DrawableIds.bg_main_green)
            3-> mBind.tvRouteCompany.setBackgroundResource(DrawableIds.bg_main_green)
        }
        //发送高德
        mBind.tvSendAmap.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,3))
        //开始导航
        mBind.tvStartNavigation.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,4))
        //开始导航
        mBind.llStartNavigation.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,5))
        //放大
        mBind.ivZoomIn.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,6))
        //缩小
        mBind.ivZoomOut.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,7))
        // Runs before the favourite buttons get listeners; it also binds the start-at-my-location
        // row.
        updateFavoriteIcons()
        //收藏起点
        mBind.tvCollect.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,8))
        //切换起点为家
        mBind.tvHome.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,9))
        //切换起点为公司
        mBind.tvCompany.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,10))
        //重新定位
        mBind.ivRelocate.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,11))
        // The seek bar gets a PlanningSeekBarListener bound to this activity.
        mBind.seekBar.setOnSeekBarChangeListener(PlanningSeekBarListener(this,3))
    }

    /**
     * Stores the map first so that addCurrentMarker and the event handlers, which use
     * mapController, can draw on it.
     */
    override fun onMapReady(map: GoogleMap) {
        this.mapController = map
        val mapView = mBind.mapAutomaticPlanningMeasurementSearch
        // The !! calls assume the view with id 1 exists inside the map view, and that its parent
        // has a child with id 2, which gets hidden.
        val compassView = mapView.findViewById<View>("1".toInt())!!.parent as View
        compassView.findViewById<View>("2".toInt())!!.visibility = View.GONE
        map.i(true)
        // The block below runs only if the location callback from initView has already delivered a
        // position.
        mBind.ivRelocate.visibility = View.VISIBLE  //确保在地图准备好后显示按钮
        // 确保 currentLocation 不为 null
        currentLocation?.let { location ->
            // 检查权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // This return leaves onMapReady entirely, so the PermissionResultHandler call at
                // the end is also skipped.
                return  // 如果权限未授予，直接返回
            }
            val latitude = location.latitude
            val longitude = location.longitude
            MainEventHandler.logDebugObject("输出latitude￥$location")

            // 更新当前位置
            currentLatLng = LatLng(location.latitude, location.longitude)
            // 位置不在国内经纬度范围内时传 true
            mapController?.i(longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271)
            // Centres on the device position at zoomLevel 15.
            mapController?.c(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.latitude,
                        location.longitude
                    ), zoomLevel
                )
            )
        }
        // Reached when there is no position yet or when permission is granted;
        // PermissionResultHandler is bound to this activity.
        mapController?.g(PermissionResultHandler(this, 4))
    }

    override fun onCameraIdle() {
    }

    override fun onClick(v: View) {

    }


    /**
     * 计算路线总距离
     */
    fun calculateRouteDistance(): Double {
        // Sums distances between consecutive points: for A, B and C the result is dist(A,B) +
        // dist(B,C). With zero or one point the loop never runs and 0.0 is returned. Units are
        // whatever MapTrackUtils.pointDistance returns.
        var totalDistance = 0.0
        for (i in 0 until routePoints!!.size - 1) {
            val distance = MapTrackUtils.pointDistance(routePoints!![i], routePoints!![i + 1])
            totalDistance += distance
        }
        return totalDistance
    }

    /**
     * 更新收藏按钮图标
     */
    fun updateFavoriteIcons() {
        // 查询收藏记录是否存在
        val favoriteRealmResult = GpsAutomaticPlanningRecordBean().queryAll()
        // With no favourite records, the favourite icon and startSelected keep their previous
        // values.
        if (favoriteRealmResult.isNotEmpty()) {
            // The loop stops at the first match; with no match, each pass resets the plain icon,
            // so after the loop the flag is false.
            for (item in favoriteRealmResult) {
                // A null endLatLng or a record with no coordinates counts as no match; the !!
                // assumes every stored coordinate list converts to a LatLng.
                val isMatch = endLatLng?.let { end -> item.collectionRecordLatLng?.let { ZenmefenUtils.isSameLatLng(ZenmefenUtils.toLatLng(it)!!, end) } } ?: false
                if (isMatch) {
                    startSelected = true
                    mBind.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0,DrawableRes.icon_map_icon_collect_p, 0, 0)
                    break
                } else {
                    startSelected = false
                    mBind.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_collect, 0, 0)
                }
            }
        }
        // 查询家记录是否存在
        val familyRealmResult = GpsAutomaticPlanningHistorySearchFamilyBean().queryFirst()
        // Only the first home record is compared; with none stored, the home icon and flag are
        // left unchanged.
        familyRealmResult?.let {
            val isMatch = endLatLng?.let { end -> it.historySearchFamilyLatLng?.let { latLngs -> ZenmefenUtils.isSameLatLng(ZenmefenUtils.toLatLng(latLngs)!!, end) } } ?: false
            if (isMatch) {
                // The flags follow the click listener's toggles: startSelected is the favourite,
                // collectSelected the home and companySelected the company (homeSelected is the
                // start/end swap).
                collectSelected = true
                mBind.tvHome.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_home_p, 0, 0)
            } else {
                collectSelected = false
                mBind.tvHome.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_home, 0, 0)
            }
        }
        // 查询公司记录是否存在
        val companyRealmResult = GpsAutomaticPlanningHistorySearchCompanyBean().queryFirst()
        // The company check uses the same rule as home: only the first record, and no change when
        // there is none.
        companyRealmResult?.let {
            val isMatch = endLatLng?.let { end -> it.historySearchCompanyLatLng?.let { latLngs -> ZenmefenUtils.isSameLatLng(ZenmefenUtils.toLatLng(latLngs)!!, end) } } ?: false
            if (isMatch) {
                companySelected = true
                mBind.tvCompany.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_con_company_p, 0, 0)
            } else {
                companySelected = false
                mBind.tvCompany.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    DrawableRes.icon_map_con_company,
                    0,
                    0
                )
            }
        }
        //点击起点是我的位置按钮时
        mBind.llStartMyLocation.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,0))
    }

    /**
     * 添加当前位置标记并放大显示
     */
    fun addCurrentMarker(currentLatLng: LatLng) {
        // Requires the map to be ready; calling this before onMapReady throws.
        val googleMap = mapController!!
        val cicleOptions = MarkerOptions()
                .position(currentLatLng)// 设置标记位置
                .c(true)
                .icon(
                    BitmapDescriptorFactory.fromResource(DrawableRes.icon_locate_cyc)       // 自定义标记图标
                )
        // The same marker becomes both startMarker and locationMarker, so removing it through
        // either field affects the one marker.
        startMarker = googleMap.addMarker(cicleOptions)
        this.currentLatLng = currentLatLng
        this.locationMarker = startMarker
        // Hands the map a camera update centred on the new point at zoom 15.
        googleMap.f(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f))
    }
    /** addCurrentMarker, under the name the map-ready callback calls it by. */
    fun addLocationMarker(currentLatLng: LatLng) = addCurrentMarker(currentLatLng)

    /** getHistorySearchRouteResult, under the name the screen's click listener calls it by. */
    fun searchRoute(currentLatLng: LatLng?, endLatLng: LatLng?, mode: Int) = getHistorySearchRouteResult(currentLatLng, endLatLng, mode)

    fun getHistorySearchRouteResult(currentLatLng: LatLng?, endLatLng: LatLng?, i: Int) {
        // Modes 1 and 3 send 1 as the route type and any other mode sends 0; for example mode 2
        // gives 0. Both points are dereferenced with !!, so a null start or end throws before the
        // request. Results go to FeatureRouteResultHandler and errors to
        // RouteRequestErrorCallback.
        MainEventHandler.logDebugObject("开始搜索")
        //搜索
        GeocodeService().requestRoute(if (i == 1 || i == 3) 1 else 0,
            currentLatLng!!,
            endLatLng!!,
            FeatureRouteResultHandler(this),
            RouteRequestErrorCallback(this))
        // The block given with 10000L dismisses the loading dialog that is shown just below.
        a5_2(17, 0)
            .w(10000L) {
                //取消dialog
                loadingDialog.dismiss()
            }
        // The loading dialog is shown after the request is sent and uses the shared loading text.
        loadingDialog.show(
            this,
            OSportApplication.getContext().resources.getString(StringResources.srl_header_loading)
        )
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart; the check keeps a second unregister from running
        // if this activity is not registered.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        //取消dialog
        if (loadingDialog.isShowing()) {
            // Dismisses a dialog still on screen so it does not outlive the activity's window.
            loadingDialog.dismiss()
        }
        // CoroutineScope.cancel on this activity cancels the MainScope job behind
        // coroutineContext.
        cancel()
    }
    /**
     * Delivered on the main thread, so every branch can touch views and the map directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun   onGetEvent(message: MessageEvent){
        // Message types not listed below are ignored.
        when(message.messageType) {
            "end_type_gps_point_add_points_save" ->{
                // The message must be an AutomaticExitTimePointBean, or the cast throws.
                val recordBean = message.message as AutomaticExitTimePointBean
                val name = recordBean.name
                MainEventHandler.logDebugObject("输出addPointsNameaddPointsName￥" + "${name}  $pendingPoint")
                // The point, its name and its distance are appended together, keeping the parallel
                // lists aligned.
                addPointLatLngs.add( pendingPoint!!)
                addPointNames.add( name )
                // The distance is scaled by 1000 and truncated: a result of 0.4567 from
                // trackDistanceTo is stored as 456.
                addPointDistances.add(
                    ( MapTrackUtils.trackDistanceTo(pathPoints, pendingPoint!!)*1000).toInt()
                )
                val path = recordBean.path
                val data = recordBean.data
                val isOpen = if (recordBean.isOpen) 1 else 0
                addPointPaths.add(path)
                addPointDatas.add( data)
                addPointOpenStates.add(isOpen)
                // 创建自定义序号图标
                val optionView = LayoutInflater.from(this).inflate(LayoutIds.layout_map_cicle_add_point_view, null)
                // The marker shows the waypoint's name as its label; a null name appears as
                // "null".
                optionView.findViewById<ThemeTextView>(ViewIds.tv_index_add_point)!!.text =  name.toString()
                val cicleIcon =  MapTrackUtils.viewToBitmapDescriptor(this, optionView)
                // 添加标记
                val options = MarkerOptions()
                // The marker is placed at pendingPoint; if the map is not ready yet, the lists are
                // still updated but no marker is drawn.
                options.position(pendingPoint!!)
                options.h = false
                options.e = cicleIcon
                mapController?.addMarker(options)
            }
            "end_type_gps_count_search2" -> {
                // Start and end names are taken even when the end coordinates are missing; the map
                // and marker updates below run only when they are present.
                startName = (message.message as GpsAutomaticPlanningStartEndSearchBean).startHistorySearchName
                startDetailName = (message.message as GpsAutomaticPlanningStartEndSearchBean).startHistorySearchNameDetailName
                startLatLng  = (message.message as GpsAutomaticPlanningStartEndSearchBean).startHistorySearchLatLng
                endName  = (message.message as GpsAutomaticPlanningStartEndSearchBean).endHistorySearchName
                endDetailName  = (message.message as GpsAutomaticPlanningStartEndSearchBean).endhistorySearchNameDetailName
                //地图处理
                (message.message as GpsAutomaticPlanningStartEndSearchBean).endhistorySearchLatLng?.let {
                    // The start name falls back to defaultStartName, and the end display name
                    // falls back to the my-location text.
                    endLatLng = it
                    // 重置起点终点
                    startName = startName ?: defaultStartName
                    // startDisplayName follows startName, which is non-null after the fallback
                    // above.
                    startName?.let { name -> startDisplayName = name }
                    endDisplayName = endName ?: OSportApplication.getContext().resources.getString(StringResources.rp_my_location)

                    mBind.tvStartName.text = startName
                    mBind.tvEndName.text = endName
                    // 更新位置信息
                    defaultStartName = startDisplayName
                    // defaultStartName now holds this start name, so a later event with no start
                    // name shows this one. For example, a start of "A" followed by an event with a
                    // null start still shows "A".
                    val locationAddress = defaultStartName
                    val itemLatLng = startLatLng

                    androidx.viewpager.widget.a_2.q("输出locationAddress=", locationAddress)


                    // The runnable captures the start point as it is now and runs 1.5 seconds
                    // later on the main looper.
                    Handler(Looper.getMainLooper()).postDelayed(MultiTaskRunnable(14, itemLatLng, this), 1500)
                    // 保存起点终点数据
                    savedStartLatLng = startLatLng
                    // Keeps copies of both points in the saved fields for later use.
                    savedEndLatLng = endLatLng

                    mBind.tvEndPoint.text = endName
                    // Centres the map on the new end point at zoom 15.
                    mapController?.f(CameraUpdateFactory.newLatLngZoom(it, 15f))
                    // 重置终点标记
                    endMarker?.c()
                    // The old end marker is handled first, then endMarker is replaced by a new one
                    // with the end icon; with no map, endMarker becomes null.
                    endMarker = mapController?.let { map ->
                        val options = TodayHelper.toMarkerOptions(it)
                        options.h = false
                        options.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_end)
                        map.addMarker(options)
                    }
                }
                // The route panel and replan bar are shown, and the search and my-location panels
                // hidden, whether or not an end point arrived.
                mBind.llRoutePanel.visibility = View.VISIBLE
                mBind.llSearchPanel.visibility = View.GONE
                mBind.llMyLocation.visibility = View.GONE
                mBind.llReplan.visibility = View.VISIBLE
                MainEventHandler.logDebugObject("searchFamilyBean" + "searchCompanyBean$startLatLng --$endLatLng$startName $startDetailName $endName  ${endDetailName}")

            }
            "end_type_gps_count_favorite" ->{
                // Index 0 of the stored coordinate list is the latitude and index 1 the longitude;
                // a list with fewer than two entries or a null entry gives a null endLatLng.
                endName  = (message.message as GpsAutomaticPlanningRecordBean).collectionRecordName
                endDetailName  = (message.message as GpsAutomaticPlanningRecordBean).collectionRecordDetailName
                //地图处理
                (message.message as GpsAutomaticPlanningRecordBean).collectionRecordLatLng?.let {
                    endLatLng = if (it.size >= 2) {
                        val latitude = it[0] as Double?
                        val longitude = it[1] as Double?
                        if (latitude!=null && longitude!=null) LatLng(latitude, longitude) else null
                    } else {
                        null
                    }
                    mBind.tvEndPoint.text = endName
                    // Re-checks the icons against the new end point; a null endLatLng makes all
                    // three non-matching.
                    updateFavoriteIcons()
                }
            }
            "end_type_gps_count_my_location" -> {
                //地图处理
                // 重置终点标记
                endMarker?.c()
                // Both markers are handled before the panels go back to the my-location view.
                startMarker?.c()
                mBind.llRoutePanel.visibility = View.GONE
                mBind.llMyLocation.visibility = View.VISIBLE
                mBind.llSearchPanel.visibility = View.GONE
                mBind.llReplan.visibility = View.GONE
                // The current marker is drawn again only when a position is known.
                currentLatLng?.let { addCurrentMarker(it) }
            }
            "end_type_gps_count_path_home" ->{
                // Only the first home record is used as the destination.
                val searchFamilyBean = GpsAutomaticPlanningHistorySearchFamilyBean().queryFirst()
                //地图处理
                if(currentLatLng !=null && searchFamilyBean!=null){
                    // With no current position or no home record, the else branch redraws the
                    // current-location marker instead of setting an end point.
                    searchFamilyBean.historySearchFamilyLatLng?.let {
                        endLatLng =if(it.size >= 2){
                            val latitude = it[0] as Double?
                            val longitude = it[1] as Double?
                            if (latitude!=null && longitude!=null)   LatLng(latitude, longitude) else null
                        }else{
                            null
                        }
                        mBind.tvEndPoint.text = searchFamilyBean.historySearchFamilyName
                        endName = searchFamilyBean.historySearchFamilyName
                        updateFavoriteIcons()

                    }
                }else{
                    // locationMarker is handled before addCurrentMarker replaces it with a new
                    // marker.
                    locationMarker?.c()
                    currentLatLng?.let { addCurrentMarker(it) }
                }
                // The replan bar is shown in both branches, even when no home record exists.
                mBind.llReplan.visibility = View.VISIBLE
            }
            "end_type_gps_count_corporation"  ->{
                // Mirrors the home branch but reads the first company record.
                val searchCompanyBean  = GpsAutomaticPlanningHistorySearchCompanyBean().queryFirst()
                MainEventHandler.logDebugObject("GpsAutomaticPlanningHistorySearchCompanyBean"+"$currentLatLng  count$searchCompanyBean")
               //地图处理
                if(currentLatLng !=null && searchCompanyBean!=null){
                    // Coordinates are decoded the same way as for home: index 0 latitude, index 1
                    // longitude, and null when fewer than two.
                    searchCompanyBean.historySearchCompanyLatLng?.let {
                        endLatLng =if(it.size >= 2){
                            val latitude = it[0] as Double?
                            val longitude = it[1] as Double?
                            if (latitude!=null && longitude!=null)   LatLng(latitude, longitude) else null
                        }else{
                            null
                        }
                        mBind.tvEndPoint.text = searchCompanyBean.historySearchCompanyName
                        endName = searchCompanyBean.historySearchCompanyName
                        updateFavoriteIcons()
                    }
                } else{
                    // As for home, a missing position or company record falls back to redrawing
                    // the current-location marker.
                    locationMarker?.c()
                    currentLatLng?.let { addCurrentMarker(it) }
                }
                // The replan bar is shown in both branches, even when no company record exists.
                mBind.llReplan.visibility = View.VISIBLE
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so favourites, home or company changed on other
        // screens are reflected here.
        updateFavoriteIcons()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // EventBus rejects registering the same subscriber twice, so the check guards repeated
        // onStart calls. Unregistering only in onDestroy means events still arrive while the
        // activity is stopped.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

}
