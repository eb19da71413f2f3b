/*
 * Shows one week of distance records as a seven-bar chart, with total, average and latest-day
 * figures, themed from the base fragment's colours. A sticky "TodayDate" event or the week picker
 * sets the selected date. lazyLoadData then calls loadWeekData, which fills totalDistance,
 * barEntries and weekLabels. After that, initChart reads those shared fields to configure the
 * chart and write the summary texts. initChart must run after loadWeekData, or it shows the
 * previous week's values.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailWeekBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CustomBarChartRender

import app.resources.StringResources
import app.event.MessageEvent
import app.calories.day.ChartSelectionListener
import distance2.WeekDateChangeListener
import app.handler.DateUtils

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis

import app.glucose.WeekAxisLabelFormatter as LabelFormatter

import org.greenrobot.eventbus.ThreadMode

import r8.GlobalLayoutHandler

import s2.ChartEntryListener

import org.greenrobot.eventbus.Subscribe

import v7.ActivityStyleHolder

import java.util.ArrayList
import java.util.Date

/**
 * Acts as its own ChartEntryListener, but the selection callbacks at the end do nothing; chart
 * taps are routed to a ChartSelectionListener instead.
 */
class DistanceDetailWeekFragment : BaseFragment<FragmentDistanceDeatailWeekBinding>(), ChartEntryListener {

    //总距离
    var totalDistance = 0f

    /**
     * Rebuilt on every loadWeekData call; x holds the day index 0..6 within the week and y holds
     * the record's raw distance.
     */
    val barEntries = ArrayList<BarEntry>()

    /**
     * Read once when the fragment is constructed, so a later goal change only shows on a new
     * instance; initChart doubles it for the y-axis ceiling.
     */
    val maxDistance = UserDeviceRepository.instance.getUserInfo().distanceGoal

    var selectedDate: Date = Date() // 默认选中日期为今天
    /**
     * Slots 0..6 hold the day labels and slot 7 stays empty, matching the eight x-axis labels set
     * in initChart.
     */
    val weekLabels: Array<String?> = arrayOfNulls(8) // 创建包含8个元素的字符串数组，最后一个为空
    /**
     * Compared against one style name in initView and initChart to switch to the alternate header
     * layout.
     */
    val packageName = ActivityStyleHolder.getInstance().getStyleName(
        OSportApplication.getContext())
    var weekStartDate: Date = Date() // 周起始日期

    override fun getLayoutId(): Int {return LayoutIds.fragment_distance_deatail_week}
    override fun initInjector() {}
    /**
     * Theme colours are applied only when the global text colour is non-empty; otherwise the
     * layout's own colours remain.
     */
    override fun initView() {
        mBind.weekDateView.setListener(WeekDateChangeListener(this))
        //设置字体的字体颜色
        if (getglobalTextColor1() != ""){
            mBind.tvTotalDistance.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTotalDistanceUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvDistanceLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvAverageLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvLatestDistance.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvLatestDate.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAverageDistanceTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvTotalDistanceTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvLatestDistanceUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAverageDistanceUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAverageDistance.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            // Exactly two background colours give a left-to-right gradient; any other count uses
            // only the first entry, which may be null when the list is empty.
            if (backGroundColorLists?.size == 2){
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1)) ,
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutHeaderBackground.background = gradientDrawable
            } else {
                mBind.layoutHeaderBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }

