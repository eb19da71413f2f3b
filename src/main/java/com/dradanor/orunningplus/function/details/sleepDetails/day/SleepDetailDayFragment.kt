/*
 * Shows one night of sleep for a chosen day: a 24-hour pie of sleep segments, text totals and
 * stage percentages, a score bar, a seven-day stacked bar chart, a grid of pre-sleep states the
 * user can tick, and a list of naps. A sticky "TodayDate" event sets selectedDate to the day
 * before the posted date, then loadSleepData reads HealthRecordDao, fills the string fields and
 * the pieEntries/pieColors lists, and calls updateWeekChart. Only after that does updatePieChart
 * copy those fields into the views and draw the pie, so the two calls must keep that order. Taps
 * on the state grid toggle entries in uniqueSelections, mirror them into selectedStates and save
 * them through Realm with saveSleepState.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.day

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import appinfo.AppInfoUtils
import weeklabel.WeekLabelFormatter
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.just.agentweb.R
import com.dradanor.db.model.SleepStateModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailDayBinding
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.RemindRepository
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import db.RealmManager
import app.event.MessageEvent
import meldeTix.support.MeldeTixAxisFormatter as SleepAxisFormatter
import io.realm.kotlin.internal.d2_2
import app.calories.day.ChartSelectionListener as SleepChartSelectListener
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe as j_2
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale

/**
 * The shadowing suppression covers the local Calendar named startHour in loadSleepData, which
 * hides the Int of the same name only inside the block for one device type. Most fields are shared
 * state: loadSleepData writes them and updatePieChart and updateWeekChart read them.
 */
@Suppress("NAME_SHADOWING")
class SleepDetailDayFragment : BaseFragment<FragmentSleepDeatailDayBinding>(), s2.d {


    /**
     * Starts as the day before now and is replaced by onGetEvent; updateWeekChart, saveSleepState
     * and the naps query all read this field rather than a parameter.
     */
    var selectedDate: Date = DateUtilsHolder.getYesterday(Date())

    /**
     * Parallel lists: the colour at index i paints the slice at index i, so every add to one is
     * paired with an add to the other. loadSleepData clears both first, so a day with no data
     * leaves them empty.
     */
    val pieEntries = ArrayList<PieEntry>()
    val pieColors = ArrayList<Int>()

    /**
     * Degrees handed to the pie chart so the first slice starts at the clock position of sleep
     * onset; computed in loadSleepData and kept unchanged when a day has no data.
     */
    var rotationAngle = 0f

    /**
     * Display strings built by loadSleepData and pushed to the views by updatePieChart; they hold
     * dash placeholders such as "-" or "-- : --" when the day has no usable record.
     */
    var sleepHours = ""
    var sleepMinutes = ""
    var sleepPercent = ""
    var sleepStartTime = ""
    var sleepEndTime = ""
    var lightSleepText = ""
    var deepSleepText = ""
    var awakeText = ""

    /**
     * Whole-number percentages with a trailing "%", for example "26%", or "-%" when there is no
     * data.
     */
    var lightPercent = ""
    var deepPercent = ""
    var awakePercent = ""

    /**
     * Read once when the fragment is built; it picks how pie slices are built and how the start
     * angle and end time are chosen.
     */
    val deviceType: String = UserDeviceRepository.getDeviceType()

    val xVals = ArrayList<String>()
    /**
     * Replaced with a new list on every updateWeekChart call, seven entries at x = 0 to 6.
     */
    var barEntries = ArrayList<BarEntry>()

    /**
     * initInjector replaces this with 18 models; a model's position in this list is the number
     * stored in uniqueSelections and saved as mood.
     */
    var sleepStates: ArrayList<SleepStateModel> = ArrayList()


    lateinit var sleepState: SleepStateModel
    var sleepDayAdapter: SleepDataDayAdapter? = null
    /**
     * -1 means no grid item has been tapped yet; otherwise the last tapped position, even when
     * that tap removed the item from the selection.
     */
    @JvmField var selectedStateIndex = -1

    /**
     * MAC address of the device queried at construction, written into every saved SleepStateModel.
     */
    val sleepDeviceId: String = BleDeviceManager.getInstance().queryDevice().macAddress

    /**
     * Realm list rebuilt from uniqueSelections on each tap and stored as preSleepState by
     * saveSleepState.
     */
    var selectedStates: io.realm.kotlin.types.RealmList<Int> = io.realm.kotlin.ext.realmListOf()
    /**
     * A LinkedHashSet keeps tap order and refuses duplicates, so a second tap on the same position
     * removes it rather than adding it twice.
     */
    var uniqueSelections: MutableSet<Int> = LinkedHashSet()

    /**
     * Top of the left bar axis in minutes; starts at 720 (12 hours) and only grows when a day's
     * deep, light and awake minutes exceed it, and it is not reset when another date is loaded.
     */
    var maxBarValue = 720f

    /**
     * Unit labels read once and joined into every "h m" text below.
     */
    val hourUnit: String =
        OSportApplication.getContext().resources.getString(StringResources.time_unit_h)
    val minuteUnit: String =
        OSportApplication.getContext().resources.getString(StringResources.minuteshort)

    /**
     * Compared in initView to hide the pre-sleep section for one application package.
     */
    val appPackage = AppInfoUtils.getAppPackageName(OSportApplication.sContext)

    /**
     * Captured at construction and handed to PreSleepDayAdapter for the naps rows.
     */
    val textColor = getglobalTextColor1()

    override fun getLayoutId(): Int = LayoutIds.fragment_sleep_deatail_day

