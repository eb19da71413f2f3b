/*
 * Shows one month of distance as a bar chart with one bar per day, plus total and average
 * summaries. While the fragment is registered, between onStart and onStop, a sticky "TodayDate"
 * event sets selectedDate and the month selector. lazyLoadData then runs loadStepData, which sums
 * the month's health records and builds a bar for each record with positive distance. It next runs
 * setupBarChart, which styles the chart, passes those bars to updateBarChart and writes the unit,
 * total and average text. Both steps share totalDistance and barEntries, so loadStepData must run
 * first. initView applies theme colours and, for one package, a compact layout.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.month

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailMonthBinding
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.CustomBarChartRender
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import app.device.Helpers
import app.distance.month.DistanceMonthDateListener
import app.calories.day.ChartSelectionListener
import app.support.AppUtils
import app.db.property.ErrorLogger
import app.resources.StringResources
import app.event.MessageEvent

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import n2.k_2

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import v7.ActivityStyleHolder

class DistanceDetailMonthFragment : BaseFragment<FragmentDistanceDeatailMonthBinding>(),
    OnChartValueSelectedListener {
    /**
     * The raw sum of every record's distance from the last loadStepData call, before any unit
     * conversion; setupBarChart converts it for display.
     */
    var totalDistance: Float = 0f
    var selectedDate: Date = Date()
    /**
     * Cleared and refilled by each loadStepData call, then handed to updateBarChart as yVals1. Its
     * size is the divisor for the average.
     */
    val barEntries = ArrayList<BarEntry>()
    val distanceGoal: Float

    init {
        MainEventHandler.getInstance()
        // Captured once at construction. setupBarChart uses this field for the goal text, but
        // reads the goal again from the repository for the left axis.
        distanceGoal = UserDeviceRepository.getUserInfo().distanceGoal
    }

    /**
     * Resolved at construction; initView and setupBarChart compare it with one hard-coded package
     * string.
     */
    val packageName =
        AppUtils.localizedString(
            OSportApplication.appContextHolder,
            ActivityStyleHolder.zenmefenUtils
        )
    override fun getLayoutId() = LayoutIds.fragment_distance_deatail_month

    override fun initInjector() {

    }

    override fun initView() {
        mBind.dateSelector.setListener(DistanceMonthDateListener(this))

        //颜色模块
        if (!getglobalTextColor1().equals("")) {
            // Theming runs only when the global text colour is non-empty. Totals, averages, their
            // labels and the day distance take that colour. The date, the goal and day labels, and
            // the day and average units take the gray colour.
            mBind.tvTotalDistance.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTotalUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTotalLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAverageLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvDayDistance.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvDayDate.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvGoalLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvDayLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvDayUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAverageUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAverageDistance.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            // Exactly two entries give a left-to-right gradient; one entry, or three or more, give
            // a solid fill from the first entry. A null or empty list makes getOrNull pass null to
            // parseColorOrDefault.
            if (backGroundColorLists?.size == 2) {
                val gradientColors = IntArray(2)
                gradientColors[0] = ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0))
                gradientColors[1] = ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))

                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    gradientColors
                )
                mBind.backgroundView.setBackground(gradientDrawable)

            } else {
                mBind.backgroundView.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(0)
                    )
                )
            }
        }

        // For this one package, the compact summary replaces the header, the date, the summary and
        // stats blocks, and the total and average labels.
        if (packageName.equals("com.timeproducts.limitsmart")) {
            mBind.layoutCompactSummary.visibility = View.VISIBLE
            mBind.layoutDistanceHeader.visibility = View.GONE
            mBind.tvDayDate.visibility = View.GONE
            mBind.layoutDistanceSummary.visibility = View.GONE

            mBind.layoutDistanceStats.visibility = View.GONE
            mBind.tvTotalLabel.visibility = View.GONE
            mBind.tvAverageLabel.visibility = View.GONE

            // The listener removes itself after the first layout pass, which centres the header. A
            // header taller than the container gives a negative offset and shifts it upward.
            mBind.backgroundView.getViewTreeObserver()
                .addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val containerHeight = mBind.backgroundView.height // 获取父容器的高度
                        val childHeight = mBind.layoutDistanceHeader.height // 获取子控件的高度
                        // Because the division is on integers, a 300 px container with a 101 px
                        // header gives 99.
                        val topPadding = (containerHeight - childHeight) / 2
                        mBind.layoutDistanceHeader.translationY = topPadding.toFloat()//垂直居中
                        mBind.backgroundView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    }
                })
        }
    }

    override fun lazyLoadData() {
        // The order matters: setupBarChart reads the barEntries and totalDistance that
        // loadStepData has just rebuilt for selectedDate.
        loadStepData(selectedDate)
        setupBarChart()
    }


    /**
     * onGetEvent 接收粘性事件传来的选中日期
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        // Only "TodayDate" messages are handled, and their payload must be a Date or the cast
        // throws ClassCastException. This method updates selectedDate and the month selector but
        // does not reload data itself.
        if (event.messageType.equals("TodayDate")) {
            val date = event.message as Date
            selectedDate = date
            mBind.dateSelector.setMonthTime(date)
        }
    }




    override fun onStart() {
        super.onStart()
        // The subscriber is sticky, so registering here redelivers the last posted sticky
        // MessageEvent at once. onGetEvent can therefore run inside onStart, and needs mBind
        // already bound.
        registerEventBus(this) //注册初始数据接收
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this) //注销初始数据接收

    }


    /**
     * 根据 时间进行数据 查找
     */
    fun loadStepData(date: Date) {
        // All outputs are reset first. A month with no records therefore ends with a zero total,
        // no bars and "--" in both day labels.
        totalDistance = 0f
        barEntries.clear()
        mBind.tvDayDistance.text = "--"
        mBind.tvDayDate.text = "--"
        // The total adds every record's distance in a Double and then narrows it to Float; records
        // of 2.5, 0 and 3.25 give 5.75. Records with zero distance count toward the total even
        // though they get no bar.
        val healthDatas = HealthRecordDao.queryCurrentSteps(date)
        var sumfloat = 0.0
        for (details in healthDatas) {
            sumfloat = sumfloat + details.distance
        }

        totalDistance = sumfloat.toFloat() //计算总距离

        val currentDate = Calendar.getInstance()

        for (details in healthDatas) {
            val monthdate = Helpers.getCalendarField(
                details.time,
                1000,
                currentDate,
                Calendar.DAY_OF_MONTH
            )
            // Zero-distance days get no bar. The day labels keep the last positive record's
            // distance and that record's day within the selected month.
            if (details.distance > 0) {
                // x is the day of the month from getCalendarField, and y is the raw stored
                // distance. Bars stay unconverted even when CURR_UNIT is 1. Only the label text is
                // scaled: an 8.0 record shows a bar of height 8.0 and a label of "4.97".
                barEntries.add(BarEntry(monthdate.toFloat(), details.distance))
                val datedata = ZenmefenUtils.formatFloatValue(if (PreferenceUtils2.getInt("CURR_UNIT", 0) == 1) details.distance * 0.6213712f else details.distance, "0.00").toString()
                mBind.tvDayDistance.text = datedata
                ErrorLogger.setTextIntStringInt(
                    monthdate,
                    "/",
                    MainEventHandler.getMonthOfYear(selectedDate),
                    mBind.tvDayDate
                )
            }
        }
    }


    /**
     * 初始化 柱状图 展示
     */
    @SuppressLint("ResourceAsColor")
    fun setupBarChart() {
        val chart: BarChart = mBind.bcDistanceMonthDetail
        chart.setOnChartValueSelectedListener(this)
        chart.setOnChartValueSelectedListener(ChartSelectionListener(this, 4))

        chart.setDrawBarShadow(false)
        chart.setScaleXEnabled(false)
        chart.setDrawValueAboveBar(true)
        // 描述
        chart.description.a = false
        // if more than 24 entries are displayed in the chart, no values will be
        // drawn
        chart.setMaxVisibleValueCount(24)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        val renderer = CustomBarChartRender(
            chart,
            chart.getAnimator(),
            chart.getViewPortHandler()
        )
        renderer.setRadius(10)
        chart.setRenderer(renderer)
        val xAxis = chart.getXAxis()
        xAxis.H = 2
        xAxis.r = false
        xAxis.i()
        xAxis.j(7)
        xAxis.g(31f)
        xAxis.h(-0.5f)
        xAxis.l(xAxis.f())
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. So here,
        // unlike the parseColorOrDefault calls, the global text colour must be a valid colour
        // string.
        if (!getglobalTextColor1().equals("")) {
            xAxis.e = if (getglobalTextColor1()
                    .equals("") || TextUtils.isEmpty(getglobalTextColor1())
            ) Color.WHITE else Color.parseColor(getglobalTextColor1())
            xAxis.i = if (getglobalTextColor1()
                    .equals("") || TextUtils.isEmpty(getglobalTextColor1())
            ) Color.WHITE else Color.parseColor(getglobalTextColor1())
        }
        val leftAxis = chart.getAxisLeft()
        leftAxis.s = false
        leftAxis.k(6, false)
        leftAxis.M = 1
        leftAxis.K = 10f
        leftAxis
            .h(0f)
        MainEventHandler.getInstance()
        // g receives twice the goal as read now from the repository, not the distanceGoal field; a
        // goal of 5 passes 10f.
        leftAxis.g(UserDeviceRepository.getUserInfo().distanceGoal * 2)
        leftAxis.c(5f, 5f)
        if (!getglobalTextColor1().equals("")) {
            // The label colour comes from the global text colour. g and i come from
            // themeColor?.chartLineColor, which passes null to parseColorOrDefault when themeColor
            // is null.
            leftAxis.e = ZenmefenUtils.parseColorOrDefault(getglobalTextColor1())
            leftAxis.g = ZenmefenUtils.parseColorOrDefault(themeColor?.chartLineColor)
            leftAxis.i = ZenmefenUtils.parseColorOrDefault(themeColor?.chartLineColor)
        }

        val rightAxis = chart.getAxisRight()
        rightAxis.a = false

        val legend = chart.getLegend()
        legend.a = false // 去除最底部的标记
        chart.setScaleEnabled(false)

        if (packageName.equals("com.timeproducts.limitsmart")) {
            updateBarChart(
                mBind.bcDistanceMonthDetail,
                barEntries,
                ContextCompat.getColor(OSportApplication.getAppContext(), ColorRes.blue_heart_color)
            )
        } else {
            updateBarChart(
                mBind.bcDistanceMonthDetail,
                barEntries,
                ContextCompat.getColor(OSportApplication.getAppContext(), ColorRes.blue_heart_color)
            )

        }

        // This first write is the raw, unconverted sum. It is overwritten further down with the
        // value in the selected unit.
        mBind.tvTotalDistance.text = ZenmefenUtils.formatFloatValue(
            totalDistance,
            "0.00"
        )


        // Index 0 holds the kmdistanceunit string and index 1 the imdistanceunit string, and
        // CURR_UNIT is used directly as the index. Any stored value other than 0 or 1 throws
        // ArrayIndexOutOfBoundsException at the lookups below.
        val units = arrayOf(
            (ResourceUtils.getString(
                OSportApplication,
                StringResources.kmdistanceunit,
                "getContext().resources.getString(id)"
            )), (ResourceUtils.getString(
                OSportApplication,
                StringResources.imdistanceunit,
                "getContext().resources.getString(id)"
            ))

        )


        val distanceUnitRadio = PreferenceUtils2.getInt("CURR_UNIT", 0)
        var valueDistance = totalDistance
        var maxvalueDistance = distanceGoal

        // CURR_UNIT 1 scales both the total and the goal by 0.6213712. A total of 10 shows as
        // "6.21" (format "0.00") and a goal of 5 as "3.1" (format "0.0").
        if (distanceUnitRadio == 1) {
            valueDistance = totalDistance * 0.6213712f
            maxvalueDistance = distanceGoal * 0.6213712f
        }
        mBind.tvAverageDistance.text =
            ZenmefenUtils.formatFloatValue(maxvalueDistance, "0.0")
        mBind.tvDayUnit.text = units[distanceUnitRadio]
        mBind.tvAverageUnit.text = units[distanceUnitRadio]
        mBind.tvCompactTotalUnit.text = units[distanceUnitRadio]
        mBind.tvCompactAverageUnit.text = units[distanceUnitRadio]
        mBind.tvTotalUnit.text = units[distanceUnitRadio]
        mBind.tvTotalDistance.text = ZenmefenUtils.formatFloatValue(
            valueDistance,
            "0.00"
        )
        mBind.tvTotalDistanceCompact.text = ZenmefenUtils.formatFloatValue(
            valueDistance,
            "0.00"
        )
        // The average divides the converted total by the number of bars, which is the number of
        // records with positive distance, not the days in the month. A total of 12.0 over 3 bars
        // gives "4.00". A zero total skips the division and shows "0.00" in both views.
        if (valueDistance > 0f) {
            val averageDistance = valueDistance / (barEntries.size).toFloat()
            mBind.tvAverageDistance.text =
                ZenmefenUtils.formatFloatValue(averageDistance, "0.00")
            mBind.tvAverageDistanceCompact.text =
                ZenmefenUtils.formatFloatValue(averageDistance, "0.00")
        } else {
            mBind.tvAverageDistance.text = "0.00"
            mBind.tvAverageDistanceCompact.text = "0.00"
        }

    }

    /**
     * 柱状图
     */
    fun updateBarChart(
        chart: BarChart,
        yVals1: MutableList<BarEntry>,
        color: Int
    ) {
        val set1: BarDataSet

        // If the chart already holds data and getData().d() is positive, the set at c(0) is reused
        // and receives yVals1 through q, followed by chart.data.a() and chart.n(). Otherwise a new
        // BarDataSet with the colour is installed. setupBarChart calls this on every load, so once
        // data is present, later calls take the reuse branch, where color is not applied.
        if (chart.data != null && chart.getData().d() > 0) {
            set1 = chart.getData().c(0) as BarDataSet
            set1.q(yVals1)
            chart.data.a()
            chart.n()
        } else {
            set1 = BarDataSet(yVals1)
            set1.o(color)
            val dataSets = ArrayList<k_2>()
            dataSets.add(set1) // add the data sets
            val data = BarData(dataSets)
            data.l()
            // j is set to 0.5f only when the BarData is newly created; reused data keeps its
            // current j.
            data.j = 0.5f

            chart.data = data
        }
        //取消高亮
        for (it in (chart.getData() as BarData).i) {
            (it as k_2).j = false
        }


        // Both branches reach this point, so the j loop and the chart.d() and invalidate redraw
        // run whether the set was reused or new.
        chart.d()
        chart.invalidate()
        // dont forget to refresh the drawing
    }


    override fun b(entry: Entry) {

    }

    override fun g() {
    }

    override fun viewResume() {
    }
}
