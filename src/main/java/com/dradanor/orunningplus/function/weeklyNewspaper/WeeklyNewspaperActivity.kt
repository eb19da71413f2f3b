/*
 * Builds a weekly health report screen from locally stored step and sleep records. initView
 * attaches a presenter and then runs a fixed sequence. Totals for the report week and the week
 * before are summed into fields, and the week-over-week differences are shown. Sleep segments are
 * averaged into minute fields and printed, and three ViewPager pages are inflated whose bar charts
 * the presenter fills from per-day getters. These steps pass data only through mutable fields, so
 * order matters: totals must exist before they are compared or printed, and layoutValue must
 * assign viewPager before the pages are attached. A toolbar button asks for confirmation and then
 * shares the report's scroll view in a coroutine, ignoring repeat confirmations within one second.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.lifecycle.coroutineScope
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.tabs.TabLayout
import com.just.agentweb.R
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeeklyNewspaperBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import com.dradanor.orunningplus.view.them.ToolbarTextView
import app.util.AppUtils
import kotlinx.coroutines.launch
import app.handler.DateUtils
import holder.AppDeviceHolder
import v7.ActivityStyleHolder
import app.resources.StringResources
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Weekly health report: step, distance and calorie bar charts of the report week,
 * sleep averages and a comparison of this week's activity with the week before.
 */