        // For this style, the custom summary layout replaces the default header, distance and
        // average blocks. Finishing the header is deferred to a global-layout callback because
        // view sizes are not known yet.
        if (packageName == "com.example.brandwatch") {
            mBind.layoutCustomStyle.visibility = View.VISIBLE
            mBind.layoutDefaultHeader.visibility = View.GONE
            mBind.tvLatestDate.visibility = View.GONE
            mBind.layoutDefaultDistance.visibility = View.GONE
            mBind.layoutDefaultAverage.visibility = View.GONE
            mBind.tvDistanceLabel.visibility = View.GONE
            mBind.tvAverageLabel.visibility = View.GONE

            // 等待视图布局完成后再处理
            mBind.layoutHeaderBackground.viewTreeObserver.addOnGlobalLayoutListener(
                GlobalLayoutHandler(this@DistanceDetailWeekFragment, 8)
            )
        }
    }

    /**
     * Order matters: initChart consumes the entries, labels and total that loadWeekData has just
     * built.
     */
    override fun lazyLoadData() {
        loadWeekData(selectedDate)
        initChart()
    }

    /**
     * Sticky, so a "TodayDate" event posted before onStart registration is still delivered when
     * the fragment registers; it runs on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            mBind.weekDateView.setWeekTime(selectedDate)
        }
    }

    //注册
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    //解绑
    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }


    /**
     * Resets totals, entries and the "latest" texts first, so a week with no positive records
     * shows "--" rather than stale values.
     */
    fun loadWeekData(selectedDate: Date) {
        totalDistance = 0f
        barEntries.clear()
        mBind.tvLatestDistance.text = "--"
        mBind.tvLatestDate.text = "--"

        // 根据偏好的周起始计算周起始日
        val weekStart = when {
            // Preference 0 selects the Monday-based start, 1 (also the default when unset) selects
            // getStartOfWeekMidnight, and any other value selects getFirstDayOfWeekMidnight; all
            // three read the field selectedDate, not the parameter.
            PrefsStore.getInt("time_format_week", 1) == 0 -> MainEventHandler.getStartOfWeekMondayMidnight(this.selectedDate)
            PrefsStore.getInt("time_format_week", 1) == 1 -> MainEventHandler.getStartOfWeekMidnight(this.selectedDate)
            else -> MainEventHandler.getFirstDayOfWeekMidnight(this.selectedDate)
        }
        weekStartDate = weekStart

        // 根据周起始日期设置周标签为实际日期
        val weekDates = mutableListOf<Date>()
        var currentDate: Date = weekStart
        // Steps one day at a time from the week start; each label is the day of month, a slash,
        // then getMonthOfYear's value.
        for (i in 0 until 7) {
            weekDates.add(currentDate)
            weekLabels[i] = MainEventHandler.getDayOfMonth(currentDate).toString() + "/" + MainEventHandler.getMonthOfYear(currentDate)
            currentDate = MainEventHandler.getNextDay(currentDate)
        }
        weekLabels[7] = ""

        // 获取指定周数据
        val queryMode = selectedDate

        // The query uses the parameter date, while the week start above uses the field;
        // lazyLoadData passes the field, so both agree there.
        val stepModelList: List<StepModel> = HealthRecordDao.queryWeekSteps(queryMode)
        // Sums every returned record, including zero-distance ones that get no bar below.
        totalDistance = stepModelList.sumOf { it.distance.toDouble() }.toFloat()

        // 未匹配到日期时沿用上一条记录的位置
        var INFLATING_VALUE = 0f
        for (stepModel in stepModelList) {
            // Record time is treated as seconds and converted to milliseconds for Date.
            val date: Date = Date(stepModel.time * 1000)
            for ((dayIndex, day) in weekDates.withIndex()) {
                if (MainEventHandler.isSameDay(day, date)) {
                    INFLATING_VALUE = dayIndex.toFloat()
                }
            }
            // Only positive distances produce a bar and update the latest figures. The last such
            // record in query order wins, so the latest distance and date come from that record.
            if ((stepModel.distance) > 0f) {
                barEntries.add(BarEntry(INFLATING_VALUE, stepModel.distance))
                // The displayed value is scaled when CURR_UNIT is 1, while the bar entry keeps the
                // raw distance.
                mBind.tvLatestDistance.text = ZenmefenUtils.formatFloatValue(if (PrefsStore.getInt("CURR_UNIT", 0) == 1) stepModel.distance*0.621371192237334f else stepModel.distance, "0.00").toString()
                mBind.tvLatestDate.text = DateUtils.format("dd/MM",  Date(stepModel.time * 1000)).toString()
            }
        }

        MainEventHandler.logDebugObject("输出totalDistance=" + totalDistance +"+" + stepModelList.size)
    }

    /**
     * 初始化图表
     */
    fun initChart() {
        //设置图表点击事件
        val mChart = mBind.bcDistanceWeekDetail
        mChart.setOnChartValueSelectedListener(this)
        // The chart holds a single selection listener, so this ChartSelectionListener is the one
        // that receives taps.
        mChart.setOnChartValueSelectedListener(ChartSelectionListener(this, 5))


        //不绘制柱状阴影
        mChart.setDrawBarShadow(false)
        //数值显示在柱子上方
        mChart.setDrawValueAboveBar(true)
        //禁止X轴方向缩放
        mChart.setScaleXEnabled(false)
        //隐藏描述
        mChart.description.isEnabled = false
        // With drawing of values turned off in setBarData, this count limit does not change what
        // is shown.
        mChart.setMaxVisibleValueCount(24)
        mChart.setPinchZoom(false)

        mChart.setDrawGridBackground(false)

        val renderer =
            CustomBarChartRender(mChart, mChart.animator, mChart.viewPortHandler)
        // The custom renderer draws bars with rounded corners of radius 30; it replaces the
        // default renderer, so set it before data is attached.
        renderer.setRadius(30) //设置圆角大小
        mChart.renderer = renderer //将自定义的renderer对象绑到mChart上

        // X轴
        val xAxis = mChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.isGranularityEnabled = false
        xAxis.setDrawLabels(true)
        // Bars sit at x = 0..6. The range -0.5..7 leaves half a bar of margin on the left, and the
        // eighth label, at 7, uses the empty slot of weekLabels.
        xAxis.setLabelCount(8)  // 8个标签
        xAxis.axisMaximum = 7f  // X轴范围
        xAxis.axisMinimum = -0.5f
        xAxis.valueFormatter = LabelFormatter(weekLabels, 2)
        
        // 设置X轴颜色
        if (getglobalTextColor1() != "") {
            xAxis.textColor = if(getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())){Color.parseColor(getglobalTextColor1())} else { R.color.white }
            xAxis.axisLineColor = if(getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())){Color.parseColor(getglobalTextColor1())} else { R.color.white }
        }

        // Y轴（左）
        val leftAxis = mChart.axisLeft
        leftAxis.setDrawLabels(false)
        leftAxis.setLabelCount(6, false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 10f
        leftAxis.axisMinimum = 0f
        // Fixed at twice the distance goal, e.g. a goal of 5000 gives a 0..10000 axis; larger
        // daily distances extend beyond the top.
        leftAxis.axisMaximum = (maxDistance *2).toFloat()
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        
        // 设置Y轴颜色
        if (getglobalTextColor1() != "") {
            leftAxis.textColor = ZenmefenUtils.parseColorOrDefault(getglobalTextColor1())
            leftAxis.gridColor = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            leftAxis.axisLineColor = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
        }

        // Y轴（右）
        val rightAxis = mChart.axisRight
        rightAxis.isEnabled = false

        // 关闭图例
        val legend = mChart.legend
        legend.isEnabled = false


        // Disables every scaling gesture, including the x-axis scaling already turned off above.
        mChart.setScaleEnabled(false)

        val isCustomStyle = packageName == "com.example.brandwatch"

        //设置数据
        if (isCustomStyle) {
            setBarData(
                mBind.bcDistanceWeekDetail, barEntries, ContextCompat.getColor(OSportApplication.getContext(),
                    ColorRes.blue_heart_color)
            )
        } else {
            setBarData(mBind.bcDistanceWeekDetail, barEntries,
                ContextCompat.getColor(OSportApplication.getContext(),
                    ColorRes.blue_heart_color)
            )
        }

        val mImpUnit = listOf(
            OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit),
            OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
        )
        // Used as an index into mImpUnit, so only 0 or 1 are valid; any other stored value throws
        // when the unit texts are set.
        val preUnit = PrefsStore.getInt("CURR_UNIT", 0)
        var  distanceUnitValue = totalDistance*1f


        mBind.tvLatestDistanceUnit.text = mImpUnit[preUnit]
        mBind.tvAverageDistanceUnit.text = mImpUnit[preUnit]
        mBind.tvCustomTotalDistanceUnit.text = mImpUnit[preUnit]
        mBind.tvCustomAverageDistanceUnit.text = mImpUnit[preUnit]
        mBind.tvTotalDistanceUnit.text = mImpUnit[preUnit]
        if (preUnit==1) { distanceUnitValue = totalDistance*0.621371192237334f }
        mBind.tvTotalDistance.text = ZenmefenUtils.formatFloatValue(distanceUnitValue, "0.00")
        mBind.tvCustomTotalDistance.text = ZenmefenUtils.formatFloatValue(distanceUnitValue, "0.00")
        // The average divides by the number of bars, i.e. days with a positive record, not by
        // seven. For example, a total of 12.5 over 5 bars gives 2.50.
        if (distanceUnitValue > 0f) {
            val avg = distanceUnitValue / barEntries.size.toFloat()
            mBind.tvAverageDistance.text = ZenmefenUtils.formatFloatValue(avg, "0.00")
            mBind.tvCustomAverageDistance.text = ZenmefenUtils.formatFloatValue(avg, "0.00")
        } else {
            mBind.tvAverageDistance.text = "0.00"
            mBind.tvCustomAverageDistance.text = "0.00"
        }
    }

    /**
     * 设置显示的数据
     */
    fun setBarData(mChart: BarChart, yVals1: List<BarEntry>, deep: Int) {
        val barDataSet: BarDataSet
        // If a data set already exists, its values are swapped in place and the colour argument is
        // ignored. Otherwise a new set is created with that colour and a bar width of 0.5.
        if (mChart.data != null && (mChart.data as BarData).dataSetCount > 0) {
            barDataSet = (mChart.data as BarData).getDataSetByIndex(0) as BarDataSet
            barDataSet.values = yVals1
            (mChart.data as BarData).notifyDataChanged()
            mChart.notifyDataSetChanged()

        } else {
            barDataSet = BarDataSet(yVals1)

            barDataSet.color = deep
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(barDataSet)
            val data = BarData(dataSets)
            data.setValueTextColor(Color.WHITE)
            data.barWidth = 0.5f
            mChart.data = data
        }
        // Value labels are turned off for every set on both paths, so the white value-text colour
        // above never shows.
        val allSets = mChart.data.dataSets
        for (set in allSets) (set as BarDataSet).setDrawValues(false)
        // Re-animates the bars over one second on each refresh.
        mChart.animateY(1000)
        mChart.invalidate()
    }

    /**
     * Kept empty: selection handling goes through the listener installed in initChart.
     */
    override fun onValueSelected(e: Entry) {
    }

    override fun onNothingSelected() {
    }

    override fun viewResume() {}
}
