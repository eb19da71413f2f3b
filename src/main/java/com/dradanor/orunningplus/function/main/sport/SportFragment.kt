/*
 * Shows one month of workout records for one sport type, with a totals row, a horizontal picker
 * over the last 20 months and a popup grid for choosing the sport type. The fragment creates a
 * SportPresenter, sets itself as the presenter's view, and every reload calls
 * loadSportData(sportType, date), so those two fields are the shared state that picks what is
 * shown. Results come back through updateView, showSportList and showSportTotal. initView also
 * applies the custom theme colours, refreshes a stored Strava token when auto-sharing is on, and
 * switches to the child toolbar and avatar when the kids app is installed. EventBus messages
 * trigger reloads, Strava auto-sharing and avatar updates.
 */
package com.dradanor.orunningplus.function.main.sport

import com.dradanor.orunningplus.utils.AppCustomConfig
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.bean.SportMonthBean
import com.dradanor.orunningplus.databinding.FragmentSportBinding
import com.dradanor.orunningplus.function.main.settings.SettingsDataLambda
import com.dradanor.orunningplus.function.main.sport.mvp.SportPresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayRecordView
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.function.strava.StravaService
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.RetrofitClient
import com.dradanor.orunningplus.utils.SportResourceManager
import com.vicpin.krealmextensions.queryFirst
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashSet
import app.resources.StringResources
import app.event.MessageEvent
import com.dradanor.orunningplus.function.details.ixbeBexDetails.MultiModeObserver
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import db.RealmManager
import schedulers.SchedulerHolder
import mainthread.MainThreadSchedulers

