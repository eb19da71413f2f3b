/*
 * Shows one week of step counts as a bar chart, with the week's total and average. A sticky
 * MessageEvent of type "TodayDate" sets selectedDate. lazyLoadData then runs loadWeekData, which
 * works out the week start, fills weekLabels and turns the queried records into barEntries and
 * totalStep. It then runs setupBarChart, which configures the chart and reads that shared state.
 * setBarData either refills the chart's existing first data set or builds a new one, and initView
 * applies theme colours and, when appChannel equals one fixed package string, a different set of
 * visible views.
 */
package com.dradanor.orunningplus.function.details.stepDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.calories.day.ChartSelectionListener
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStepDeatailWeekBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CustomBarChartRender
import app.support.AppUtils
import weeklabel.WeekLabelFormatter
import n2.BarData
import n2.BarDataSet
import n2.k_2
import org.greenrobot.eventbus.ThreadMode
import r8.LayoutListener
import s2.OnChartValueSelectedListener
import app.handler.DateUtils
import org.greenrobot.eventbus.Subscribe
import v7.ActivityStyleHolder
import app.event.MessageEvent
import app.step.StepWeekDateListener
import java.util.Date

class StepDetailWeekFragment : BaseFragment<FragmentStepDeatailWeekBinding>(),OnChartValueSelectedListener {
    /**
     * Fetches the event handler and the user info when the fragment is constructed; neither result
     * is kept.
     */
    init {
        MainEventHandler.getInstance()
        UserDeviceRepository.getInstanceLazy().userInfo
    }
    /**
     * Rebuilt on every loadWeekData call; x is the day index 0 to 6 within the week and y is that
     * day's step count.
     */
    val barEntries = ArrayList<BarEntry>()
    var totalStep = 0
    /**
     * Seven date labels plus an empty eighth slot, handed to WeekLabelFormatter for the x axis.
     */
    val weekLabels = arrayOfNulls<String>(8)
    var selectedDate = Date()
    /**
     * Evaluated once at construction and compared against a fixed package string in initView and
     * setupBarChart.
     */
    val appChannel = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.zenmefenUtils)
    var weekStartDate = Date() // 当前周的开始日期

    override fun b(entry: Entry?) {

    }

    override fun g() { }

    override fun getLayoutId(): Int = LayoutIds.fragment_step_deatail_week

    override fun initInjector() {

    }

    override fun initView() {
        //日历点击
        mBind.d.setListener(StepWeekDateListener(this))
        // Theme colours are applied only when a global text colour string is set; otherwise the
        // layout's own colours remain.
        if(getglobalTextColor1() != ""){
            mBind.n.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.t.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.o.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.p.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.k.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.j.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.l.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.u.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.q.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.r.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.s.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

           // Exactly two background colours give a left-to-right gradient; any other count uses
           // the first entry, or null if the list is empty or missing.
           var backgroundColor1 = getBackGroundColorLists()?.size == 2
            if(backgroundColor1){
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(ZenmefenUtils.parseColorOrDefault( getBackGroundColorLists()?.get(0)),ZenmefenUtils.parseColorOrDefault( getBackGroundColorLists()?.get(1)))
                )
                mBind.g.background = gradientDrawable
            }else{
                mBind.g.setBackgroundColor(ZenmefenUtils.parseColorOrDefault( getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        // For this channel the alternative view is shown, several others are hidden, and a global
        // layout listener is attached to the background view.
        if(appChannel == "com.timeproducts.limitsmart"){
            mBind.h.visibility = View.VISIBLE
            mBind.f.visibility = View.GONE
            mBind.l.visibility = View.GONE
            mBind.c.visibility = View.GONE
            mBind.e.visibility = View.GONE
            mBind.o.visibility = View.GONE
            mBind.p.visibility = View.GONE
            mBind.g.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this))
        }
    }

    /**
     * Order matters: setupBarChart reads barEntries, weekLabels and totalStep, which loadWeekData
     * fills.
     */
    override fun lazyLoadData() {
        loadWeekData(selectedDate)
        setupBarChart()
    }

    /*接受解析数据传过来的事件*/
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        // Other message types are ignored; the cast throws if a "TodayDate" message does not carry
        // a Date.
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            mBind.d.setWeekTime(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        // Being sticky, the last posted event is delivered on registration, so selectedDate is
        // current whenever the fragment starts.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with onStart, so events are only received while the fragment is
        // started.
        unRegisterEventBus(this)
    }

    // 计算周数据
    fun loadWeekData(date: Date) {
        // Placeholders stay visible when the week has no non-zero record.
        mBind.k.text = "--"
        mBind.l.text = "--"

        // 计算当前周的开始日期
        weekStartDate = when {
            // A stored value of 0 selects a Monday start, and 1, the default, selects
            // getStartOfWeekMidnight; any other value uses getFirstDayOfWeekMidnight.
            PrefsStore.getInt("time_format_week", 1) == 0 -> DateUtilsHolder.getStartOfWeekMondayMidnight(selectedDate)
            PrefsStore.getInt("time_format_week", 1) == 1 -> DateUtilsHolder.getStartOfWeekMidnight(selectedDate)
            else -> DateUtilsHolder.getFirstDayOfWeekMidnight(selectedDate)
        }

        val nextDayList = ArrayList<Date>()
        var date1 = weekStartDate

        // 生成一周的日期列表和标签
        for (i in 0 until 7) {
            nextDayList.add(date1)

            // 生成日期标签
            val monthDay = "${DateUtilsHolder.getDayOfMonth(date1)}/${DateUtilsHolder.getMonthOfYear(date1)}"
            // Labels are day/month; the 3rd of June gives "3/6".
            weekLabels[i] = monthDay

            date1 = DateUtilsHolder.getNextDay(date1)
        }
        // Without this the last slot would keep the null left by arrayOfNulls.
        weekLabels[7] = "" // 第8个位置为空，占位用


        // 批量查询整周数据
        val weekRecords = HealthRecordDao.queryWeekSteps(date)
        LogConfig.logDebugObject("周数据查询==  $weekRecords" + "++" + date)

        // 重置统计数据
        totalStep = 0
        // Clearing before adding stops a reload from stacking a second week's bars onto the first.
        barEntries.clear()

        // 遍历周数据，找到每条记录在图表中的位置
        weekRecords.forEach { record ->
            val recordTime = Date(record.time * 1000)
            // A record whose day matches none of the seven dates keeps x = 0, the first bar slot.
            var xPosition = 0f

            // 找到记录对应的日期索引
            nextDayList.forEachIndexed { index, dayDate ->
                if (DateUtilsHolder.isSameDay(dayDate, recordTime)) {
                    xPosition = index.toFloat()
                    // This label return only skips to the next index and does not end the loop;
                    // the seven dates are distinct days, so at most one matches.
                    return@forEachIndexed
                }
            }
            // Zero-step days get no bar, which also keeps them out of the average's divisor.
            if (record.steps != 0) {
                LogConfig.logDebugObject("视图数据 week " + xPosition + "  it.step " + record.steps + " ")

                // 只有非0数据才添加到图表
                totalStep += record.steps
                barEntries.add(BarEntry(xPosition, record.steps.toFloat()))
                // Overwritten on each non-zero record, so the last one in query order ends up
                // displayed with its date.
                mBind.k.text = record.steps.toString()
                mBind.l.text =
                    DateUtils.format("dd/MM", Date(record.time * 1000)).toString()
            }
        }
    }


    // 配置柱状图并显示统计数据
    fun setupBarChart() {
        // 图表基础配置
        mBind.b.apply {
            setOnChartValueSelectedListener(this@StepDetailWeekFragment)
            // This second call replaces the listener set just above, so chart selections go to
            // ChartSelectionListener.
            setOnChartValueSelectedListener(
                ChartSelectionListener(this@StepDetailWeekFragment)
            )
            // 基础设置
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            setScaleXEnabled(false)// 禁用X轴缩放
            description.a = false

            setMaxVisibleValueCount(24)
            setPinchZoom(false)
            setDrawGridBackground(false)
            setScaleEnabled(false)

            // 自定义渲染器
            val renderer = CustomBarChartRender(this,
                animator,
                this.viewPortHandler
            )
            // The custom renderer draws the bars with a radius of 30.
            renderer.setRadius(30)
            this.setRenderer(renderer)

            // X轴配置
            xAxis.apply {
                H = 2
                r = false
                i()
                j(8)
                g(7f)
                h(-0.5f)
                l(WeekLabelFormatter(weekLabels))
                if(getglobalTextColor1() != ""){
                    // With no colour string this falls back to white.
                    this.e= if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) Color.parseColor(getglobalTextColor1()) else Color.WHITE
                    this.i = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) Color.parseColor(getglobalTextColor1()) else Color.WHITE
                }
            }

            // The non-null assertion below throws if no user info is loaded.
            val userInfo: UserInfoModel? = UserDeviceRepository.getInstanceLazy().userInfo
            // 左侧Y轴配置
            axisLeft.apply {
                k(6, false)
                M = 1
                K = 10f
                h(-0.5f)
                g(userInfo!!.stepGoal.toFloat() * 2)
                c(5f, 5f)
                if(getglobalTextColor1() != ""){
                    this.e = ZenmefenUtils.parseColorOrDefault(getglobalTextColor1())
                    this.g = ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                    this.i = ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                }
                s = false
            }

            // 右侧Y轴隐藏
            axisRight.a = false
            // 图例配置
            legend.a = false
        }
        // The partner channel draws bars in the green heart colour and all others in the step
        // colour.
        val isPartnerChannel = appChannel == "com.timeproducts.limitsmart"
        if (isPartnerChannel) {
            setBarData(mBind.b, barEntries, ContextCompat.getColor(OSportApplication.getAppContextHolder(),
                ColorRes.green_heart_color))
        }else{
            setBarData(mBind.b, barEntries, ContextCompat.getColor(OSportApplication.getAppContextHolder(),
                ColorRes.colorLimitStep))
        }

        // 计算并显示总数和平均值
        mBind.n.text = totalStep.toString()
        mBind.m.text = totalStep.toString()
        // Float division by the number of non-zero days: 12000 steps over 3 bars gives 4000. With
        // no bars the result is NaN, which toInt turns into 0.
        var aveage =  totalStep.toFloat() / barEntries.size
        mBind.t.text = aveage.toInt().toString()
        mBind.i.text = aveage.toInt().toString()
    }

    /**
     * The color argument is applied only when a new data set is built; on the reuse path the
     * existing set keeps its colour and only its entries are replaced.
     */
    fun setBarData(chart: BarChart, yVals1: List<BarEntry?>, color: Int) {
        val set1: BarDataSet

        // Data with at least one set already present means the chart was set up before, as on a
        // second setupBarChart call.
        if (chart.getData() != null &&
            (chart.getData() as BarData).d() > 0
        ) {
            set1 = (chart.getData() as BarData).c(0) as BarDataSet
            set1.q(yVals1 as MutableList<BarEntry>)
            (chart.getData() as BarData).a()
            chart.n()
        } else {
            // First-time path: one data set wrapped in a fresh BarData that is assigned to the
            // chart.
            set1 = BarDataSet(yVals1)
            set1.o(color)

            val dataSets = ArrayList<BarDataSet>()
            dataSets.add(set1)

            val data = BarData(dataSets)
            data.l()
            data.j = 0.5f
            chart.setData(data)
        }

        // Runs for both paths, so the same per-set setting covers every set before the chart is
        // redrawn.
        val dataSets = (chart.getData() as BarData).i
        for (iSet in dataSets) {
            (iSet as k_2).j = false
        }
        chart.d()
        chart.invalidate()
    }

    override fun viewResume() { }
}
