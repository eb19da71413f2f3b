/*
 * Shows one month of sleep for the current account: a header with total sleep and its share of the
 * sleep goal, a list of pre-sleep states, and a stacked bar for each day of the month. The date
 * shown comes from a sticky TodayDate event, which moves currDate back one day through
 * getYesterday, updates the month selector and calls refreshData; viewResume also calls
 * refreshData. refreshData queries SleepEntity rows, decodes the newest one into sleepDataList and
 * derives preSleepStates from it, then rebuilds barEntries and colorLists in step and hands them
 * to the bar chart. The event subscription is added in onStart and removed in onStop, so date
 * changes reach the fragment only while it is started. setlegend and setBarChartOne are separate
 * entry points that write to the waking legend and to the chart directly.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.BarEntry
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.SleepEntity
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailMonthBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CustomBarChartRender
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.event.MessageEvent
import database.db
import app.glucose.WeekAxisLabelFormatter as AxisLabelsFormatter
import meldeTix.support.MeldeTixAxisFormatter
import java.util.Date
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import v7.ActivityStyleHolder
import app.resources.StringResources

/**
 * The fields currDate, sleepDataList, preSleepStates, barEntries and colorLists are rewritten by
 * each refreshData call and read again by the chart code later in that same call.
 */
class SleepDetailMonthFragment : BaseFragment<FragmentSleepDeatailMonthBinding>() {

