/*
 * Lets the user search for a route's start or end place, then hands the chosen pair back to the
 * opening screen and closes. initView themes the views, reads the intent extras, loads saved
 * history and favourite records, and wires the two search fields and buttons. The start field
 * geocodes after an 800 ms pause in typing, and the end field geocodes on submit. Both go through
 * searchLocation, which passes the trimmed text to GeocodeService with a GeocodeListResultHandler.
 * searchMode records which field searched last, so onLocationPicked knows which side the chosen
 * place fills before it saves history, posts a MessageEvent and finishes.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.MessageEvent
import app.resources.StringResources
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.google.android.gms.maps.model.LatLng
import com.huawei.agconnect.appmessaging.display.SwitchClickListener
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
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.vicpin.krealmextensions.*
import org.greenrobot.eventbus.EventBus
import io.realm.RealmList
import io.realm.Sort
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * 自动规划页 地点搜索页
 */
class AutomaticPlanningRoutePunctuationSearchActivity :
    BaseActivity<ActivityRoutePunctuationSearchBinding>() {
    /**
     * Set only by onLocationPicked in start mode. initView copies its value into the swap button's
     * listener when the screen is set up.
     */
    var searchStartLatlng: LatLng? = null
    var searchEndLatlng: LatLng? = null
    var startLatlngName: String? = null
    /**
     * Filled from the "macName" extra. It becomes endName when it is non-empty and not the text
     * "null", and it fills both the start name and address when convert swaps the result.
     */
    var macName : String? = ""
    /**
     * Filled from the "isConvert" extra. When true, onLocationPicked posts the end place as the
     * start and the start place as the end.
     */
    var convert = false
    @JvmField var selectCityAdapter: SelectMapCityAdapter? = null

    var searchCityAdapter: SearchMapCityAdapter? = null
    var favoriteCityAdapter: FavoriteMapCityAdapter? = null
    @JvmField var selectedCityName: String? = null

    /**
     * Resolved when the activity is constructed. It is replaced by the "startMacName" extra or by
     * a picked start name, and it is shown in the start field.
     */
    @JvmField var startLocationName =  OSportApplication.appContextHolder.resources.getString(StringResources.rp_my_location)// 我的位置
    var endName :String? = null
    /**
     * 0 means the start field searched, 1 the end field. Each search listener sets it before
     * calling searchLocation, and initView ends by setting 1.
     */
    @JvmField var searchMode = 1
    var endLatLng : LatLng? = null
    @JvmField var startLatLng : LatLng? = null
    var startName = ""
    var startAddress = ""
    /**
     * Starts as "" rather than null, so the history lookup in onLocationPicked also runs when only
     * a start place has been picked.
     */
    var endQuery : String? = ""

    companion object {
        /**
         * The searchMode value for start-field searches, which onLocationPicked tests to decide
         * which coordinates to fill.
         */
        const val MODE_DEFAULT = 0
        /** The constant the screen's Java listeners read before each case (it stands for 0). */
        const val INIT_VALUE = 0

        @JvmStatic
        fun searchLocation(activity: AutomaticPlanningRoutePunctuationSearchActivity, city: String?) {
            // Calling toString on a null city gives the text "null", which is then searched like
            // any other keyword.
            val keyword = city.toString()
            val service = GeocodeService()
            // 去除关键词两边的空格
            var startIndex = 0
            var endIndex = keyword.length - 1
            var foundNonSpace = false

            // Trims characters at or below the space character from both ends. For "  park ",
            // startIndex moves to 2, then endIndex moves from 6 to 5 and the loop breaks.
            while (startIndex <= endIndex) {
                val currentChar = if (!foundNonSpace) keyword[startIndex] else keyword[endIndex]

                if (currentChar <= ' ') {
                    if (!foundNonSpace) {
                        startIndex++
                    } else {
                        endIndex--
                    }
                } else {
                    if (!foundNonSpace) {
                        foundNonSpace = true
                    } else {
                        break
                    }
                }
            }

            // endIndex + 1 is exclusive, so the example gives "park". An empty or all-blank
            // keyword leaves startIndex past endIndex and yields "".
            val trimmedKeyword = keyword.subSequence(startIndex, endIndex + 1).toString()

            // The results go to a GeocodeListResultHandler bound to this activity. The trailing
            // lambda is empty.
            service.geocodeCity(
                trimmedKeyword,
                GeocodeListResultHandler(activity)
            ) { }
        }
    }

    /**
     * Fills the start or end side from one chosen place, saves an end search to history if it is
     * not stored yet, posts the start/end pair and closes the screen.
     */
    fun onLocationPicked(name: String?, latitude: String, longitude: String) {
        // endQuery takes the picked name only in end mode, so a null end name skips the history
        // save below.
        if (searchMode == 1) {
            mBind.q.setQuery(name, false)
            endName = name
            endQuery = name
        } else {
            mBind.p.setQuery(name, false)
            if (name != null) {
                startLocationName = name
                startName = name
                startAddress= name
            }
        }

        // Any mode other than MODE_DEFAULT fills the end coordinates. For example, mode 1 with
        // "22.5" and "114.1" sets endLatLng and searchEndLatlng to (22.5, 114.1).
        if (searchMode == MODE_DEFAULT){
            searchStartLatlng = LatLng(latitude.toDouble(),longitude.toDouble())
            startLatLng = LatLng(searchStartLatlng!!.latitude,searchStartLatlng!!.longitude)
        }else{
            endLatLng = LatLng(latitude.toDouble(),longitude.toDouble())
            searchEndLatlng = LatLng(latitude.toDouble(),longitude.toDouble())
        }
        var history : GpsAutomaticPlanningHistorySearchBean? = null
        // Saves a new history record only when the lookup finds no existing one, so picking the
        // same place twice stores it once.
        if (endQuery != null){
            history = GpsAutomaticPlanningHistorySearchBean()
                .queryFirst(HistorySearchDetailNameQuery(this@AutomaticPlanningRoutePunctuationSearchActivity))
            if (history == null){
                val data = GpsAutomaticPlanningHistorySearchBean()
                data.date = Date()
                data.historySearchName = endName
                // Stored as a two-element list, latitude first. It stays null when no end point
                // has been picked.
                data.historySearchLatLng = endLatLng?.let { RealmList(it.latitude, it.longitude) }
                data.historySearchNameDetailName = endQuery
                data.save()
            }
        }

        var startEndDefault = GpsAutomaticPlanningStartEndSearchBean(startLatLng,startName,startAddress,endLatLng,endName,endQuery)
        // The swapped bean puts macName in both the end name and end address slots.
        if (convert){
            startEndDefault = GpsAutomaticPlanningStartEndSearchBean(endLatLng,endName,endQuery,startLatLng,macName,macName)

        }
        // Posted before finish, so the listening screen receives the pair as this one closes.
        EventBus.getDefault().post(MessageEvent("end_type_gps_count_search2",startEndDefault))
        finish()
        MainEventHandler.logDebugObject("输出sportTypesportTypelatlnglast="+startLatLng+"++ "+startName+" +\n" +
                "$startAddress++"+endLatLng+" ++" +
                "$endName++"+endQuery)

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_route_punctuation_search
    }

    override fun initView() {
        if (themeColor?.globalTextColor != null){
            val isApp = DeviceManager.getInstance().isConnected()
            // The navigation bars are recoloured unless the theme is "white" and a device is
            // connected.
            if (themeColor?.themeName != "white" || !isApp){
                // A null or empty colour falls back to white. Color.parseColor throws
                // IllegalArgumentException for text it cannot parse.
                mBind.i.setBackgroundColor(if (themeColor?.navBackColor == ""||TextUtils.isEmpty(themeColor?.navBackColor)) {
                    Color.WHITE
                }else{
                    Color.parseColor(themeColor?.navBackColor)})
                mBind.j.setBackgroundColor(if (themeColor?.navBackColor == ""||TextUtils.isEmpty(themeColor?.navBackColor)) Color.WHITE else Color.parseColor(themeColor?.navBackColor))
            }
            mBind.w.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.s.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.u.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.t.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.r.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.v.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.b.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.homeCellBackColor))

        }
        // A null navImageColor passes this check and then resolves to white in the branches below.
        if (themeColor?.navImageColor != ""){
            if (themeColor?.themeName != "white"){
                mBind.e.setColorFilter(if (themeColor?.navImageColor == ""||TextUtils.isEmpty(themeColor?.navImageColor)) {
                    Color.WHITE
                }else{
                    Color.parseColor(themeColor?.navImageColor)})
                mBind.d.setColorFilter(if (themeColor?.navImageColor == ""||TextUtils.isEmpty(themeColor?.navImageColor)) Color.WHITE else Color.parseColor(themeColor?.navImageColor))
            }
        }
        // Exactly two colours give a left-to-right gradient. Otherwise the first colour is used,
        // or white when the list is null, empty or has a blank first entry.
        if (backGroundColorLists?.size == 2){
            // 创建一个渐变的Drawable
            val gd = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    if (backGroundColorLists?.get(0) as String? == ""||TextUtils.isEmpty(backGroundColorLists?.get(0) as String?)) Color.WHITE else Color.parseColor(backGroundColorLists?.get(0)!!),
                    if (backGroundColorLists?.get(1) as String? == ""||TextUtils.isEmpty(backGroundColorLists?.get(1) as String?)) Color.WHITE else Color.parseColor(backGroundColorLists?.get(1)!!),
                )
            )

            // 设置渐变背景
            mBind.k.background = gd
        }else{
            mBind.k.setBackgroundColor(if (backGroundColorLists?.getOrNull(0) as String? == "" ||TextUtils.isEmpty(backGroundColorLists?.getOrNull(0) as String?)) Color.WHITE else Color.parseColor(backGroundColorLists?.get(0)!!))
        }
        macName = intent.getStringExtra("macName")
        convert = intent.getBooleanExtra("isConvert",false)
        MainEventHandler.logDebugObject("isConvert=="+convert)
        startLatlngName = intent.getStringExtra("startMacName")
        // Missing extras read as 0.0, so startLatLng becomes (0, 0) when the caller sends no
        // start.
        val startlnglastLong = intent.getDoubleExtra("startlnglastLong",0.0)
        val startlnglastLat = intent.getDoubleExtra("startlnglastLat",0.0)
        startLatLng = LatLng(startlnglastLat,startlnglastLong)
        if (intent.getStringExtra("city") != null){
            intent.getStringExtra("city")
        }
        // The literal "null" is rejected along with empty text, so a string made from a null value
        // never becomes the end name.
        if (!TextUtils.isEmpty(macName) && macName != "null"){
           endName = macName
        }
        MainEventHandler.logDebugObject("输出startMacName"+startLatlngName+" -latlngStartName- "+startLocationName+"  -macName- "+macName+ " -latlnglastName- "+endName)
        // A non-empty "startMacName" overrides the resource default shown in the start field.
        if (!TextUtils.isEmpty(startLatlngName)){
            startLocationName = startLatlngName!!
        }

        // In day mode the light status bar flag makes the status bar icons dark.
        if (PrefsStore.getBoolean("IS_NIGHT", false)) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        val linearLayoutManager3 = LinearLayoutManager(this)
        linearLayoutManager3.orientation = RecyclerView.VERTICAL
        mBind.n.layoutManager = linearLayoutManager3
        mBind.n.adapter = selectCityAdapter

        val searchCityLayoutManager = LinearLayoutManager(this)
        searchCityLayoutManager.orientation = RecyclerView.VERTICAL
        mBind.o.layoutManager = searchCityLayoutManager
        // This adapter is replaced below once the search history has been loaded.
        mBind.o.adapter = searchCityAdapter

        val favoriteCityLayoutManager = LinearLayoutManager(this)
        favoriteCityLayoutManager.orientation = RecyclerView.VERTICAL
        mBind.l.layoutManager = favoriteCityLayoutManager
        mBind.l.adapter = favoriteCityAdapter

        // One listener class serves several views, told apart by the integer passed with this
        // activity.
        mBind.e
            .setOnClickListener(AutomaticPlanningRoutePunctuationSearchClickListener(this, 0))

        mBind.c
            .setOnClickListener(AutomaticPlanningRoutePunctuationSearchClickListener(this, 1))

        mBind.w
            .setOnClickListener(AutomaticPlanningRoutePunctuationSearchClickListener(this, 2))

        // 点击监听共享这些引用，点击时可读取最新的值
        val searchFamilyBean = Ref.ObjectRef<GpsAutomaticPlanningHistorySearchFamilyBean?>()
        // Only the first stored record of each kind is read, once, when the screen is set up.
        searchFamilyBean.element = GpsAutomaticPlanningHistorySearchFamilyBean().queryFirst()
        val searchCompanyBean = Ref.ObjectRef<GpsAutomaticPlanningHistorySearchCompanyBean?>()
        searchCompanyBean.element = GpsAutomaticPlanningHistorySearchCompanyBean().queryFirst()
        mBind.u.setOnClickListener(PlanningLocationClickListener(searchFamilyBean,this,0))

        mBind.t.setOnClickListener(PlanningLocationClickListener(searchCompanyBean,this,1))


        val gpsList = GpsAutomaticPlanningRecordBean().queryAll()
        if (gpsList.isNotEmpty()){
            for (it in gpsList){
                if (endLatLng != null && it.collectionRecordLatLng != null){
                    val searchCompanyLatLng = ZenmefenUtils.fromRealmLatLng(it.collectionRecordLatLng)
                    val isSame = ZenmefenUtils.isSameLatLng(searchCompanyLatLng!!,endLatLng!!)
                    MainEventHandler.logDebugObject("searchCompanyBean2=￥￥"+searchCompanyLatLng+"+++"+endLatLng+ " ++" + isSame)
                }
            }
        }
        // Loads at most the two most recent history searches, sorted by "time" in descending
        // order.
        val searchCityList = GpsAutomaticPlanningHistorySearchBean().queryListWithLimit(2) {
            sort("time",Sort.DESCENDING)
        }
        searchCityAdapter = SearchMapCityAdapter(LayoutIds.item_automatic_planning_search_history_layout, searchCityList)
            .apply { setOnItemClickListener(PlanningSearchItemClickListener(this@AutomaticPlanningRoutePunctuationSearchActivity,0)) }
        mBind.o.adapter = searchCityAdapter
        searchCityAdapter!!.notifyDataSetChanged()

        val searchAllCityList = Ref.ObjectRef<List<GpsAutomaticPlanningRecordBean>>()
        // Loads at most one record flagged as a collection record, the newest by "time".
        searchAllCityList.element = GpsAutomaticPlanningRecordBean().queryListWithLimit(1) {
            equalTo("collectionRecord", true)
            sort("time", Sort.DESCENDING)
        }
        // Starts at 0 and is shared by every click on that view, so its value persists between
        // clicks.
        val switchNumber = Ref.IntRef()

        mBind.s.setOnClickListener(
            SwitchClickListener(searchAllCityList,switchNumber,8,this)
        )
        mBind.k
            .setOnClickListener(AutomaticPlanningRoutePunctuationSearchClickListener(this, 3))

        // Expands the start field without focusing it, so the keyboard does not open for it.
        mBind.p.onActionViewExpanded()
        mBind.p.clearFocus()
        mBind.p.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            val mHandler = Handler()
            override fun onQueryTextSubmit(s: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(s: String?): Boolean {
                // Each keystroke cancels the pending search. Typing "a" then "b" quickly runs one
                // search for "ab", 800 ms after the last key.
                mHandler.removeCallbacksAndMessages(null)
                mHandler.postDelayed({
                    if (s != null) {
                        // The mode is set only when the delayed search actually runs, not on each
                        // keystroke.
                        searchMode = 0
                        searchLocation(this@AutomaticPlanningRoutePunctuationSearchActivity,s)
                    }
                },800)
                return true
            }
        }
        )

        mBind.q.onActionViewExpanded()
        mBind.q.clearFocus()
        // The end field searches only on submit, in end mode (1). Returning false from
        // onQueryTextChange leaves typing to the default handling.
        mBind.q.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String?): Boolean {
                if (s != null) {
                    searchMode = 1
                    searchLocation(this@AutomaticPlanningRoutePunctuationSearchActivity,s)
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

        }
        )
        // Fills the fields from the extras after both listeners are registered.
        mBind.p.setQuery(startLocationName, false)
        if (!TextUtils.isEmpty(endName)){
            mBind.q.setQuery(endName, false)
        }
        val switchStartLatlng = Ref.ObjectRef<LatLng?>()
        // The refs hold the values these fields have now. Later assignments to the fields do not
        // reach the swap listener.
        switchStartLatlng.element = searchStartLatlng
        val switchEndLatlng = Ref.ObjectRef<LatLng?>()
        switchEndLatlng.element = searchEndLatlng
        mBind.h.setOnClickListener(SwitchClickListener(this, switchStartLatlng,9,switchEndLatlng))
        MainEventHandler.logDebugObject("endValueTagendValueTag"+searchMode+ " ￥" + startLocationName)
        // Focus ends on the end field, and searchMode is left at 1, so results default to the end
        // side until the start field searches.
        mBind.q.requestFocus()

        searchMode = 1
    }


    override fun initData() {


    }

    override fun initInfo() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Each view gets its own listener object in initView, so this override has nothing to handle.
     */
    override fun onClick(v: View) {

    }

}
