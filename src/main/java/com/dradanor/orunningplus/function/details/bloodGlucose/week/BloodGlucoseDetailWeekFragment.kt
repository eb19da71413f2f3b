/*
 * Shows one week of blood glucose readings as a seven-bar chart with maximum, minimum and average
 * figures. When a day is picked in weekTimeView, or on the first lazy load, loadWeekData runs
 * first: it queries the stored BloodGlucoseModel rows for that week, refills the shared barEntries
 * and weekLabels, and writes the summary text. setupChart then hands those same lists to the bar
 * chart, so it must run after the load to show fresh values. A sticky EventBus "TodayDate" event
 * can replace currentDate, but only while the fragment is registered between onStart and onStop.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import app.glucose.WeekAxisLabelFormatter as WeekAxisValueFormatter

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailWeekBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.parseColorOrDefault
import com.dradanor.orunningplus.view.CustomBarChartRender

import app.handler.DateUtils

import app.event.MessageEvent

import io.realm.kotlin.ext.query

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import db.RealmManager as DatabaseManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.resources.StringResources

class BloodGlucoseDetailWeekFragment : BaseFragment<FragmentBloodGlucoseDeatailWeekBinding>(),
    s2.d {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Holds one entry per weekday index 0 to 6. It is cleared and refilled by each loadWeekData
     * call, and setupChart passes this same list object to the chart as its values.
     */
    private val barEntries = ArrayList<BarEntry>()
    /**
     * Has eight slots: indices 0 to 6 get a "day/month" label for each day of the shown week, and
     * index 7 is always set to an empty string. setupChart passes this array to
     * WeekAxisValueFormatter.
     */
    private val weekLabels = arrayOfNulls<String?>(8)

    private val macAddress = UserDeviceRepository.instance.mac
    /**
     * The date whose week is shown. The week picker listener and the sticky "TodayDate" event
     * write it, and lazyLoadData reads it.
     */
    var currentDate: Date = Date()

    override fun getLayoutId(): Int = LayoutIds.fragment_blood_glucose_deatail_week

    override fun initInjector() {}

    override fun initView() {
        // Theme colors are applied only when a global text color string is set; otherwise the
        // layout's own colors stay.
        if (getglobalTextColor1() != "") {
            mBind.tvMaxValue.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.tvMinValue.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAverageValue.setTextColor(parseColorOrDefault(getglobalTextColor1()))

            mBind.tvHint.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAverageLabel.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMaxLabel.setTextColor(parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMinLabel.setTextColor(parseColorOrDefault(getgrayTextColor1()))

            mBind.tvTitle.setTextColor(parseColorOrDefault(getglobalTextColor1()))
            mBind.tvSubTitle.setTextColor(parseColorOrDefault(getgrayTextColor1()))

            val backGroundColorLists = backGroundColorLists
            // Exactly two background colors give a left-to-right gradient. Any other count uses
            // the first entry, and getOrNull passes null when the list is empty or absent.
            if (backGroundColorLists?.size == 2) {
                val colorValues = intArrayOf(
                    parseColorOrDefault(backGroundColorLists?.get(0)),
                    parseColorOrDefault(backGroundColorLists?.get(1))
                )
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorValues)
                mBind.viewTopBackground.background = gd
            } else {
                mBind.viewTopBackground.setBackgroundColor(parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }

        // 选中时间
        mBind.weekTimeView.setListener {
            currentDate = it
            loadWeekData(it)
            setupChart()
        }

        //手表图标控制
        if (PrefsStore.getBoolean("device_active_measurement", false) || PrefsStore.getBoolean(
                "device_ring",
                false
            )
        ) {
            mBind.ivMeasure.visibility = View.VISIBLE
        }

        mBind.ivMeasure.setOnClickListener {
        }

        mBind.ivMore.setOnClickListener { }
    }

    /**
     * The first load uses whatever currentDate holds, which is the creation time unless the sticky
     * event has already replaced it.
     */
    override fun lazyLoadData() {
        loadWeekData(currentDate)
        setupChart()
    }

    /**
     * Because the subscription is sticky, the last posted "TodayDate" event is delivered again on
     * each registration in onStart. Its message must be a Date, or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) = when (event.messageType) {
        "TodayDate" -> {
            currentDate = event.message as Date
            mBind.weekTimeView.setWeekTime(currentDate)
        }
        else -> Unit
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    /**
     * Truncates toward negative infinity to one decimal place, for example 6.27 becomes 6.2 and
     * 7.0 becomes 7.
     */
    fun formatBloodGlucose(bloodGlucose: Float): Float {
        val df = DecimalFormat("#.#")
        df.roundingMode = RoundingMode.FLOOR
        // Going through the float's shortest decimal string keeps values like 5.6 at 5.6. Flooring
        // the raw binary value could give 5.5 instead.
        val format = df.format(bloodGlucose.toString().toBigDecimal())
        // Locales that format the decimal separator as a comma would otherwise make toFloat fail.
        val replace = format.replace(",", ".")
        return replace.toFloat()
    }

    /**
     * 加载周数据
     */
    fun loadWeekData(date: Date) {

        MainEventHandler.getStartOfWeekMidnight(currentDate)

        // Picks where the label and day cursor start: setting 0 gives the Monday-based start, 1
        // (the default) gives getStartOfWeekMidnight, and any other value gives
        // getFirstDayOfWeekMidnight.
        var temp = when (PrefsStore.getInt("time_format_week", 1)) {
            0 -> {
                MainEventHandler.getStartOfWeekMondayMidnight(currentDate)
            }
            1 -> {
                MainEventHandler.getStartOfWeekMidnight(currentDate)
            }
            else -> {
                MainEventHandler.getFirstDayOfWeekMidnight(currentDate)
            }
        }

        val mac = androidx.viewpager.widget.a_2.f()
        // Uses the same setting as temp, but applied to the date argument, to give the query's
        // lower bound.
        val weekData: Date = when (PrefsStore.getInt("time_format_week", 1)) {
            0 -> {
                MainEventHandler.getStartOfWeekMondayMidnight(date)
            }
            1 -> {
                MainEventHandler.getStartOfWeekMidnight(date)
            }
            else -> {
                MainEventHandler.getFirstDayOfWeekMidnight(date)
            }
        }

        // The upper bound is six days after the week start at 23:59:59, so the range covers seven
        // whole days.
        val calendar = Calendar.getInstance()
        calendar.time = weekData
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        MainEventHandler.logDebugObject("开始日期：" + weekData)
        MainEventHandler.logDebugObject("结束日期：" + calendar.time)

        // Stored times are in seconds, so both bounds are divided by 1000; each row's time is
        // multiplied by 1000 again when it is turned into a Date below.
        val results = DatabaseManager.db.query<BloodGlucoseModel>(
            "mac == $0 AND time >= $1 AND time <= $2",
            mac,
            weekData.time / 1000,
            calendar.time.time / 1000
        ).find()

        MainEventHandler.logDebugObject("周数据查询==  $results++$date")
        barEntries.clear()

        val sumBeans: MutableList<BloodGlucoseModel> = ArrayList()
        // A value of zero means "not yet set" for maxData and minData, so the first day with a
        // positive mean sets both.
        var maxData = 0F
        var minData = 0F
        var average = 0F
        var actualDayCount = 0F
        var weekSum = 0F

        // Each pass labels one day, collects that day's rows, adds one bar, and then moves temp
        // forward by a day.
        for (index in 0 until 7) {
            weekLabels[index] =
                "${MainEventHandler.getDayOfMonth(temp)}" + "/" + "${MainEventHandler.getMonthOfYear(temp)}"

            val dd = DateUtils.dayOfMonth(temp)
            for (bean in results) {
                // Rows are matched by day-of-month number only. Within a seven-day range no two
                // days share that number, so each row lands in exactly one day.
                if (MainEventHandler.getDayOfMonth(Date(bean.time * 1000L)) == dd) {
                    sumBeans.add(bean)
                    var sumCount = 0F
                    // Only positive readings count toward actualDayCount and the week's sum, but zero
                    // readings still go into sumBeans, so they lower that day's mean.
                    if (bean.bloodGlucose > 0F) {
                        sumCount = 1F
                        val oxygen = bean.bloodGlucose
                        weekSum += oxygen
                    }
                    MainEventHandler.logDebugObject("血糖周数据查询=sumCount$sumCount ")
                    actualDayCount += sumCount
                }
            }
            var sumOxygen = 0.0
            for (bloodOxygen in sumBeans) {
                sumOxygen += bloodOxygen.bloodGlucose
            }
            // A day with no rows, or whose readings sum to zero or less, gets a zero-height bar
            // and does not change the min or max. For example, readings of 6.0, 0 and 5.0 give a
            // bar of 11/3 ≈ 3.67, add 11 to weekSum and add 2 to actualDayCount.
            if (sumOxygen <= 0.0 || sumBeans.size <= 0) {
                barEntries.add(BarEntry(index.toFloat(), 0F))
            } else {
                // "average" holds this day's mean for its bar. The summary below shows the mean
                // of the week's positive readings instead.
                average = (sumOxygen / sumBeans.size).toFloat()
                barEntries.add(BarEntry(index.toFloat(), average))
                if (maxData == 0f) {
                    maxData = average
                }
                if (minData == 0f) {
                    minData = average
                }
                if (maxData < average) {
                    maxData = average
                }
                if (minData > average) {
                    minData = average
                }
                MainEventHandler.logDebugObject("血糖周数据查询==  " + minData + "+" + maxData + "+" + sumOxygen + "+" + actualDayCount + "+" + sumBeans.size)
            }
            // sumBeans is cleared after each day so that it only ever holds one day's rows.
            temp = MainEventHandler.getNextDay(temp)
            sumBeans.clear()
        }

        // With no positive day mean, both sentinels stay at zero, and placeholder text with the
        // unit is shown instead of numbers.
        if (maxData == 0f || minData == 0f) {
            weekLabels[7] = ""
            val Mmol = OSportApplication.getContext().resources.getString(
                StringResources.blood_glucose_unit
            )
            showSummary("00.0 $Mmol", "00.0 $Mmol", "00.0 $Mmol")
        } else {
            weekLabels[7] = ""
            val Mmol = OSportApplication.getContext().resources.getString(
                StringResources.blood_glucose_unit
            )
            val format1 = formatBloodGlucose(maxData)
            val format2 = formatBloodGlucose(minData)
            // The average is taken over individual positive readings across the week, not over the
            // bars. This division is reached only when at least one day had a positive mean.
            val format3 = formatBloodGlucose(weekSum / actualDayCount)
            showSummary(
                "${format1}" + " " + Mmol,
                "${format2}" + " " + Mmol,
                "${format3}" + "  " + Mmol
            )
        }
    }

    /**
     * Sets up the look of the chart and axes on every call, then loads barEntries either into the
     * data set the chart already has or into a newly built BarData.
     */
    fun setupChart() {
        mBind.bcBloodGlucoseWeekDetail.apply {
            setOnChartValueSelectedListener(this@BloodGlucoseDetailWeekFragment)
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            isScaleXEnabled = false //禁止X方向缩放
            description.a = false
            setMaxVisibleValueCount(24)
            setPinchZoom(false)
            setDrawGridBackground(false)

            val render =
                CustomBarChartRender(this, animator, viewPortHandler)
            render.setRadius(30)
            renderer = render
        }
        mBind.bcBloodGlucoseWeekDetail.xAxis.apply {
            H = 2
            r = false
            i()
            j(15)
            g(7.0f)
            h(-0.5f)
            l(WeekAxisValueFormatter(weekLabels, DEFAULT_INDEX))

            if (getglobalTextColor1() != "") {
                e = if (getglobalTextColor1() == "" || TextUtils.isEmpty(getglobalTextColor1())) {
                    Color.WHITE
                } else {
                    Color.parseColor(getglobalTextColor1())
                }
                i = if (getglobalTextColor1() == "" || TextUtils.isEmpty(getglobalTextColor1())) {
                    Color.WHITE
                } else {
                    Color.parseColor(getglobalTextColor1())
                }
            }
        }
        mBind.bcBloodGlucoseWeekDetail.axisLeft.apply {
            k(10, false)
            M = 1
            K = 10f
            h(0f)
            g(15f)
            c(5F, 5F)

            if (getglobalTextColor1() != "") {
                e = parseColorOrDefault(getglobalTextColor1())
                g = parseColorOrDefault(themeColor?.globalTextColor)
                i = parseColorOrDefault(themeColor?.globalTextColor)
            }
        }
        mBind.bcBloodGlucoseWeekDetail.axisRight.a = false
        mBind.bcBloodGlucoseWeekDetail.legend.a = false
        // Chart更新数据

        //柱状图数据
        val values = barEntries
        val color = if ("#eb2629" == "" || TextUtils.isEmpty("#eb2629")) {
            Color.WHITE
        } else {
            Color.parseColor("#eb2629")
        }
        val chart = mBind.bcBloodGlucoseWeekDetail
        val set1: BarDataSet

        // When the chart already holds data, the set at DEFAULT_INDEX is reused with the current
        // barEntries. Otherwise a new BarDataSet is built in the fixed red color.
        if (chart.data != null && (chart.data as BarData).d() > 0) {
            set1 = (chart.data as BarData).c(DEFAULT_INDEX) as BarDataSet
            set1.q(values)
            (chart.data as BarData).a()
            chart.n()
        } else {
            set1 = BarDataSet(values)
            set1.o(color)
            val dataSets = ArrayList<r2.a_2>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.l()
            data.j = 0.5f
            chart.data = data
        }

        //隐藏拖拽时显示的某轴的数据
        for (iSet in (chart.data as BarData).i) {
            (iSet as n2.k_2).j = false
        }
        chart.d()
        chart.invalidate()
    }

    /**
     * maximum、minimum、average
     */
    fun showSummary(maxteq: String, minteq: String, averageeq: String) {
        mBind.tvMaxValue.text = maxteq
        mBind.tvMinValue.text = minteq
        mBind.tvAverageValue.text = averageeq
    }

    override fun g() {}

    override fun viewResume() {}


    override fun b(entry: Entry?) {}
}
