/*
 * Lets the user pick a route's start and end points by text search, then sends both points back
 * over EventBus and closes. initView themes the screen, reads the start point, the names and the
 * swap flag from the launching intent, fills the history list and wires the two SearchViews. The
 * companion's searchTrimmedText sends trimmed text to geocoding with a results callback bound to
 * this activity. searchMode, which starts at 1, decides whether a pick fills the end side or, at
 * 0, the start side. finishWithResult may store the pick as history, builds one start-end bean,
 * posts it under the "end_type_gps_count_search2" tag and finishes the activity.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.huawei.agconnect.appmessaging.display.SwitchClickListener
import com.huawei.hms.maps.model.LatLng
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningStartEndSearchBean
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding
import com.dradanor.orunningplus.function.main.settings.SettingsDataLambda
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.map.HmsMapUtils
import com.vicpin.krealmextensions.l
import com.vicpin.krealmextensions.m
import com.vicpin.krealmextensions.n
import com.vicpin.krealmextensions.p
import com.vicpin.krealmextensions.q
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import io.realm.RealmList
import kotlin.jvm.internal.Ref
import app.resources.StringResources
import java.util.Date

/**
 * Holds the state of one start/end search session: initView and finishWithResult write the fields,
 * and the activity itself is passed to every listener it creates.
 */
class AutomaticPlanningRoutePunctuationSearchActivityHms : BaseActivity<ActivityRoutePunctuationSearchBinding>() {

    /**
     * End point of the route; it is set together with secondLatLng when a pick is made outside
     * start mode, and stays null until then.
     */
    var endLatLng: LatLng? = null
    var firstLatLng: LatLng? = null
    /**
     * Start point sent in the result bean; initView seeds it from the intent's coordinates, and a
     * pick in start mode overwrites it with a copy of firstLatLng.
     */
    @JvmField var lastLatLng: LatLng? = null
    var secondLatLng: LatLng? = null

    @JvmField var selectCityAdapter: SelectMapCityAdapter? = null
    /**
     * endMacName takes the intent's macName when that is usable, and later the picked end name;
     * startMacName, if non-empty, replaces the default start label.
     */
    var endMacName: String? = null
    var startMacName: String? = null

    var searchCityAdapter: SearchMapCityAdapter? = null
    var favoriteCityAdapter: FavoriteMapCityAdapter? = null

    /**
     * 1 (defaultMode + 1) means the next pick fills the end side; 0 sends the pick's coordinates
     * to the start side.
     */
    @JvmField var searchMode = defaultMode + 1

    /**
     * Raw intent value; in convert mode it becomes both names of the result's end side.
     */
    var macName: String? = ""
    @JvmField var themeAccentColor: String? = null
    var convertMode: Boolean = false
    /**
     * A start pick sets both to the same text, and both become the start-side names of the result
     * bean.
     */
    var startQuery: String? = ""
    var endQuery: String? = ""

    //我的位置
    @JvmField var startLatLngName: String? = OSportApplication.appContextHolder.run {
        // The start label defaults to the localized my-location string; initView replaces it with
        // startMacName when that extra is non-empty.
        resources.getString(StringResources.rp_my_location)
    }

    /**
     * Detail name of the picked end; it must be non-null before finishWithResult can save a
     * history record.
     */
    var currentQuery: String? = ""

    init {
        OSportApplication.appContextHolder.resources.getString(StringResources.rp_my_location)
    }

    override fun getLayoutId() = LayoutIds.activity_route_punctuation_search

    override fun initData() {
    }