class WeeklyNewspaperActivity : BaseActivity<ActivityWeeklyNewspaperBinding>(),
    WeeklyNewspaperContract.View {
    /** Both the base screen and the contract give a dialog; the base screen's one is used. */
    override fun getDialog(context: android.content.Context, title: String, message: String): com.dradanor.orunningplus.view.CommonDialog =
        super<BaseActivity>.getDialog(context, title, message)

    /**
     * Stays null until layoutValue looks it up, then is linked to viewPager so the tabs follow the
     * pager's pages.
     */
    var tabLyout: TabLayout? = null
    /**
     * Assigned in layoutValue; layoutInflaterView reaches it only through safe calls, so if that
     * order is swapped the pages are never attached and nothing fails.
     */
    var viewPager: ViewPager? = null
    /**
     * Report-week and previous-week totals filled by getChartSet and getLastWeekChartSet;
     * getWeeksMore and the summary labels read them, so those queries must run first.
     */
    var totalCalories = 0f
    var totalCaloriesLastWeek = 0f
    var totalDistance = 0f
    var totalDistanceLastWeek = 0f
    var totalStepLastWeek = 0
    var totalStep = 0
    /**
     * Sum of light plus deep sleep over the counted nights, divided by their count at the end of
     * getSleepData; initBarChart treats it as minutes.
     */
    var avgSleep = 0

    /**
     * Average wake time as minutes after midnight, always 0 to 1439 per night before averaging.
     */
    var avgSleepWake = 0
    /**
     * Average of the deep value alone; initBarChart divides it by avgSleep to get the ratio.
     */
    var avgSleepdeeepWeek = 0

    /**
     * Average bedtime in minutes, where times from noon on are stored as negative minutes before
     * midnight. Like the other sleep fields it is only added to, so getSleepData is meant to run
     * once per instance.
     */
    var avgSleepAverage = 0
    /**
     * Holds the three chart pages in pager order; cleared in onDestroy.
     */
    var myViewList: MutableList<View>? = ArrayList()
    /**
     * Scratch value overwritten by each day of date_2; after a read it holds the last day's steps.
     */
    var totalStepd = 0
    /**
     * Scratch value overwritten by each day of date3.
     */
    var totalCaloriesd = 0f
    /**
     * Stays null until date2 is first read, then holds the last day's summed distance.
     */
    var totalDistanced: Double? = null
    /**
     * Created in initView before any chart call; touching it earlier throws because it is
     * lateinit.
     */
    lateinit var mPresenter: WeeklyNewspaperContract.Presenter
    var currDate: Date = Date()
    /**
     * Filled by getChartSet and then cleared and refilled by getLastWeekChartSet, so after
     * getWeeklyDataQuery it holds the earlier week's entries.
     */
    val caloriesSet: MutableList<BarEntry> = ArrayList()
    /**
     * Weekday labels, Sunday first, added by dateAdd.
     */
    val date = ArrayList<String>()

    /**
     * Wake time text of the last night that getSleepData counted.
     */
    var sleepWake = ""
    var userInfo: UserInfoModel

    /**
     * Reads the user profile once when the instance is constructed.
     */
    init {
        userInfo = UserDeviceRepository.getUserInfo()
    }

    val cLastWeek: Calendar = GregorianCalendar()
    /**
     * Anchor date for every report-week range in this class, fixed at construction from the
     * current time; the date getters, layoutValue and the sleep query all derive their week from
     * it.
     */
    val dateLastWeek: Date = DateUtilsHolder.getSundayOfPreviousWeekAlt(cLastWeek.time)

    override fun onClick(v: View) { }

    override fun initInfo() {}

    override fun getLayoutId(): Int {
        return LayoutIds.activity_weekly_newspaper
    }

    override fun initData() {}

    /**
     * Runs every loading and rendering step in the order the shared fields need: week totals, then
     * comparisons, then the sleep averages and labels, then theming, then the chart pages.
     */
    @RequiresApi(23)
    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            OSportApplication.getContext().resources.getString(StringResources.weekly_health_report),
            true
        )
        // Shows the share icon; share() attaches its click handler further down.
        mBind.includeToolbar.ivRight.visibility = View.VISIBLE
        // The presenter is attached here because layoutInflaterView later asks it to draw the
        // three bar charts.
        mPresenter = WeeklyNewspaperPresenter()
        mPresenter.attachView(this)
        mPresenter.getHeadPortrait("输出")
        //load all data
        dateAdd()
        // Must come before getWeeksMore and layoutValue, which read the totals this fills.
        getWeeklyDataQuery()
        getWeeksMore()
        //gender
        gender()
        HeadPortrait()
        share()
        // Has to precede layoutInflaterView, since it assigns viewPager and tabLyout.
        layoutValue()
        themeColor()
        layoutInflaterView()


    }

    /**
     * Inflates the step, distance and calorie pages and writes the week totals into their headers.
     * It recolors them when the theme gives a text color, attaches them to the pager, and then has
     * the presenter draw each chart from a per-day getter.
     */
    fun layoutInflaterView() {
        val layoutInflater = LayoutInflater.from(this)
        // Inflating with a null parent leaves each page unattached until the pager adds it.
        val viewPedometer: View = layoutInflater.inflate(LayoutIds.view_weekly_pedometer, null)
        val viewDistance: View = layoutInflater.inflate(LayoutIds.view_weekly_distance, null)
        val viewCalories: View = layoutInflater.inflate(LayoutIds.view_weekly_calorie, null)
        // The non-null assertions throw if a page layout lacks one of these ids.
        val pedometerBarChart = viewPedometer.findViewById<BarChart>(ViewIds.bc_pedometer)!!
        val distanceBarChart = viewDistance.findViewById<BarChart>(ViewIds.bc_distance)!!
        val calorieBarChart = viewCalories.findViewById<BarChart>(ViewIds.bc_calorie)!!

        viewPedometer.findViewById<ToolbarTextView>(ViewIds.tv_weekly_step)!!.setText(totalStep.toString() + "")
        viewDistance.findViewById<ToolbarTextView>(ViewIds.tv_weekly_distance)!!.setText(ZenmefenUtils.formatFloatValue(totalDistance, "0.00"))
        viewCalories.findViewById<ToolbarTextView>(ViewIds.tv_weekly_calories)!!.setText(ZenmefenUtils.formatFloatValue(totalCalories, "0.00"))
        // Page texts keep their layout colors unless the theme defines a global text color.
        if(getThemeColor()?.globalTextColor != null){
            viewPedometer.findViewById<ToolbarTextView>(ViewIds.tv_step)!!.setTextColor(ZenmefenUtils.parseColorOrDefault(
                getThemeColor()?.globalTextColor))
            viewPedometer.findViewById<ToolbarTextView>(ViewIds.tv_weekly_step)!!.setTextColor(ZenmefenUtils.parseColorOrDefault(
                getThemeColor()?.globalTextColor))
            viewPedometer.findViewById<ToolbarTextView>(ViewIds.tv_view1)!!.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            viewDistance.findViewById<ToolbarTextView>(ViewIds.tv_tv_km)!!.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            viewDistance.findViewById<ToolbarTextView>(ViewIds.tv_weekly_distance)!!.setTextColor(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            viewDistance.findViewById<ToolbarTextView>(ViewIds.tv_view2)!!.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            viewCalories.findViewById<ToolbarTextView>(ViewIds.tv_kcal)!!.setTextColor(ZenmefenUtils.parseColorOrDefault(
                getThemeColor()?.globalTextColor))
            viewCalories.findViewById<ToolbarTextView>(ViewIds.tv_weekly_calories)!!.setTextColor(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            viewCalories.findViewById<ToolbarTextView>(ViewIds.tv_view3)!!.setTextColor(ZenmefenUtils.parseColorOrDefault(
                getThemeColor()?.globalTextColor))
        }
        // Steps, distance, calories is the page order, and the tabs show the same order.
        myViewList?.add(viewPedometer)
        myViewList?.add(viewDistance)
        myViewList?.add(viewCalories)
        viewPager?.setAdapter(myViewList?.let { WeeklyPager(it) })
        viewPager?.setPageTransformer(true, WeeklyDepthPageTransformer())
        // Each getter runs seven day queries each time it is read, here once per chart.
        mPresenter.showBarChart2(date2, distanceBarChart)
        mPresenter.showBarChart(date_2, pedometerBarChart)
        mPresenter.showBarChart3(date3, calorieBarChart)

    }

    /**
     * Prints the report week's range and totals, computes and prints the sleep averages, and looks
     * up the pager and tabs.
     */
    fun layoutValue() {
        DateUtilsHolder.getStartOfWeekMidnight(dateLastWeek)
        DateUtilsHolder.getSundayOfWeek(dateLastWeek)
        val date2: Date?
        val date3: Date?
        if (PrefsStore.getInt("time_format_week", 1) == 0) {
            date2 = DateUtilsHolder.getStartOfWeekMondayMidnight(dateLastWeek)
            date3 = DateUtilsHolder.getSaturdayOfWeek(dateLastWeek)
        } else if (PrefsStore.getInt("time_format_week", 1) == 1) {
            date2 = DateUtilsHolder.getStartOfWeekMidnight(dateLastWeek)
            date3 = DateUtilsHolder.getSundayOfWeek(dateLastWeek)
        } else {
            date2 = DateUtilsHolder.getFirstDayOfWeekMidnight(dateLastWeek)
            date3 = DateUtilsHolder.getSaturdayOfPreviousWeek(dateLastWeek)
        }
        LogConfig.logDebugObject("输出mBind.tvWeeksTime=" + dateLastWeek + "+" + date2 + "+" + date3)

        val calendar = GregorianCalendar()
        // sleep averages
        getSleepData(dateLastWeek)
        initBarChart()
        initBarChartWake()
        initBarCharAverage()

        calendar.time = date2
        // The range reads as "MM/dd-MM/dd", with start and end taken from the preference branch
        // above.
        val simpleDateFormat: DateFormat = SimpleDateFormat("MM/dd")
        val dateStart = simpleDateFormat.format(date2)
        val dateEnd = simpleDateFormat.format(date3)
        mBind.tvWeeksTime.text = "$dateStart-$dateEnd"
        // get pedometer,distance and calorie
        mBind.tvTotalSteps.text = totalStep.toString() + ""
        mBind.tvTotalDistance.text = ZenmefenUtils.formatFloatValue(totalDistance, "0.00")
        mBind.tvTotalCalories.text = ZenmefenUtils.formatFloatValue(totalCalories, "0.00")
        // Assigned only here, which is why layoutValue must run before layoutInflaterView.
        viewPager = findViewById<ViewPager>(ViewIds.in_viewpager)
        tabLyout = findViewById<TabLayout>(ViewIds.tl_tab)
        tabLyout?.setupWithViewPager(viewPager)
    }

    /**
     * Sums sleep of the seven days starting at the week of [date] and stores the
     * per-night averages in minutes. Bedtimes after noon are kept as negative minutes.
     */
    fun getSleepData(date: Date) {
        // The cursor starts one day after the week start because each pass queries the cursor's
        // previous day. The first night read is therefore the week-start day, and seven passes
        // cover that day and the six after it.
        var dateLastWeek2 = DateUtilsHolder.getNextDay(DateUtilsHolder.getStartOfWeekMidnight(date))
        // Counts the nights that reached the averages and serves as the divisor at the end.
        var integer = 0
        for (i in 1..7) {
            // A night counts only when it has both a segment list and a longest-sleep summary.
            val somethingRealmResults = HealthRecordDao.querySleepSegments(DateUtilsHolder.getYesterday(dateLastWeek2), true)
            val sleepAnalysisModel = HealthRecordDao.findLongestSleep(DateUtilsHolder.getYesterday(dateLastWeek2))
            val sleepDataList = ArrayList<SleepData>()
            if (somethingRealmResults.isNotEmpty() && sleepAnalysisModel != null) {
                val modelList = mutableListOf<SleepModel>()
                val modelList1 = mutableListOf<SleepModel>()
                for (alarmIndex in somethingRealmResults.indices) {
                    val somethingElement = somethingRealmResults[alarmIndex]
                    // A mode 0 segment is dropped only at the first or last index; mode 0 segments
                    // in the middle stay.
                    if (alarmIndex == 0 && somethingElement.sleepMode == 0) continue
                    if (alarmIndex == somethingRealmResults.size - 1 && somethingElement.sleepMode == 0) continue
                    val sleepData = SleepData(somethingElement.sleepMode, somethingElement.subTime)
                    sleepDataList.add(sleepData)
                    val calendar = Calendar.getInstance()
                    // Segment times are in seconds, so they are scaled to milliseconds for
                    // Calendar.
                    calendar.timeInMillis = somethingElement.time * 1000L
                    val hour1 = calendar[Calendar.HOUR_OF_DAY]
                    // Segments starting from 13:00 on go to the evening list; 12:00 and earlier go
                    // to the morning list.
                    if (hour1 > 12) {
                        modelList.add(somethingElement)
                    } else {
                        modelList1.add(somethingElement)
                    }
                }
                // A night with no segment left after the mode 0 drops is skipped, and the loop
                // moves on to the next day.
                if (modelList1.isEmpty() && modelList.isEmpty()) {
                    // continue skips the advance at the end of the loop body, so the cursor must
                    // move here or the next pass would query the same day again.
                    dateLastWeek2 = DateUtilsHolder.getNextDay(dateLastWeek2)
                    continue
                }
                // The bedtime segment is the last evening segment when there is one, else the last
                // morning one. For segments at 23:10 and 01:00, 23:10 is chosen.
                var sleepBedTimeLine: SleepModel = modelList1.lastOrNull() ?: modelList.last()
                if (modelList.isNotEmpty()) {
                    sleepBedTimeLine = modelList.last()
                }
                // The light plus deep total feeds the sleep length, and the deep value alone feeds
                // the deep ratio.
                val deepTime = sleepAnalysisModel.light + sleepAnalysisModel.deep
                val sleepTime = sleepAnalysisModel.deep
                val lineChartData = SleepLineChartData(
                    sleepDataList,
                    deepTime.toFloat(),
                    DateUtils.formatWithPattern("yyyy-MM-dd HH:mm:ss", Date(sleepBedTimeLine.time * 1000L))
                )
                avgSleep += deepTime
                avgSleepdeeepWeek += sleepTime


                val cal: Calendar = Calendar.getInstance()
                cal.timeInMillis = sleepBedTimeLine.time * 1000L
                val s3 = cal[Calendar.HOUR_OF_DAY]
                val s4 = cal[Calendar.MINUTE]
                val hour1 = s3


                val time = String.format("%02d", s3) + ":" + String.format("%02d", s4)
                LogConfig.logDebugObject("avgSleepAverage=" + hour1 + " ++ " + s4 + " ++" + sleepBedTimeLine.time)
                val time6: String
                // A bedtime segment with a nonzero mode is shifted by its sober minutes before
                // use; a mode 0 one uses its raw start. For example, 23:10 with sober 15 gives
                // "23:25".
                if (sleepBedTimeLine.sleepMode != 0) {
                    // Only hour and minute are parsed, so the result is a clock time that
                    // getEndTime formats back in the same zone.
                    val currentBedTime: Long = (SimpleDateFormat("HH:mm", Locale.getDefault()).parse("$s3:$s4")?.time ?: 0L)
                    time6 = getEndTime(currentBedTime, sleepBedTimeLine.sober)
                } else {
                    time6 = time
                }

                val indexHour = time6.indexOf(":")
                // "HH:mm" text becomes minutes after midnight: "23:25" is 23*60+25 = 1405.
                val hour = time6.substring(0, indexHour).toInt() * 60
                val indexMinute = time6.indexOf(":") + 1

                val minute = time6.substring(indexMinute, time6.length).toInt()
                val minutes = hour + minute
                var num6 = 0
                // Times from 12:00 on are moved back a day so that averages across midnight work:
                // 23:25 becomes 1405-1440 = -35, and 00:40 stays 40. Those two average to 2,
                // meaning 00:02.
                num6 = if (minutes < 720) {
                    minutes + 0
                } else {
                    minutes-1440
                }

                avgSleepAverage += num6

                // The wake segment is the first element of the unfiltered list, so it can be a
                // mode 0 segment that the loop above dropped.
                val sleepWakeTimeLine = somethingRealmResults.first()
                val cal1: Calendar = Calendar.getInstance()
                cal1.timeInMillis = sleepWakeTimeLine.time * 1000L
                val hour2 = cal1[Calendar.HOUR_OF_DAY]
                val minute2 = cal1[Calendar.MINUTE]

                var time7 = ""
                var time2 = String.format("%02d", hour2) + ":" + String.format("%02d", minute2)
                // A nonzero mode shifts the wake time by subTime minutes: 06:30 plus 20 gives
                // "06:50", or 410 minutes. Wake minutes are not wrapped, so they stay between 0
                // and 1439.
                if (sleepWakeTimeLine.sleepMode != 0) {
                    val currentBedTime: Long = (SimpleDateFormat("HH:mm", Locale.getDefault()).parse("$hour2:$minute2")?.time ?: 0L)
                    time2 =  getEndTime(currentBedTime, sleepWakeTimeLine.subTime)
                }
                time7 = time2
                val indexHour1 = time7.indexOf(":")
                val hour1Wake = time7.substring(0, indexHour1).toInt() * 60
                val indexMinute1 = time7.indexOf(":") + 1
                val minute1Wake = time7.substring(indexMinute1, time7.length).toInt()
                val minutesWake = hour1Wake + minute1Wake
                avgSleepWake += minutesWake
                var timeNew = ""
                // The same text is built again for sleepWake, so the field ends up holding the
                // last counted night's wake time.
                time2 = String.format("%02d", hour2) + ":" + String.format("%02d", minute2)
                if (sleepWakeTimeLine.sleepMode != 0) {
                    val currentBedTime: Long = (SimpleDateFormat("HH:mm", Locale.getDefault()).parse("$hour2:$minute2")?.time ?: 0L)
                    time2 =   getEndTime(currentBedTime, sleepWakeTimeLine.subTime)
                }
                timeNew = time2
                sleepWake = timeNew
                integer++
            }
            dateLastWeek2 = DateUtilsHolder.getNextDay(dateLastWeek2)
        }
        // With no counted night every average stays 0, which the label methods show as zero or
        // dashes. Otherwise integer division truncates: 1250 minutes over 3 nights gives 416.
        if (integer != 0) {
            avgSleep /= integer
            avgSleepdeeepWeek /= integer
        }
        if (integer != 0) {
            avgSleepWake /= integer
        }
        if (integer != 0) {
            avgSleepAverage = avgSleepAverage / integer
        }
    }

    /**
     * Adds subTime minutes to a clock time and formats the result, wrapping past midnight: 23:50
     * plus 20 gives "00:10". The product subTime * 60000 is an Int, so it stays exact only up to
     * 35791 minutes.
     */
    private fun getEndTime(startTime: Long, subTime: Int): String {
        val end = Date(subTime * 60000 + startTime)
        return SimpleDateFormat("HH:mm").format(end)
    }

    /**
     * Sums distance, calories and steps over the records returned for the week of currDate1 into
     * the report-week totals. It then rebuilds caloriesSet with one entry per record, placed at
     * the record's hour fraction.
     */
    private fun getChartSet(currDate1: Date) {
        caloriesSet.clear()
        val currWeek = DateUtilsHolder.getWeekOfYear(currDate1)
        val result = HealthRecordDao.queryWeekSteps(currDate1)
        var total = result.sumOf { it.distance.toDouble() }
        var total3 = result.sumOf { it.calorie.toDouble() }
        totalCalories = total3.toFloat()

        total = result.sumOf { it.distance.toDouble() }



        totalDistance = total.toFloat()

        total = result.sumOf { it.steps.toDouble() }

        // Steps are summed as Double and truncated to Int.
        totalStep = total.toInt()

        for (it in result) {
            val time = DateUtils.toHourFraction(Date(it.time * 1000))
            caloriesSet.add(BarEntry(time.toFloat(), it.calorie.toFloat()))
        }

    }


    /**
     * Fills the previous-week totals the same way, and replaces caloriesSet with that week's
     * entries.
     */
    private fun getLastWeekChartSet(currDate2: Date) {
        caloriesSet.clear()
        val result = HealthRecordDao.queryWeekSteps(currDate2)
        var total = result.sumOf { it.distance.toDouble() }
        var total3 = result.sumOf { it.calorie.toDouble() }
        totalCaloriesLastWeek = total3.toFloat()


        total = result.sumOf { it.distance.toDouble() }

        totalDistanceLastWeek = total.toFloat()
        total = result.sumOf { it.steps.toDouble() }

        totalStepLastWeek = total.toInt()

        for (it in result) {
            val time = DateUtils.toHourFraction(Date(it.time * 1000))
            caloriesSet.add(BarEntry(time.toFloat(), it.calorie.toFloat()))
        }

    }


    /**
     * Distance of each day of the report week
     */
    val date2: Map<String, List<BarEntry>>
        get() {
            // Each read reruns seven day queries. It returns a map whose only key "map" holds
            // seven entries at x 1 to 7, one per day of the report week.
            val rowsDistanceLastWeek: MutableList<BarEntry> = mutableListOf<BarEntry>()
            val rowsLineDistanceLastWeek = HashMap<String, List<BarEntry>>()
            DateUtilsHolder.getStartOfWeekMidnight(dateLastWeek)
            // Starts one day before the week's first day so that the first getNextDay in the loop
            // lands on that day.
            var datebreak = DateUtilsHolder.getYesterday( if (PrefsStore.getInt("time_format_week", 1) == 0) {
                DateUtilsHolder.getStartOfWeekMondayMidnight(dateLastWeek)
            } else if (PrefsStore.getInt("time_format_week", 1) == 1) {
                DateUtilsHolder.getStartOfWeekMidnight(dateLastWeek)
            }else{
                DateUtilsHolder.getFirstDayOfWeekMidnight(dateLastWeek)
            })

            for (i in 0..6) {
                datebreak = DateUtilsHolder.getNextDay(datebreak)
                val stepsAmount = HealthRecordDao.queryStepsForDay(datebreak, false)
                var totalSteps = 0.0
                for (stepModel in stepsAmount) totalSteps += stepModel.distance

                totalDistanced = totalSteps
                // Daily distance is rounded to two decimals before it becomes a bar; the non-null
                // assertion holds because the value was just assigned.
                val f = AppUtils.roundToTwoDecimals(totalDistanced!!).toFloat()
                rowsDistanceLastWeek.add(BarEntry((i + 1).toFloat(), f))
                // The same list is stored under the same key on every pass, so the map ends with
                // one seven-entry list.
                rowsLineDistanceLastWeek["map"] = rowsDistanceLastWeek
            }
            return rowsLineDistanceLastWeek
        }

    /**
     * Shows each week-over-week difference as a non-negative amount and marks the trend icon
     * selected when this week is at least as high as last week, ties counting as up. For example,
     * 8000 steps against 10000 last week shows "2000" with the icon unselected.
     */
    fun getWeeksMore() {
        if (totalCaloriesLastWeek > totalCalories) {
            mBind.tvCaloriesDiff.text = ZenmefenUtils.formatFloatValue(totalCaloriesLastWeek - totalCalories, "0.00")
            mBind.ivCaloriesTrend.isSelected = false
        } else {
            mBind.tvCaloriesDiff.text = ZenmefenUtils.formatFloatValue(totalCalories - totalCaloriesLastWeek, "0.00")
            mBind.ivCaloriesTrend.isSelected = true
        }
        if (totalStepLastWeek > totalStep) {
            mBind.tvStepsDiff.text = "" + (totalStepLastWeek - totalStep)
            mBind.ivStepsTrend.isSelected = false
        } else {
            mBind.tvStepsDiff.text = "" + (totalStep - totalStepLastWeek)
            mBind.ivStepsTrend.isSelected = true
        }
        if (totalDistanceLastWeek > totalDistance) {
            mBind.tvDistanceDiff.text = ZenmefenUtils.formatFloatValue(totalDistanceLastWeek - totalDistance, "0.00")
            mBind.ivDistanceTrend.isSelected = false
        } else {
            mBind.tvDistanceDiff.text = ZenmefenUtils.formatFloatValue(totalDistance - totalDistanceLastWeek, "0.00")
            mBind.ivDistanceTrend.isSelected = true
        }
    }

    fun gender() {
        // The gender icon is selected for every gender value other than 1.
        mBind.ivGender.isSelected = (UserDeviceRepository.getUserInfo().gender != 1)
    }

    /**
     * get weeks data
     */
    fun getWeeklyDataQuery() {
        // Takes the report week from the current time and the week before it from that date. The
        // previous week must be loaded second, since both calls rebuild caloriesSet and the later
        // one is kept.
        val current = DateUtilsHolder.getSundayOfPreviousWeekAlt(Date())
        val startWeek = DateUtilsHolder.getSundayOfPreviousWeek(current)



        getChartSet(current)
        getLastWeekChartSet(startWeek)
    }

    /**
     * Steps of each day of the report week
     */
    val date_2: Map<String, List<BarEntry>>
        get() {
            // Same week walk as date2 but summing steps; the Double sum is narrowed through Float
            // to Int, dropping any fraction.
            val rowsLastWeek: MutableList<BarEntry> = mutableListOf<BarEntry>()
            val rowsLineLastWeek = HashMap<String, List<BarEntry>>()
            DateUtilsHolder.getStartOfWeekMidnight(dateLastWeek)
            var dateBreak = DateUtilsHolder.getYesterday (if (PrefsStore.getInt("time_format_week", 1) == 0) {
                DateUtilsHolder.getStartOfWeekMondayMidnight(dateLastWeek)
            } else if (PrefsStore.getInt("time_format_week", 1) == 1) {
                DateUtilsHolder.getStartOfWeekMidnight(dateLastWeek)
            }else{
                DateUtilsHolder.getFirstDayOfWeekMidnight(dateLastWeek)
            })


            for (i in 0..6) {
                dateBreak = DateUtilsHolder.getNextDay(dateBreak)
                val stepsAmount = HealthRecordDao.queryStepsForDay(dateBreak, false)
                var totalSteps = 0.0
                for (stepModel in stepsAmount) totalSteps += stepModel.steps.toDouble()

                totalStepd = totalSteps.toFloat().toInt()
                rowsLastWeek.add(BarEntry((i + 1).toFloat(), totalStepd.toFloat()))
                rowsLineLastWeek["map"] = rowsLastWeek
            }

            return rowsLineLastWeek
        }

    /**
     * Calories of each day of the report week
     */
    val date3: Map<String, List<BarEntry>>
        get() {
            // Same week walk as date2 but summing calories, rounded to two decimals per day.
            val rowsCaloriesLastWeek: MutableList<BarEntry> = mutableListOf<BarEntry>()
            val rowsLineCaloriesLastWeek = HashMap<String, List<BarEntry>>()
            DateUtilsHolder.getStartOfWeekMidnight(dateLastWeek)
            var dateBreak = DateUtilsHolder.getYesterday ( if (PrefsStore.getInt("time_format_week", 1) == 0) {
                DateUtilsHolder.getStartOfWeekMondayMidnight(dateLastWeek)
            } else if (PrefsStore.getInt("time_format_week", 1) == 1) {
                DateUtilsHolder.getStartOfWeekMidnight(dateLastWeek)
            }else{
                DateUtilsHolder.getFirstDayOfWeekMidnight(dateLastWeek)
            })


            for (i in 0..6) {
                dateBreak = DateUtilsHolder.getNextDay(dateBreak)
                val stepsAmount = HealthRecordDao.queryStepsForDay(dateBreak, false)
                var totalSteps = 0.0
                for (stepModel in stepsAmount) totalSteps += stepModel.calorie
                totalCaloriesd = totalSteps.toFloat()
                val f = AppUtils.roundToTwoDecimals(totalCaloriesd.toDouble()).toFloat()
                rowsCaloriesLastWeek.add(BarEntry((i + 1).toFloat(), f))
                rowsLineCaloriesLastWeek["map"] = rowsCaloriesLastWeek
            }
            return rowsLineCaloriesLastWeek
        }

    fun HeadPortrait() {
        val p = UserDeviceRepository.getUserInfo().iconPath
        // The avatar is loaded only when the stored path is not the empty string; otherwise the
        // layout's image stays.
        if (p != "") {
            Glide.with(this).load(p).into(mBind.ivHead)
        }
    }

    fun dateAdd() {
        // Labels are added Sunday first, matching a Sunday-start week.
        date.add(getString(StringResources.reminders_repeat_sun))
        date.add(getString(StringResources.reminders_repeat_mon))
        date.add(getString(StringResources.reminders_repeat_tue))
        date.add(getString(StringResources.reminders_repeat_wed))
        date.add(getString(StringResources.reminders_repeat_thu))
        date.add(getString(StringResources.reminders_repeat_fri))
        date.add(getString(StringResources.reminders_repeat_sat))
    }

    /**
     * The presenter's avatar callback is ignored; HeadPortrait loads the image directly.
     */
    override fun showHeadPortrait(ss: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
        LogConfig.logDebugObject("onDestroy")
        // Drops the page views, which the adapter was given by reference.
        myViewList?.clear()
    }

    override fun onResume() {
        super.onResume()
        LogConfig.logDebugObject("onResume")
    }

    override fun onStop() {
        super.onStop()
        LogConfig.logDebugObject("onStop")
    }

    /**
     * Prints the average sleep length and deep-sleep ratio. With avgSleep 450 and deep 95, it
     * shows 7 hours 30 minutes, and 95/450 = 0.2111 rounds to 0.21, then times 100 is truncated to
     * 21%.
     */
    private fun initBarChart() {
        val hour = getString(StringResources.time_unit_h)
        val minute = getString(StringResources.minuteshort)

        // A zero average, including the no-data case, prints zeros; this also avoids dividing by
        // zero.
        if (avgSleep == 0) {
            mBind.tvAvgSleep.setText("0 $hour 0 $minute")
            mBind.tvDeepSleepRatio.setText("0%")
        } else {
            mBind.tvAvgSleep.setText("${avgSleep / 60} $hour ${avgSleep % 60} $minute")
            val sleepQuality = AppUtils.roundToTwoDecimals(avgSleepdeeepWeek.toDouble() / avgSleep)
            val quality = sleepQuality * 100
            val qualityNew = quality.toInt()
            mBind.tvDeepSleepRatio.setText("$qualityNew%")
        }

    }

    /**
     * Prints avgSleepWake as hours and minutes with hand-built padding: 410 gives "0 6 : 50". A
     * remainder of exactly 10, or a value of exactly 600, matches none of the middle branches and
     * falls to the last one.
     */
    private fun initBarChartWake() {
        if (avgSleepWake == 0) {
            mBind.tvAvgWakeTime.text = "-- : -- "
        } else if (avgSleepWake < 10 * 60 && avgSleepWake % 60 > 10) {
            mBind.tvAvgWakeTime.text = "0 " + avgSleepWake / 60 + " : " + avgSleepWake % 60
        } else if (avgSleepWake < 10 * 60 && avgSleepWake % 60 < 10) {
            mBind.tvAvgWakeTime.text = "0 " + avgSleepWake / 60 + " : 0 " + avgSleepWake % 60
        } else if (avgSleepWake > 10 * 60 && avgSleepWake % 60 < 10) {
            mBind.tvAvgWakeTime.text = "" + avgSleepWake / 60 + " : 0 " + avgSleepWake % 60 + " "
        } else {
            mBind.tvAvgWakeTime.text = "" + avgSleepWake / 60 + " : " + avgSleepWake % 60 + " "
        }

    }

    /**
     * Prints the average bedtime. A negative value is first moved forward by 1440 minutes, so -35
     * becomes 1405 and prints "23 : 25 ".
     */
    private fun initBarCharAverage() {
        // A true midnight average of 0 also shows dashes, the same as no data.
        if (avgSleepAverage == 0) {
            mBind.tvAvgBedTime.text = "-- : -- "
        } else if (avgSleepAverage < 0) {
            if (avgSleepAverage + 24 * 60 < 10 * 60 && (avgSleepAverage + 24 * 60) % 60 > 10) {
                mBind.tvAvgBedTime.text = "0 " + (avgSleepAverage + 24 * 60) / 60 + " : " + (avgSleepAverage + 24 * 60) % 60
            } else if (avgSleepAverage + 24 * 60 < 10 * 60 && (avgSleepAverage + 24 * 60 + 24 * 60) % 60 < 10) {
                mBind.tvAvgBedTime.text = "0 " + (avgSleepAverage + 24 * 60 + 24 * 60) / 60 + " : 0 " + (avgSleepAverage + 24 * 60) % 60
            } else if (avgSleepAverage + 24 * 60 > 10 * 60 && (avgSleepAverage + 24 * 60 + 24 * 60) % 60 < 10) {
                mBind.tvAvgBedTime.text = "" + (avgSleepAverage + 24 * 60) / 60 + " : 0 " + (avgSleepAverage + 24 * 60) % 60 + " "
            } else {
                mBind.tvAvgBedTime.text = "" + (avgSleepAverage + 24 * 60) / 60 + " : " + (avgSleepAverage + 24 * 60) % 60 + " "
            }
        } else if (avgSleepAverage < 10 * 60 && avgSleepAverage % 60 > 10) {
            mBind.tvAvgBedTime.text = "0 " + avgSleepAverage / 60 + " : " + avgSleepAverage % 60
        } else if (avgSleepAverage < 10 * 60 && avgSleepAverage % 60 < 10) {
            mBind.tvAvgBedTime.text = "0 " + avgSleepAverage / 60 + " : 0 " + avgSleepAverage % 60
        } else if (avgSleepAverage > 10 * 60 && avgSleepAverage % 60 < 10) {
            mBind.tvAvgBedTime.text = "" + avgSleepAverage / 60 + " : 0 " + avgSleepAverage % 60 + " "
        } else {
            mBind.tvAvgBedTime.text = "" + avgSleepAverage / 60 + " : " + avgSleepAverage % 60 + " "
        }

    }


    /**
     * Nothing is recolored unless the theme defines a global text color. Themes other than "white"
     * recolor the comparison block, toolbar and backgrounds. Then two package-name checks apply
     * fixed colors for particular app builds.
     */
    fun themeColor() {
        if(getThemeColor()?.globalTextColor != null){
            val zenmefenUtils = ActivityStyleHolder.zenmefenUtils
            mBind.tvSleepTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvAvgSleepLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvDeepSleepLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvBedTimeLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvWakeTimeLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvAvgSleep.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvDeepSleepRatio.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvAvgBedTime.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvAvgWakeTime.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            // The comparison texts, toolbar and backgrounds are changed only for themes not named
            // "white".
            if(getThemeColor()?.themeName  != "white"){
                mBind.tvCaloriesDiffLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvCaloriesDiff.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvStepsDiffLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvStepsDiff.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvDistanceLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvTotalDistance.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvDistanceDiff.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvCaloriesLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvTotalCalories.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvStepsLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvTotalSteps.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvCompareTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                //toolbar
                val TaiChiWatch = AppCustomConfig.getInstance().isTaiChiType()
                if(getThemeColor()?.themeName == "white" && TaiChiWatch){
                }else{
                    // The toolbar title and bar take the theme's navigation colors.
                    mBind.includeToolbar.toolbarTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                    mBind.includeToolbar.layoutContainer.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                }
                if(getThemeColor()?.navImageColor != ""){

                    mBind.includeToolbar.ivBack.setColorFilter(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navImageColor))

                    mBind.includeToolbar.ivRight.setColorFilter(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navImageColor))

                }

                // Exactly two background colors become a left-to-right gradient on the root, and
                // the inner layouts' own backgrounds are cleared so the gradient shows through.
                // Any other count uses the first entry, or null when there is none, for every
                // layout.
                if (getBackGroundColorLists()?.size == 2) {
                    val colors =
                        intArrayOf(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)), ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)))
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.layoutRoot.background = gradientDrawable
                    mBind.layoutMiddle.background = null
                    mBind.layoutTop.background = null
                    mBind.layoutBottom.background = null
                    mBind.ivHead.background =null


                } else {
                    mBind.layoutRoot.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                    mBind.layoutMiddle.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                    mBind.layoutTop.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                    mBind.layoutBottom.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                }
            }
            val PackageName: String? = zenmefenUtils.getAppPackageName(MapTrackUtils.getContext3())
            // && binds tighter than ||, so this reads as (not night mode and first package) or
            // (not night mode and second package). For those builds the comparison texts turn
            // black and the share icon takes the tab color.
            if (!PrefsStore.getBoolean("IS_NIGHT", false) &&
                PackageName == "com.dradanor.silvercrestwatch" || !PrefsStore.getBoolean("IS_NIGHT", false) &&
                PackageName == "com.dradanor.crivitwatch") {
                mBind.tvTotalDistance.setTextColor(MapTrackUtils.getColor(R.color.black))
                mBind.tvCaloriesDiffLabel.setTextColor(MapTrackUtils.getColor(R.color.black))
                mBind.tvCaloriesDiff.setTextColor(MapTrackUtils.getColor(R.color.black))
                mBind.tvStepsDiffLabel.setTextColor(MapTrackUtils.getColor(R.color.black))
                mBind.tvStepsDiff.setTextColor(MapTrackUtils.getColor(R.color.black))
                mBind.tvDistanceLabel.setTextColor(MapTrackUtils.getColor(R.color.black))
                mBind.tvTotalDistance.setTextColor(MapTrackUtils.getColor(R.color.black))
                mBind.tvDistanceDiff.setTextColor(MapTrackUtils.getColor(R.color.black))
                mBind.tvCaloriesLabel.setTextColor(MapTrackUtils.getColor(R.color.black))
                mBind.tvTotalCalories.setTextColor(MapTrackUtils.getColor(R.color.black))
                mBind.tvStepsLabel.setTextColor(MapTrackUtils.getColor(R.color.black))
                mBind.tvTotalSteps.setTextColor(MapTrackUtils.getColor(R.color.black))
                mBind.tvDistanceLabel.setTextColor(MapTrackUtils.getColor(R.color.black))
                mBind.includeToolbar.ivRight.setColorFilter(MapTrackUtils.getColor(ColorRes.toolbarTabSelected))

            }
            // For the white theme in any other build, the top, bottom and toolbar take the tab
            // color, and the status bar is restyled to match.
            if (getThemeColor()?.themeName == "white" &&
                PackageName != "com.dradanor.silvercrestwatch" && PackageName != "com.dradanor.crivitwatch") {
                mBind.layoutTop.setBackgroundColor(MapTrackUtils.getColor(ColorRes.toolbarTabSelected))
                mBind.layoutBottom.setBackgroundColor(MapTrackUtils.getColor(ColorRes.toolbarTabSelected))
                mBind.includeToolbar.layoutContainer.setBackgroundColor(MapTrackUtils.getColor(ColorRes.toolbarTabSelected))
                submergedNavigationBar()
            }

        }


    }

    /**
     * Attaches the share icon's handler. Confirming starts a lifecycle-bound coroutine that shares
     * the scroll view, and a flag captured by the listener blocks new shares until one second
     * after the last one started.
     */
    fun share() {
        var isShare = false
        mBind.includeToolbar.ivRight.setOnClickListener {
            val dialog = getDialog(this, MapTrackUtils.getString2(StringResources.reminder),
                MapTrackUtils.getString2(StringResources.leave_app_share_tip))
                .setNegtive(MapTrackUtils.getString2(StringResources.picture_cancel))
                .setPositive(MapTrackUtils.getString2(StringResources.ok))
            setDiologColor(dialog)
            dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                override fun onOkClick() {
                    // A confirmation within that second only dismisses the dialog; the flag resets
                    // on a timer whether or not the share has finished.
                    if (!isShare) {
                        isShare = true
                        // lifecycle.coroutineScope is cancelled when the activity is destroyed,
                        // which also stops an unfinished share.
                        lifecycle.coroutineScope.launch {
                            AppDeviceHolder.mapTrackUtils.shareScrollViewSuspend(
                                this@WeeklyNewspaperActivity,
                                this@WeeklyNewspaperActivity,
                                mBind.svShare
                            )
                        }
                        // allow the next share after one second
                        Handler(Looper.getMainLooper()).postDelayed({
                            isShare = false
                        }, 1000)
                    }
                    dialog.dismiss()
                }

                override fun onCancelClick() {
                    dialog.dismiss()
                }
            })
            dialog.show()
        }
    }

    companion object {
        /**
         * The share button's click (MultiActionClickListener's default action): the same leave-app
         * dialog as share(); OK shares the report's scroll view unless a share started in the last
         * second ([shareRef] holds that flag).
         */
        @JvmStatic
        fun onShareClick(activity: WeeklyNewspaperActivity, shareRef: kotlin.jvm.internal.Ref.BooleanRef, v: View?) {
            val dialog = activity.getDialog(activity, MapTrackUtils.getString2(StringResources.reminder),
                MapTrackUtils.getString2(StringResources.leave_app_share_tip))
                .setNegtive(MapTrackUtils.getString2(StringResources.picture_cancel))
                .setPositive(MapTrackUtils.getString2(StringResources.ok))
            activity.setDiologColor(dialog)
            dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                override fun onOkClick() {
                    // The flag lives in the caller's BooleanRef, so the one-second guard holds
                    // across every dialog opened with the same ref.
                    if (!shareRef.element) {
                        shareRef.element = true
                        activity.lifecycle.coroutineScope.launch {
                            AppDeviceHolder.mapTrackUtils.shareScrollViewSuspend(activity, activity, activity.mBind.svShare)
                        }
                        // The reset runs on the main looper, the same thread that checks the flag
                        // in onOkClick.
                        Handler(Looper.getMainLooper()).postDelayed({ shareRef.element = false }, 1000)
                    }
                    dialog.dismiss()
                }

                override fun onCancelClick() {
                    dialog.dismiss()
                }
            })
            dialog.show()
        }
    }

    /**
     * Only for the "white" theme: draws under a transparent status bar, then gives the status bar
     * the tab color. Later writes win here, so the flag set replaces the light-status flag written
     * just before it, and the final color replaces the transparent one.
     */
    fun submergedNavigationBar(){
        if (getThemeColor()?.themeName == "white") {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            val window: Window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            val decorView = getWindow().decorView
            // Clears a fixed set of bits from the visibility flags just written and keeps the
            // others.
            decorView.systemUiVisibility = decorView.systemUiVisibility and -0x10104e1
            val color = ColorRes.toolbarTabSelected

            getWindow().statusBarColor = this.resources.getColor(color)

        }

    }

}