    /**
     * Builds the 18 pre-sleep states, each with a normal icon, a selected icon and a label; their
     * order fixes the positions that are saved. Also hands this fragment to the date view's
     * listener.
     */
    override fun initInjector() {

        sleepStates = arrayListOf<SleepStateModel>(
            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_read
                selectedIconRes = DrawableRes.presleep_read_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_read)
            },
            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_music
                selectedIconRes = DrawableRes.presleep_music_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_music)
            },
            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_workout
                selectedIconRes = DrawableRes.presleep_workout_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_workout)
            },
            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_coffee
                selectedIconRes = DrawableRes.presleep_coffee_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_coffee)
            },
            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_alcohol
                selectedIconRes = DrawableRes.presleep_alcohol_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_alcohol)
            },

            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_latewater
                selectedIconRes = DrawableRes.presleep_latewater_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_latewater)
            },
            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_eatlate
                selectedIconRes = DrawableRes.presleep_eatlate_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_eatlate)
            },
            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_latescreen
                selectedIconRes = DrawableRes.presleep_latescreen_selected
                preSleepStateString =
                    MapTrackUtils.getString(StringResources.presleep_state_lateScreerplay)
            },
            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_games
                selectedIconRes = DrawableRes.presleep_games_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_games)
            },
            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_anxiety
                selectedIconRes = DrawableRes.presleep_anxiety_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_anxiety)
            },
            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_stress
                selectedIconRes = DrawableRes.presleep_stress_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_stress)
            },

            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_sick
                selectedIconRes = DrawableRes.presleep_sick_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_sick)
            },
            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_tiredness
                selectedIconRes = DrawableRes.presleep_tiredness_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_tiredness)
            },
            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_work
                selectedIconRes = DrawableRes.presleep_work_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_work)
            },
            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_noise
                selectedIconRes = DrawableRes.presleep_noise_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_noise)
            },
            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_bath
                selectedIconRes = DrawableRes.presleep_bath_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_bath)
            },
            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_tidyroom
                selectedIconRes = DrawableRes.presleep_tidyroom_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_tidyroom)
            },
            SleepStateModel().apply {
                sleepMode = DrawableRes.presleep_other
                selectedIconRes = DrawableRes.presleep_other_selected
                preSleepStateString = MapTrackUtils.getString(StringResources.presleep_state_other)
            }

        )

        mBind.dayTimeView.setListener(SleepDayDateListener(this))

    }

    /**
     * Theme colours are applied only when a global text colour is set: nearly every label takes
     * the gray text colour while the sleep icon takes the global colour. The pre-sleep grid and
     * stage tabs are then wired unless the app package matches one value.
     */
    override fun initView() {

        if (getglobalTextColor1() != "") {

            mBind.tvSleepHour.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvSleepMinute.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvSleepPercent.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvSleepStartTime.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvSleepEndTime.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvHourUnit.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvMinuteUnit.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvPercentUnit.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvStartTimeLabel.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvAverageSleep.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvTotalSleep.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvTotalSleepLabel.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvDeepSleep.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvLightSleep.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvAwake.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvDeepPercent.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvLightPercent.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvAwakePercent.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvEndTimeLabel.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.layoutStageTabs.tvTabLight.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.layoutStageTabs.tvTabAwake.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.layoutStageTabs.tvTabBeforeSleep.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.layoutStageTabs.tvTabAfterSleep.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.layoutStageTabs.tvTabMidway.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.layoutStageTabs.tvTabDeep.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvSleepTitle.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))

            mBind.tvDeepSleepLabel.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvLightSleepLabel.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvAwakeLabel.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvDeepPercentLabel.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvLightPercentLabel.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvAwakePercentLabel.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))

            mBind.tvWeekTitle.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvAverageLabel.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvAverageUnit.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))

            mBind.tvScoreTitle.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.ivSleepIcon.setColorFilter(ZenmefenUtils.parseColor(getglobalTextColor1()))

            mBind.tvPreSleepTitle.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvNapsTitle.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.layoutStageDetail.tvDeepTitle.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.layoutStageDetail.tvDeepTime.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.layoutStageDetail.tvDeepRatio.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.layoutStageDetail.tvTimeHeader.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))

            mBind.layoutStageDetail.tvLightTitle.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.layoutStageDetail.tvLightRatio.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.layoutStageDetail.tvLightTime.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.layoutStageDetail.tvRatioHeader.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))

            mBind.layoutStageDetail.tvAwakeTitle.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.layoutStageDetail.tvAwakeTime.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.layoutStageDetail.tvAwakeRatio.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvQualityTitle.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvScoreLevel.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvSleepScore.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvScoreUnit.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))
            mBind.tvQualityText.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))

            mBind.tvScoreHint.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))

            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two configured colours give a left-to-right gradient; any other count paints
            // one solid colour, and getOrNull passes null to parseColor when the list is empty or
            // missing.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColor(getBackGroundColorLists()?.get(0)),
                        ZenmefenUtils.parseColor(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.viewHeaderBg.background = gradientDrawable
            } else {
                mBind.viewHeaderBg.setBackgroundColor(
                    ZenmefenUtils.parseColor(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                )
            }
        }

        // For this package the pre-sleep section is hidden and neither the adapter nor the five
        // stage tab listeners are set up; the deep tab listener below is still attached.
        if (appPackage == "com.timeproducts.limitsmart") {
            mBind.layoutPreSleep.visibility = View.GONE
        } else {
            sleepDayAdapter = SleepDataDayAdapter(
                LayoutIds.item_select_sleep_state,
                sleepStates
            )
            sleepDayAdapter!!.openLoadAnimation(1)

            // Five columns, so the 18 states fill three full rows and a fourth row of three.
            mBind.rvSleepState.layoutManager = GridLayoutManager(mActivity, 5)
            mBind.rvSleepState.adapter = sleepDayAdapter
            // Each tap toggles the position. For example taps on 2, 5 and then 2 again leave the
            // set as {5} with selectedStateIndex 2.
            sleepDayAdapter?.setOnItemClickListener { _, _, position ->
                if (uniqueSelections.contains(position)) {
                    uniqueSelections.remove(position)
                } else {
                    uniqueSelections.add(position)
                }
                selectedStateIndex = position

                selectedStates.clear()
                selectedStates.addAll(uniqueSelections)
                // Saving happens before the adapter is refreshed; when the band is not connected
                // saveSleepState returns without saving, but the grid still shows the new
                // selection.
                saveSleepState()

                sleepDayAdapter!!.selectedPositions = uniqueSelections
                sleepDayAdapter!!.notifyDataSetChanged()
            }

            // Tabs pass indices 1 to 5 to DayTabClickListener; the deep tab passes 0 further down.
            mBind.layoutStageTabs.tabLight.setOnClickListener(DayTabClickListener(this, 1))
            mBind.layoutStageTabs.tabAwake.setOnClickListener(DayTabClickListener(this, 2))
            mBind.layoutStageTabs.tabBeforeSleep.setOnClickListener(DayTabClickListener(this, 3))

            mBind.layoutStageTabs.tabAfterSleep.setOnClickListener(DayTabClickListener(this, 4))
            mBind.layoutStageTabs.tabMidway.setOnClickListener(DayTabClickListener(this, 5))


        }

        // The extra stage row is hidden on every layout variant, whether or not the pre-sleep
        // section is shown.
        mBind.layoutStageDetail.tvExtraTime.visibility = View.GONE
        mBind.layoutStageDetail.tvExtraRatio.visibility = View.GONE
        mBind.layoutStageDetail.layoutExtraStage.visibility = View.GONE
        mBind.layoutDeepTab.setOnClickListener(DayTabClickListener(this, 0))

    }

    /**
     * Nothing is loaded here; the data arrives through the sticky event handled by onGetEvent.
     */
    override fun lazyLoadData() {

    }

    /**
     * Sticky, so the last "TodayDate" event is delivered again each time onStart registers, which
     * reloads the day. The event data must be a Date or the cast throws.
     */
    @j_2(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {

        if (event.key == "TodayDate") {
            selectedDate = event.data as Date
            // The posted date is shifted back one day, so the night shown is the one before it.
            selectedDate = DateUtilsHolder.getYesterday(selectedDate)
            mBind.dayTimeView.setDayTime(selectedDate)

            // Limits the date picker to yesterday relative to the current clock.
            mBind.dayTimeView.setDayEndTime(DateUtilsHolder.getYesterday(Date()))

            // loadSleepData fills the fields and pie lists that updatePieChart then draws, so this
            // order is required.
            loadSleepData(selectedDate)
            updatePieChart()
        }
    }

    /**
     * Registering here and unregistering in onStop limits event delivery to the started state.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }


    /**
     * Builds a stacked bar per day for the seven days ending on selectedDate: offsets 6 down to 0
     * give x = 0 to 6. Each bar stacks deep, light and awake minutes, and a day with no record
     * gets a zero bar so positions stay aligned with the labels.
     */
    fun updateWeekChart() {

        val colors = ArrayList<Int>()
        val weekDates =
            arrayOfNulls<String>(8)

        barEntries = ArrayList<BarEntry>()
        var barEntryIndex = 0f
        var sleepTotal = 0
        var sleepCount = 0
        // 计算每天的睡眠时间
        for (i in 1..7) {
            val weekStartDate = DateUtilsHolder.getDayStartBefore(7 - i, selectedDate)
            LogConfig.log("weekStartDateweekStartDate=$weekStartDate")
            var sleepBean = HealthRecordDao.findLongestSleep(weekStartDate)
            if (null != sleepBean) {
                // The running total counts deep plus light minutes only, and sleepCount counts
                // only days that have a record.
                sleepTotal = sleepTotal + sleepBean.deepTime + sleepBean.lightTime
                sleepCount++
                if (sleepBean.deepTime.toFloat() + sleepBean.lightTime + sleepBean.awakeTime > maxBarValue
                ) {
                    maxBarValue =
                        sleepBean.deepTime.toFloat() + sleepBean.lightTime + sleepBean.awakeTime
                }
                barEntries.add(
                    BarEntry(
                        barEntryIndex,
                        floatArrayOf(
                            sleepBean.deepTime.toFloat(),
                            sleepBean.lightTime.toFloat(),
                            sleepBean.awakeTime.toFloat()
                        )
                    )
                )
            } else {
                // Keeps a placeholder at this x so the next day still lands on the next slot.
                barEntries.add(BarEntry(barEntryIndex, floatArrayOf(0f, 0f, 0f)))
            }

            barEntryIndex += 1f
        }

        // 显示平均

        var average =
            "- " + hourUnit + " - " + minuteUnit

        // Integer average over days with a record. For example 1260 minutes over 3 days gives 420,
        // shown as "7 h 0 m"; if recorded days sum to zero sleep the dash text stays.
        if (sleepCount > 0 && sleepTotal > 0) {
            sleepTotal /= sleepCount // 平均睡眠时间
            var sps = "" + sleepTotal / 60 + " " + hourUnit + " " + sleepTotal % 60
            average = "$sps $minuteUnit"
        }
        mBind.tvAverageSleep.text = average


        // Fills label slots 6 down to 0, newest date last, as "day/month"; slot 7 is set to an
        // empty string below.
        val weekDate = ArrayList<Date>()
        var lastDate = selectedDate
        for (i in 0 until 7) {
            weekDate.add(lastDate)
            weekDates[6 - i] =
                "${DateUtilsHolder.getDayOfMonth(lastDate)}/${DateUtilsHolder.getMonth(lastDate)}"
            lastDate =
                DateUtilsHolder.getYesterday(lastDate)
        }

        val sleepSet: ArrayList<BarEntry> = barEntries
        LogConfig.log("weekStart==$lastDate sleepSet==$sleepSet")

        weekDates[7] = ""

        // Colours go in the same order as the floatArrayOf values: deep, light, then awake.
        colors.add(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorRes.deepblue_sleep_color
            )
        )

        colors.add(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorRes.blue_sleep_color
            )
        )
        colors.add(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorRes.yellow_sleep_color
            )
        )

        // Taps highlight a bar, while dragging, scaling and zooming are turned off so the seven
        // bars stay fixed.
        val barChart = mBind.bcSleepDayLastSevenDay
        barChart.setOnChartValueSelectedListener(this)
        barChart.setTouchEnabled(true)
        barChart.setHighlightPerTapEnabled(true)

        barChart.setDragEnabled(false)
        barChart.setScaleEnabled(false)
        barChart.setDoubleTapToZoomEnabled(false)
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)//数据是否显示在顶部
        barChart.description.a = false
        barChart.setMaxVisibleValueCount(7)
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        val xAxis = barChart.xAxis
        xAxis.H = 2
        xAxis.r = false
        xAxis.i()
        xAxis.j(8)
        xAxis.g(7.0f)
        xAxis.h(-0.5f)
        // Labels come from weekDates, whose slots 0 to 6 match the bar x positions.
        xAxis.l(WeekLabelFormatter(weekDates, 3))

        if (getglobalTextColor1() != "") {
            val axisTextColor = getglobalTextColor1()
            xAxis.e =
                if (axisTextColor != "" && !TextUtils.isEmpty(axisTextColor)) Color.parseColor(axisTextColor) else R.color.white
            val axisLabelColor = getglobalTextColor1()
            xAxis.i =
                if (axisLabelColor != "" && !TextUtils.isEmpty(axisLabelColor)) Color.parseColor(axisLabelColor) else R.color.white
        }

        val leftAxis = barChart.axisLeft
        leftAxis.a = true
        leftAxis.h(0f)
        // The axis runs from zero up to the largest bar total seen so far, in minutes.
        leftAxis.g(maxBarValue)
        leftAxis.k(2, true)
        leftAxis.c(5f, 5f)
        leftAxis.l(SleepAxisFormatter(this, 4))

        if (getglobalTextColor1() != "") {
            val axisTextColor = getglobalTextColor1()
            leftAxis.e =
                if (axisTextColor != "" && !TextUtils.isEmpty(axisTextColor)) Color.parseColor(axisTextColor) else R.color.white

            // When the theme or its chart line colour is missing, TextUtils.isEmpty returns true
            // and the grid falls back to white.
            val themeColor = getThemeColor()?.chartLineColor
            leftAxis.g =
                if (themeColor != "" && !TextUtils.isEmpty(themeColor)) Color.parseColor(themeColor) else ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
            leftAxis.i = 0
        }
        barChart.axisRight.a = false
        barChart.legend.a = false


        // 创建数据集
        val barData = barChart.data as? n2.a_2
        barData?.j = 0.4f
        // MPAndroidChart keeps one value-selected listener, so this call replaces the one set
        // earlier in this method.
        barChart.setOnChartValueSelectedListener(SleepChartSelectListener(this, 6))
        barChart.invalidate()

        val chart = mBind.bcSleepDayLastSevenDay
        val yVals1 = barEntries

        val set1: n2.b_2
        // When a data set exists, only its entries are replaced and the chart is notified, so the
        // colours from the first build stay in use; otherwise a new data set is created with the
        // three stack colours.
        if ((chart.data != null) &&
            ((chart.data as n2.a_2).d() > 0)
        ) {
            set1 = (chart.data as n2.a_2).c(0) as n2.b_2
            set1.q(yVals1)
            (chart.data as n2.a_2).a()
            chart.n()
        } else {
            set1 = n2.b_2(yVals1)
            set1.a = colors
            val dataSets = ArrayList<r2.c>()
            dataSets.add(set1)

            val data: n2.a_2
            data = n2.a_2(dataSets)
            data.l()
            data.j = 0.5f
            chart.setData(data)
        }

        for (set in (chart.data as n2.a_2).i) {
            (set as n2.k_2).j = false
        }
        chart.d()
        chart.invalidate()
    }

    /**
     * Copies the strings prepared by loadSleepData into the header and stage views, then draws the
     * pie from pieEntries and pieColors. Before a load has run, the strings are empty and the pie
     * has no slices.
     */
    fun updatePieChart() {


        // 更新休眠中间数据
        mBind.tvSleepHour.text = sleepHours
        mBind.tvSleepMinute.text = sleepMinutes
        mBind.tvSleepPercent.text = sleepPercent
        mBind.tvSleepStartTime.text = sleepStartTime
        mBind.tvSleepEndTime.text = sleepEndTime
        mBind.layoutStageDetail.tvLightTime.text = lightSleepText
        mBind.layoutStageDetail.tvDeepTime.text = deepSleepText
        mBind.layoutStageDetail.tvAwakeTime.text = awakeText

        mBind.layoutStageDetail.tvDeepRatio.text = deepPercent
        mBind.layoutStageDetail.tvLightRatio.text = lightPercent
        mBind.layoutStageDetail.tvAwakeRatio.text = awakePercent


        // 使用PieDataSet包装数据
        val dataSet = n2.p_2(pieEntries, "")
        dataSet.a = pieColors

        // 创建PieData对象
        val pieData: n2.o_2

        pieData = n2.o_2(dataSet)
        pieData.i()

        // 更新饼图
        val description = m2.c()
        description.f = ""
        mBind.sleepPicChart.setDescription(description)


        // A hole radius of zero draws a full pie instead of a ring.
        mBind.sleepPicChart.setHoleRadius(0f) // 比例越小环就越宽

        mBind.sleepPicChart.setData(pieData)

        //设置环形图半透明区域大小，若不设置半透明区域的大小为0，就看不出透明的效果了
        mBind.sleepPicChart.setTransparentCircleRadius(0f)

        mBind.sleepPicChart.setDrawCenterText(false)
        mBind.sleepPicChart.setDrawEntryLabels(false)

        //设置使用百分比
        mBind.sleepPicChart.setUsePercentValues(false)
        mBind.sleepPicChart.setRotationEnabled(false)

        mBind.sleepPicChart.d()
        val legend: m2.b_2 = mBind.sleepPicChart.legend
        // The angle from loadSleepData turns the first slice to the onset time on the 24-hour
        // dial.
        mBind.sleepPicChart.setRotationAngle(rotationAngle)
        legend.a = false

        mBind.sleepPicChart.invalidate() // 刷新图表
    }

    /**
     * The progress position is score / 35 * 100, truncated; for example 28 gives 80. A score of 0
     * hides the whole score block.
     */
    fun updateSleepScore(score: Int) {
        mBind.tvSleepScore.text = "$score"
        mBind.scoreProgressView.setCurrX(((1f * score / 35) * 100).toInt())
        if (score == 0) {
            mBind.layoutSleepScore.visibility = View.GONE
        } else {
            mBind.layoutSleepScore.visibility = View.VISIBLE
            ZenmefenUtils.showSleepScore(
                mBind.tvQualityTitle,
                null,
                score,
                mBind.scoreProgressView,
                mBind.tvQualityText
            )
        }

    }

    /**
     * Reads two segment lists and the longest sleep record for the date. It fills every display
     * string, builds pie slices that together span 24 hours, and works out the start angle and
     * start and end labels. It then refreshes the week chart and starts the naps query. When data
     * is missing it writes placeholders and hides the content.
     */
    fun loadSleepData(date: Date) {

        pieEntries.clear()
        pieColors.clear()
        val sleepDetailList = HealthRecordDao.querySleepSegments(date, true)
        val sleepList = HealthRecordDao.querySleepSegments(date, false)

        val sleepBean = HealthRecordDao.findLongestSleep(date)
        // Any of these leaves the pie lists empty, so updatePieChart draws no slices; the week
        // chart is still refreshed because other days may have data.
        if (sleepDetailList.isEmpty() || sleepList.isEmpty() || sleepBean == null || sleepBean.let { it.deepTime + it.awakeTime + it.lightTime } == 0
        ) {
            sleepHours = "-"
            sleepMinutes = "-"
            sleepPercent = "-%"
            sleepStartTime = "-- : --"
            sleepEndTime = "-- : --"
            lightSleepText =
                "- " + hourUnit + " - " + minuteUnit

            deepSleepText = "- " + hourUnit + " - " + minuteUnit

            awakeText = "- " + hourUnit + " - " + minuteUnit
            deepPercent = "-%"
            lightPercent = "-%"
            awakePercent = "-%"
            updateWeekChart()
            updateSleepScore(0)
            mBind.layoutSleepContent.visibility = View.GONE

        } else {

            mBind.layoutSleepContent.visibility = View.VISIBLE
            LogConfig.log("getSleepData  " + sleepDetailList.size)
            LogConfig.log("getSleepData  $sleepBean")
            LogConfig.log("getSleepDatalist  $sleepDetailList")
            // Deep plus light minutes, which feed the shown hours and minutes; awake time is left
            // out of this total.
            val lightSleepTime =
                sleepBean.deepTime + sleepBean.lightTime
            val totalTime =
                sleepBean.deepTime + sleepBean.lightTime + sleepBean.awakeTime
            val awakeTime = UserDeviceRepository.getInstance().queryUserInfo().sleepGoal

            // Percentage of the goal, counting awake time. For example deep 120, light 300 and
            // awake 30 give 450 of a 480 goal, so "93%", and sleepHours/sleepMinutes become 7 and
            // 0.
            sleepPercent =
                "${(1f * totalTime / awakeTime * 100).toInt()}%"
            sleepHours = "${lightSleepTime / 60}"

            sleepMinutes = "${lightSleepTime % 60}"
            deepSleepText =
                "${sleepBean.deepTime / 60} $hourUnit ${sleepBean.deepTime % 60} $minuteUnit"
            lightSleepText =
                "${sleepBean.lightTime / 60} $hourUnit ${sleepBean.lightTime % 60} $minuteUnit"
            awakeText =
                "${sleepBean.awakeTime / 60} $hourUnit ${sleepBean.awakeTime % 60} $minuteUnit"

            if (totalTime > 0) {


                val startPercent = sleepBean.deepTime
                LogConfig.log("totaltotal$totalTime  $startPercent  $deepPercent")

                // Integer division truncates, so a few awake minutes can round to 0; any non-zero
                // awake time is shown as at least 1%.
                var awakePercentTXT =
                    (sleepBean.awakeTime * 100 / (totalTime))
                if (sleepBean.awakeTime > 0 && awakePercentTXT == 0) {
                    awakePercentTXT = 1
                }
                var deepPercentTXT =
                    (sleepBean.deepTime * 100 / (totalTime))
                var lightPercentTXT =
                    (sleepBean.lightTime * 100 / (totalTime))

                // Truncation can leave the sum short of 100. With 120/300/30 minutes the parts are
                // 26, 66 and 6, so 98, and adjustPercents adds the missing 2; a sum of 100 or more
                // is left as it is.
                if ((deepPercentTXT + lightPercentTXT + awakePercentTXT) < 100) {
                    val percents = adjustPercents(
                        deepPercentTXT, lightPercentTXT,
                        awakePercentTXT
                    )
                    deepPercentTXT = percents[0]
                    lightPercentTXT = percents[1]
                    awakePercentTXT = percents[2]
                }

                deepPercent = "$deepPercentTXT%"
                lightPercent = "$lightPercentTXT%"
                awakePercent = "$awakePercentTXT%"

            }
            // These header labels are set here; the stage detail labels get the same strings later
            // in updatePieChart.
            mBind.tvDeepPercent.text = deepPercent
            mBind.tvLightPercent.text = lightPercent
            mBind.tvAwakePercent.text = awakePercent
            // Total shown without awake minutes, matching sleepHours and sleepMinutes.
            val sleepMagTxt = "$sleepHours $hourUnit $sleepMinutes $minuteUnit"
            mBind.tvTotalSleep.text = sleepMagTxt
            mBind.tvDeepSleep.text = deepSleepText
            mBind.tvLightSleep.text = lightSleepText

            mBind.tvAwake.text = awakeText


            updateSleepScore(sleepBean.score)


            // 设置饼图颜色
            var pieDatas = 0

            var lastTime: Date? = null

            // Each segment adds a slice sized as its share of a day, duration / 1440 * 100, so 90
            // minutes gives 6.25. pieDatas keeps the minutes used so far so the last slice can
            // fill the rest of the day.
            sleepList.forEachIndexed { index, sleepBean ->

                if (deviceType == "DEVICE_EVMERO") {
                    val sleepTime = Date(
                        1000 * (sleepBean.startTime)
                    )

                    if (lastTime == null) {
                        lastTime = sleepTime// 进行时间差的比较
                    }

                    if (DateUtilsHolder.getTimeDiff(sleepTime.time / 1000, lastTime!!.time / 1000) > 5) {
                        val diffcents = DateUtilsHolder.getTimeDiff(
                            sleepTime.time / 1000, lastTime!!.time / 1000
                        ).toInt()
                        pieDatas += diffcents
                        pieEntries.add(PieEntry((diffcents
                            .toFloat() / (60 * 24)) * 100))
                        pieColors.add(
                            ContextCompat.getColor(
                                OSportApplication.getContext(),
                                ColorRes.gray_heart_color
                            )
                        )

                        LogConfig.logValue(
                            "删除sleepBean.date==",
                            DateUtilsHolder.formatRange("" + lastTime, "" + sleepTime)
                        )
                    }
                    lastTime = sleepTime// 进行时间差的比较

                }

                when {

                    // Type 0 segments are handled per device type; all other types take the colour
                    // ZenmefenUtils gives for their type.
                    sleepBean.sleepType == 0 -> when (deviceType) {

                        "DEVICE_FUNDO", "DEVICE_YC", "DEVICE_ZH", "DEVICE_MELRITEC", "DEVICE_CRP" -> {

                            LogConfig.log("醒来时间不计入睡眠")

                            // For the listed device types a type 0 segment is skipped while
                            // pieDatas is still 0, so leading ones are dropped; later ones are
                            // gray at index 1 or at the last index, and yellow elsewhere.
                            if (pieDatas != 0) {
                                pieDatas += sleepBean.duration

                                pieEntries.add(PieEntry((sleepBean.duration
                                    .toFloat() / (60 * 24)) * 100))

                                if (sleepList.size > 1 && index == 1) {

                                    pieColors.add(
                                        ContextCompat.getColor(
                                            OSportApplication.getContext(),
                                            ColorRes.gray_heart_color
                                        )
                                    )
                                } else if (index == 0 || index == sleepList.size - 1) {

                                    pieColors.add(
                                        ContextCompat.getColor(
                                            OSportApplication.getContext(),
                                            ColorRes.gray_heart_color
                                        )
                                    )
                                } else {

                                    pieColors.add(
                                        ContextCompat.getColor(
                                            OSportApplication.getContext(),
                                            ColorRes.yellow_sleep_color
                                        )
                                    )
                                }
                            }
                        }

                        else -> {
                            pieDatas += sleepBean.duration
                            pieEntries.add(PieEntry((sleepBean.duration
                                .toFloat() / (60 * 24)) * 100))

                            // For other device types a type 0 segment longer than 90 minutes is
                            // drawn gray; shorter ones take their state colour.
                            if (sleepBean.duration > 90) {
                                pieColors.add(
                                    ContextCompat.getColor(
                                        OSportApplication.getContext(),
                                        ColorRes.gray_heart_color
                                    )
                                )
                            } else {
                                pieColors.add(
                                    ZenmefenUtils.getSleepStateColor(
                                        sleepBean.sleepType
                                    )
                                )
                            }
                            LogConfig.logValue("pieDatas==3=", sleepBean.duration)
                        }
                    }

                    else -> {
                        pieDatas += sleepBean.duration

                        pieEntries.add(PieEntry((sleepBean.duration
                            .toFloat() / (60 * 24)) * 100))
                        pieColors.add(
                            ZenmefenUtils.getSleepStateColor(
                                sleepBean.sleepType
                            )
                        )
                    }
                }
            }

            // The closing gray slice covers the minutes not yet used. For example 480 counted
            // minutes leave 960, about 66.67 percent of the circle.
            pieEntries.add(PieEntry((24 * 60 - pieDatas) * 1f / (60 * 24) * 100))
            pieColors.add(
                ContextCompat.getColor(
                    OSportApplication.getContext(),
                    ColorRes.gray_heart_color
                )
            )
            LogConfig.log("pieDatas==" + pieDatas + " " + pieEntries)

            // 饼图起始角度取第一段非清醒睡眠的开始时间
            var firstSleep = sleepDetailList.first()
            // The earlier emptiness check ensures sleepDetailList has a first element; if every
            // segment is type 0, the first one is kept.
            for (i in sleepDetailList) {
                if (i.sleepType != 0) {
                    firstSleep = i
                    break
                }
            }

            val calendar = Calendar.getInstance()
            // Segment start times are seconds, so they are scaled to milliseconds and read in the
            // default time zone.
            calendar.timeInMillis = firstSleep.startTime * 1000L
            val startHour = calendar.get(Calendar.HOUR_OF_DAY)
            val startMin = calendar.get(Calendar.MINUTE)

            val startTime = startHour * 60 + startMin
            // MPAndroidChart measures angles clockwise from three o'clock, so subtracting 90 puts
            // midnight at the top. For example onset at 23:00 gives 1380 / 1440 * 360 - 90 = 255
            // degrees.
            rotationAngle = (startTime / (60 * 24f) * 360) - 90
            // For one device type the angle is taken from sleepList instead, while the start label
            // below still uses the hour and minute from sleepDetailList.
            if (deviceType == "DEVICE_OPLAYER") {
                var lastStart = sleepList.first()
                for (i in sleepList) {
                    if (i.sleepType != 0) {
                        lastStart = i
                        break
                    }
                }
                Calendar.getInstance()
                var startHour = Calendar.getInstance()
                startHour.timeInMillis = lastStart.startTime * 1000L
                rotationAngle =
                    ((startHour[Calendar.HOUR_OF_DAY] * 60 + startHour[Calendar.MINUTE]) / (60 * 24f) * 360) - 90

            }

            LogConfig.log("startrotationAngle $rotationAngle  ++$startHour  ++$startMin")
            // Zero-padded 24-hour text; onset at 7:05 gives "07:05".
            sleepStartTime =
                "${String.format("%02d", startHour)}:${String.format("%02d", startMin)}"

            val lastSleep = sleepDetailList.last()

            // Onset after 20:xx is assumed to be before midnight, so the minutes left until
            // midnight are taken off. For example, 22:30 with 480 minutes of sleep gives 480 - 60
            // - 30 = 390, which is 06:30. Earlier onsets add the sleep minutes to the start. Both
            // results wrap into one day.
            val endTime = if (startHour > 20) {
                Math.floorMod(sleepBean.lightTime + sleepBean.deepTime - (1380 - startHour * 60) - (60 - startMin), 1440)
            } else {
                (sleepBean.lightTime + sleepBean.deepTime + (startHour * 60) + startMin) % 1440
            }

            // The same Calendar is reused, now holding the start of the last detail segment.
            calendar.timeInMillis = lastSleep.startTime * 1000L

            val endHour = calendar.get(Calendar.HOUR_OF_DAY)

            val endMin = calendar.get(Calendar.MINUTE)
            val currentDeviceType = UserDeviceRepository.getDeviceType()
            // When the last segment is not type 0, one device type uses the endTime computed
            // above. Other types add that segment's duration to its start, so 06:10 plus 20
            // minutes gives 06:30.
            val endTimes =
                if (lastSleep.sleepType != 0) {
                    //下午睡觉问题

                    if (currentDeviceType == "DEVICE_MELRITEC") {
                        "${String.format("%02d", endTime / 60)}:${String.format("%02d", endTime % 60)}"
                    } else {
                        var startTime = "${endHour}:${endMin}"
                        // 将时间字符串转换为 Date 对象
                        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                        var date = Date(
                            DateUtilsHolder.parseTime(
                                startTime,
                                sdf
                            ) + lastSleep.duration * 60000
                        )
                        val dateStr = SimpleDateFormat("HH:mm").format(date)
                        dateStr
                    }
                } else if (calendar.time == null) {
                    "00 : 00"
                } else if (deviceType == "DEVICE_EVMERO") {
                    // For one device type a final type 0 segment ends one minute after its start:
                    // 06:58 gives 06:59, 06:59 gives 07:00 and 23:59 wraps to 00:00.
                    var hour = endHour
                    val minute: Int
                    if (endMin > 58) {
                        hour = (hour + 1) % 24
                        minute = 0
                    } else {
                        minute = endMin + 1
                    }
                    "${String.format("%02d", hour)}:${String.format("%02d", minute)}"
                } else {
                    "${String.format("%02d", endHour)}:${String.format("%02d", endMin)}"
                }

            sleepEndTime = endTimes

            // Runs after the day's fields are set; it reads selectedDate, not the date parameter.
            updateWeekChart()

            val preEventList: ArrayList<Any?> = ArrayList()
            val calendar1: Calendar = Calendar.getInstance()
            val year = DateUtilsHolder.getYear(selectedDate)
            val month = DateUtilsHolder.getMonth(selectedDate)
            val day = DateUtilsHolder.getDayOfMonth(selectedDate)
            // Calendar months start at 0, so the month from DateUtilsHolder is treated as 1-based;
            // the two timestamps bound the whole selected day in seconds.
            calendar1.set(year, month - 1, day, 0, 0, 0)
            val startTimestamp = calendar1.time.time / 1000
            calendar1.set(year, month - 1, day, 23, 59, 59)
            val endTimestamp = calendar1.time.time / 1000
            (RealmManager.db as d2_2).p(SporadicNapsLoader(startTimestamp, endTimestamp, this, preEventList))


            var manager = GridLayoutManager(context, 1)
            mBind.rvNaps.layoutManager = manager
            // The adapter gets the same preEventList instance given to SporadicNapsLoader, so it
            // shows whatever that loader has put into the list.
            val adapter = PreSleepDayAdapter(preEventList, textColor)
            mBind.rvNaps.adapter = adapter

        }
    }

    /**
     * Builds a record keyed to midnight of selectedDate in seconds, carrying the ticked positions
     * and the last tapped position. preSleepState is set only when something is ticked and mood
     * only after a tap, so clearing every tick saves a model without preSleepState.
     */
    fun saveSleepState() {
        val sleepState = SleepStateModel().apply {
            val dayStart = Calendar.getInstance()
            dayStart.time = selectedDate
            dayStart.set(Calendar.HOUR_OF_DAY, 0)
            dayStart.set(Calendar.MINUTE, 0)
            dayStart.set(Calendar.SECOND, 0)
            time = dayStart.time.time / 1000

            if (selectedStates.isNotEmpty()) {
                preSleepState = selectedStates
            }

            if (selectedStateIndex != -1)
                mood = selectedStateIndex
            mac = sleepDeviceId

        }

        // No record is written while the band is disconnected; the selection stays only in memory
        // until the next tap while connected.
        if (!BleDeviceManager.getInstance().isConnected()) {
            return
        }
        (RealmManager.db as d2_2).p(SleepStateSaver(this, sleepState))

    }

    override fun viewResume() {
    }


    override fun b(e: Entry?) {

    }

    override fun g() {

    }


    /**
     * Shows one row per nap; each item in preEventList must be a SleepTimeState or the cast in
     * onBindViewHolder throws.
     */
    class PreSleepDayAdapter(
        private val preEventList: ArrayList<Any?>,
        val globalTextColor: String
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
            val view: View =
                LayoutInflater.from(parent.context).inflate(LayoutIds.item_day_naps, parent, false)
            return PreSleepViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            val preSleepViewHolder = holder as PreSleepViewHolder
            val sleepTimeState = preEventList[i] as SleepTimeState
            val hour = sleepTimeState.hour.toString()
            preSleepViewHolder.tvNapsHourValue.text = hour

            val minute = sleepTimeState.minute.toString()
            preSleepViewHolder.tvNapsMinValue.text = minute
            preSleepViewHolder.tvNapsTime.text = sleepTimeState.napsTime

            // Rows keep their layout colours when no global text colour is configured.
            if (globalTextColor != "") {
                preSleepViewHolder.tvNapsHour.setTextColor(ZenmefenUtils.parseColor(globalTextColor))
                preSleepViewHolder.tvNapsHourValue.setTextColor(ZenmefenUtils.parseColor(globalTextColor))
                preSleepViewHolder.tvNapsMin.setTextColor(ZenmefenUtils.parseColor(globalTextColor))
                preSleepViewHolder.tvNapsMinValue.setTextColor(ZenmefenUtils.parseColor(globalTextColor))
                preSleepViewHolder.tvNapsTime.setTextColor(ZenmefenUtils.parseColor(globalTextColor))
            }

        }

        override fun getItemCount(): Int {
            return preEventList.size
        }

        /**
         * Looks up the five text views once per holder so binding does no view searches.
         */
        inner class PreSleepViewHolder(view: View) :
            RecyclerView.ViewHolder(view) {

            val tvNapsHour: ThemeTextView =
                itemView.findViewById<View>(ViewIds.tv_naps_hour) as ThemeTextView
            val tvNapsHourValue: ThemeTextView =
                itemView.findViewById<View>(ViewIds.tv_naps_hour_value) as ThemeTextView
            val tvNapsMin: ThemeTextView =
                itemView.findViewById<View>(ViewIds.tv_naps_min) as ThemeTextView
            val tvNapsMinValue: ThemeTextView =
                itemView.findViewById<View>(ViewIds.tv_naps_min_value) as ThemeTextView
            val tvNapsTime: ThemeTextView =
                itemView.findViewById<View>(ViewIds.tv_naps_time) as ThemeTextView
        }
    }


    /**
     * Brings the three percentages up to 100 by adding the missing points one at a time. Each pass
     * checks the value against an entry of the shuffled list, and any pass that matches neither
     * of the first two adds to the third. The result goes through toMutableList before it is returned.
     */
    fun adjustPercents(values: Int, values1: Int, values2: Int): List<Int> {
        val valuesList =
            arrayListOf(
                values,
                values1, values2
            )
        val randomList: List<Int> = valuesList.shuffled() as List<Int>

        val remainder: Int = 100 - (values + values1 + values2)
        // The caller reaches here only with truncated parts, each losing less than one, so their
        // sum is at least 98 and remainder is 1 or 2; randomList indexes stay within its three
        // items.
        for (i in 0 until remainder) {
            // Each of the first two values can gain at most one point, because after one increment
            // it no longer equals its input. For example (26, 66, 6) shuffled to [66, 6, 26] gives
            // light 67 on the first pass and awake 7 on the second.
            if (values == valuesList[0] && values == randomList[i]) {
                valuesList[0] = valuesList[0] + 1
            } else if (values1 == valuesList[1] && values1 == randomList[i]) {
                valuesList[1] = valuesList[1] + 1
            } else {
                valuesList[2] = valuesList[2] + 1
            }
        }
        return valuesList.toMutableList() as List<Int>
    }

    companion object {
        const val ZERO = 0
    }
}
