/*
 * Drives the start-workout home screen. It shows the chosen sport type with its last and total
 * distance and launches the GPS workout screen. When sportModel is 100, it shows a four-week
 * training plan instead. initView wires each control to a StartSportClickListener or
 * StartSportEventHandler keyed by an integer code and builds the horizontal sport-type list from
 * the SPORT_MODEL preference. It then scans stored sport records over the plan days to fill the
 * plan totals and completedCount, which updatePlanState reads. EventBus messages on the main
 * thread update the GPS icon, units and visibility, and the calendar methods write plan events
 * through CalendarHelper.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.manager.HealthRecordDao
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import appinfo.AppInfoUtils
import app.event.MessageEvent
import com.obvelio.fundo.DeviceManager
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SportTypeBean
import com.dradanor.orunningplus.databinding.FragmentStartSportBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.RemindRepository
import com.dradanor.orunningplus.utils.CalendarHelper
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.UIUtils
import com.dradanor.orunningplus.utils.ViewUtils
import com.dradanor.orunningplus.utils.map.ConfigHolder
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import com.permissionx.guolindev.PermissionX
import database.RealmDatabase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionConfig
import plan.PlanPrefs
import java.util.Calendar
import java.util.Date

/**
 * The type parameter FragmentStartSportBinding is the view binding generated for
 * R.layout.fragment_start_sport, the layout returned by getLayoutId, so every view named inside
 * getMBind().run blocks belongs to that layout.
 */
class StartSportFragment : BaseFragment<FragmentStartSportBinding>() {
    /**
     * Holds the distance of the last deviceType 1 record found by loadSportData; when that query
     * finds nothing the previous value stays, and updateSportTypeView clears it only when the
     * total is still zero.
     */
    private var lastDistance = 0.0
    /**
     * Sum written by loadSportData; updateSportTypeView treats 0.0 as "not loaded yet" and reloads
     * before showing it.
     */
    private var totalDistance = 0.0

    /**
     * Accumulates the distance of every completed plan day in initView and is shown with the
     * pattern 0.00; when unitType is 1 it is scaled to miles in place after the scan.
     */
    private var planDistance = 0.0f
    /**
     * Sum of sportTime values of the completed plan days, shown after an integer division by 60.
     */
    private var planDuration: Int = 0
    private var planCalories = 0f
    /**
     * Number of weekdays set in the select_weeks_date mask, counted in initView; it is the divisor
     * of the progress formula, four sessions per selected day, so three days give 12.
     */
    private var enabledDayCount = 0
    /**
     * Set from planType in initView to 1, 3 or 5; it is never zero after that, so the progress
     * guard depends only on enabledDayCount.
     */
    private var planTargetCount = 0
    /**
     * Number of selected plan days whose summed distance exceeded planType, counted over the whole
     * plan period in initView.
     */
    private var completedCount = 0
    /**
     * Whole-number percentage computed in initView; updatePlanState writes it into the
     * completed-days text, so it must be set before that call.
     */
    private var progressPercent = 0

    /**
     * Null until initView creates it; onActivityResult reaches it through ?. so a result arriving
     * before initView is a no-op for the adapter.
     */
    private var sportAdapter: SelectSportAdapter? = null

    /**
     * Starts from SPORT_CURR_MODEL (default 100), but initView overwrites it with 2. Values 1 to 6
     * are sport types in updateSportTypeView and 100 is the plan view, which startGpsSport never
     * launches.
     */
    var sportModel: Int = PrefsStore.getInt("SPORT_CURR_MODEL", 100)
    /**
     * Property initializers like this and the next few run once when the fragment object is
     * created, so a theme, night-mode, unit or plan-type change made afterwards is not seen by
     * this instance.
     */
    private val isDarkTheme: Boolean = DeviceManager.getThemeConfig().isDarkMode()
    private val isNightMode: Boolean = PrefsStore.getBoolean("IS_NIGHT", false)
    /**
     * Compared with fixed package names to hide the GPS card and to pick a map background for the
     * black theme.
     */
    private val packageName: String = AppInfoUtils.getPackageName(UIUtils.getContext())
    /**
     * 0 means kilometres and 1 miles; it also indexes unitLabels, so only those two values are
     * valid there.
     */
    private val unitType = PrefsStore.getInt("CURR_UNIT", 0)
    /**
     * Default description, replaced in initView according to planType; it is the text of the plan
     * calendar events and fills %s in the sync hint.
     */
    private var planContent: String = UIUtils.getString(R.string.plan_beginner_content)
    /**
     * 0 and 1 are the first two goals; every other value falls into the third branch in initView.
     * It is also the distance threshold a plan day must exceed to count as completed.
     */
    private val planType = PrefsStore.getInt("select_weeks_km_goals", 0)
    /**
     * Index 0 is the kilometre label and 1 the mile label, matching unitType.
     */
    private val unitLabels = arrayOf(UIUtils.getString(R.string.kmdistanceunit), UIUtils.getString(R.string.imdistanceunit))
    /**
     * The colon-separated preference becomes a list of ints in the given order, e.g. the default
     * "2:1:4:6:5" gives [2, 1, 4, 6, 5]; a non-numeric or empty piece makes toInt throw
     * NumberFormatException.
     */
    private val sportModelList = PrefsStore.getString("SPORT_MODEL", "2:1:4:6:5").split(":").map { it.toInt() }
    /**
     * The same list instance is handed to SelectSportAdapter, so it must be changed in place,
     * never replaced.
     */
    val sportTypeList: ArrayList<SportTypeBean> = ArrayList()

