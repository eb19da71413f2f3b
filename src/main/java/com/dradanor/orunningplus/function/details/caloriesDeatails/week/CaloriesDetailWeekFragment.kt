/*
 * Shows one week of calorie records as a bar chart, with total, average and latest-value labels,
 * in a themed fragment. A sticky "TodayDate" event, received between onStart and onStop, sets
 * mCBTime and passes it to the week selector. lazyLoadData then calls loadWeekData, which fills
 * caloriesSet, totalCalories and the xWeekData labels, and after it setupChart, which reads those
 * fields to configure the chart and fill the labels. loadWeekData must run first, or the chart
 * draws the previous week's bars.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.MarginLayoutParams

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailWeekBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CustomBarChartRender

import app.support.AppUtils
import weeklabel.WeekLabelFormatter
import app.event.MessageEvent
import app.calories.day.ChartSelectionListener
import app.calories.CaloriesWeekDateListener

import n2.k_2

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.handler.DateUtils

import v7.ActivityStyleHolder

import java.util.Date

class CaloriesDetailWeekFragment : BaseFragment<FragmentCaloriesDeatailWeekBinding>(),
    OnChartValueSelectedListener {
    /**
     * Sums every record in the queried week, including records with zero calories; reset at the
     * start of each loadWeekData call.
     */
    private var totalCalories = 0f
    /**
     * Holds one bar per record with positive calories; X is the day index 0 to 6 from
     * weekStartDate. It is cleared on each load.
     */
    private val caloriesSet = ArrayList<BarEntry>()
    /**
     * Read once when the fragment is constructed, so a goal changed later shows only in a new
     * instance.
     */
    private val targetCalorie: Float = UserDeviceRepository.instance.getUserInfo().caloriesGoal
    @JvmField var mCBTime: Date = Date()
    /**
     * Holds eight X-axis labels: indexes 0 to 6 are the week's days and index 7 is blank, matching
     * the axis range that ends at 7.
     */
    private val xWeekData: Array<String?>
    private val appPackage: String =
        AppUtils.getAppPackageName(OSportApplication, ActivityStyleHolder.zenmefenUtils)
    private var weekDate: Date = Date()

    /** First day of the week on show; the chart's bar X counts days from it. */
    val weekStartDate: Date
        get() = weekDate

    init {
        xWeekData = arrayOfNulls<String>(8)
    }

    override fun getLayoutId(): Int =
        LayoutIds.fragment_calories_deatail_week

    override fun initInjector() {}

    /**
     * Theming runs only when a global text color is set. The header background becomes a
     * left-to-right gradient when exactly two colors are given, and otherwise uses the first
     * color; when the list is missing or empty, null goes to parseColorOrDefault.
     */
    override fun initView() {
        mBind.weekTimeSelector.setListener(CaloriesWeekDateListener(this))

        if (getglobalTextColor1() != "") {
            mBind.tvTotalCalories.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvLatestCalories.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvLatestCaloriesUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTotalCaloriesUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAverageCaloriesUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTotalCaloriesTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAverageCaloriesTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvLatestCaloriesTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvWeekTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvBrandAverageCalories.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvLatestDate.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            if (backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(
                        backGroundColorLists?.get(0)
                    ),
                    ZenmefenUtils.parseColorOrDefault(
                        backGroundColorLists?.get(1)
                    )
                )
                val mGradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.layoutHeaderBackground.setBackground(mGradientDrawable)
            } else {
                mBind.layoutHeaderBackground.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(0)
                    )
                )
            }
        }
        // For this one package the brand header replaces the standard header, the stats and the
        // average rows.
        if (appPackage == "com.timeproducts.limitsmart") {
            mBind.layoutBrandHeader.visibility = View.VISIBLE
            mBind.layoutCaloriesHeader.visibility = View.GONE
            mBind.tvLatestDate.visibility = View.GONE
            mBind.layoutCaloriesStats.visibility = View.GONE
            mBind.layoutCaloriesAverage.visibility = View.GONE
            mBind.tvTotalCaloriesUnit.visibility = View.GONE
            mBind.tvAverageCaloriesUnit.visibility = View.GONE
            // Positions the brand header relative to the measured header background
            mBind.layoutHeaderBackground.viewTreeObserver.addOnGlobalLayoutListener {
                val widthLayout1 = mBind.layoutHeaderBackground.measuredWidth
                val heightLayout1 = mBind.layoutHeaderBackground.measuredHeight
                mBind.layoutBrandHeader.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = (widthLayout1 * 0.345).toInt()
                    topMargin =
                        -(heightLayout1 * 0.11).toInt()
                }
            }
        }
    }

    override fun lazyLoadData() {
        loadWeekData(mCBTime)
        setupChart()
    }

    /**
     * Sticky delivery means the last posted event arrives as soon as onStart registers. Only
     * "TodayDate" messages are handled, and their payload must be a Date or the cast throws.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            mCBTime = event.message as Date
            mBind.weekTimeSelector.setWeekTime(mCBTime)
        }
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
     * The week start and the labels come from mCBTime, while the records come from the date
     * argument. The "time_format_week" preference picks the rule: 0 starts the week on Monday, 1
     * (the default when unset) uses getStartOfWeekMidnight, and any other value uses
     * getFirstDayOfWeekMidnight.
     */
    fun loadWeekData(date: Date) {
        totalCalories = 0f
        caloriesSet.clear()
        // "--" stays on show when no record in the week has positive calories.
        mBind.tvLatestCalories.text = "--"
        mBind.tvLatestDate.text = "--"
        weekDate = if (PrefsStore.getInt("time_format_week", 1) == 0) {
            DateUtilsHolder.instance.getStartOfWeekMondayMidnight(
                mCBTime
            )
        } else if (PrefsStore.getInt("time_format_week", 1) == 1) {
            DateUtilsHolder.instance.getStartOfWeekMidnight(
                mCBTime
            )
        } else {
            DateUtilsHolder.instance.getFirstDayOfWeekMidnight(
                mCBTime
            )
        }
        val datexWeekDate = ArrayList<Date>()
        var currentDate = weekDate
        // Builds the seven day dates and their "day/month" labels by stepping one day at a time
        // from the week start.
        for (i in 0..6) {
            datexWeekDate.add(currentDate)
            xWeekData[i] =
                DateUtilsHolder.instance.getDayOfMonth(currentDate).toString() + "/" + DateUtilsHolder.instance.getMonthOfYear(
                    currentDate
                )

            currentDate = DateUtilsHolder.instance.getNextDay(currentDate)
        }
        xWeekData[7] = ""
        val calories = HealthRecordDao.queryWeekSteps(date)
        var length = 0f
        val set: List<StepModel> = calories
        var index = 0
        // Record times are in seconds, so they are scaled to milliseconds. The bar's X is the
        // index of the matching day. If no day matches, length keeps the previous record's value,
        // or 0 for the first record.
        for (value in set) {
            var timestampMilliseconds = value.time * 1000L
            var date = Date(timestampMilliseconds)
            totalCalories += value.calorie
            index = 0
            for (tdate in datexWeekDate) {
                if (DateUtilsHolder.instance.isSameDay(tdate, date)) {
                    length = index.toFloat()
                }
                index++
            }

            // Zero-calorie days get no bar. Because the labels are overwritten on each pass, the
            // last positive record in query order sets the latest value and date.
            if (value.calorie > 0) {
                caloriesSet.add(BarEntry(length, value.calorie))
                mBind.tvLatestCalories.text =
                    ZenmefenUtils.formatFloatValue(value.calorie, "0.00").toString()
                mBind.tvLatestDate.text = DateUtils.format("dd/MM", Date(value.time * 1000L)).toString()
            }
        }
        LogUtils.logDebugObject("输出caloriesSet=" + calories + "++" + calories.size)
    }

    fun setupChart() {
        mBind.bcCaloriesWeekDetail.let { mChart ->
            mChart.setOnChartValueSelectedListener(this)
            mChart.setOnChartValueSelectedListener(ChartSelectionListener(this, 2))
            mChart.setDrawBarShadow(false)
            mChart.setDrawValueAboveBar(true)
            mChart.isScaleXEnabled = false
            mChart.description.isEnabled = false
            mChart.setMaxVisibleValueCount(24)
            mChart.setPinchZoom(false)
            mChart.setDrawGridBackground(false)

            val renderer = CustomBarChartRender(
                mChart,
                mChart.animator,
                mChart.viewPortHandler
            )
            renderer.setRadius(30)
            mChart.renderer = renderer

            val xAxis = mChart.xAxis
            xAxis.H = 2
            xAxis.r = false
            xAxis.i()
            xAxis.setLabelCount(8)
            xAxis.setAxisMaximum(7f)
            // The range -0.5 to 7 leaves half a bar of space before day 0 and ends at the blank
            // eighth label.
            xAxis.setAxisMinimum(-0.5f)
            xAxis.valueFormatter =
                WeekLabelFormatter(xWeekData, 1)
            // Color.parseColor throws on a malformed color string. The axis paths here use it
            // directly, while the left axis goes through parseColorOrDefault.
            if (getglobalTextColor1() != "") {
                xAxis.e =
                    if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) Color.parseColor(getglobalTextColor1()) else Color.WHITE
                xAxis.i =
                    if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) Color.parseColor(getglobalTextColor1()) else Color.WHITE
            }
            val leftAxis = mChart.axisLeft
            leftAxis.s = false
            leftAxis.setLabelCount(6, false)
            leftAxis.M = 1
            leftAxis.K = 10f
            leftAxis.axisMinimum = 0f
            // The Y range is twice the calorie goal. For example, a goal of 400 gives 0 to 800, so
            // bars above that are clipped.
            leftAxis.axisMaximum = (targetCalorie * 2)
            leftAxis.c(5f, 5f)


            if (getglobalTextColor1() != "") {
                leftAxis.e =
                    ZenmefenUtils.parseColorOrDefault(getglobalTextColor1())
                leftAxis.g =
                    ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
                leftAxis.i =
                    ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            }

            val rightAxis = mChart.axisRight
            rightAxis.isEnabled = false
            val legend = mChart.legend
            legend.isEnabled = false
            if (appPackage == "com.timeproducts.limitsmart") {
                renderBars(mBind.bcCaloriesWeekDetail, caloriesSet, ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.calories_deep_red))
            }else{
                renderBars(mBind.bcCaloriesWeekDetail, caloriesSet, ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.red_heart_color))
            }

            mBind.tvTotalCalories.text = ZenmefenUtils.formatFloatValue(totalCalories, "0.00")
            mBind.tvBrandTotalCalories.text = ZenmefenUtils.formatFloatValue(totalCalories, "0.00")
            // The average divides by the number of bars, so days without calories are excluded.
            // For example, 300 and 200 on two days give a total of 500 and an average of 250.
            if (totalCalories > 0 && caloriesSet.isNotEmpty()) {
                val avgSteps = totalCalories / caloriesSet.size
                LogUtils.logDebugObject("输出caloriesSet=" + caloriesSet + "++" + totalCalories + "++" + caloriesSet.size)

                mBind.tvAverageCalories.text = ZenmefenUtils.formatFloatValue(avgSteps, "0.00")
                mBind.tvBrandAverageCalories.text = ZenmefenUtils.formatFloatValue(avgSteps, "0.00")
            } else {
                mBind.tvAverageCalories.text = "0.00"
                mBind.tvBrandAverageCalories.text = "0.00"
            }
        }
    }

    /**
     * Empty, and not called by the chart, because setupChart installs ChartSelectionListener in
     * place of this fragment.
     */
    override fun b(entry: Entry) {
    }

    override fun onNothingSelected() {
    }

    /**
     * When the chart already has data and d() is positive, the first data set gets the new entries
     * through q and keeps its earlier color, so the color argument is used only when a new
     * BarDataSet and BarData are built.
     */
    private fun renderBars(chart: BarChart, yVals1: List<BarEntry>, color: Int) {
        val data = chart.data as BarData?

        if (data != null && data.d() > 0) {
            val set1 = data.c(0) as BarDataSet
            set1.q(yVals1)
            data.a()
            chart.n()
        } else {
            val set1 = BarDataSet(yVals1)
            set1.o(color)

            val dataSets = ArrayList<k_2>()
            dataSets.add(set1)

            val barData = BarData(dataSets)
            barData.l()
            barData.j = 0.5f // 设置柱宽缩放比例（0~1之间，1为满宽度）
            chart.data = barData
        }

        for (dataSet in (chart.data as BarData).i) {
            (dataSet as k_2).j = false
        }
        // Invalidating the view redraws the chart with the new or updated entries.
        chart.d()
        chart.invalidate()
    }

    override fun viewResume() {}
}