    override fun initView() {
        // All colour theming here is skipped when the theme has no global text colour.
        if (themeColor?.globalTextColor != null) {
            val isConnected = DeviceManager.getInstance().isConnected()

            // With the white theme and a connected device, both nav backgrounds keep the colours
            // the layout gives them.
            if (themeColor?.themeName == "white" && isConnected) {

            } else {
                // An empty or missing nav colour falls back to white.
                mBind.topNavBackground.setBackgroundColor(themeColor?.navBackColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else Color.WHITE })
                mBind.searchNavBackground.setBackgroundColor(themeColor?.navBackColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else Color.WHITE })
            }
            mBind.tvAction.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvCollection.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvHome.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvCompany.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvHistoryLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvCollectionLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.divider.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
        }

        //新主题返回键图片没变色
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            mBind.ivBack.setColorFilter(themeColor?.navImageColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else Color.WHITE })
            mBind.ivNavIcon.setColorFilter(themeColor?.navImageColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else Color.WHITE })
        }

        val backGroundColorLists = getBackGroundColorLists()
        // Exactly two colours make a left-to-right gradient; a list of any other length uses only
        // its first entry as a flat colour.
        if (backGroundColorLists != null && backGroundColorLists.size == 2) {
            val colors = IntArray(2)
            colors[0] = getBackGroundColorLists()?.get(0).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else Color.WHITE }
            colors[1] = getBackGroundColorLists()?.get(1).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else Color.WHITE }
            //创建渐变色 drawable
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            //设置该 drawable 给目标控件
            mBind.layoutGradient.background = gradientDrawable
        } else {
            // A null or empty list gives a null first entry, which falls back to white instead of
            // failing in parseColor.
            mBind.layoutGradient.setBackgroundColor(getBackGroundColorLists()?.getOrNull(0).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else Color.WHITE })
        }

        macName = intent.getStringExtra("macName")

        convertMode = intent.getBooleanExtra("isConvert", false)
        MainEventHandler.logDebugObject("isConvert==$convertMode")
        startMacName = intent.getStringExtra("startMacName")

        // Missing extras read as 0.0, so without them the start point is LatLng(0.0, 0.0).
        val startlnglastLong = intent.getDoubleExtra("startlnglastLong", 0.0)
        val startlnglastLat = intent.getDoubleExtra("startlnglastLat", 0.0)
        lastLatLng = LatLng(startlnglastLat, startlnglastLong)
        if (intent.getStringExtra("city") != null) {
            intent.getStringExtra("city")
        }

        // The literal text "null" is treated the same as a missing name.
        if (!macName.isNullOrEmpty() && macName != "null") {
            endMacName = macName
        }

        MainEventHandler.logDebugObject("输出startMacName$startMacName -latlngStartName- $startLatLngName" + "  -macName- $macName" + " -latlnglastName- $endMacName")
        if (!startMacName.isNullOrEmpty()) {
            startLatLngName = startMacName!!
        }

        //黑夜模式
        if (PrefsStore.getBoolean("IS_NIGHT", false))
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
        else getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        //City适配器
        val allCityLayoutManager = LinearLayoutManager(this)
        // 1 is the vertical orientation constant; the other two lists below use it too.
        allCityLayoutManager.orientation = 1
        mBind.rvSelectCity.setLayoutManager(allCityLayoutManager)

        mBind.rvSelectCity.setAdapter(selectCityAdapter)

        val mSearchCityLayoutManager = LinearLayoutManager(this)
        mSearchCityLayoutManager.orientation = 1
        mBind.rvSearchHistory.setLayoutManager(mSearchCityLayoutManager)

        mBind.rvSearchHistory.setAdapter(searchCityAdapter)

        val mFavoriteCityLayoutManager = LinearLayoutManager(this)
        mFavoriteCityLayoutManager.orientation = 1
        mBind.rvFavoriteCity.setLayoutManager(mFavoriteCityLayoutManager)

        mBind.rvFavoriteCity.setAdapter(favoriteCityAdapter)

        // One listener class serves the back button, the place button, the action text and the
        // gradient layout, and each view passes it its own integer.
        mBind.ivBack.setOnClickListener(AutomaticPlanningRoutePunctuationSearchClickListener2(this, 0))

        mBind.btnPlace.setOnClickListener(AutomaticPlanningRoutePunctuationSearchClickListener2(this, 1))

        mBind.tvAction.setOnClickListener(AutomaticPlanningRoutePunctuationSearchClickListener2(this, 2))

        //家，家图标点击事件
        val familyBean = Ref.ObjectRef<GpsAutomaticPlanningHistorySearchFamilyBean?>()
        // The beans are wrapped in Ref holders, so each listener gets a shared mutable box rather
        // than a fixed value; home passes 0 and company passes 1.
        familyBean.element = m(GpsAutomaticPlanningHistorySearchFamilyBean())
        val companyBean = Ref.ObjectRef<GpsAutomaticPlanningHistorySearchCompanyBean?>()
        companyBean.element = m(GpsAutomaticPlanningHistorySearchCompanyBean())
        mBind.tvHome.setOnClickListener(HomeCompanyClickListener(familyBean, this, 0))

        mBind.tvCompany.setOnClickListener(HomeCompanyClickListener(companyBean, this, 1))

        val searchCollectionBean = GpsAutomaticPlanningRecordBean().l()
        // The body runs only when endLatLng is already set. Each record's coordinate is compared
        // with endLatLng after toGoogleLatLng converts it, and the result goes only to the debug
        // log.
        if (searchCollectionBean.isNotEmpty()) {
            searchCollectionBean.forEach {
                if (endLatLng != null && it.collectionRecordLatLng != null) {
                    val latlng = ZenmefenUtils.realmListToLatLng(it.collectionRecordLatLng)!!
                    val endGoogleLatLng = HmsMapUtils.instance.toGoogleLatLng(endLatLng)!!
                    val isSame = ZenmefenUtils.isSameLatLng(latlng, endGoogleLatLng)
                    MainEventHandler.logDebugObject("searchCompanyBean2=\uffe5\uffe5" + latlng + "+++" + endLatLng + " ++" + isSame)
                }
            }
        }
        //适配器赋值数据
        searchCityAdapter = SearchMapCityAdapter(LayoutIds.item_automatic_planning_search_history_layout, ArrayList(GpsAutomaticPlanningHistorySearchBean().p(2) { }))
        //终点历史记录
        searchCityAdapter?.setOnItemClickListener(SearchResultItemClickListener(this, 0))
        // The adapter is created after the earlier setAdapter call, so it has to be attached again
        // here before the history list can show it.
        mBind.rvSearchHistory.setAdapter(searchCityAdapter)
        searchCityAdapter!!.notifyDataSetChanged()
        //定义开关点击事件
        val collectionBean = Ref.ObjectRef<List<GpsAutomaticPlanningRecordBean>>()
        // collectionBean and collectionState are Ref holders passed to the collection listener
        // along with the integer 10, so that listener shares them as mutable boxes.
        collectionBean.element = GpsAutomaticPlanningRecordBean().p(1) { }
        val collectionState = kotlin.jvm.internal.Ref.BooleanRef()
        mBind.tvCollection.setOnClickListener(SwitchClickListener(collectionBean, collectionState, 10, this))

        mBind.layoutGradient.setOnClickListener(AutomaticPlanningRoutePunctuationSearchClickListener2(this, 3))

        //初始化起点
        mBind.svStart.onActionViewExpanded()
        // Expanding a SearchView gives it focus, so focus is cleared right away; svEnd is focused
        // last, at the end of initView.
        mBind.svStart.clearFocus();
        mBind.svStart.setOnQueryTextListener(RoutePunctuationSearchQueryListener(this))

        //初始化终点
        mBind.svEnd.onActionViewExpanded()
        mBind.svEnd.clearFocus();
        // The start and end fields use different query listener classes, and each listener
        // receives this activity.
        mBind.svEnd.setOnQueryTextListener(SearchQueryListener(this))

        // Calling setQuery with submit false only fills in the field's text and does not submit a
        // query.
        mBind.svStart.setQuery(startLatLngName, false)

        if (!endMacName.isNullOrEmpty()) {
            mBind.svEnd.setQuery(endMacName, false)
        }

        //地址切换
        val firstLatLngRef = Ref.ObjectRef<LatLng?>()
        // These holders copy firstLatLng and secondLatLng as they are at this moment; later writes
        // to those fields in finishWithResult do not change what the swap listener holds.
        firstLatLngRef.element = firstLatLng
        val secondLatLngRef = Ref.ObjectRef<LatLng?>()
        secondLatLngRef.element = secondLatLng
        mBind.ivSwitchAddress.setOnClickListener(SwitchClickListener(this, firstLatLngRef, 11, secondLatLngRef))
        MainEventHandler.logDebugObject("endValueTag" + "endValueTag$searchMode \uffe5" + startLatLngName)

        mBind.svEnd.requestFocus()
        // After setup, searchMode is set back to end mode.
        searchMode = defaultMode + 1
    }

    override fun onClick(v: View) {

    }

    fun finishWithResult(queryText: String?, endText: String, getEventText: String) {
        // currentQuery (the end's detail name) takes the pick only in end mode.
        if (searchMode == 1) {
            mBind.svEnd.setQuery(queryText, false)
            endMacName = queryText
            currentQuery = queryText
        } else {
            // Any searchMode other than 1 writes the start field, but only 0 sends the coordinates
            // to the start side below; a null queryText leaves the start names unchanged.
            mBind.svStart.setQuery(queryText, false)
            if (queryText != null) {
                startLatLngName = queryText
                this.startQuery = queryText
                this.endQuery = queryText
            }
        }
        if (searchMode == defaultMode) {
            firstLatLng = LatLng(endText.toDouble(), getEventText.toDouble())
            // lastLatLng is a separate copy of firstLatLng, and it is the value the result bean
            // uses as the start.
            lastLatLng = LatLng(firstLatLng!!.latitude, firstLatLng!!.longitude)
        } else {
            endLatLng = LatLng(endText.toDouble(), getEventText.toDouble())
            secondLatLng = LatLng(endText.toDouble(), getEventText.toDouble())
        }

        // A history record is written only when currentQuery is non-null and n with
        // HistorySearchDetailQuery returns null. After a start pick, currentQuery keeps its
        // earlier value, which starts as an empty string.
        if (currentQuery != null && GpsAutomaticPlanningHistorySearchBean().n(HistorySearchDetailQuery(this)) == null) {
            GpsAutomaticPlanningHistorySearchBean(0, Date(), null, RealmList(endLatLng?.latitude, endLatLng?.longitude) as RealmList<Double>, endMacName, currentQuery).q()
        }

        // In the normal order, the start comes from lastLatLng with startQuery and endQuery as its
        // names, and the end comes from endLatLng with endMacName and currentQuery; toGoogleLatLng
        // converts both points.
        var startEndBean = GpsAutomaticPlanningStartEndSearchBean(HmsMapUtils.instance.toGoogleLatLng(lastLatLng), startQuery, endQuery, HmsMapUtils.instance.toGoogleLatLng(endLatLng), endMacName, currentQuery)
        // Convert mode swaps the sides: endLatLng becomes the start and carries the end names,
        // while lastLatLng becomes the end and uses macName for both of its names.
        if (convertMode) {
            startEndBean = GpsAutomaticPlanningStartEndSearchBean(HmsMapUtils.instance.toGoogleLatLng(endLatLng), endMacName, currentQuery, HmsMapUtils.instance.toGoogleLatLng(lastLatLng), macName, macName)
        }

        // The bean is posted before finish, so subscribers receive it while this activity is
        // closing.
        EventBus.getDefault().post(MessageEvent("end_type_gps_count_search2", startEndBean))
        finish()
        MainEventHandler.logDebugObject("输出sportTypesportTypelatlnglast=$lastLatLng++ $startQuery +\n$endQuery++$endLatLng ++$endMacName++$currentQuery")
    }

    override fun initInfo() {

    }

    companion object {
        /**
         * Start-search mode; searchMode uses defaultMode + 1 for the end side.
         */
        @JvmField
        val defaultMode = 0

        // Trims the entered text and starts the geocoding lookup for it
        @JvmStatic
        fun searchTrimmedText(hms: AutomaticPlanningRoutePunctuationSearchActivityHms, text: String?) {
            // The trim predicate removes every leading and trailing character at or below a space,
            // so tabs and line breaks are removed as well.
            val trimmed = text.toString().trim { it <= ' ' }
            GeocodeService().geocodeCity(trimmed, SearchResultsListCallback(hms), SettingsDataLambda.INSTANCE_19)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