    /**
     * Rows are kept only when their dataSrc equals this value. It is read once when the fragment
     * is constructed, so this instance keeps the account it was created with.
     */
    val accountId = UserDeviceRepository.curUserId
    var userId= FunDoHelpers.getCurrentUserId()
    /**
     * Read once at construction; initView compares it with one fixed string to hide the goal and
     * sleep-index sections.
     */
    val packageName = ActivityStyleHolder.instance.getStyledString(MapTrackUtils.getContext())
    /**
     * Stacked entries, one per day of the month, rebuilt from an empty list on every refreshData
     * call; entry i has x value i.
     */
    var barEntries = ArrayList<BarEntry>()
    /**
     * The date being shown. Its month sets the number of bars, and its week sets the window for
     * the database query.
     */
    var currDate = Date()
    /** The picked date as the date listener names it; the same value as [currDate]. */
    var selectedDate: Date
        get() = currDate
        set(value) { currDate = value }
    val deviceType: String = UserDeviceRepository.getDeviceType()
    /** One chart slot per day of the shown month, filled by SleepMonthDateListener. */
    val cachedList = ArrayList<SleepLineChartData>()
    /** Days of the month without a pre-sleep state, worked out by SleepMonthStatsBlock. */
    var unrecordedCount = 0
    /**
     * Captured once at construction and handed to each new PreSleepStateAdapter, while initView
     * and refreshData call getglobalTextColor1() again instead of using this copy.
     */
    private val globalTextColor = getglobalTextColor1()
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_sleep_deatail_month
    }

    override fun initInjector() {
    }

    override fun initView() {
        // For this one value, the sleep goal block and the index score are hidden, and the goal
        // percentage text loses its compound drawables.
        if (packageName == "com.timeproducts.limitsmart") {
            mBind.layoutSleepTarget.visibility  = View.GONE
            mBind.layoutSleepIndex.layoutIndexScore.visibility = View.GONE
            mBind.tvSleepTargetPercent.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        }
        LogConfig.e("输出currDate==${1}${currDate}")
        mBind.monthTimeSelector.setListener(SleepMonthDateListener(this))
        // Theming runs only when a global text colour is set; otherwise the layout's own colours
        // stay. Titles and values go through applyGlobalTextColorMonth, while units, labels and
        // the chart hint get the gray colour.
        if(getglobalTextColor1()!= "") {
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.tvSleepHour)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.tvSleepMinute)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.tvSleepTargetPercent)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.tvHourUnit)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.tvMinuteUnit)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.tvSleepTargetLabel)
            mBind.tvAwakeLegend.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepStats.tvAvgDeepTitle)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepStats.tvSleepStartTitle)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepStats.tvAvgSleepTitle)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.tvSleepStatsTitle)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepStats.tvAvgLightValue)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepStats.tvSleepEndTitle)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepStats.tvAvgLightTitle)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.tvSleepStatsSubtitle)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepStats.tvAvgAwakeTitle)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepStats.tvSleepStartValue)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepStats.tvAvgSleepValue)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.tvSleepIndexTitle)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvAwakeTimesLevel)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvEfficiencyLevel)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvIndexTitle)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvWakeUpLevel)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvDeepRatioLevel)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvStabilityLevel)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvLightRatioLevel)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvStabilityValue)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvWakeUpValue)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvEfficiencyValue)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvLightRatioValue)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvDeepRatioValue)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvAwakeTimesValue)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvStabilityName)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvWakeUpName)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvEfficiencyName)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvLightRatioName)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvDeepRatioName)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepIndex.tvAwakeTimesName)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.tvDeepSleepLegend)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.tvLightSleepLegend)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.tvPreSleepTitle)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.tvAwakeLegend)
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.tvChartTitle)
            mBind.tvHourUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMinuteUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvSleepTargetLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepStats.tvAvgDeepValue)
            mBind.layoutSleepStats.tvDeepSleepUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepStats.tvSleepEndValue)
            mBind.layoutSleepStats.tvLightSleepUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            IxbeBexViewHelper.applyGlobalTextColorMonth(this, mBind.layoutSleepStats.tvAvgAwakeValue)
            mBind.tvChartHint.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            // Exactly two colours give a left-to-right gradient. Any other count, including a null
            // list, falls back to a solid colour from the first entry, and getOrNull passes null
            // when there is none.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                var colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(
                        backGroundColorLists?.get(
                            0
                        )
                    ), ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )

                // 设置背景颜色渐变
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.viewHeaderBackground.background = gradientDrawable
            } else {
                mBind.viewHeaderBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Because the subscription is sticky, the last posted TodayDate event is delivered as soon as
     * registerEventBus runs in onStart. POSTING runs the handler on the posting thread, and the
     * handler touches views, so the event has to be posted from the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        //换日期
        if (event.messageType == "TodayDate") {
            // Other message types are ignored. A TodayDate event whose message is not a Date
            // throws ClassCastException at this cast.
            currDate = event.message as Date
            // The page shows the date getYesterday returns, not the date carried by the event.
            currDate= DateUtilsHolder.getYesterday(currDate)

            LogConfig.e("输出currDate==${currDate}")

            // Moves the month selector to currDate before the page is rebuilt from that same date.
            mBind.monthTimeSelector.setMonthTime(currDate)
            refreshData()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unRegisterEventBus in onStop, so the fragment receives events only between
        // onStart and onStop.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    val hourUnit = MapTrackUtils.getString(StringResources.time_unit_h)
    val minuteUnit = MapTrackUtils.getString(StringResources.minuteshort)

    /**
     * Total minutes shown in the header. Nothing in this class assigns it, so it stays 0 and the
     * header shows "-" unless other code sets it.
     */
    var sleepMinutes = 0

    /**
     * Number of SleepEntity rows matched by the last refreshData; zero or less adds the single
     * "unrecorded" row.
     */
    private var recordCount = 0

    /**
     * Rebuilds the whole page from currDate: the header text, the pre-sleep rows, and the chart
     * data and styling. It runs on every resume and every TodayDate event, and each run replaces
     * preSleepStates, barEntries and colorLists with new lists.
     */
    fun refreshData() {

        // Example: 450 minutes with a goal of 480 shows 7 and 30, and the target percentage 450 /
        // 480 * 100 = 93.75, which toInt cuts to 93.
        if (sleepMinutes == 0) {
            mBind.tvSleepHour.text = "-"
            mBind.tvSleepMinute.text = "-"
        } else {
            mBind.tvSleepHour.text = "" + (sleepMinutes / 60)
            mBind.tvSleepMinute.text = "" + (sleepMinutes % 60)
            val userMaxLimit: Int = UserDeviceRepository.instance.getSleepGoal()
            FunDoHelpers.setTextWithPrefix(
                (sleepMinutes.toFloat() / userMaxLimit * 100).toInt(),
                "%",
                mBind.tvSleepTargetPercent
            )
        }

        var weekFirstDay: Date = Date()
        // The week start depends on the stored "time_format_week" setting. A value of 0 uses
        // getStartOfWeekMondayMidnight, and 1 or a missing key (default 1) uses
        // getStartOfWeekMidnight. Any other value uses getFirstDayOfWeekMidnight.
        if (PrefsStore.getInt("time_format_week", 1) == 0) {
            weekFirstDay = DateUtilsHolder.getStartOfWeekMondayMidnight(currDate)
        } else if (PrefsStore.getInt("time_format_week", 1) == 1) {
            weekFirstDay = DateUtilsHolder.getStartOfWeekMidnight(currDate)
        } else {
            weekFirstDay = DateUtilsHolder.getFirstDayOfWeekMidnight(currDate)
        }

        //入睡规律
        var sleepResults = ArrayList<SleepEntity>()
        // Reset before the query so rows from the previous refresh are dropped; it stays empty
        // when nothing matches until the unrecorded row below is added.
        preSleepStates = ArrayList()
        db.let { session ->
            val nextDayStart = Date(weekFirstDay.time + 24 * 3600 * 1000)

            // Every SleepEntity is loaded and then filtered in memory. The window runs from
            // weekFirstDay to weekFirstDay plus 86,400,000 ms (24 h), and both ends are inclusive.
            // Entity time is in seconds, hence the * 1000 before comparing with millisecond dates.
            // The sort puts the newest row last.
            sleepResults = ArrayList(session.query(SleepEntity::class).find()
                .filter {
                    (it.dataSrc == accountId
                            && (it.time * 1000 >= weekFirstDay.time
                            && it.time * 1000 <= nextDayStart.time))
                }.sortedBy { it.time })
            recordCount = sleepResults.size
            // Only the newest matching row is decoded; earlier rows in the window only count
            // toward recordCount. sleepDataList is replaced only here, so when nothing matches it
            // keeps the list of the previous refresh.
            if (sleepResults.isNotEmpty()) {
                // sleepData!! throws if the newest row has no sleep data. The cast throws if
                // switchData returns something that is not an ArrayList.
                sleepDataList = SleepData.switchData(
                    String(sleepResults.last().sleepData!!), sleepResults.last().time
                ) as ArrayList<MonthSleepDate>

                preSleepStates = SleepData.calculatePreSleepStates(sleepDataList,currDate,0)
            }
        }

        // without records, show one "unrecorded" state covering the whole month
        if (recordCount <= 0) {
            // The row has progress 100 and the day count of currDate's month, for example 30 for a
            // 30-day month.
            preSleepStates.add(
                MonthSleepItem(
                    OSportApplication.context.resources.getString(
                        StringResources.sleep_state_unrecorded
                    ), 100, DateUtilsHolder.getDaysInMonthOf(currDate)
                )
            )
        }

        // A one-column grid stacks the rows vertically. A new adapter is set on each refresh with
        // the list just built.
        mBind.rvPreSleepState.layoutManager =
            GridLayoutManager(context, 1)
        mBind.rvPreSleepState.adapter = PreSleepStateAdapter(preSleepStates,globalTextColor)
        // Both lists restart empty, so after the loop index i of each belongs to day slot i.
        colorLists = ArrayList()
        barEntries = ArrayList()
        mBind.bcSleepDayLastSevenMonth.g()
        mBind.bcSleepDayLastSevenMonth.invalidate()
        // One bar per day of currDate's month, for example 28 or 29 in February.
        for (i in 0 until DateUtilsHolder.getDaysInMonthOf(currDate)  ) {
            val values = ArrayList<Float>()
            var value = 0f
            // A new colour list for each day, so each entry of colorLists belongs to exactly one
            // bar.
            barColors = ArrayList()
            // Without decoded data, every day gets four zero values and four transparent colours,
            // which keeps values and colours paired one to one.
            if (sleepDataList.isNullOrEmpty()) {
                // Inserting at index i has the same effect as appending, because the list was
                // emptied before the loop and i rises by one on each pass.
                barEntries.add(i,
                    BarEntry(
                        i.toFloat(),
                        floatArrayOf(value, value, value, value)))
                IxbeBexViewHelper.addColor(OSportApplication.context, ColorRes.transparent_color, barColors)
                barColors.add(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.transparent_color))
                barColors.add(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.transparent_color))
                barColors.add(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.transparent_color))
                colorLists.add(i, barColors)
            } else {

                //进行数据划分，dayIndex是几月几号的数，referenceHour是计算的参照时间
                val dayIndex : Int
                // Reading sleepDataList[i] needs at least one entry per day of the month; a
                // shorter list throws IndexOutOfBoundsException. Entries at 20:00 or later count
                // for their own calendar day, and earlier ones for the day before. Example: 23:00
                // on the 5th and 02:00 on the 6th both give dayIndex 5. 19:30 on the 5th gives 4,
                // since hour 19 is not above 19.
                if(DateUtilsHolder.getHourOfDay(Date(sleepDataList[i].time * 1000))>19){//以前晚19点作为分割线
                    dayIndex = DateUtilsHolder.getDayOfMonth(Date(sleepDataList[i].time * 1000))
                }else{
                    dayIndex = DateUtilsHolder.getDayOfMonth(Date(sleepDataList[i].time * 1000))-1
                }
                LogConfig.e("sleep =$dayIndex ${sleepDataList[i].time} ${DateUtilsHolder.calculateSleepMinutes(dayIndex, referenceHour,sleepDataList[i].time / 60)}")
                // The first stacked value comes from dayIndex, referenceHour 22 and the entry time
                // in minutes (seconds / 60). A negative result is stored as 0.
                value = DateUtilsHolder.calculateSleepMinutes(dayIndex, referenceHour,sleepDataList[i].time / 60).toFloat()
                values.add(if (value > 0f) {
                    value
                } else {
                    0f
                })

                // This transparent colour pairs with that first value, so the value list and
                // colour list both start with one item.
                IxbeBexViewHelper.addColor(OSportApplication.context, ColorRes.transparent_color, barColors)
                val sleepData = sleepDataList[i].data

                // Each part adds one value and one colour, so a day with three parts has four
                // values and four colours.
                for (j in 0 until sleepData.size) {
                    val data = sleepData[j]
                    values.add(if (data.sleepTypeTime > 0) data.sleepTypeTime.toFloat() else 0f)
                    // Each sleep type has its own colour: 0 is yellow, 1 is blue and 2 is deep
                    // blue. A type outside 0..2 gets a transparent colour, so the colours after
                    // it stay in step with the values.
                    when (data.sleepType) {
                        0 -> IxbeBexViewHelper.addColor(
                            OSportApplication.context, ColorRes.yellow_sleep_color, barColors
                        )

                        1 -> IxbeBexViewHelper.addColor(
                            OSportApplication.context, ColorRes.blue_sleep_color, barColors
                        )

                        2 -> IxbeBexViewHelper.addColor(
                            OSportApplication.context, ColorRes.deepblue_sleep_color, barColors
                        )

                        else -> IxbeBexViewHelper.addColor(
                            OSportApplication.context, ColorRes.transparent_color, barColors
                        )
                    }
                }
                // Appended rather than inserted at i; since the list was emptied before the loop,
                // the position still equals the day slot.
                colorLists.add(barColors)
                barEntries.add(
                    i,
                    BarEntry(
                        i.toFloat(),
                        values.toFloatArray()
                    )
                )
            }
        }

        mBind.bcSleepDayLastSevenMonth.apply {
            // Uses the same day count as the loop above, so the axis settings and the number of
            // entries agree.
            val daysInMonth = DateUtilsHolder.getDaysInMonthOf(currDate)

            //region bar chart
            //是否支持手势放大
            setTouchEnabled(false)
            //点击是否高亮
            setHighlightPerTapEnabled(true)
            //是否支持上下左右拖动
            setDragEnabled(false)
            //是否支持缩放
            setScaleEnabled(false)
            setDoubleTapToZoomEnabled(false)
            //绘制阴影背景
            setDrawBarShadow(false)
            //要在bar上面显示数据
            setDrawValueAboveBar(true)

            //描述
            description.a = false
            setMaxVisibleValueCount(7)
            //scaling can now only be done on x- and y-axis separately
            setPinchZoom(false)

            //是否绘制背景
            setDrawGridBackground(false)

            // Bars are drawn by CustomBarChartRender with radius 3, which is set on the chart
            // before the data is attached.
            val render = CustomBarChartRender(
                this,
                this.animator, this.viewPortHandler
            )
            render.setRadius(3)
            setRenderer(render)

            val xAxis = this.xAxis
            //x轴的位置
            xAxis.H = 2
            xAxis.r = false
            xAxis.i()
            xAxis.g(daysInMonth.toFloat())
            xAxis.h(-0.5f)

            // months shorter than 31 days get no "31" label
            if (daysInMonth < 31) {
                // The count passed to j matches the label array length: 11 here and 12 for 31-day
                // months. Labels step by 3 from 1 and end with an empty string.
                xAxis.j(11)
                xAxis.l(AxisLabelsFormatter(
                    arrayOf(
                        "1", "4", "7", "10", "13", "16", "19", "22", "25", "28", ""
                    ), 4
                ))
            } else {
                xAxis.j(12)
                xAxis.l(AxisLabelsFormatter(
                    arrayOf(
                        "1", "4", "7", "10", "13", "16", "19", "22", "25", "28","31", ""
                    ), 4
                ))
            }
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // set theme colour must be a valid colour string.
            if (getglobalTextColor1() != "") {
                val textColor = getglobalTextColor1()
                xAxis.e = if (textColor != "" && !TextUtils.isEmpty(textColor)
                ) Color.parseColor(textColor) else R.color.white
                val lineColor = getglobalTextColor1()
                xAxis.i = if (lineColor != "" && !TextUtils.isEmpty(lineColor)
                ) Color.parseColor(lineColor) else R.color.white
            }

            //左侧y轴
            val leftAxis = axisLeft
            leftAxis.a = true
            leftAxis.h(0f)
            // The axis top is maxValue, 600 (10 * 60) unless other code changes this public var.
            leftAxis.g(maxValue)
            leftAxis.k(5, true)
            leftAxis.c(5f, 5f)
            leftAxis.l(MeldeTixAxisFormatter(this@SleepDetailMonthFragment, 5))
            if (getglobalTextColor1() != "") {
                val textColor = getglobalTextColor1()
                leftAxis.e = if (textColor != "" && !TextUtils.isEmpty(textColor)
                ) Color.parseColor(textColor) else R.color.white
                // A null or empty chartLineColor falls back to white, since TextUtils.isEmpty is
                // true for null.
                val gridColor = getThemeColor()?.chartLineColor
                leftAxis.g = if (gridColor != "" && !TextUtils.isEmpty(gridColor)
                ) Color.parseColor(gridColor) else Color.WHITE
                leftAxis.i = 0
            }

            //不显示右侧y轴
            axisRight.a = false

            //隐藏下方标签表格
            legend.a = false

            //BarChart 柱子之间的距离
            (data as? n2.a_2)?.j = 0.4f

            //the entire chart will invalidate/redraw itself.
            invalidate() //重绘
            //endregion
            //region add data

            mBind.bcSleepDayLastSevenMonth.let {
                val chart = it
                val yVals1 = barEntries
                val colories2 = colorLists
                // create a dataset and give it a type
                var set1: n2.b_2?

                if (chart.getData() != null && chart.getData()
                        .d() > 0
                ) {
                    // When the chart already holds data, its first data set is reused and given
                    // the new entries instead of new chart data being built.
                    set1 =
                        chart.getData().c(0) as n2.b_2

                    set1.q(yVals1)
                    chart.getData().a()
                    chart.n()
                } else {
                    // A new data set is built only when the chart has none. Its colour list is the
                    // flattened per-day colours, which line up with the stacked values entry by
                    // entry, and colours are assigned only in this branch.
                    set1 = n2.b_2(yVals1)
                    set1.a = colories2.flatten()

                    val dataSets = ArrayList<r2.c>()
                    dataSets.add(set1) // add the data sets
                    // create a data object with the data sets
                    val barData = n2.a_2(dataSets)
                    barData.l()
                    //BarData 中柱子的宽度
                    barData.j = .5f
                    // set data
                    chart.setData(barData)
                }
                // Runs over every data set on the chart, whether it was reused or just created.
                for (set in chart.getData().i) {
                    (set as n2.k_2).j = false
                }

                chart.d()
                chart.invalidate()
            }
            //endregion
        }
    }

    /**
     * Each resume rebuilds the page from currDate, so data stored while the fragment was paused
     * shows up.
     */
    override fun viewResume() {
        refreshData()
    }

    /**
     * Puts [bars] into the month chart with the x-axis [axis]: an empty list leaves an empty chart
     * whose axis still spans the days of the month.
     */
    fun setBarChartOne(bars: BarDataList, axis: XAxisList) {
        // Writes straight to the chart and replaces any data refreshData placed there; no colour
        // list is given to the new set.
        val chart = mBind.bcSleepDayLastSevenMonth
        val xAxis = chart.xAxis
        xAxis.h(axis.min)
        xAxis.g(axis.max)
        xAxis.setGranularity(axis.granularity)
        xAxis.j(axis.labelCount)
        val dataSets = ArrayList<r2.c>()
        dataSets.add(n2.b_2(bars.entries))
        chart.setData(n2.a_2(dataSets))
        chart.invalidate()
    }

    /**
     * Fills the waking-mood legend of the month: the share of days with each mood, "--" when none
     * was recorded. Slots: status = excellent (mood 0), common = calm (1), bad = droopy (2),
     * nosleep = sleepy (3), ideal = sad (4); each bar follows its percentage.
     */
    fun setlegend(status: String, common: String, bad: String, nosleep: String, ideal: String) {
        val legend = mBind.presleepStateWakingBinding
        val rows = listOf(
            Triple(legend.excellentPercent, legend.excellentProgress, status),
            Triple(legend.calmPercent, legend.calmProgress, common),
            Triple(legend.droopyPercent, legend.droopyProgress, bad),
            Triple(legend.sleepyPercent, legend.sleepyProgress, nosleep),
            Triple(legend.sadPercent, legend.sadProgress, ideal)
        )
        for ((percentView, progressBar, text) in rows) {
            percentView.text = text
            // Strips one trailing "%" and parses the rest, so "35%" sets 35, and "--" or any other
            // non-number sets 0.
            progressBar.progress = text.removeSuffix("%").toIntOrNull() ?: 0
        }
    }

    /**
     * Binds each MonthSleepItem to a row of item_sleep_presleep_state. globalTextColor is fixed
     * per adapter, and refreshData creates a new adapter on every run.
     */
    class PreSleepStateAdapter(private val states: List<MonthSleepItem>,private val globalTextColor :String  ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val physiologicalDaysLabel =
            OSportApplication.context.resources.getString(
                StringResources.physiological_days
            )

        inner class PreSleepViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            // The !! makes the holder throw NullPointerException when the inflated layout lacks
            // one of these ids.
            val stateNameView: ThemeTextView = view.findViewById<ThemeTextView>(ViewIds.tv_sleep_presleep_state)!!
            val stateValueView: ThemeTextView = view.findViewById<ThemeTextView>(ViewIds.tv_sleep_presleep_state_value)!!
            val stateDaysView: ThemeTextView = view.findViewById<ThemeTextView>(ViewIds.tv_sleep_presleep_state_days)!!
            val stateProgressBar: ProgressBar = view.findViewById<ProgressBar>(ViewIds.prv_sleep_presleep_state)!!
        }

        override fun getItemCount() = states.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
                RecyclerView.ViewHolder {
            return PreSleepViewHolder(
                LayoutInflater.from(parent.context) .inflate(
                    LayoutIds.item_sleep_presleep_state, parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Example: an item with progress 40 and day 12 shows "40%" and "12" followed by the
            // physiological-days label, and fills the bar to 40.
            with(states[position]) {
                val stateName = this.name
                (holder as PreSleepViewHolder).stateNameView.text = stateName

                val stateValue = StringBuilder()
                stateValue.append(this.progress)
                stateValue.append("%")
                holder.stateValueView.text = stateValue.toString()

                val stateDays = StringBuilder()
                stateDays.append(this.day)
                stateDays.append(physiologicalDaysLabel)
                holder.stateDaysView.text = stateDays.toString()
                holder.stateProgressBar.progress = this.progress
                // An empty colour leaves the layout's own colours. The value is the same for every
                // row of one adapter, so recycled rows never mix themed and unthemed text.
                if (globalTextColor != "") {
                    holder.stateNameView.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor ))
                    holder.stateValueView.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor ))
                    holder.stateDaysView.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor))
                }
            }
        }
    }

    /**
     * Replaced, not cleared, by each refreshData. sleepStateItems reads this field on each call,
     * so a reference kept across a refresh still points to the older list.
     */
    private var preSleepStates: ArrayList<MonthSleepItem> = ArrayList<MonthSleepItem>()
    /** The pre-sleep-state rows of the month, as SleepMonthStatsBlock fills them. */
    val sleepStateItems: ArrayList<MonthSleepItem>
        get() = preSleepStates
    val physiologicalDaysLabel = MapTrackUtils.getString(StringResources.physiological_days)
    /**
     * Top of the left axis in refreshData; 10 * 60 = 600.
     */
    var maxValue = 10f*60
    /**
     * Decoded entries of the newest SleepEntity row; the bar loop reads it by day index.
     */
    var sleepDataList = ArrayList<MonthSleepDate>()
    /**
     * Colours of the bar being built; refreshData points it at a new list for each day.
     */
    private var barColors : ArrayList<Int> = ArrayList()
    /**
     * One colour list per day, flattened into the data set when that set is first created.
     */
    private var colorLists : ArrayList<List<Int>> = ArrayList()
    // hour passed to the sleep-minute calculation as reference
    private val referenceHour = 22
    private val reservedEntries = ArrayList<Any>()

}