    /**
     * Writes four calendar events per day for 28 consecutive days, 112 in all, each day's four
     * sharing one start time and differing in content text and createTask index 0 to 3. Every day
     * gets events regardless of the weekday mask.
     */
    fun syncPlanToCalendar() {
        val selectDate = PrefsStore.getInt("select_weeks_date", 0)
        val getMonday = getEnableState(0, selectDate)
        val getTuesday = getEnableState(1, selectDate)
        val getWednesday = getEnableState(2, selectDate)
        val getThursday = getEnableState(3, selectDate)
        val getFriday = getEnableState(4, selectDate)
        val getSaturday = getEnableState(5, selectDate)
        val getSunday = getEnableState(6, selectDate)

        val timeCount = Calendar.getInstance()
        Calendar.getInstance()
        val timeCount2 = Calendar.getInstance()

        // timeCount is getYesterday of the training start, then the reminder hour and minute are
        // added to it as offsets.
        timeCount.time = DateUtilsHolder.instance.getYesterday(
            DateUtilsHolder.instance.parseTimestampToDate(PrefsStore.getLong("training_start_time", 0L).toString())
        )
        // The defaults 8 and 0 are the same values updatePlanState writes back when the plan
        // period ends.
        timeCount.add(Calendar.HOUR, PrefsStore.getInt("reminder_time_plan_hour", 8))
        timeCount.add(Calendar.MINUTE, PrefsStore.getInt("reminder_time_plan_minute", 0))

        LogUtils.d("\u8f93\u51fagetSecondTimestampTwo=" + PrefsStore.getLong("training_start_time", 0L) + "+" + timeCount.time)

        // timeCount2 applies getYesterday once more, to timeCount, so it starts one day earlier
        // than the walk in addPlanCalendarEvents, keeping the reminder offset.
        timeCount2.time = DateUtilsHolder.instance.getYesterday(timeCount.time)

        LogUtils.d("\u8f93\u51faday22==\$+" + getWednesday + "++" + getThursday
                + "+" + getSaturday + "+" + getFriday + "+"
                + getSunday + "+" + getTuesday + "+" + getMonday)

        // Twenty-eight passes, one per day; the day is added before the writes, so timeCount2
        // already holds that day's event time when the four addEvent calls run.
        for (i in 0 until 28) {
            timeCount2.add(Calendar.DAY_OF_MONTH, 1)

            val calendarHelper = CalendarHelper.getInstance()
            // Each of the four writes uses its own CalendarHelper.getInstance() result and passes
            // that same helper into createTask; the indices 0 to 3 pair with planContent,
            // competitive content 1, beginner content 2 and beginner content 1 in that order.
            calendarHelper.addEvent(
                getMActivity(),
                UIUtils.getString(R.string.plan_running_day),
                planContent,
                timeCount2.timeInMillis,
                IxbeBexViewHelper.createTask(0, calendarHelper)
            )

            val calendarHelper1 = CalendarHelper.getInstance()
            calendarHelper1.addEvent(
                getMActivity(),
                UIUtils.getString(R.string.plan_running_day),
                UIUtils.getString(R.string.plan_competitive_content1),
                timeCount2.timeInMillis,
                IxbeBexViewHelper.createTask(1, calendarHelper1)
            )

            val calendarHelper2 = CalendarHelper.getInstance()
            calendarHelper2.addEvent(
                getMActivity(),
                UIUtils.getString(R.string.plan_running_day),
                UIUtils.getString(R.string.plan_beginner_content2),
                timeCount2.timeInMillis,
                IxbeBexViewHelper.createTask(2, calendarHelper2)
            )

            val calendarHelper3 = CalendarHelper.getInstance()
            calendarHelper3.addEvent(
                getMActivity(),
                UIUtils.getString(R.string.plan_running_day),
                UIUtils.getString(R.string.plan_beginner_content1),
                timeCount2.timeInMillis,
                IxbeBexViewHelper.createTask(3, calendarHelper3)
            )
        }
    }

    /**
     * Applies the theme in three independent steps: the add-icon tint, then backgrounds, text
     * colors and the plan header, then extra text colors for dark or night mode. Each step is
     * skipped when its color string is empty, leaving the layout's own colors.
     */
    fun applyThemeColors() {
        // Both add icons get the same tint. Color.parseColor throws IllegalArgumentException for a
        // string it cannot parse, so a malformed non-empty color fails here rather than falling
        // back to white.
        if (getnavImageColor1() != "") {
            val navImageColor = getnavImageColor1()
            getMBind().addSportIcon.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else Color.WHITE
            )
            val navImageColor2 = getnavImageColor1()
            getMBind().addSportOldIcon.setColorFilter(
                if (navImageColor2 != "" && !TextUtils.isEmpty(navImageColor2)) Color.parseColor(navImageColor2) else Color.WHITE
            )
        }

        // This whole block depends on getNavBackColor1 being non-empty, including the cell
        // backgrounds from getHomeCellBackColor1 and the text colors from getglobalTextColor1.
        if (getNavBackColor1() != "") {
            getMBind().run {
                topBarLayout.setBackgroundColor(ViewUtils.parseColor(getNavBackColor1()))
                sportModelsLayout.setBackgroundColor(ViewUtils.parseColor(getNavBackColor1()))
                planLayout.setBackgroundColor(ViewUtils.parseColor(getNavBackColor1()))
                sportCardLayout.setBackgroundColor(ViewUtils.parseColor(getHomeCellBackColor1()))
                planBeginnerContent2Text.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                planCompletedDayText.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                planTitleText.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                planDistanceTitleText.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                planTimeTitleText.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                planWeightMaxText.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                planWeightKg1Text.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                planWeightValueText.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                planTimeUnitText.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                planCaloriesUnitText.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                planCaloriesTitleText.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                planSyncContentText.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                planContentCard.setBackgroundColor(ViewUtils.parseColor(getHomeCellBackColor1()))

                // Both entries use selectColor, so the bottom navigation text keeps one color
                // whether an item is checked or not.
                val colors = IntArray(2)
                colors[0] = ViewUtils.parseColor(getThemeColor()?.selectColor)
                colors[1] = ViewUtils.parseColor(getThemeColor()?.selectColor)
                // Checked and unchecked tab texts: colors[0] and colors[1].
                val colorStateList = android.content.res.ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()), colors
                )
                bnvPlan.setItemTextColor(colorStateList)
                bnvPlan.setBackgroundColor(ViewUtils.parseColor(getHomeCellBackColor1()))

