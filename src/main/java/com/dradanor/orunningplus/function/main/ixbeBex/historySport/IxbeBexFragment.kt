/*
 * Shows exercise records grouped by month, with totals at the top and a popup that narrows the
 * list to one sport type. A presenter created in initInjector does the loading, and results come
 * back through the IxbeBexView methods: showSportList, showSportSummary and showSportData.
 * showSportList asks the presenter for the distinct types again each time. showSportData turns
 * those records into the popup's choices, which showPopupWindow reads from sportTypeList. The
 * shared state is selectedType, date and sportTypeList: every reload passes the chosen type and
 * the date, and reloads happen on date change, popup choice, resume, lazy load and an EventBus
 * message.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.historySport

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.MessageEvent
import app.resources.StringResources
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.bean.SportYearData
import com.dradanor.orunningplus.databinding.FragmentIxbeBexBinding
import com.dradanor.orunningplus.function.main.ixbeBex.mvp.IxbeBexPresenter
import com.dradanor.orunningplus.function.main.ixbeBex.mvp.IxbeBexView
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.dradanor.orunningplus.utils.SportResourceManager
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe as j_2
import java.util.Date

/**
 * Acts as the presenter's IxbeBexView and as the click listener for the title, the select icon and
 * the statistics icon; onClick tells these apart only by the statistics id.
 */