class SportFragment : BaseFragment<FragmentSportBinding>(),
    TodayRecordView, View.OnClickListener {

    /**
     * Both flags are read once, when the fragment object is constructed, so a change to either
     * setting only takes effect in a new instance.
     */
    private val hasStravaFeature =  DeviceManager.getInstance().isStravaEnabled()
    private val hasThemeWhite =  AppCustomConfig.getInstance().isCustomThemeColor()


    lateinit var mPresenter: SportPresenter
    /**
     * Reading this before initInjector has run throws UninitializedPropertyAccessException, which
     * is why the code below checks ::mPresenter.isInitialized instead of using this getter.
     */
    val presenter: SportPresenter get() = mPresenter
    /**
     * This same list instance is handed to SportAdapter in initView, so showSportList changes it
     * in place rather than replacing it, and the adapter sees every update.
     */
    private val sportItems = ArrayList<SportModel>()
    /**
     * Sport type filter passed on each loadSportData call; 0 until something else assigns it.
     */
    var sportType = 0
    /**
     * Month being shown; it starts at the current time and is replaced by the picked month's date
     * when a month is tapped.
     */
    var date = Date()

    private var sportAdapter: SportAdapter? = null

    /**
     * One popup instance is reused by every showPopupWindow call: full width and only as tall as
     * its content.
     */
    val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    /**
     * Insertion-ordered and free of duplicates, so the popup grid lists the sport types in the
     * order they were added. While it is null the popup opens with no grid adapter.
     */
    var selectedModels: LinkedHashSet<SportModelItem>? = null

    companion object {
        // 定义一个常量表示零
        const val ZERO = 0

        /** The constant the listeners' class-initialisation reads name (FragmentDismissListener ...). */
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_sport
    }

    /**
     * Reloads only once the presenter exists and a user is logged in; otherwise it does nothing.
     */
    override fun lazyLoadData() {
        if (::mPresenter.isInitialized) {
            if (MainEventHandler.getUserDeviceRepository().isLoggedIn()) {
                mPresenter.loadSportData(sportType, date)
            }
        }
    }

    /**
     * Creates the presenter, points it back at this fragment, then asks it for the sport types.
     * The view has to be set before that request so the presenter has somewhere to report.
     */
    override fun initInjector() {
        mPresenter = SportPresenter()
        mPresenter.view = this
        mPresenter.showSportTypes()
    }

    /**
     * Wires the listeners, builds both lists, then applies the theme. The order matters: the theme
     * blocks further down overwrite the toolbar tints and text colours set near the top.
     */
    override fun initView() {
        registerEventBus(this)
        mBind.q.setOnClickListener(this)
        mBind.r.setOnClickListener(this)
        mBind.e.setOnClickListener(this)
        mBind.g.setOnClickListener(this)
        // Builds the header as the total label followed by the unit in parentheses, with no space
        // between them.
        mBind.s.text = "${getString(StringResources.sport_total)}(${getString(StringResources.sport_unit_times)})"

        // Default toolbar icon tint. The theme block below replaces it when a custom navigation
        // image colour applies.
        mBind.g.setColorFilter(ContextCompat.getColor(
            OSportApplication.getAppContext(), ColorRes.toolbarIconColor))
        mBind.e.setColorFilter(ContextCompat.getColor(
            OSportApplication.getAppContext(), ColorRes.toolbarIconColor))

        // The dialog is a single lazy instance, so while it is already added a second tap returns
        // early. The selector listener is attached after show, and a selection makes the presenter
        // reload the sport types.
        mBind.c.setOnClickListener {
            val fragment =  addSportModel()
            if (fragment.isAdded) return@setOnClickListener
            fragment.show(childFragmentManager, "addSport")
            fragment.setOnSelectorListener { data ->
                mPresenter.showSportTypes()
            }
        }
        mBind.k.layoutManager = LinearLayoutManager(activity)
        // The record list's adapter is built over sportItems, the list that showSportList refills.
        sportAdapter = SportAdapter(LayoutIds.item_sport, sportItems)

        // A tapped record opens its details.
        sportAdapter!!.setOnItemClickListener(SportItemClickListener(this, 1))

        mBind.k.adapter = sportAdapter


        //初始化20个月的数据
        val mDatas = arrayListOf<SportMonthBean>()
        var today = Date()
        // Twenty iterations, i from 1 to 20. Index 0 holds the current month and is the only one
        // marked selected; each later entry steps one month back.
        for (i in 1 until 21) {
            if (i==1){
                val currentMonth = SportMonthBean(today, true)
                mDatas.add(currentMonth)
            } else{
                val currentMonth = SportMonthBean(today, false)
                mDatas.add(currentMonth)
            }
            today = MainEventHandler.getPreviousMonth(today)//循环获取上一个月日期
        }
        // 倒序显示，当前月份在最后
        val reversedDatas = mDatas.asReversed()

        val langs = arrayOf(
            SportResourceManager.getString2(StringResources.shortjanuary), SportResourceManager.getString2(StringResources.shortfebruary),
            SportResourceManager.getString2(StringResources.shortmarch),
            SportResourceManager.getString2(StringResources.shortapril), SportResourceManager.getString2(StringResources.longmay),
            SportResourceManager.getString2(StringResources.shortjune), SportResourceManager.getString2(StringResources.shortjuly),
            SportResourceManager.getString2(StringResources.shortaugust),
            SportResourceManager.getString2(StringResources.shortseptember), SportResourceManager.getString2(StringResources.shortoctober),
            SportResourceManager.getString2(StringResources.shortnovember), SportResourceManager.getString2(StringResources.shortdecember)
        )
        mBind.o.text = "${langs[MainEventHandler.getMonthOfYear(date) - 1]} ${MainEventHandler.getYear(date)}"

        // asReversed gives a reversed view over mDatas, not a copy, so the current month sits at
        // index 19. If the current month is March, index 0 is August two years earlier. Setting
        // isSelect through this view changes the same beans.
        val dateSelectAdapter = DateSelectAdapter(
            LayoutIds.item_layout_date, reversedDatas
        )
        // Marks only the tapped month as selected and redraws the whole strip. It then moves date
        // to that month, rewrites the title and reloads with the current sportType.
        dateSelectAdapter.setOnItemClickListener { adapter, view, position ->

            reversedDatas.forEachIndexed { index, sportMonthBean ->
                sportMonthBean.isSelect = index == position
            }
            adapter.notifyDataSetChanged()

            date = reversedDatas[position].date
            // getMonthOfYear minus one indexes langs: a value of 1 picks index 0 and 12 picks
            // index 11. A value outside 1 to 12 would throw ArrayIndexOutOfBoundsException.
            mBind.o.text =
                "${langs[MainEventHandler.getMonthOfYear(date) - 1]} ${MainEventHandler.getYear(date)}"
            //请求数据
            if (::mPresenter.isInitialized) {
                mPresenter.loadSportData(sportType, date)
            }
        }
        mBind.b.adapter = dateSelectAdapter
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        //主要需要滚动到最后一个可见的那一项,然后需要加上偏移量
        layoutManager.scrollToPositionWithOffset(reversedDatas.size - 1, ZERO)
        mBind.b.layoutManager = layoutManager

        //每次都将最后一个 显示出来,最后一项,默认不显示竖线
        val view = dateSelectAdapter.getViewByPosition(19, ViewIds.view_line)
        // 19 is the last index of the 20-entry list, so this hides the separator line after the
        // newest month. The safe call tolerates the adapter returning no view yet.
        view?.visibility = View.GONE

        // 修改顶部栏每次fragment适配时字体、图标颜色和背景、海报底部栏背景色的颜色不跟随
        if (getnavImageColor1() != "" && (getThemeColor()?.themeName !="white"|| !hasThemeWhite)){
            mBind.g?.setColorFilter(if (getnavImageColor1() == "" || getnavImageColor1().isNullOrEmpty()) Color.WHITE else Color.parseColor(
                getnavImageColor1()))
            mBind.e?.setColorFilter(if (getnavImageColor1() == "" || getnavImageColor1().isNullOrEmpty()) Color.WHITE else Color.parseColor(
                getnavImageColor1()))
            mBind.q?.setTextColor(if (getnavTextColor1() == "" || getnavTextColor1().isNullOrEmpty()) Color.WHITE else Color.parseColor(getnavTextColor1()))
        }
        // Background colours apply only when a navigation background colour is configured. The
        // toolbar bound as l gets it only outside the white custom theme; the one bound as m
        // always gets it.
        if (getNavBackColor1() != ""){
            if (getThemeColor()?.themeName !="white"|| !hasThemeWhite) {
                mBind.l?.setBackgroundColor(
                    if (getNavBackColor1() == "" || getNavBackColor1().isNullOrEmpty())  Color.WHITE
                    else Color.parseColor(getNavBackColor1() ))
            }

            // Exactly two background colours give a left to right gradient. Any other count falls
            // back to a flat fill from the first entry, white if the list is null or empty.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                // With two entries, for example "#FF0000" and "#0000FF", the background shades
                // from red on the left to blue on the right. An empty or null entry becomes white.
                // Color.parseColor throws on a string it cannot parse.
                val gradient =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        if (getBackGroundColorLists()?.get(0) == "" || getBackGroundColorLists()?.get(0).isNullOrEmpty()) Color.WHITE
                        else Color.parseColor(getBackGroundColorLists()?.get(0)),
                        if (getBackGroundColorLists()?.get(1) == "" || getBackGroundColorLists()?.get(1).isNullOrEmpty())  Color.WHITE
                        else Color.parseColor(getBackGroundColorLists()?.get(1))
                    ))
                mBind.i?.background = gradient
            }else{
                mBind.i?.setBackgroundColor(
                    if (getBackGroundColorLists()?.getOrNull(0) == "" || getBackGroundColorLists()?.getOrNull(0).isNullOrEmpty()) Color.WHITE
                    else  Color.parseColor(getBackGroundColorLists()?.get(0) ))
            }

            mBind.m?.setBackgroundColor(
                if (getNavBackColor1() == "" || getNavBackColor1().isNullOrEmpty())  Color.WHITE
                else Color.parseColor(getNavBackColor1() ))
        }

        // The whole block depends on the global text colour being set, even though several views
        // receive the gray text colour instead.
        if (getglobalTextColor1() != "") {
            if (!hasThemeWhite){
                mBind.q?.setTextColor(
                    if (getnavTextColor1() == "" || getnavTextColor1().isNullOrEmpty())  Color.WHITE
                    else Color.parseColor(getnavTextColor1())
                )
            }

            // These six text views take the global text colour; the five after them take the gray
            // text colour.
            mBind.y.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.w.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.p.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.x.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.t.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.o.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getglobalTextColor1()
                )
            )

            mBind.v.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getgrayTextColor1()
                )
            )
            mBind.u.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getgrayTextColor1()
                )
            )
            mBind.s.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getgrayTextColor1()
                )
            )
            mBind.z.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getgrayTextColor1()
                )
            )
            mBind.n?.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getgrayTextColor1()
                )
            )
        }


        // Without the Strava feature, the view bound as j is hidden; otherwise its visibility is
        // left as the layout sets it.
        if (!hasStravaFeature) {
            mBind.j?.visibility = View.GONE
        }


        // 获取Strava授权后，检测是否有过期
        if (PreferenceUtils2.getBoolean("STRAVA_AUTO_SHARE", false)) {

            // An empty string, "null" or "null null" counts as no token and is only logged. Any
            // other value moves on to a refresh, but only if a refresh token is stored.
            val aCCESS_TOKEN = PreferenceUtils2.getString("STRAVA_TOKEN", "")
            when (aCCESS_TOKEN) {
                "" ,"null null", "null"->{
                    MainEventHandler.logDebugObject("token为空")
                }
                else->{
                    MainEventHandler.logDebugObject("检测token是否过期")
                    if (PreferenceUtils2.getString("REFRESH_TOKEN", "") != "") {
                        val clientId = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.Z().toString()
                        val clientSecret = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.a0()
                        // The standard OAuth 2.0 grant type for exchanging a refresh token.
                        val grantType = "refresh_token"
                        val refreshToken = PreferenceUtils2.getString("REFRESH_TOKEN", "")
                        // The request runs on the io scheduler, and its result is observed on the
                        // main thread by a MultiModeObserver tied to this fragment.
                        RetrofitClient.shared.buildRetrofit("https://www.strava.com")
                            .create(StravaService::class.java).refreshToken(
                                clientId,
                                clientSecret,
                                grantType,
                                refreshToken
                            )
                            .subscribeOn(SchedulerHolder.io)
                            .observeOn(MainThreadSchedulers.mainThread())
                            .subscribe(
                                MultiModeObserver(this, 1)
                            )
                    }
                }
            }
        }


        // With the kids app installed, the toolbar bound as l is swapped for the one bound as m,
        // and the avatar is loaded into it.
        if (SportResourceManager.isKidsAppInstalled()) {
            mBind.l.visibility = View.GONE
            mBind.m.visibility = View.VISIBLE
            updateAvatar()
        }
    }

    /**
     * With EventBus, a sticky subscriber also receives the most recent sticky event posted before
     * it registered. So a message sent before initView ran can still arrive here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "UPDATE_TYPE_SPORT" -> {
                if (::mPresenter.isInitialized) {
                    mPresenter.loadSportData(sportType, date)
                }
            }
            "STRAVA_OPEN_AUTO_SHARING" ->{
                stravaSharing()
            }
            "STRAVA_SHARE_SUCCESS"->{
                // The message is cast without a check: a non-Int payload throws
                // ClassCastException. The list reloads only when the position matches
                // sharePosition, which starts at -1.
                val position = event.message as Int
                if (position == sharePosition){
                    if (::mPresenter.isInitialized) {
                        mPresenter.loadSportData(sportType, date)
                    }
                }
            }

            "children_main_message" -> {
                // The payload must be a PatriarchBean. The avatar is refreshed only when the bean
                // carries a name.
                val patriarchBean = event.message as PatriarchBean
                if (patriarchBean.name != null) {
                    updateAvatar()
                }
            }
        }
    }

    /**
     * Each resume reloads the current month and sport type, once the presenter exists.
     */
    override fun viewResume() {
        if (::mPresenter.isInitialized) {
            mPresenter.loadSportData(sportType, date)
        }
    }


    /**
     * Unregisters from EventBus, pairing the registration made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Clears the presenter's reference to this fragment so the presenter no longer holds the
     * detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    /**
     * The type is first mapped with mapToDeviceSportType, and the name is then looked up under
     * that number as a string key. An empty string is returned when the map is null, the key is
     * missing or the looked-up value is null.
     */
    fun getSportName(type : Int): String {
        var newType : Int = ZenmefenUtils.mapToDeviceSportType(type)
        var sportTypes: HashMap<String, String>? = MapTrackUtils.sportTypeNames
        if (sportTypes != null && sportTypes.containsKey(newType.toString())) {
            return (FunDoHelpers.logAndGet("SportFragment 顶部item 运动类型名：",sportTypes[newType.toString()],newType,sportTypes) as String?)?:""
        }
        return ""
    }

    /**
     * Result of [SportPresenter.loadSportRecords]: the loaded records replace the list; a refused
     * load (null list) keeps what is shown.
     */
    override fun updateView(success: Boolean, sports: List<SportModel>?) {
        if (sports != null) showSportList(sports)
    }

    /**
     * Unlike updateView, a null argument here empties the list, because the clear happens before
     * the null check.
     */
    override fun showSportList(sports: List<SportModel>?) {
        sportItems.clear()
        sports?.let { sportItems.addAll(it) }
        sportAdapter?.notifyDataSetChanged()
    }

    /**
     * The totals row above the list. Which text view holds which total is inferred (the binding names
     * none): p the number of workouts (the "sport_total (times)" column), then t, w, x and y the time,
     * distance, days and calories in the presenter's order.
     */
    override fun showSportTotal(totalMinutes: String, distance: String, count: String, days: String, calories: String) {
        mBind.p.text = count
        mBind.t.text = totalMinutes
        mBind.w.text = distance
        mBind.x.text = days
        mBind.y.text = calories
    }

    /** The add button's dialog (one instance, so a second tap while it shows does nothing). */
    private val addSportDialog by lazy { AddSportModelDialog() }

    /** The dialog that adds a workout by hand; its selector listener reloads the sport types. */
    fun addSportModel(): AddSportModelDialog = addSportDialog

    /**
     * Alerts from the presenter are ignored by this screen.
     */
    override fun showAlert(message: String,
                           isCancelOrNot: Boolean,
                           type: Int,
                           isG630Alert: Boolean){
    }


    /**
     * The statistics id opens SportStatisticsActivity, and the child toolbar id anchors the popup
     * under m. Any other view this fragment listens to anchors it under l.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.iv_statistics -> startTo(SportStatisticsActivity::class.java)
            ViewIds.rv_toolbar_child_sport -> showPopupWindow(mBind.m)
            else -> showPopupWindow(mBind.l)
        }
    }

    /**
     * Inflates a fresh content view on each call. Its background follows the same gradient-or-flat
     * rule as the theme block in initView, applied only when a navigation background colour is
     * set.
     */
    fun showPopupWindow(view: View) {
        val contentView = LayoutInflater.from(context).inflate(LayoutIds.pop_sport_model, null)
        // 修改popupWindow 顶部的背景色跟随底部栏的渐变色
        if (getNavBackColor1() != ""){
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val gradient =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        if (getBackGroundColorLists()?.get(0) == "" || getBackGroundColorLists()?.get(0).isNullOrEmpty()) Color.WHITE
                        else Color.parseColor(getBackGroundColorLists()?.get(0)),
                        if (getBackGroundColorLists()?.get(1) == "" || getBackGroundColorLists()?.get(1).isNullOrEmpty())  Color.WHITE
                        else Color.parseColor(getBackGroundColorLists()?.get(1))
                    ))
                contentView.background = gradient
            }else{
                contentView.setBackgroundColor(
                    if (getBackGroundColorLists()?.getOrNull(0) == "" || getBackGroundColorLists()?.getOrNull(0).isNullOrEmpty()) Color.WHITE
                    else  Color.parseColor(getBackGroundColorLists()?.get(0) ))
            }
        }
        val recyclerView = contentView.findViewById<RecyclerView>(ViewIds.rv_sport_model)
        selectedModels?.let {
            val dateSelectAdapter = SportModeSelectAdapter(
                LayoutIds.item_sport_model,
                it.toMutableList()
            )

            // Four columns per row. toMutableList copies selectedModels, so the adapter works on
            // its own list rather than on the set.
            recyclerView!!.layoutManager = GridLayoutManager(activity, 4)
            recyclerView.adapter = dateSelectAdapter

            // A tapped sport type becomes the list's filter.
            dateSelectAdapter.setOnItemClickListener(SportItemClickListener(this@SportFragment, 0))
        }

        // The content is replaced even while the popup is showing; only the showAsDropDown call is
        // skipped then.
        popupWindow.contentView = contentView
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // Lets the popup extend past the screen edges instead of being clipped to them.
        popupWindow.isClippingEnabled = false
        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(view)
        }
        // The dismiss listener does nothing.
        popupWindow.setOnDismissListener {

        }
    }


    //Strava自动上传功能
    var sharePosition :Int = -1
    /**
     * Logs, then hands a StravaSharingAction bound to this fragment to the Realm database object
     * for execution.
     */
    fun stravaSharing(){
        MainEventHandler.logDebugObject("SportFragment stravaSharing")
        val address = androidx.viewpager.widget.a_2.f()
        (RealmManager.db as io.realm.kotlin.internal.d2_2).p(StravaSharingAction(address, this))
    }

    fun updateAvatar() {
        // Selections "0" to "11" map to the presets numbered one higher: "4" shows
        // portrait_preset05. Each of these shows the preset view f, hides the image view h and
        // returns. Any other value, including the default "12", falls through to the stored parent
        // icon.
        when(PreferenceUtils2.getString("avatar_selection", "12")){
            "0"->{
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset01)
                mBind.f.visibility = View.VISIBLE
                mBind.h.visibility = View.GONE
                return
            }
            "1"->{
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset02)
                mBind.f.visibility = View.VISIBLE
                mBind.h.visibility = View.GONE
                return
            }
            "2"->{
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset03)
                mBind.f.visibility = View.VISIBLE
                mBind.h.visibility = View.GONE
                return
            }
            "3"->{
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset04)
                mBind.f.visibility = View.VISIBLE
                mBind.h.visibility = View.GONE
                return
            }
            "4"->{
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset05)
                mBind.f.visibility = View.VISIBLE
                mBind.h.visibility = View.GONE
                return
            }
            "5"->{
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset06)
                mBind.f.visibility = View.VISIBLE
                mBind.h.visibility = View.GONE
                return
            }
            "6"->{
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset07)
                mBind.f.visibility = View.VISIBLE
                mBind.h.visibility = View.GONE
                return
            }
            "7"->{
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset08)
                mBind.f.visibility = View.VISIBLE
                mBind.h.visibility = View.GONE
                return
            }
            "8"->{
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset09)
                mBind.f.visibility = View.VISIBLE
                mBind.h.visibility = View.GONE
                return
            }
            "9"->{
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset10)
                mBind.f.visibility = View.VISIBLE
                mBind.h.visibility = View.GONE
                return
            }
            "10"->{
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset11)
                mBind.f.visibility = View.VISIBLE
                mBind.h.visibility = View.GONE
                return
            }
            "11"->{
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset12)
                mBind.f.visibility = View.VISIBLE
                mBind.h.visibility = View.GONE
                return
            }

        }
        // Loads the first PatriarchBean matching SettingsDataLambda.INSTANCE_5; the result may be
        // null.
        val mPatriarchBean =
            PatriarchBean().queryFirst(SettingsDataLambda.INSTANCE_5)
        mBind.f.visibility = View.GONE
        mBind.h.visibility = View.VISIBLE
        // The stored icon is loaded with Glide only when its path is set and the name_path
        // preference is true. Otherwise the first preset is shown instead.
        if (mPatriarchBean?.iconPath != null && PreferenceUtils2.getBoolean("name_path", false)) {
            Glide.with(OSportApplication.getAppContext())
                .load(mPatriarchBean?.iconPath).into(mBind.h)
        } else {
            mBind.f.visibility = View.VISIBLE
            mBind.h.visibility = View.GONE
            mBind.f.setBackgroundResource(DrawableRes.portrait_preset01)
        }
    }



}