                // The gradient is used only when exactly two background colors are set; with none,
                // one or three or more, the else branch works from the first color alone, and
                // getOrNull(0) yields null for an empty list.
                val backgroundColors = getBackGroundColorLists()
                if (backgroundColors != null && backgroundColors.size == 2) {
                    val gradientColors = IntArray(2)
                    gradientColors[0] = ViewUtils.parseColor(getBackGroundColorLists()?.get(0))
                    gradientColors[1] = ViewUtils.parseColor(getBackGroundColorLists()?.get(1))
                    // One GradientDrawable running left to right from color 0 to color 1 is shared
                    // by the map image and the plan header.
                    val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
                    // In plan mode the map image keeps its current image; initView sets sportModel
                    // to 2 before calling this method, so the first call always sets the gradient.
                    if (sportModel != 100) {
                        mapImage.setImageDrawable(drawable)
                    }
                    planHeaderLayout.background = drawable
                } else {
                    // Theme names select special cases. babyblue tints the map image with the
                    // first color, and any non-white theme in dark mode paints the map background.
                    // black swaps in the map_black image, and one package name also gets the
                    // background color.
                    if (getThemeColor()?.themeName == "babyblue") {
                        mapImage.setColorFilter(ViewUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
                    }
                    if (getThemeColor()?.themeName != "white" && isDarkTheme) {
                        mapImage.setBackgroundColor(ViewUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
                    }
                    if (getThemeColor()?.themeName == "black") {
                        mapImage.setImageResource(R.drawable.map_black)
                        if (this@StartSportFragment.packageName == "com.dradanor.tikkers") {
                            mapImage.setBackgroundColor(ViewUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
                        }
                    }
                    // Without a gradient, the plan header always gets the first background color.
                    planHeaderLayout.setBackgroundColor(ViewUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
                }
            }
        }

        // The sport summary texts are recolored only in dark theme or night mode, both read at
        // creation; in light mode they keep their layout colors even when a global text color
        // exists.
        if (getglobalTextColor1() != "" && (isDarkTheme || isNightMode)) {
            getMBind().run {
                centerText.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                totalText.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                lastTimeText.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                connText.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                lastTimeUnitText.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
                gpsTitleText.setTextColor(ViewUtils.parseColor(getglobalTextColor1()))
            }
        }
    }

    /**
     * Picks one of two GPS workout activities by ConfigHolder.instance.useHms and starts it with
     * the current sport model.
     */
    fun startGpsSport() {
        var intent = Intent(activity, GpsSportActivity::class.java)
        if (ConfigHolder.instance.useHms) {
            intent = Intent(activity, GpsSportActivityHms::class.java)
        }
        // 100 is the plan view, not a sport, so it is replaced by 2, the run type in
        // updateSportTypeView, before launch; the field keeps 2 afterwards.
        if (sportModel == 100) {
            sportModel = 2
        }
        // The same model goes into the "model" extra and to DeviceManager's sport manager before
        // startActivity, so the new screen and the manager agree.
        intent.putExtra("model", sportModel)
        DeviceManager.getSportManager().setSportModel(sportModel)
        startActivity(intent)
    }

    // Bit [day] of the selected-weekdays mask
    fun getEnableState(day: Int, code: Int): Boolean {
        // Shifts the mask right by day and tests the lowest bit. For mask 21, binary 10101, days
        // 0, 2 and 4 are true; e.g. 21 shr 2 = 5 and 5 and 1 = 1. Callers use 0 for Monday through
        // 6 for Sunday.
        return ((code shr day) and 0x1) == 1
    }

    override fun getLayoutId(): Int = R.layout.fragment_start_sport

    override fun initInjector() {
    }

    /**
     * Sets up the screen and computes the plan figures. Order matters: sportModel becomes 2 before
     * applyThemeColors and updateSportTypeView read it, and sportTypeList is filled before the
     * adapter gets it. progressPercent and planContent are set before updatePlanState reads them.
     */
    override fun initView() {
        // Because of this assignment the SPORT_CURR_MODEL value read by the field initializer
        // never reaches the views built here.
        sportModel = 2

        getMBind().run {

            // The old add icon is always shown; the other add icon takes space but stays invisible
            // until the initialize_plan check below.
            addSportOldIcon.visibility = View.VISIBLE
            addSportIcon.visibility = View.INVISIBLE
            // Two specific package names hide the GPS start card entirely.
            if (this@StartSportFragment.packageName == "com.timeproducts.limitsmart" || this@StartSportFragment.packageName == "com.timeproducts.sekondahybrid") {
                startSportGpsCard.visibility = View.GONE
            }
            // Registers for the @Subscribe handlers before any listener below can post an event.
            registerEventBus(this@StartSportFragment)
            applyThemeColors()

            // All these controls share the StartSportClickListener class and differ only in the
            // integer code passed with this fragment; codes 0 to 12 are each used exactly once in
            // initView.
            addSportOldIcon.setOnClickListener(StartSportClickListener(this@StartSportFragment, 0))

            goImage.setOnClickListener(StartSportClickListener(this@StartSportFragment, 5))

            // The total-distance text posts a sport_date_null MessageEvent directly instead of
            // using a listener code.
            totalText.setOnClickListener {
                EventBus.getDefault().post(MessageEvent("sport_date_null"))
            }
            goalIcon.setOnClickListener(StartSportClickListener(this@StartSportFragment, 6))
            settingsIcon.setOnClickListener(StartSportClickListener(this@StartSportFragment, 7))
            connText.setOnClickListener(StartSportClickListener(this@StartSportFragment, 8))

            beginnerTitle1kmLayout.setOnClickListener(StartSportClickListener(this@StartSportFragment, 9))
            beginnerTitle3kmLayout.setOnClickListener(StartSportClickListener(this@StartSportFragment, 10))

            addSportIcon.setOnClickListener(StartSportClickListener(this@StartSportFragment, 11))
            LogUtils.d("\u8f93\u51fa===" + PrefsStore.getBoolean("initialize_plan", false))
            // With initialize_plan true the second add icon becomes visible over the invisible
            // state set above; otherwise GONE removes it from layout.
            if (PrefsStore.getBoolean("initialize_plan", false)) {
                addSportIcon.visibility = View.VISIBLE
            } else {
                addSportIcon.visibility = View.GONE

            }
            beginnerTitle5kmTwoLayout.setOnClickListener(StartSportClickListener(this@StartSportFragment, 12))

            planCardTwo.setOnClickListener(StartSportClickListener(this@StartSportFragment, 1))

            // The running dialog layout is hidden while the calendar sync switch is on;
            // updatePlanState clears that switch after a successful sync.
            if (PrefsStore.getBoolean("setting_switch_plan", false)) {
                dialogRunningLayout.visibility = View.GONE
            }

            planSyncNowText.setOnClickListener(StartSportClickListener(this@StartSportFragment, 2))
            planTypeText.setOnClickListener(StartSportClickListener(this@StartSportFragment, 3))

            val path: String = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.E()
            // Only show the link icon when the path is a web address
            if (!(!TextUtils.isEmpty(path) && path.startsWith("http") || path.startsWith("https"))) {
                webLinkIcon.visibility = View.GONE
            }

            webLinkIcon.setOnClickListener(StartSportClickListener(this@StartSportFragment, 4))

            // Date taps in the calendar view go to a new CalendarDateClickListener.
            calendarView.setOneCalendarClickListener(CalendarDateClickListener())
        }

        // One SportTypeBean per configured model, in preference order; only the entry equal to
        // sportModel, here 2, is marked selected, so with the default list the first item is
        // selected.
        sportModelList.forEach {
            sportTypeList.add(SportTypeBean(it, it == sportModel))
            LogUtils.d("dateList== " + it + " " + sportModel)
        }

        // Runs before the plan figures exist; with sportModel 2 it takes the run branch and shows
        // distances, so the plan branch cannot use half-computed totals.
        updateSportTypeView()

        LogUtils.d("dateList  ${sportTypeList.size}")
        // The adapter receives the sportTypeList instance itself, which onActivityResult later
        // clears and refills before notifyDataSetChanged.
        sportAdapter = SelectSportAdapter(R.layout.item_layout_sport, sportTypeList)

        // The horizontal LinearLayoutManager lays the sport types out as a single row.
        val sportLayoutManager = LinearLayoutManager(activity)
        sportLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // StartSportEventHandler serves three roles in this class: item clicks here, navigation
        // selection on bnvPlan, and the PermissionX explain-reason step.
        sportAdapter?.setOnItemClickListener(StartSportEventHandler(this))
        getMBind().sportModelRecycler.run {
            layoutManager = sportLayoutManager
            adapter = sportAdapter
        }

        val date = Date()

        val planUnit = OSportApplication.getContext().resources.getString(R.string.kmdistanceunit)

        val planUnit2 = OSportApplication.getContext().resources.getString(R.string.imdistanceunit)

        val calendar = Calendar.getInstance().apply {
            time = DateUtilsHolder.instance.parseTimestampToDate(PrefsStore.getLong("training_start_time", 0L).toString())
            firstDayOfWeek = Calendar.MONDAY
            val dayOfWeek = get(Calendar.DAY_OF_WEEK)
            add(Calendar.DAY_OF_MONTH, firstDayOfWeek - dayOfWeek)
            add(Calendar.DAY_OF_MONTH, 21)
        }
        val planEndDate = calendar.time

        val selectDate = PrefsStore.getInt("select_weeks_date", 0)
        val getMonday = getEnableState(0, selectDate)
        val getTuesday = getEnableState(1, selectDate)
        val getWednesday = getEnableState(2, selectDate)
        val getThursday = getEnableState(3, selectDate)
        val getFriday = getEnableState(4, selectDate)
        val getSaturday = getEnableState(5, selectDate)
        val getSunday = getEnableState(6, selectDate)

        // Counts the set weekday bits, 0 to 7; mask 21 gives 3, and 0 leaves progress at zero
        // below.
        if (getMonday) {
            enabledDayCount++
        }
        if (getTuesday) {
            enabledDayCount++
        }
        if (getWednesday) {
            enabledDayCount++
        }
        if (getThursday) {
            enabledDayCount++
        }
        if (getFriday) {
            enabledDayCount++
        }

        if (getSaturday) {
            enabledDayCount++
        }

        if (getSunday) {
            enabledDayCount++
        }

        // planType picks the description and target: 0 gives beginner content 1 and 1, 1 gives
        // beginner content 2 and 3, and any other value the competitive text and 5.
        if (planType == 0) {
            planContent = OSportApplication.getContext().resources.getString(R.string.plan_beginner_content1)
            planTargetCount = 1
        } else if (planType == 1) {
            planContent = OSportApplication.getContext().resources.getString(R.string.plan_beginner_content2)
            planTargetCount = 3
        } else {
            planContent = OSportApplication.getContext().resources.getString(R.string.plan_competitive_content1)
            planTargetCount = 5
        }

        // Per-day accumulators; every matching weekday block resets them to zero, so one day's
        // records never add into the next.
        var kilos = 0f
        var seconds = 0
        var calories = 0.0f

        // The same mask is read again; these flags equal the ones used for enabledDayCount above.
        val selectDate3 = PrefsStore.getInt("select_weeks_date", 0)
        val getMonday3 = getEnableState(0, selectDate3)
        val getTuesday3 = getEnableState(1, selectDate3)
        val getWednesday3 = getEnableState(2, selectDate3)
        val getThursday3 = getEnableState(3, selectDate3)
        val getFriday3 = getEnableState(4, selectDate3)
        val getSaturday3 = getEnableState(5, selectDate3)
        val getSunday3 = getEnableState(6, selectDate3)

        // timeCount3 walks the plan days at the reminder time; timeCount4 receives each date only
        // to read its weekday.
        val timeCount3 = Calendar.getInstance()

        val timeCount4 = Calendar.getInstance()
        // Like timeCount2 in addPlanCalendarEvents, this starts at getYesterday of the training
        // start plus the reminder offset, and each pass adds a day first, so the first date
        // examined is the training start itself.
        timeCount3.time = DateUtilsHolder.instance.getYesterday(DateUtilsHolder.instance.parseTimestampToDate(
            PrefsStore.getLong("training_start_time", 0L).toString()))

        timeCount3.add(Calendar.HOUR, PrefsStore.getInt("reminder_time_plan_hour", 8))
        timeCount3.add(Calendar.MINUTE, PrefsStore.getInt("reminder_time_plan_minute", 0))

        val dayCount = Calendar.getInstance()

        // dayCount only supplies the weekday of the training start. Calendar numbers DAY_OF_WEEK
        // from Sunday 1 to Saturday 7 whatever firstDayOfWeek is, so dayRange is 27 minus that
        // number.
        dayCount.time = DateUtilsHolder.instance.parseTimestampToDate(PrefsStore.getLong("training_start_time", 0L).toString())

        dayCount.firstDayOfWeek = Calendar.MONDAY
        val firstDayOfWeek = dayCount.get(Calendar.DAY_OF_WEEK)
        val dayRange = 27 - firstDayOfWeek

        // The loop runs 28 - DAY_OF_WEEK times, the same count as planDays in updatePlanState. A
        // Wednesday start (4) gives 24 passes, ending on the Friday three weeks later; since (27 -
        // d) + d = 27 and 27 mod 7 = 6, every start ends on a Friday.
        for (i in 0..dayRange) {

            timeCount3.add(Calendar.DAY_OF_MONTH, 1)

            val time = timeCount3.time

            // Records for the current date; their distance, sportTime and calories are summed only
            // when the date's weekday is selected.
            val dayRecord = RemindRepository.querySportsForDateAsc(time)

            // timeCount4 copies the date so that setting its firstDayOfWeek below leaves
            // timeCount3 unchanged.
            timeCount4.time = timeCount3.time

            timeCount4.get(Calendar.DAY_OF_WEEK)

            // Weekday index depends on the configured first day of the week
            val day = if (PrefsStore.getInt("time_format_week", 1) == 0) {
                // Format 0 uses DAY_OF_WEEK + 1, so Sunday is 2, Monday 3 and Saturday 8; format 1
                // keeps DAY_OF_WEEK, Sunday 1 and Monday 2; format 2 subtracts 1.
                timeCount4.firstDayOfWeek = Calendar.SUNDAY
                timeCount4.get(Calendar.DAY_OF_WEEK) + 1
            } else if (PrefsStore.getInt("time_format_week", 1) == 1) {
                timeCount4.get(Calendar.DAY_OF_WEEK)
            } else {
                timeCount4.get(Calendar.DAY_OF_WEEK) - 1
            }


            // Each format block compares day against a fixed index per weekday, so on any one date
            // at most one block of the active format sums records.
            if (PrefsStore.getInt("time_format_week", 1) == 0) {
                // Example for one day: planType 1 and records of 0.6 and 0.7 sum to 1.3, above 1,
                // so completedCount rises by one and the sums join the totals. A day of exactly
                // 1.0 is not counted, because the test is strict.
                if (getMonday3 && day == 3) {

                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories

                    }

                    // Only days whose distance sum exceeds planType reach the totals; the time and
                    // calories of other selected days are discarded with the reset.
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }

                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getSunday3 && day == 2) {

                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }
                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getTuesday3 && day == 4) {
                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories

                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }
                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getWednesday3 && day == 5) {
                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }
                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getThursday3 && day == 6) {
                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }
                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getFriday3 && day == 7) {
                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }
                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getSaturday3 && day == 8) {
                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }
                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }
            }

            // Format 1 repeats the same summing with Sunday 1 through Saturday 7.
            if (PrefsStore.getInt("time_format_week", 1) == 1) {

                if (getMonday3 && day == 2) {

                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }
                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getSunday3 && day == 1) {

                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }

                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getTuesday3 && day == 3) {
                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }
                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getWednesday3 && day == 4) {
                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }

                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }
                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getThursday3 && day == 5) {
                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }

                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getFriday3 && day == 6) {
                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories

                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }

                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getSaturday3 && day == 7) {

                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }
                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }
            }


            // Format 2 repeats the same summing with the fixed indices given in each condition.
            if (PrefsStore.getInt("time_format_week", 1) == 2) {

                if (getMonday3 && day == 0) {

                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }

                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getSunday3 && day == 6) {
                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories

                    }

                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getTuesday3 && day == 1) {
                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }

                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getWednesday3 && day == 2) {

                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }

                    kilos = 0f
                    seconds = 0
                    calories = 0f
                }

                if (getThursday3 && day == 3) {

                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories

                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }

                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getFriday3 && day == 4) {

                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }

                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

                if (getSaturday3 && day == 5) {

                    for (record in dayRecord) {
                        kilos += record.distance
                        seconds += record.sportTime.toInt()
                        calories += record.calories
                    }
                    if (kilos > planType) {
                        completedCount++
                        planDuration += seconds
                        planDistance += kilos
                        planCalories += calories
                    }

                    kilos = 0f
                    seconds = 0
                    calories = 0F
                }

            }
        }

        // Kilometres to miles
        if (unitType == 1) {
            planDistance *= 0.6213712f
        }

        getMBind().run {
            // Distance uses the pattern 0.00, duration the integer division by 60 (3725 gives 62),
            // and calories the float's own text, e.g. 123.5.
            planWeightMaxText.text = ViewUtils.formatFloat(planDistance, "0.00")
            planWeightValueText.text = "" + planDuration / 60
            // unitType indexes unitLabels directly, so a stored unit other than 0 or 1 throws
            // ArrayIndexOutOfBoundsException here.
            planWeightKg1Text.text = unitLabels[unitType]
            planCaloriesUnitText.text = "" + planCalories
        }

        LogUtils.d("\u8f93\u51faplandDistanceTarget=" + completedCount + "++" + planTargetCount + "++" + enabledDayCount)
        // planTargetCount is always 1, 3 or 5, so this is non-zero exactly when a weekday is
        // selected, which keeps the divisor enabledDayCount * 4 above zero. Three days and 7
        // completed days give 700 / 12 = 58 after truncation.
        if (planTargetCount * enabledDayCount != 0) {
            getMBind().wrapProgressBar.progress = (completedCount * 100 / (enabledDayCount * 4))
            progressPercent = (completedCount * 100 / (enabledDayCount * 4))
        } else {
            getMBind().wrapProgressBar.progress = 0
            progressPercent = 0

        }

        // Must run after progressPercent is set, because the completed-days text includes it.
        updatePlanState()

        getMBind().planBeginnerContent2Text.text = planContent

        getMBind().bnvPlan.setNavigationItemSelectedListener(StartSportEventHandler(this))

        // The banner request is given two handler objects, each holding this fragment.
        BannerHelper.getTodayBanner(
            StartSportBannerHandler(this@StartSportFragment),
            RequestFailedHandler(this@StartSportFragment)
        )
    }

    /**
     * Refreshes lastDistance and totalDistance for the current sportModel without touching the
     * texts; updateSportTypeView is what shows them.
     */
    override fun lazyLoadData() {
        loadSportData(sportModel)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.d("requestCode $requestCode   resultCode $resultCode  data $data")

        // Acts only on request code 1 with result code 1 and non-null data; any other result
        // leaves the list as it is.
        if (requestCode == 1 && 1 == resultCode && data != null) {

            data.getIntArrayExtra("result")

            // The list is rebuilt from the SPORT_MODEL preference read now, not from the
            // sportModelList field read at creation, so a newly saved order shows up; selection
            // again follows sportModel.
            val sportModelListSet = PrefsStore.getString("SPORT_MODEL", "2:1:4:6:5").split(":").map { it.toInt() }
            // Clearing and refilling the list instance the adapter holds is what lets
            // notifyDataSetChanged show the new items.
            sportTypeList.clear()
            sportModelListSet.forEach {
                sportTypeList.add(SportTypeBean(it, it == sportModel))

            }
            sportAdapter?.notifyDataSetChanged()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters from EventBus when the view goes, matching the registration in initView.
        unRegisterEventBus(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
        // Paired with killDelayedTask in onStop, so the banner task runs only between onStart and
        // onStop.
        getMBind().bannerView.executeDelayedTask()
    }

    override fun onStop() {
        super.onStop()
        getMBind().bannerView.killDelayedTask()
    }


    /**
     * Asks through PermissionX for the given permissions; StartSportEventHandler supplies the
     * explain-reason step and StartSportPermissionCallback receives the outcome.
     */
    fun requestCalendarPermissions(permissions: Array<String>) {
        PermissionX.init(this)
            .permissions(permissions.toList())
            .onExplainRequestReason(StartSportEventHandler(this))
            .request(StartSportPermissionCallback(this))
    }

    fun checkPermissions() {
        LogUtils.d("permissionStateTip: \u68c0\u6d4b\u6743\u9650")

        // Builds a version-dependent list: foreground service from Android 9, Bluetooth scan and
        // connect from Android 12, notifications from Android 13, where both external storage
        // entries are removed.
        val permissions = PermissionConfig.minimalPermissions.toMutableList().apply {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(Manifest.permission.FOREGROUND_SERVICE)
            }
            add(Manifest.permission.ANSWER_PHONE_CALLS)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_SCAN)
                add(Manifest.permission.BLUETOOTH_CONNECT)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.POST_NOTIFICATIONS)
                remove(Manifest.permission.READ_EXTERNAL_STORAGE)
                remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

        }

        for (permission in permissions) {
            ContextCompat.checkSelfPermission(
                getMActivity(),
                permission
            )
        }
        // The request covers READ_CALENDAR and WRITE_CALENDAR, the two permissions updatePlanState
        // checks before syncing.
        requestCalendarPermissions(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))

    }

    /**
     * Called from initView and from updateSportTypeView in plan mode; it reads planContent and
     * progressPercent, so both must be set first.
     */
    fun updatePlanState() {
        // String.replace swaps every occurrence of %s in the template with planContent.
        getMBind().planSyncContentText.text = UIUtils.getString(R.string.plan_sync_calendar_content).replace("%s", planContent)
        if (unitType == 1) {
            planDistance *= 0.6213712f
        }
        // The bar runs from 0 to 100, the same range as progressPercent.
        getMBind().wrapProgressBar.max = 100

        // passedDays counts days from the training start to now; values above 100 or below 0
        // become 1, so 150 and -3 both show as 1.
        var passedDays = app.handler.DateUtils.daysBetween(
            DateUtilsHolder.instance.parseTimestampToDate(PlanPrefs.getTrainingStartTime().toString()), Date()
        )
        if (passedDays > 100L || passedDays < 0L) {
            passedDays = 1
        }

        val calendar = Calendar.getInstance()
        calendar.time = DateUtilsHolder.instance.parseTimestampToDate(PlanPrefs.getTrainingStartTime().toString())
        calendar.firstDayOfWeek = Calendar.MONDAY
        // planDays is 28 minus the start's DAY_OF_WEEK, the number of days the initView loop
        // examines; a Wednesday start gives 24, so the text reads like "5/24 50%".
        val planDays = 28 - calendar.get(Calendar.DAY_OF_WEEK)
        val completedText = "" + passedDays + "/" + planDays + " " + progressPercent + "%"

        // The plan period is over: reset the plan reminders
        if (passedDays > planDays) {
            // The reminder switch is turned off and the reminder time returns to 8:00, the
            // defaults the other methods use when reading these keys.
            PrefsStore.putValue(false, "setting_switch_time_plan")
            PrefsStore.putValue(false, "setting_switch_time_plan")
            PrefsStore.putValue(8, "reminder_time_plan_hour")
            PrefsStore.putValue(0, "reminder_time_plan_minute")
            // After the period the banner card is hidden and the plan layout shown.
            getMBind().sportBannerCard.visibility = View.GONE
            getMBind().planLayout.visibility = View.VISIBLE
            // The calendar is written once, while calendar sync is still on, and only if both read
            // and write access are not denied; otherwise the user sees an error and permissions are
            // asked for again.
            if (PrefsStore.getBoolean("setting_switch_plan", false)) {
                if (ContextCompat.checkSelfPermission(getMActivity(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_DENIED
                    && ContextCompat.checkSelfPermission(getMActivity(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_DENIED) {
                    syncPlanToCalendar()
                    PrefsStore.putValue(false, "setting_switch_plan")
                } else {
                    showToast(UIUtils.getString(R.string.drive_syning_error))
                    checkPermissions()
                }
            }
        }
        // %s in plan_completed_day is replaced with the passed days, plan days and percentage
        // built above.
        getMBind().planCompletedDayText.text = UIUtils.getString(R.string.plan_completed_day).replace("%s", completedText)
    }


    /**
     * EventBus delivers each MessageEvent to both onEvent and onGetEvent on the main thread; each
     * reacts only to its own message types and ignores the rest.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.messageType) {
            "event_initialize" -> {
                // event_initialize shows the banner card and hides the plan layout, the reverse of
                // the end-of-plan step in updatePlanState.
                getMBind().sportBannerCard.visibility = View.VISIBLE
                getMBind().planLayout.visibility = View.GONE

            }


            "event_sport_view_resume" -> {
                // event_sport_view_resume refreshes the device and heart-rate area through
                // viewResume.
                viewResume()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "UPDATE_TYPE_GPS_COUNT" -> {

                // The message must be an Int; any other type throws ClassCastException here.
                val count = event.message as Int
                LogUtils.d("\u63a5\u6536\u536b\u661f\u6570\u91cf $count ")
                val drawable: Drawable
                // More than 30 satellites gives the strong icon, 21 to 30 medium, 11 to 20 weak
                // and 10 or fewer none; e.g. 25 picks gps_medium.
                if (count > 30) {
                    drawable = ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.gps_strong)!!
                } else if (count > 20) {
                    drawable = ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.gps_medium)!!
                } else if (count > 10) {
                    drawable = ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.gps_weak)!!
                } else {
                    drawable = ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.gps_no)!!

                }
                // The icon is placed in the right-hand slot of the text view, sized to its
                // intrinsic bounds.
                getMBind().gpsCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }

            "event_change_unit" -> {
                // updateSportTypeView reads CURR_UNIT anew, so a unit change shows there even
                // though the unitType field keeps its value from creation.
                updateSportTypeView()
            }
        }
    }

    /**
     * Shows a dialog about fine location access; setDiologColor styles it, and its bottom buttons
     * go to PermissionDialogListener2 with the permission array and the dialog.
     */
    fun showLocationPermissionDialog() {
        val PERMISSION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must be called while it is.
        val context = requireContext()
        val title = OSportApplication.getContext().resources.getString(R.string.use_location)
        val message = OSportApplication.getContext().resources.getString(R.string.location_tip)
        val mDialog = getDialog(context, title, message)
        setDiologColor(mDialog)
        mDialog.setOnClickBottomListener(
            PermissionDialogListener2(this@StartSportFragment, PERMISSION, mDialog)
        ).show()
    }

    override fun viewResume() {

        val healthModels = HealthRecordDao.queryHeartRates(androidx.viewpager.widget.a_2.f(), Date(), false)

        // With a connected device the connect prompt is hidden and the heart-rate views appear
        // only if device_support_hr is true; without one, both heart-rate views are hidden and the
        // prompt shown.
        if (BleDeviceManager.instance.isConnected()) {
            if (PrefsStore.getBoolean("device_support_hr", false)) {
                getMBind().bpmText.visibility = View.VISIBLE
                getMBind().heartRateIcon.visibility = View.VISIBLE
            }
            getMBind().connText.visibility = View.GONE
        } else {
            getMBind().bpmText.visibility = View.GONE
            getMBind().heartRateIcon.visibility = View.GONE
            getMBind().connText.visibility = View.VISIBLE
        }

        // Only the first returned record is shown, so the query's order decides which value
        // appears; the text is set even when the views are hidden.
        if (PrefsStore.getBoolean("device_support_hr", false) && healthModels.isNotEmpty()) {
            // The text is the value, a space and the today_bpm_oneup string, e.g. 72 followed by
            // that label.
            getMBind().bpmText.text = healthModels.first().hrValue.toString() + " " + getString(R.string.today_bpm_oneup)
        }

    }


    /**
     * Loads the last device distance and the total distance of the given sport model.
     */
    fun loadSportData(model: Int) {
        // $0 and $1 stay literal in these Kotlin strings, because a template name cannot start
        // with a digit, and are bound to the arguments after the query text: model, and deviceType
        // 1.
        val sListData = RealmDatabase.db.query(SportModel::class, "model == $0", model).find().toMutableList()

        val deviceSportList = RealmDatabase.db.query(SportModel::class, "model == $0 AND deviceType == $1", model, 1).find().toMutableList()

        // lastDistance comes from the last deviceType 1 record in the returned order; with none it
        // keeps its previous value.
        if (deviceSportList.isNotEmpty()) {
            lastDistance = deviceSportList.last().distance.toDouble()
        }

        // Sums every record of the model except deviceType 2; records of type 1 (3.0), type 0
        // (2.5) and type 2 (4.0) give 5.5.
        var total = 0.0
        // Inside the loop the variable sportModel shadows the field of the same name.
        for (sportModel in sListData) {
            total += if (sportModel.deviceType == 2) 0.0 else sportModel.distance.toDouble()
        }
        totalDistance = total
    }


    /**
     * Updates the sport type title and the distance texts.
     */
    fun updateSportTypeView() {
        // The walk label is the fallback for any model not listed below, for example 0, 7 or 100.
        var sportType = UIUtils.getString(R.string.sport_type_walk)


        // Starts from the sport view, plan hidden and sport models shown; only model 100 changes
        // this.
        getMBind().planLayout.visibility = View.GONE
        getMBind().sportModelsLayout.visibility = View.VISIBLE



        when (sportModel) {
            1 -> {
                sportType = UIUtils.getString(R.string.sport_type_walk)
            }

            2 -> {
                sportType = UIUtils.getString(R.string.sport_type_run)
            }

            3 -> {
                sportType = UIUtils.getString(R.string.sport_type_runindoor)
            }

            4 -> {
                sportType = UIUtils.getString(R.string.sport_type_hiking)
            }

            5 -> {
                sportType = UIUtils.getString(R.string.sport_type_cross_run)
            }

            6 -> {
                sportType = UIUtils.getString(R.string.sport_type_cycing)
            }

            // Model 100 with initialize_plan true shows the banner card and refreshes the plan
            // line through updatePlanState; otherwise the plan layout is shown and both the sport
            // models and the banner are hidden.
            100 -> {
                if (PrefsStore.getBoolean("initialize_plan", false)) {
                    getMBind().sportBannerCard.visibility = View.VISIBLE
                    getMBind().sportModelsLayout.visibility = View.GONE
                    getMBind().planLayout.visibility = View.GONE
                    updatePlanState()
                } else {

                    getMBind().planLayout.visibility = View.VISIBLE
                    getMBind().sportModelsLayout.visibility = View.GONE
                    getMBind().sportBannerCard.visibility = View.GONE


                    getMBind().sportBannerCard.visibility = View.GONE
                }
            }
        }
        // CURR_UNIT is read fresh here; 0 shows kilometres and any other value miles.
        if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
            // A zero total triggers a reload; if the total is still zero the last distance is
            // cleared too, so the large number is not shown beside an empty total.
            if (totalDistance == 0.0) {
                loadSportData(sportModel)
            }
            if (totalDistance == 0.0) {
                lastDistance = 0.0
            }
            // Both values use the pattern 00.00, unlike the 0.00 used for the plan distance.
            val dis = ViewUtils.formatFloat(lastDistance.toFloat(), "00.00")
            val totalDis = ViewUtils.formatFloat(totalDistance.toFloat(), "00.00")
            getMBind().run {
                lastTimeText.text = UIUtils.getString(R.string.gpssport_lasttime)
                // The summary line joins the this-month label, the sport type name, the total and
                // the km unit with single spaces.
                totalText.text = UIUtils.getString(R.string.gpssport_thismonth) + " " + sportType + " " + totalDis + " " + UIUtils.getString(R.string.kmdistanceunit)
                centerText.text = dis
            }

        } else {
            // Miles branch: the factor is widened to Double before multiplying, so 10 km shows as
            // about 6.21 and the unit label switches to the mile string.
            val dis = lastDistance * 0.6213712f.toDouble()
            val totalDis = totalDistance * 0.6213712f.toDouble()
            val dis2 = ViewUtils.formatFloat((dis).toFloat(), "00.00")
            val totalDis2 = ViewUtils.formatFloat((totalDis).toFloat(), "00.00")
            getMBind().run {
                lastTimeText.text = UIUtils.getString(R.string.gpssport_lasttime)
                totalText.text = UIUtils.getString(R.string.gpssport_thismonth) + " " + sportType + " " + totalDis2 + " " + UIUtils.getString(R.string.imdistanceunit)
                centerText.text = dis2
            }

        }
    }

    /**
     * The plan's daily calendar entries for the next four weeks; the sync-to-watch menu and the
     * plan click listener call it right after addPlanCalendarEvents.
     */
    fun addCalendarReminders() = syncPlanToCalendar()

    /**
     * Adds a calendar reminder for every selected plan day.
     */
    fun addPlanCalendarEvents() {
        // Walks the same days as the initView loop and adds one five-minute event with a reminder
        // for each selected weekday. With mask 21, format 1 and a Wednesday start, the 24 days
        // hold four Wednesdays, four Fridays and three Mondays, so 11 events are written.
        val selectDate = PrefsStore.getInt("select_weeks_date", 0)
        val getMonday = getEnableState(0, selectDate)
        val getTuesday = getEnableState(1, selectDate)
        val getWednesday = getEnableState(2, selectDate)
        val getThursday = getEnableState(3, selectDate)
        val getFriday = getEnableState(4, selectDate)
        val getSaturday = getEnableState(5, selectDate)
        val getSunday = getEnableState(6, selectDate)


        val timeCount = Calendar.getInstance()
        val calendar = Calendar.getInstance()

        timeCount.time = DateUtilsHolder.instance.parseTimestampToDate(PlanPrefs.getTrainingStartTime().toString())
        timeCount.add(Calendar.HOUR, PrefsStore.getInt("reminder_time_plan_hour", 8))
        timeCount.add(Calendar.MINUTE, PrefsStore.getInt("reminder_time_plan_minute", 0))

        LogUtils.d("\u8f93\u51fagetSecondTimestampTwo=" + PlanPrefs.getTrainingStartTime() + "+" + System.currentTimeMillis())

        calendar.time = timeCount.time
        calendar.add(Calendar.DAY_OF_MONTH, 28)

        val timeCount2 = Calendar.getInstance()

        // Starts the day before the training start; the reminder hour and minute are added here.
        timeCount2.time = DateUtilsHolder.instance.getYesterday(DateUtilsHolder.instance.parseTimestampToDate(PlanPrefs.getTrainingStartTime().toString()))
        timeCount2.add(Calendar.HOUR, PrefsStore.getInt("reminder_time_plan_hour", 8))
        timeCount2.add(Calendar.MINUTE, PrefsStore.getInt("reminder_time_plan_minute", 0))

        val dayCount = Calendar.getInstance()
        dayCount.time = DateUtilsHolder.instance.parseTimestampToDate(PlanPrefs.getTrainingStartTime().toString())
        dayCount.firstDayOfWeek = Calendar.MONDAY

        val firstDayOfWeek = dayCount.get(Calendar.DAY_OF_WEEK)
        // dayRange is computed as in initView: 28 - DAY_OF_WEEK passes, always ending on a Friday.
        val dayRange = 27 - firstDayOfWeek

        for (i in 0..dayRange) {

            // The day is added before anything is read, so each pass sees the next date at the
            // reminder time.
            timeCount2.add(Calendar.DAY_OF_MONTH, 1)

            timeCount2.get(Calendar.DAY_OF_WEEK)

            // Weekday index depends on the configured first day of the week
            val day = if (PrefsStore.getInt("time_format_week", 1) == 0) {
                // Same weekday index as initView: format 0 gives Sunday 2 to Saturday 8, format 1
                // gives Sunday 1 to Saturday 7.
                timeCount2.firstDayOfWeek = Calendar.SUNDAY
                timeCount2.get(Calendar.DAY_OF_WEEK) + 1
            } else if (PrefsStore.getInt("time_format_week", 1) == 1) {
                timeCount2.get(Calendar.DAY_OF_WEEK)
            } else {
                timeCount2.get(Calendar.DAY_OF_WEEK) - 1
            }

            LogUtils.d("\u8f93\u51faday22===" + day + "+" + timeCount2.time + "+" + PrefsStore.getInt("time_format_week", 1))
            LogUtils.d("\u8f93\u51faday22==\$+" + getWednesday + "++" + getThursday
                    + "+" + getSaturday + "+" + getFriday + "+"
                    + getSunday + "+" + getTuesday + "+" + getMonday)

            if (PrefsStore.getInt("time_format_week", 1) == 0) {
                // Format 0 passes 10 and 13 to 18 to createTaskTwo; across the three formats each
                // number from 0 to 20 belongs to exactly one format and weekday pair.
                if (getMonday && day == 3) {
                    val calendarHelper = CalendarHelper.getInstance()
                    // Each call takes its own CalendarHelper.getInstance() result for
                    // createTaskTwo together with timeCount2, and the end time is start + 1000 *
                    // 60 * 5 = 300000 ms, so every event lasts five minutes.
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(10, timeCount2, calendarHelper)
                    )
                }

                if (getSunday && day == 2) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(13, timeCount2, calendarHelper)
                    )
                }

                if (getTuesday && day == 4) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(14, timeCount2, calendarHelper)
                    )
                }

                if (getWednesday && day == 5) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(15, timeCount2, calendarHelper)
                    )
                }

                if (getThursday && day == 6) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(16, timeCount2, calendarHelper)
                    )
                }

                if (getFriday && day == 7) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(17, timeCount2, calendarHelper)
                    )
                }

                if (getSaturday && day == 8) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(18, timeCount2, calendarHelper)
                    )
                }
            }

            // Format 1 passes 19, 20 and 0 to 4, in the order Monday, Sunday, then Tuesday to
            // Saturday.
            if (PrefsStore.getInt("time_format_week", 1) == 1) {
                if (getMonday && day == 2) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(19, timeCount2, calendarHelper)
                    )
                }

                if (getSunday && day == 1) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(20, timeCount2, calendarHelper)
                    )
                }

                if (getTuesday && day == 3) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(0, timeCount2, calendarHelper)
                    )
                }

                if (getWednesday && day == 4) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(1, timeCount2, calendarHelper)
                    )
                }

                if (getThursday && day == 5) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(2, timeCount2, calendarHelper)
                    )
                }

                if (getFriday && day == 6) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(3, timeCount2, calendarHelper)
                    )
                }

                if (getSaturday && day == 7) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(4, timeCount2, calendarHelper)
                    )
                }
            }

            // Format 2 passes 5 to 9, 11 and 12, in the order Monday, Sunday, then Tuesday to
            // Saturday.
            if (PrefsStore.getInt("time_format_week", 1) == 2) {
                if (getMonday && day == 0) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(5, timeCount2, calendarHelper)
                    )
                }

                if (getSunday && day == 6) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(6, timeCount2, calendarHelper)
                    )
                }

                if (getTuesday && day == 1) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(7, timeCount2, calendarHelper)
                    )
                }

                if (getWednesday && day == 2) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(8, timeCount2, calendarHelper)
                    )
                }

                if (getThursday && day == 3) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(9, timeCount2, calendarHelper)
                    )
                }

                if (getFriday && day == 4) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(11, timeCount2, calendarHelper)
                    )
                }

                if (getSaturday && day == 5) {
                    val calendarHelper = CalendarHelper.getInstance()
                    CalendarHelper.addEventWithReminder(
                        getMActivity(),
                        OSportApplication.getContext().resources.getString(R.string.plan_running_day),
                        planContent,
                        /* startMillis = */ timeCount2.timeInMillis,
                        /* endMillis = */ timeCount2.timeInMillis + 1000 * 60 * 5,
                        /* event = */ IxbeBexViewHelper.createTaskTwo(12, timeCount2, calendarHelper)
                    )
                }
            }
        }
    }

    companion object {
        /** The start page's sport-mode flag, read when the picked sport modes are saved (9: offline workouts). */
        @JvmField
        var isOTS = 0
    }
}