class IxbeBexFragment :
    BaseFragment<FragmentIxbeBexBinding>(),
    IxbeBexView, View.OnClickListener {

    /**
     * Read once from the DeviceManager singleton when the fragment is constructed; initView hides
     * the footer when it is false, and a later change in DeviceManager is not seen by this
     * instance.
     */
    private val showFooter = DeviceManager.getInstance().isFooterShown()
    /**
     * Also read once at construction; when true, a theme named "white" keeps the default toolbar
     * colours, and the nav text colour is not applied to the title in the global-text block.
     */
    private val useFixedColors = DeviceManager.getInstance().isFixedColorTheme()

    // 月份的简写名称，按 1~12 月排列
    private val monthNames = arrayOf(
        ResourceUtils.getString(StringResources.shortjanuary),
        ResourceUtils.getString(StringResources.shortfebruary),
        ResourceUtils.getString(StringResources.shortmarch),
        ResourceUtils.getString(StringResources.shortapril),
        ResourceUtils.getString(StringResources.longmay),
        ResourceUtils.getString(StringResources.shortjune),
        ResourceUtils.getString(StringResources.shortjuly),
        ResourceUtils.getString(StringResources.shortaugust),
        ResourceUtils.getString(StringResources.shortseptember),
        ResourceUtils.getString(StringResources.shortoctober),
        ResourceUtils.getString(StringResources.shortnovember),
        ResourceUtils.getString(StringResources.shortdecember)
    )

    /**
     * Returns the name SportResourceManager holds for a sport type, or an empty string when there
     * is none, which callers treat as "use the built-in name". The app type is first mapped to the
     * device's numbering, and that number's decimal text is the map key, so type 2 is looked up
     * under the string form of mapToDeviceSportType(2).
     */
    fun getSportTypeName(type: Int): String {
        val deviceType = ZenmefenUtils.mapToDeviceSportType(type)
        var sportType = ""
        val sportMap = SportResourceManager.sportMap
        if(sportMap != null){
            // A null map or a missing key leaves sportType empty, and so does a null value stored
            // under the key.
            if (sportMap.containsKey(
                    deviceType.toString()
                )) {
                // Whatever logAndReturn gives back is cast to String?; a non-null result that is
                // not a String makes this cast throw ClassCastException.
                val sportTypeName: String? =
                    FunDoHelpers.logAndReturn(
                        "SportFragment \u9876\u90e8item \u8fd0\u52a8\u7c7b\u578b\u540d\uff1a",
                        sportMap[deviceType.toString()], deviceType, sportMap
                    ) as String?
                if (sportTypeName != null) {
                    sportType = sportTypeName
                }
            }
        }

        // For example, with no sportMap loaded this returns "" and showSportData falls back to its
        // string resource.
        return sportType
    }

    /**
     * Rebuilds the popup's sport-type choices from the given records. An "all" entry with type 0
     * always comes first, and each record then adds an entry for its type: the device-supplied
     * name from getSportTypeName when there is one, the built-in string otherwise. Types 1 to 31
     * each get their own icon pair, and any other type gets the "all" icons and its mapped device
     * number. An entry starts selected when its type equals selectedType, so the popup reopens on
     * the current filter.
     */
    override fun showSportData(sports: MutableList<SportModel>) {
        // Insertion order is kept, so "all" stays first and the other entries follow the order of
        // the records; repeated records of one type collapse to one entry only as far as
        // SportModelItem's equality makes them equal.
        val sportTypeList = LinkedHashSet<SportModelItem>()
        // 默认的“全部”类型
        sportTypeList.add(
            SportModelItem(
                selectedType == 0,
                DrawableRes.sport_type_all,
                DrawableRes.sport_type_all_gray,
                getString(StringResources.sport_type_all),
                0
            )
        )

        val sportCacheList = sports
        // Each branch below repeats one pattern: look up the device name, fall back to a string
        // resource when it is empty, then add an item with a selected icon, an unselected icon,
        // the name and the type number.
        sportCacheList.forEach {
            if (it.sportType == 1) {
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_walk)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType == 1,
                        DrawableRes.sport_type_walking,
                        DrawableRes.sport_type_walking_gray,
                        sportType,
                        1
                        )
                )
            } else if (it.sportType == 2) {
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_run)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType == 2,
                        DrawableRes.sport_type_running,
                        DrawableRes.sport_type_running_gray,
                        sportType,
                        2
                        )
                )
            } else if (it.sportType == 3) {
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_runindoor)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType == 3,
                        DrawableRes.sport_type_runindoor,
                        DrawableRes.sport_type_runindoor_gray,
                        sportType,
                        3
                        )
                )
            } else if (it.sportType == 4) {
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_hiking)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType == 4,
                        DrawableRes.sport_type_hiking,
                        DrawableRes.sport_type_hiking_gray,
                        sportType,
                        4
                        )
                )
            } else if (it.sportType == 5) {
                // Type 5 shares the running text and icons of type 2 but keeps 5 as its own type
                // number, so choosing it filters on 5.
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_run)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType == 5,
                        DrawableRes.sport_type_running,
                        DrawableRes.sport_type_running_gray,
                        sportType,
                        5
                        )
                )
            } else if (it.sportType == 6) {
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_cycing)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType == 6,
                        DrawableRes.sport_type_cycling,
                        DrawableRes.sport_type_cycling_gray,
                        sportType,
                        6
                        )
                )
            } else if (it.sportType == 7) {
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_swim)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType == 7,
                        DrawableRes.sport_type_swimming,
                        DrawableRes.sport_type_swimming_gray,
                        sportType,
                        7
                        )
                )
            } else if (it.sportType == 8) {
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_badminton)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType == 8,
                        DrawableRes.sport_type_badminton,
                        DrawableRes.sport_type_badminton2,
                        sportType,
                        8
                        )
                )
            }
            else if(it.sportType == 9){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_baseball)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType == 9,
                        DrawableRes.sport_type_baseball,
                        DrawableRes.sport_type_baseball2,
                        sportType,
                        9
                        )
                )
            }
            else if(it.sportType == 10){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_basketball)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType == 10,
                        DrawableRes.sport_type_basketball,
                        DrawableRes.sport_type_basketball2,
                        sportType,
                        10
                        )
                )
            }
            else if(it.sportType == 11){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_football)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType == 11,
                        DrawableRes.sport_type_football,
                        DrawableRes.sport_type_football2,
                        sportType,
                        11
                        )
                )
            }
            else if(it.sportType == 12){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_skipping)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType == 12,
                        DrawableRes.sport_type_skipping,
                        DrawableRes.sport_type_skipping2,
                        sportType,
                        12
                        )
                )
            }
            else if(it.sportType == 13){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_tabletennis)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType == 13,
                        DrawableRes.sport_type_tabletennis,
                        DrawableRes.sport_type_tabletennis2,
                        sportType,
                        13
                        )
                )
            }
            else if(it.sportType == 14){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_volleyball)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType == 14,
                        DrawableRes.sport_type_volleyball,
                        DrawableRes.sport_type_volleyball2,
                        sportType,
                        14
                        )
                )
            }
            else if(it.sportType == 15){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_yoga)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType == 15,
                        DrawableRes.sport_type_yoga,
                        DrawableRes.sport_type_yoga2,
                        sportType,
                        15
                        )
                )
            }
            else if(it.sportType == 16){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_tennis)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType == 16,
                        DrawableRes.sport_type_tennis,
                        DrawableRes.sport_type_tennis2,
                        sportType,
                        16
                        )
                )
            }else if(it.sportType == 17){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_rower)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType ==  17,
                        DrawableRes.sport_type_rower,
                        DrawableRes.sport_type_rower_unselete,
                        sportType,
                         17
                        )
                )
            }else if(it.sportType == 18){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_elliptical)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType ==  18,
                        DrawableRes.sport_type_elliptical,
                        DrawableRes.sport_type_elliptical_unselete,
                        sportType,
                        18
                        )
                )
            }else if(it.sportType == 19){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_stairClimber)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType ==  19,
                        DrawableRes.sport_type_stair_climber,
                        DrawableRes.sport_type_stair_climber_unselete,
                        sportType,
                        19
                        )
                )
            }else if(it.sportType == 20){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_workout)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType ==  20,
                        DrawableRes.sport_type_workout,
                        DrawableRes.sport_type_workout_unselete,
                        sportType,
                        20
                        )
                )
            }else if(it.sportType == 21){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_golf)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType ==  21,
                        DrawableRes.sport_type_golf,
                        DrawableRes.sport_type_golf_unselete,
                        sportType,
                        21
                        )
                )
            }else if(it.sportType == 22){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_gym)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType ==  22,
                        DrawableRes.sport_type_gym,
                        DrawableRes.sport_type_gym_unselete,
                        sportType,
                        22
                        )
                )
            }else if(it.sportType == 27){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_spinning)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType ==  27,
                        DrawableRes.sport_type_spinning,
                        DrawableRes.sport_type_spinning_unselect,
                        sportType,
                        27
                        )
                )
            }else if(it.sportType == 28){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_pilates)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType ==  28,
                        DrawableRes.sport_type_pilates,
                        DrawableRes.sport_type_pilates_unselect,
                        sportType,
                        28
                        )
                )
            }else if(it.sportType == 29){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_aerobic_exercises)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType ==  29,
                        DrawableRes.sport_type_aerobic_exercise,
                        DrawableRes.sport_type_aerobic_exercise_unselect,
                        sportType,
                        29
                        )
                )
            }else if(it.sportType == 30){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_boxing)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType ==  30,
                        DrawableRes.sport_type_boxing,
                        DrawableRes.sport_type_boxing_unselecte,
                        sportType,
                        30
                        )
                )
            }else if(it.sportType == 31){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_skating)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType ==  31,
                        DrawableRes.sport_type_skating,
                        DrawableRes.sport_type_skating_unselect,
                        sportType,
                        31
                        )
                )
            }
            else if(it.sportType == 23){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_cricket)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType ==  23,
                        DrawableRes.sport_type_cricket,
                        DrawableRes.sport_type_cricket_unselect,
                        sportType,
                        23
                        )
                )
            }
            else if(it.sportType == 24){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_exercisebike)
                }
                // Type 24 reuses the aerobic exercise icons of type 29 while keeping its own name
                // and type number.
                sportTypeList.add(
                    SportModelItem(
                        selectedType ==  24,
                        DrawableRes.sport_type_aerobic_exercise,
                        DrawableRes.sport_type_aerobic_exercise_unselect,
                        sportType,
                        24
                        )
                )
            }else if(it.sportType == 25){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_lazycar)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType ==  25,
                        DrawableRes.sport_type_lazycar,
                        DrawableRes.sport_type_lazycar_unselecte,
                        sportType,
                        25
                        )
                )
            }else if(it.sportType == 26){
                var sportType = getSportTypeName(it.sportType)
                if (sportType.isEmpty()) {
                    sportType = getString(StringResources.sport_type_rugby)
                }
                sportTypeList.add(
                    SportModelItem(
                        selectedType ==  26,
                        DrawableRes.sport_type_rugby,
                        DrawableRes.sport_type_rugby_unselecte,
                        sportType,
                        26
                        )
                )
            }else{
                // Types outside 1 to 31, such as 0 or 32 and above, land here with no built-in
                // name, so the label stays empty whenever the device map lacks the type.
                val deviceType = ZenmefenUtils.mapToDeviceSportType(it.sportType)
                var sportType = ""
                val sportMap = SportResourceManager.sportMap
                if(sportMap != null){
                    if (sportMap.containsKey(
                            deviceType.toString()
                        )) {
                        val sportTypeName: String? =
                            FunDoHelpers.logAndReturn(
                                "SportFragment \u9876\u90e8item \u8fd0\u52a8\u7c7b\u578b\u540d\uff1a",
                                sportMap[deviceType.toString()], deviceType, sportMap
                            ) as String?
                        if (sportTypeName != null) {
                            sportType = sportTypeName
                        }
                    }
                }
                // Unlike the other branches, the item's type and its selected test use the mapped
                // device number, not the record's own type, so choosing this entry sends that
                // device number to loadSportsOfType; only this branch passes the two trailing
                // arguments, an empty string and true.
                sportTypeList.add(SportModelItem(selectedType == deviceType, DrawableRes.sport_type_all, DrawableRes.sport_type_all_gray, sportType, deviceType,"",true))
            }
        }

        // Kept for showPopupWindow; until this runs the field is null and the popup opens with no
        // list.
        this.sportTypeList = sportTypeList
    }

    /**
     * Writes the total time, count and calories into the summary text views exactly as given; no
     * formatting is done here.
     */
    override fun showSportSummary(
        totalTime: String,
        totalDistance: String,
        totalCount: String,
        totalDays: String,
        totalKcal: String
    ) {
        mBind.tvTotalTime.text = totalTime
        mBind.tvTotalCount.text = totalCount
        mBind.tvTotalKcal.text = totalKcal
    }

    /**
     * Shows the records for the chosen type and date. It toggles the empty view, drops records
     * that repeat a timestamp, groups the rest by month and replaces the month adapter's items. It
     * also asks the presenter for the distinct types again, so the popup's choices are refreshed
     * with every list.
     */
    override fun showSportList(sports: List<SportModel>) {
        // Passed to scoreDialogShow as its count.
        var scoreDialogCount = 3

        MainEventHandler.logDebugObject("showSportList "+sports.size+" ")
        MainEventHandler.logDebugObject("showSportList= "+sports+" ")
        // Called before the list is drawn, each time a list arrives.
        mPresenter.loadUniqueSports()
        // emptyList is the shared list that groupByMonth gives to months without records; clearing
        // it keeps those months empty.
        emptyList.clear()

            // The score dialog shows only when a positive scoreThreshold is set and the list is
            // longer than it, so a threshold of 0 or less turns it off; with a threshold of 5, six
            // records show it and five do not.
            if (sports.size > MainEventHandler.scoreThreshold && MainEventHandler.scoreThreshold > 0) {

                scoreDialogShow(scoreDialogCount)
            }
            // Visibility is decided on the raw list, before duplicate times are removed.
            if (sports.isEmpty()) {
                mBind.emptyLayout.visibility = View.VISIBLE
                mBind.rvMonth.visibility = View.GONE
            } else {
                mBind.emptyLayout.visibility = View.GONE
                mBind.rvMonth.visibility = View.VISIBLE
            }

            // 使用 Set 进行去重
            val uniqueTimesSet = mutableSetOf<Long>() // 记录已出现过的 time

            val sportsList = ArrayList<SportModel>() // 存储去重后的列表

            // The first record with a given time wins and later ones are dropped; times 100, 100,
            // 200 keep the first 100 and the 200, in their original order.
            for (item in sports) {
                // 如果 item.time 未被添加过，则添加到 sportsList 中并将 item.time 添加到 Set 中
                if (uniqueTimesSet.add(item.time)) {
                    sportsList.add(item)
                }
            }

        val groupedMonths = groupByMonth(sportsList)
        // Before initView creates the adapter this does nothing, and the grouped list is
        // discarded.
        monthAdapter?.apply {
            monthItems.clear()
            monthItems.addAll(groupedMonths)
            notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_limit_sport
    }

    /**
     * The reference date for loading and grouping. It starts as the current time and becomes the
     * range start whenever the date view changes, and groupByMonth takes both the month span and
     * the year label from it.
     */
    private var date: Date = Date()

    /**
     * Creates the presenter, attaches this view and asks for the distinct sport types.
     */
    override fun initInjector() {
        mPresenter = IxbeBexPresenter()
        // The view is attached before the first load starts, so the presenter already holds this
        // fragment when that request begins.
        mPresenter.view = this
        mPresenter.loadUniqueSports()
    }

    /**
     * lateinit, so the callbacks that may run before initInjector check ::mPresenter.isInitialized
     * first; reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: IxbeBexPresenter
    /**
     * Null until initView builds it; showSportList skips its update while it is null.
     */
    var monthAdapter: SportMonthAdapter? = null

    /**
     * One popup instance, made at construction and reused; showPopupWindow swaps in fresh content
     * each time it opens. It spans the full width and sizes its height to the content.
     */
    val popupWindow = PopupWindow(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    /**
     * The sport type the list is filtered on; 0 is the "all" entry that showSportData builds
     * first, and the popup's item click replaces it.
     */
    private var selectedType: Int = 0

    /** The chosen sport type, under the name the type list's item click sets it by. */
    var modelType: Int
        get() = selectedType
        set(value) {
            selectedType = value
        }

    /** The presenter, the date shown and the sport-type popup, as the type list's item click reaches them. */
    val presenter: IxbeBexPresenter
        get() = mPresenter
    var selectedDate: Date
        get() = date
        set(value) {
            date = value
        }
    val choosePopupWindow: PopupWindow
        get() = popupWindow

    /**
     * The last set of type choices from showSportData, read when the popup opens.
     */
    private var sportTypeList: LinkedHashSet<SportModelItem>? = null

    /**
     * Wires the toolbar and the date view, builds the month list and applies the theme colours.
     * The month list starts with empty months up to the month of date, so headers appear before
     * the first records arrive.
     */
    override fun initView() {
        // Paired with unRegisterEventBus in onDestroy; between the two calls, onGetEvent receives
        // messages.
        registerEventBus(this)

        mBind.ivBack.setColorFilter(
            ContextCompat.getColor(
                AppContextHolder.appContext,
                ColorRes.toolbarIconColor
            )
        )

        mBind.ivBack.setOnClickListener {
            activity?.finish()
        }

        mBind.dateView.setListener(object : OnDateListener {
            override fun onDateChange(
                rangeType: Int,
                startTime: Long,
                endTime: Long,
                dateDesc: String?
            ) {
                // Date(Long) takes milliseconds, so startTime is used as epoch milliseconds here,
                // unlike the record times that groupByMonth multiplies by 1000.
                date = Date(startTime)
                // The date view can fire before initInjector has created the presenter; the date
                // is still kept and used at the next load.
                if (this@IxbeBexFragment::mPresenter.isInitialized) {
                    mPresenter.loadSportsOfType(selectedType, date)
                }

            }

        })

        // The title and the select icon both open the type popup through onClick's else branch;
        // the statistics icon opens the statistics screen.
        mBind.tvTitle.setOnClickListener(this)
        mBind.ivSelect.setOnClickListener(this)
        mBind.ivStatistics.setOnClickListener(this)

        mBind.ivStatistics.setColorFilter(ContextCompat.getColor(
            AppContextHolder.appContext,
            ColorRes.toolbarIconColor
        ))
        mBind.ivSelect.setColorFilter(
            ContextCompat.getColor(
                AppContextHolder.appContext,
                ColorRes.toolbarIconColor
            )
        )


        mBind.rvMonth.layoutManager = LinearLayoutManager(activity)
        // Built over groupByMonth(emptyList), which gives one empty entry per month from January
        // to the month of date, newest first.
        monthAdapter =
            SportMonthAdapter(groupByMonth(emptyList), SportDetailOpener(this),MonthDataChangeListener(this))
        mBind.rvMonth.adapter = monthAdapter

        //设置顶部背景
        if (getnavImageColor1() != "" && (themeColor?.themeName != "white" || !useFixedColors)) {
            // Applied when a nav image colour is set and either the theme is not named "white" or
            // fixed colours are off; in the same case the title takes the nav text colour.
            mBind.ivStatistics.setColorFilter(ZenmefenUtils.parseColorOrDefault(getnavImageColor1()))
            mBind.ivSelect.setColorFilter(ZenmefenUtils.parseColorOrDefault(getnavImageColor1()))
            mBind.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
        }
        // Toolbar and header backgrounds change only when a nav background colour is set;
        // otherwise the layout's own backgrounds stay.
        if (navBackColor1 != "") {
            if (themeColor?.themeName != "white" || !useFixedColors) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so navBackColor1 has to be a colour string such as "#FF0000".
                mBind.rvToolbar.setBackgroundColor(
                    if (navBackColor1 == "" || TextUtils.isEmpty(navBackColor1)) Color.WHITE else Color.parseColor(
                        navBackColor1
                    )
                )
            }
            // Exactly two colours make a left-to-right gradient, with each empty entry falling
            // back to white; any other count uses only the first entry.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        if (backGroundColorLists?.get(0) == "" || TextUtils.isEmpty(backGroundColorLists?.get(0))) Color.WHITE else Color.parseColor(
                            backGroundColorLists!![0]
                        ), if (backGroundColorLists?.get(1) == "" || TextUtils.isEmpty(backGroundColorLists?.get(1))) Color.WHITE else Color.parseColor(
                            backGroundColorLists!![1]
                        )
                    )
                )
                mBind.topBackground.background = gradientDrawable
            } else {
                // When backGroundColorLists is null or empty, getOrNull gives null,
                // TextUtils.isEmpty treats that as empty and the colour is white, so the !! is
                // reached only with a non-empty first entry.
                mBind.topBackground.setBackgroundColor(
                    if (backGroundColorLists?.getOrNull(0) == "" || TextUtils.isEmpty(
                            backGroundColorLists?.getOrNull(
                                0
                            )
                        )
                    ) Color.WHITE else Color.parseColor(backGroundColorLists!![0])
                )
            }
        }

        //文字颜色
        if (getglobalTextColor1() != "") {
            // With fixed colours on, the title keeps the colour set above or the layout's own;
            // otherwise it takes the nav text colour, or white when that is empty.
            if (!useFixedColors) {
                mBind.tvTitle.setTextColor(
                    if (getnavTextColor1() == "" || TextUtils.isEmpty(getnavTextColor1())) Color.WHITE else Color.parseColor(
                        getnavTextColor1()
                    )
                )
            }

            // The three totals take the global text colour and their labels the gray text colour,
            // both through parseColorOrDefault.
            mBind.tvTotalTime.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTotalCount.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTotalKcal.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTimeLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvKcalLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvCountLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
        }


        if (!showFooter){
            mBind.footerLayout.visibility = View.GONE
        }

    }

    /**
     * Loads the list only when the presenter exists and the isOpen flag of MainEventHandler's
     * world clock manager is true; otherwise nothing is loaded here.
     */
    override fun lazyLoadData() {
        if (::mPresenter.isInitialized) {
            if (MainEventHandler.getWorldClockManager().isOpen) {
                mPresenter.loadSportsOfType(selectedType, date)
            }
        }
    }

    /**
     * Only the statistics icon is matched by id; every other view registered with this listener,
     * the title and the select icon, falls through to the popup.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.iv_statistics -> {
                startTo(SportStatisticsActivity::class.java)
            }

            else -> {
                // Anchored on the toolbar, so the popup drops down just below it.
                showPopupWindow(mBind.rvToolbar)
            }
        }
    }

    /**
     * Clears the presenter's reference to this fragment after detaching; the guard covers a detach
     * before initInjector ran.
     */
    override fun onDetach() {
        super.onDetach()
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    /**
     * Unregisters after the base class's onDestroy, matching the registration made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    override fun viewResume() {
        if (::mPresenter.isInitialized) {
            mPresenter.loadSportsOfType(selectedType, date)
        }
    }

    /**
     * Runs on the main thread, and because it is sticky, the last MessageEvent posted with
     * postSticky is delivered as soon as initView registers.
     */
    @j_2(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        val type = event.messageType
        // Only the "UPDATE_TYPE_SPORT" message reloads, with the current type and date; every
        // other message type is ignored.
        if (type == "UPDATE_TYPE_SPORT" && ::mPresenter.isInitialized) {
            mPresenter.loadSportsOfType(selectedType, date)
        }
    }

    /**
     * Splits records into one entry per month from January up to the month of date, labelled with
     * the short month name and the year of date, and returns them newest month first. Records are
     * matched on month number alone, so each label's year comes from date, not from the record.
     * With date in March and records in January and March, the result is March with its records,
     * February with the shared empty list, then January.
     */
    fun groupByMonth(data: ArrayList<SportModel>): MutableList<SportYearData> {
        val months = ArrayList<SportYearData>()
        // monthNames[month - 1] needs every month in 1 to 12, so this value must not exceed 12; a
        // value below 1 gives an empty range and no entries.
        val maxMonth: Int = MainEventHandler.getMonthOfYear(date)
        for (month in 1..maxMonth) {
            val filledDatas = data.filter {
                // it.time is in seconds and is turned into milliseconds for Date; a record at
                // 1,700,000,000 becomes Date(1,700,000,000,000).
                val itemMonth = MainEventHandler.getMonthOfYear(Date(it.time * 1000))
                itemMonth == month
            }
            if (filledDatas.isNotEmpty()) {
                months.add(
                    SportYearData(
                        monthNames[month - 1] + " " + MainEventHandler.getYear(date),
                        true,
                        filledDatas
                    )
                )
            } else {
                // Empty months still get a header, and all of them share the one emptyList
                // instance instead of each getting a new list.
                months.add(
                    SportYearData(
                        "" + (monthNames[month - 1]) + " " + MainEventHandler.getYear(
                            date
                        ), true, emptyList
                    )
                )
            }
        }

        // asReversed returns a reversed view over months, not a copy, so the last month of the
        // loop comes first.
        return months.asReversed()
    }

    override fun showAlert(message: String, isMsg: Boolean, errorCode: Int, isNew: Boolean) {

    }

    /**
     * Fills the shared popup with a fresh list of sport-type choices and shows it below the given
     * view. Picking an entry updates selectedType and every entry's selected flag, closes the
     * popup, and reloads the list with the new type and the current date.
     */
    fun showPopupWindow(view: View){
        // The content is inflated anew on every opening, with no parent, and is set as the popup's
        // content further down.
        val contentView = LayoutInflater.from(context).inflate(LayoutIds.pop_sport_limit_model, null)

        //设置popwindow背景
        if (navBackColor1 != "") {
            // Same background rules as the header in initView: a two-colour gradient, otherwise
            // the first colour or white.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        if (backGroundColorLists?.get(0) == "" || TextUtils.isEmpty(backGroundColorLists?.get(0))) Color.WHITE else Color.parseColor(
                            backGroundColorLists!![0]
                        ), if (backGroundColorLists?.get(1) == "" || TextUtils.isEmpty(backGroundColorLists?.get(1))) Color.WHITE else Color.parseColor(
                            backGroundColorLists!![1]
                        )
                    )
                )
                contentView.background = gradientDrawable
            } else {
                contentView.setBackgroundColor(
                    if (backGroundColorLists?.getOrNull(0) == "" || TextUtils.isEmpty(
                            backGroundColorLists?.getOrNull(0)
                        )
                    ) Color.WHITE else Color.parseColor(backGroundColorLists!![0])
                )
            }
        }


        // The !! throws NullPointerException if the inflated layout holds no view with this id.
        val recyclerView: RecyclerView = contentView.findViewById(ViewIds.rv_sport_limit_model)!!

        // If showSportData has not run yet, the list gets no adapter and the popup opens empty.
        sportTypeList?.let {
            val adapter = SportModeSelectAdapter(LayoutIds.item_sport_limit_model, it.toList())
            // A one-column grid, which lays the choices out as a single vertical list.
            val layoutManager = GridLayoutManager(activity, 1)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                run {

                    // A null item at that position resets the filter to 0, the "all" type.
                    selectedType = adapter.data[position]?.modelType ?: 0

                    // Selection is by type, so every entry with the chosen type is marked and all
                    // the others are cleared.
                    adapter.data.forEach {
                        if(selectedType == it?.modelType){
                            it?.isSelect = true
                        }else{
                            it?.isSelect = false
                        }
                    }

                    adapter.notifyDataSetChanged()

                    // Dismissed before the reload starts; the reload is skipped only if the
                    // presenter does not exist yet.
                    popupWindow.dismiss()
                    if (::mPresenter.isInitialized) {
                        mPresenter.loadSportsOfType(selectedType, date)
                    }
                }
            }
        }

        // Focusable and touchable outside, so a tap elsewhere closes it; clipping is off, so it
        // may extend past the screen edges.
        popupWindow.contentView = contentView
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isClippingEnabled = false
        // A popup already on screen is not shown again, though its content has still been swapped
        // above.
        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(view)
        }

        popupWindow.setOnDismissListener { }
    }


    /**
     * Never filled here. showSportList clears it and groupByMonth gives this same instance to
     * every month without records, so anything added to it would show in all of those months.
     */
    private val emptyList: ArrayList<SportModel> = ArrayList()

    companion object{
        // Equals the initial value of selectedType and the type of the "all" entry, though both of
        // those use the literal 0.
        const val DEFAULT_SELECTED_TYPE = 0

        /** The constant the listeners' class-initialisation reads name (FragmentDismissListener ...). */
        const val DEFAULT_VALUE = 0
    }
}
