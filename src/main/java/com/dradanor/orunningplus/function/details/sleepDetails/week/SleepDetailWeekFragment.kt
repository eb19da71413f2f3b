/*
 * Shows one week of sleep: a stacked bar chart with one bar per weekday, the weekly total against
 * the sleep goal, and a seven-column grid of per-day icons. The week is set by a sticky EventBus
 * "TodayDate" event, which also moves the DateSelectView to that week and triggers a redraw.
 * updateSleepView, also run from viewResume, rebuilds barEntries and barColorLists from
 * sleepDataList and configures the chart. It then hands the week's bounds and shared holders to
 * SleepWeekMoodLoader through RealmManager.db and binds a PreSleepAdapter to the day items. The
 * "time_format_week" preference decides both the weekday order of the chart labels and which
 * helper computes the week's first day.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.week

import com.dradanor.orunningplus.view.dateView.DateSelectView

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.BarEntry
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailWeekBinding
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ActivitiystStr
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.logDebugObject
import com.dradanor.orunningplus.view.CustomBarChartRender
import io.realm.kotlin.internal.d2_2
import kotlin.jvm.internal.Ref
import m2.g_2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import v7.ActivityStyleHolder
import app.resources.StringResources
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import db.RealmManager
import app.event.MessageEvent
import meldeTix.support.MeldeTixAxisFormatter
import weeklabel.WeekLabelFormatter

/**
 * Screen state lives in public vars that updateSleepView reads on every run. sleepMinutes and
 * sleepDataList are only read here, so they must be set before updateSleepView runs for the totals
 * and bars to reflect them.
 */
class SleepDetailWeekFragment :
    BaseFragment<FragmentSleepDeatailWeekBinding>() {
    /**
     * Weekly total in minutes; zero is treated as no data and shown as dashes. Example: 450 gives
     * 7 in the hour view and 30 in the minute view.
     */
    var sleepMinutes: Int=0
    var selectedIndex: Int=0
    /**
     * One BarEntry per weekday slot 0..6. It is replaced with a new list at the start of each
     * update, so bars from the previous week are not kept.
     */
    var barEntries: ArrayList<BarEntry> = ArrayList()
    val userId = UserDeviceRepository.curUserId
    /**
     * Unit strings are resolved once, when the fragment is constructed, from the application
     * context, so they keep the locale in force at that moment.
     */
    val hourUnit= OSportApplication.getContext().resources.getString(StringResources.time_unit_h)
    val minuteUnit= OSportApplication.getContext().resources.getString(StringResources.minuteshort)
    var maxAxisValue=600f// 设置 Y 轴的最大范围（即最大睡眠时长）
    /**
     * Per-day sleep records for the shown week. When non-empty, updateSleepView reads indices 0 to
     * 6 from it, one record per bar, so it must then hold at least seven entries.
     */
    var sleepDataList = ArrayList<WeekSleepDate>()

    /** The bound watch's family ("DEVICE_EVMERO" ...), read when a week is loaded. */
    val deviceType: String
        get() = UserDeviceRepository.getDeviceType()
    /**
     * segmentColors holds the colours of the bar being built. barColorLists keeps one such list
     * per bar, in bar order, and is flattened into a single colour list when a new chart data set
     * is built.
     */
    var segmentColors = ArrayList<Int>()
    var barColorLists = ArrayList<ArrayList<Int>>()
    val appPackageName = ActivityStyleHolder.getPackageName(OSportApplication.getContext())
    /**
     * Any date inside the week to show; replaced by each TodayDate event and used to find the
     * week's first day.
     */
    var currentDate: Date = Date()
    /**
     * Hour passed to DateUtilsHolder.calculateSleepMinutes for every bar.
     */
    val sleepStartHour = 22

    init {
        getglobalTextColor1()
    }

    val chartList = ArrayList<Any>()
    val deviceName = UserDeviceRepository.getInstance().getDeviceInfo().bleName

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_sleep_deatail_week
    }

    /**
     * Theme colours are applied only when a global text colour is configured, and the labels
     * themselves take the gray text colour.
     */
    override fun initView() {
        if(getglobalTextColor1()!=""){
            mBind.tvSleepHour.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvSleepMinute.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvSleepPercent.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAwakeLegend.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvLightLegend.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvDeepLegend.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvHourUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutSleepStage.tvRemValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutSleepStage.tvWakeValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutSleepStage.tvDeepTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutSleepStage.tvDeepValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutSleepStage.tvAsleepTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutSleepStage.tvAverageTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvChartUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvChartTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutSleepStage.tvRemTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutSleepStage.tvWakeTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutSleepStage.tvLightTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutSleepStage.tvLightValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvWeekTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutWeekDays.tvDaysTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutWeekDays.tvWed.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutWeekDays.tvSun.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutWeekDays.tvMon.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutWeekDays.tvTue.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutWeekDays.tvThu.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutWeekDays.tvFri.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutWeekDays.tvSat.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvMinuteUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvPercentTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvSleepTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvHourUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvGoalTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvAwakeLegend.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvLightLegend.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvDeepLegend.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutSleepStage.tvAsleepValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutSleepStage.tvAwakeValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutSleepStage.tvAverageValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutSleepStage.tvAwakeTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.layoutSleepStage.tvDeepValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvSleepNote.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            // The top background uses a left-to-right gradient only when exactly two colours are
            // configured. With a null list, no colours or more than two, it takes a solid fill
            // from the first entry, or whatever parseColorOrDefault returns for null.
            if(getBackGroundColorLists()!=null&&getBackGroundColorLists()?.size==2){
                val gradientColors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)), // 渐变起始颜色
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)) // 渐变结束颜色
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, // 渐变从左到右
                    gradientColors
                )
                mBind.viewTopBackground.background = gradientDrawable
            }else{
                mBind.viewTopBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))

            }

        }
        // For one specific application package, the sleep goal view and goal icon are hidden and
        // the percentage loses its compound drawables, leaving the plain number.
        if (appPackageName == "com.timeproducts.limitsmart"){
            mBind.viewSleepGoal.visibility = View.GONE
            mBind.layoutWeekDays.ivGoalIcon.visibility = View.GONE
            mBind.tvSleepPercent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        (mBind.weekTimeView as DateSelectView).setListener(SleepWeekDateListener(this))
    }

    override fun initInjector() {
    }

    override fun lazyLoadData() {
    }

    /**
     * Because the subscription is sticky, EventBus delivers the last posted MessageEvent as soon
     * as onStart registers, so a date posted before this fragment started still sets the week.
     * POSTING runs the handler on the poster's thread, so the event must come from the main
     * thread, since the handler touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        // Other message types are ignored. For TodayDate the message must be a Date, or the cast
        // throws ClassCastException.
        if (event.messageType == "TodayDate") {
            currentDate = event.message as Date
            "输出currDate==$currentDate".logDebugObject()
            (mBind.weekTimeView as DateSelectView).setWeekTime(currentDate)
            updateSleepView()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so events arrive only while the fragment is started.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    /**
     * Rebuilds the whole screen from sleepMinutes, sleepDataList and currentDate: totals, chart
     * labels, bar entries and colours, chart settings, then the day grid and its data query. It
     * replaces barEntries and barColorLists each time, so it can be called repeatedly, as
     * viewResume and onGetEvent do.
     */
    fun updateSleepView() {
        if (sleepMinutes == 0) {
            mBind.tvSleepHour.text = "-"
            mBind.tvSleepMinute.text = "-"
            mBind.tvSleepPercent.text="-%"
        } else {
            mBind.tvSleepHour.text = "${sleepMinutes /60}"
            mBind.tvSleepMinute.text = "${sleepMinutes % 60}"
            var TargetSleepTime =
                UserDeviceRepository.getInstance().getSleepGoal()
            // The percentage is a truncated integer. Example: 450 minutes with a goal of 480 gives
            // 0.9375 × 100 = 93.75, shown as 93%.
            var sleepPercent = ((sleepMinutes.toFloat() / TargetSleepTime) * 100).toInt()
            mBind.tvSleepPercent.text = "$sleepPercent%"
        }
        ("输出chartList===￥chartList" + chartList.size).logDebugObject()
        // Eight label slots: seven weekday names filled in by the preference below, and a blank
        // eighth at index 7.
        val xValues = arrayOfNulls<String>(8)
        "sleepSetsleepSet=￥".plus(sleepDataList.size.toString()).plus("  ").plus(
            barEntries.size.toString()
        ).plus("  ").plus(barEntries.toString()).logDebugObject()
        val dateList = ArrayList<Int>()
        barEntries= ArrayList()
        barColorLists= ArrayList()
        // time_format_week 0 starts the week on Saturday, 1 (the default when unset) on Sunday,
        // and any other value on Monday. The same choice picks the start-of-week helper further
        // down.
        if (PrefsStore.getInt(
                "time_format_week", 1
            ) == 0
        ) {
            xValues[0] = ActivitiystStr(StringResources.reminders_repeat_sat)
            xValues[1] = ActivitiystStr(StringResources.reminders_repeat_sun)
            xValues[2] = ActivitiystStr(StringResources.reminders_repeat_mon)
            xValues[3] = ActivitiystStr(StringResources.reminders_repeat_tue)
            xValues[4] = ActivitiystStr(StringResources.reminders_repeat_wed)
            xValues[5] = ActivitiystStr(StringResources.reminders_repeat_thu)
            xValues[6] = ActivitiystStr(StringResources.reminders_repeat_fri)
        } else if (PrefsStore.getInt(
                "time_format_week", 1
            ) == 1
        ) {
            xValues[0] = ActivitiystStr(StringResources.reminders_repeat_sun)
            xValues[1] = ActivitiystStr(StringResources.reminders_repeat_mon)
            xValues[2] = ActivitiystStr(StringResources.reminders_repeat_tue)
            xValues[3] = ActivitiystStr(StringResources.reminders_repeat_wed)
            xValues[4] = ActivitiystStr(StringResources.reminders_repeat_thu)
            xValues[5] = ActivitiystStr(StringResources.reminders_repeat_fri)
            xValues[6] = ActivitiystStr(StringResources.reminders_repeat_sat)
        } else {
            xValues[0] = ActivitiystStr(StringResources.reminders_repeat_mon)
            xValues[1] = ActivitiystStr(StringResources.reminders_repeat_tue)
            xValues[2] = ActivitiystStr(StringResources.reminders_repeat_wed)
            xValues[3] = ActivitiystStr(StringResources.reminders_repeat_thu)
            xValues[4] = ActivitiystStr(StringResources.reminders_repeat_fri)
            xValues[5] = ActivitiystStr(StringResources.reminders_repeat_sat)
            xValues[6] = ActivitiystStr(StringResources.reminders_repeat_sun)
        }
        xValues[7] = ""
        mBind.bcSleepDayLastSevenWeek.g()
        mBind.bcSleepDayLastSevenWeek.invalidate()

        for (i in 0 until 7) {
            val segments = ArrayList<Float>()
            // Each bar gets a new list, so every entry in barColorLists is its own object. Reusing
            // one list would put the same growing list in every slot.
            segmentColors = ArrayList()
            // With no data, each bar gets four zero values and four transparent colours. The chart
            // still draws seven empty slots, and the colour count matches the value count (7 × 4 =
            // 28 after flattening).
            if(sleepDataList.isEmpty()){
                barEntries.add(i, BarEntry(i.toFloat(), floatArrayOf(0f,0f,0f,0f)))
                segmentColors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.transparent_color))
                segmentColors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.transparent_color))
                segmentColors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.transparent_color))
                segmentColors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.transparent_color))
                barColorLists.add(i, segmentColors)
            }else{
                // 20:00 之前开始的睡眠算作前一天
                val currentday=if(DateUtilsHolder.getHours(Date(sleepDataList[i].time*1000))>19){
                    DateUtilsHolder.getDay(Date(sleepDataList[i].time*1000))
                }else{
                    DateUtilsHolder.getDay(Date(sleepDataList[i].time*1000))-1
                }
                ("sleep =$currentday " + sleepDataList[i].time + " " + DateUtilsHolder.calculateSleepMinutes(currentday, sleepStartHour, sleepDataList[i].time / 60)).logDebugObject()
                // The first stacked value comes from calculateSleepMinutes for the day,
                // sleepStartHour and the start time in minutes (seconds / 60). Negative results
                // become 0, and this value gets a transparent colour, so only the stage segments
                // after it are visible.
                val x=DateUtilsHolder.calculateSleepMinutes(currentday, sleepStartHour, sleepDataList[i].time / 60).toFloat()
                segments.add(if (x>0){x} else {0f})
                segmentColors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.transparent_color))
                // Each stage adds one segment and one colour. Types other than 0, 1 and 2 get a
                // transparent colour, so the flattened colour list stays in step with the
                // segments of later bars.
                for (j in sleepDataList[i].dataList.indices) {
                    // Negative durations become 0f, which keeps every stacked value non-negative.
                    segments.add(if (sleepDataList.get(i).dataList.get(j).getSleepTypeTime()>0){
                        sleepDataList.get(i).dataList.get(j).getSleepTypeTime().toFloat()}else {
                        0f
                    })
                    // Type 0 is drawn yellow, type 1 blue and type 2 deep blue.
                    when (sleepDataList.get(i).dataList.get(j).getSleepType()) {
                        0 -> {
                            segmentColors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.yellow_sleep_color))
                        }

                        1 ->
                        {
                            segmentColors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.blue_sleep_color))
                        }

                        2 -> {
                            segmentColors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.deepblue_sleep_color))
                        }

                        else -> {
                            segmentColors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.transparent_color))
                        }
                    }
                }
                // Colours and values are added at the same index i, which keeps bar i's colour
                // list aligned with its entry. Example: a day with three stages has 4 values and 4
                // colours.
                barColorLists.add(i, segmentColors)
                barEntries.add(i, BarEntry(i.toFloat(), segments.toFloatArray()))
            }
        }
        "sleepSetsleepSet=￥".plus(sleepDataList.size.toString()).plus("  ").plus(
            barEntries.size.toString()
        ).plus("  ").plus(barEntries.toString()).logDebugObject()

        // Chart setup runs on every update, repeating the same settings and installing a new
        // CustomBarChartRender each time.
        val barChart = mBind.bcSleepDayLastSevenWeek
        barChart.setTouchEnabled(false) // 禁用触摸事件

        barChart.isHighlightPerTapEnabled = true

        //禁止拖动
        barChart.isDragEnabled = false
        //禁止缩放
        barChart.setScaleEnabled(false)
        barChart.isDoubleTapToZoomEnabled = false

        //不显示阴影
        barChart.setDrawBarShadow(false)
        //在条目上显示值 数值显示
        barChart.setDrawValueAboveBar(true)
        // 设置描述
        barChart.description.a = false
        // 设置最大值显示个数（超过则不会再显示数值）
        barChart.setMaxVisibleValueCount(7)
        barChart.setPinchZoom(false)

        // 设置背景
        barChart.setDrawGridBackground(false)

        val myRender = CustomBarChartRender(barChart, barChart.animator, barChart.viewPortHandler);
        // 设置圆角的弧度
        myRender.setRadius(3)
        barChart.setRenderer(myRender)

        // 获取x轴，并设置显示方式 设置
        val xAxis: g_2= barChart.xAxis
        xAxis.H = 2
        xAxis.r = false
        xAxis.i()
        xAxis.j(8)
        xAxis.g(7f)
        xAxis.h(-0.5f)
        xAxis.l(WeekLabelFormatter(xValues, 5))
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // configured global text colour must be a valid colour string such as #RRGGBB.
        if(getglobalTextColor1()!=""){
            xAxis.e=
                if(getglobalTextColor1()!=""&&!TextUtils.isEmpty(getglobalTextColor1()))
                    Color.parseColor(getglobalTextColor1()) else R.color.white
            xAxis.i=
                if(getglobalTextColor1()!=""&&!TextUtils.isEmpty(getglobalTextColor1()))
                    Color.parseColor(getglobalTextColor1()) else R.color.white
        }

        // 获取左边Y轴，并设置显示样式 设置
        val leftAxis = barChart.axisLeft
        leftAxis.a = true
        leftAxis.h(0f)
        leftAxis.g(maxAxisValue)
        leftAxis.k(5, true);
        leftAxis.c(5f, 5f);
        leftAxis.l(MeldeTixAxisFormatter(this, 6))
        if(getglobalTextColor1()!=""){
            leftAxis.e=
                if(getglobalTextColor1()!=""&&!TextUtils.isEmpty(getglobalTextColor1()))
                    Color.parseColor(getglobalTextColor1()) else R.color.white
            // themeColor may be null. In that case lineColor is null, the != "" test passes,
            // TextUtils.isEmpty(null) is true, and the line colour falls back to white from
            // ContextCompat.
            val lineColor = this.themeColor?.chartLineColor
            leftAxis.g=
                if(lineColor!=""&&!TextUtils.isEmpty(lineColor))
                    Color.parseColor(lineColor) else ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
            leftAxis.i= 0;
        }

        // 不显示右侧y轴
        val rightAxis = barChart.axisRight
        rightAxis.a=(false)
        val legend= barChart.legend
        legend.a = false
        //设置柱子宽度
        val data = barChart.data
        (data as? n2.a_2)?.apply { j = 0.4f }
        barChart.invalidate()

        val chart = mBind.bcSleepDayLastSevenWeek
        // 设置数据
        val yVals = barEntries

        // There are two paths. If the chart already holds data and its d() result is positive, the
        // first data set from c(0) is passed the new entries through q. Otherwise a new data set
        // is built from the entries and the flattened per-bar colours, then installed with
        // setData.
        if (chart.data != null &&
            (chart.data as n2.a_2).d() > 0
        ) {
            val set1:n2.b_2 =
                (chart.data as n2.a_2).c(0) as n2.b_2
            set1.q(yVals)
            (chart.data as n2.a_2).a()
            // 刷新表格内容
            chart.n()

        } else {
            val set3 = n2.b_2(yVals)
            // Flattening keeps bar order, with bar 0's colours first, then bar 1's, and so on.
            // This is why each bar needs exactly as many colours as values.
            set3.a = barColorLists.flatten()
            val dataSets = ArrayList<n2.b_2>()
            dataSets.add(set3)
            // 创建BarData对象, BarData中维护着List 表示的数据集合
            val data1 = n2.a_2(dataSets)
            data1.l()
            // 设置BarData的柱宽 为X轴坐标系的份数的倍数
            data1.j = 0.5f
            chart.setData(data1)
        }

        // This applies to every data set in the chart's data, whichever path ran above.
        for (set in (chart.data as n2.a_2).i) {
            (set as n2.k_2).j = false
        }

        chart.d()
        chart.invalidate()

        // Day items are always in Sunday-to-Saturday order, whatever time_format_week says.
        val list = ArrayList<WeekSleepItem>()

        // Ref.ObjectRef boxes are mutable holders, so SleepWeekMoodLoader can read and replace the
        // start date, sleep records and icon list it is handed.
        val dateRef = Ref.ObjectRef<Date>()
        dateRef.element = Date()
        // The week's first day follows the same preference as the labels: 0 uses front_OfWeek, 1
        // uses front_week, and anything else uses front_OfWeeksat. localtime0Clock is then applied
        // to that date.
        if (PrefsStore.getInt(
                "time_format_week", 1
            ) == 0
        )
        {
            dateRef.element = DateUtilsHolder.front_OfWeek(currentDate)
        } else if (PrefsStore.getInt(
                "time_format_week", 1
            ) == 1
        ) {
            dateRef.element = DateUtilsHolder.front_week(currentDate)
        } else {
            dateRef.element = DateUtilsHolder.front_OfWeeksat(currentDate)
        }
        dateRef.element = DateUtilsHolder.localtime0Clock(dateRef.element)
        // 一周的结束时间：开始日期 + 6 天的 23:59:59
        val endCalendar = Calendar.getInstance()
        endCalendar.time = dateRef.element
        endCalendar.add(Calendar.DAY_OF_MONTH, 6)
        endCalendar[Calendar.HOUR_OF_DAY] = 23
        endCalendar[Calendar.MINUTE] = 59
        endCalendar[Calendar.SECOND] = 59
        val sleepListRef = Ref.ObjectRef<List<com.dradanor.db.model.SleepStateModel>>()
        sleepListRef.element = ArrayList()
        val iconListRef = Ref.ObjectRef<MutableList<Int>>()
        iconListRef.element = ArrayList()
        // All seven items are built with the same iconListRef.element object, so a change to that
        // list shows in every day.
        list.add(WeekSleepItem(ActivitiystStr(StringResources.reminders_repeat_sun), iconListRef.element))
        list.add(WeekSleepItem(ActivitiystStr(StringResources.reminders_repeat_mon), iconListRef.element))
        list.add(WeekSleepItem(ActivitiystStr(StringResources.reminders_repeat_tue), iconListRef.element))
        list.add(WeekSleepItem(ActivitiystStr(StringResources.reminders_repeat_wed), iconListRef.element))
        list.add(WeekSleepItem(ActivitiystStr(StringResources.reminders_repeat_thu), iconListRef.element))
        list.add(WeekSleepItem(ActivitiystStr(StringResources.reminders_repeat_fri), iconListRef.element))
        list.add(WeekSleepItem(ActivitiystStr(StringResources.reminders_repeat_sat), iconListRef.element))
        // Backgrounds are cleared on every update, so a background set while an earlier week was
        // shown does not carry over.
        mBind.layoutWeekDays.viewMon.background = null
        mBind.layoutWeekDays.viewThu.background = null
        mBind.layoutWeekDays.viewSat.background = null
        mBind.layoutWeekDays.viewFri.background = null
        mBind.layoutWeekDays.viewSun.background = null
        mBind.layoutWeekDays.viewTue.background = null
        mBind.layoutWeekDays.viewWed.background = null
        // 查询本周的睡眠数据
        (RealmManager.db as d2_2).p(
            SleepWeekMoodLoader(dateRef, endCalendar, this, sleepListRef, iconListRef, list)
        )
        // Seven columns for seven items, so the days sit in a single row.
        val manager = GridLayoutManager(context, 7) // 7列的网格布局
        mBind.rvWeekSleep.layoutManager = manager
        // A new adapter is created on every update over the list built above.
        val adapter = PreSleepAdapter(list,getgrayTextColor1())
        mBind.rvWeekSleep.adapter = adapter
    }

    override fun viewResume() {
        "viewResume".logDebugObject()
        // Redraws from the current state on every resume, independent of any date event.
        updateSleepView()
    }

    /**
     * Shows one WeekSleepItem per grid cell: the day's name with its icons stacked from the
     * bottom. An empty globalTextColor keeps the item layout's own text colour.
     */
    class PreSleepAdapter(
        items: ArrayList<WeekSleepItem>,
        private val globalTextColor: String
    ) :
        RecyclerView.Adapter<PreSleepAdapter.PreSleepViewHolder?>() {
        /**
         * Holds the list passed in as a read-only List view of the same object; no copy is made.
         */
        private val items: List<WeekSleepItem> = items

        inner class PreSleepViewHolder(view: View) :
            RecyclerView.ViewHolder(view) {
            /**
             * The !! turns a view id missing from item_week_chart into a NullPointerException when
             * the holder is created.
             */
            val iconContainer: FrameLayout = view.findViewById<FrameLayout>(ViewIds.iconContainer)!!
            val textView: TextView = view.findViewById<TextView>(ViewIds.textView)!!
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PreSleepViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(LayoutIds.item_week_chart, parent, false)
            return PreSleepViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: PreSleepViewHolder,
            position: Int
        ) {
            // Holders are recycled, so the icon container is emptied before icons are added.
            // Otherwise a reused cell would keep the previous day's icons.
            val item = items[position]

            // 设置星期文字
            holder.textView.text = item.day

            // 清除旧图标
            holder.iconContainer.removeAllViews()

            // 添加睡眠图标
            for ((index, iconResId) in item.iconResIds.withIndex()) {
                val icon = ImageView(holder.iconContainer.context)
                // Icons are 80×80 px and pinned to the bottom, each raised by 90 px per index,
                // which leaves a 10 px gap. Example: index 0 sits at the bottom, index 2 at 180
                // px.
                val params = FrameLayout.LayoutParams(80, 80).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = index * 90  // 垂直排列
                }
                icon.layoutParams = params
                icon.setImageResource(iconResId)
                holder.iconContainer.addView(icon)
            }
            // A non-empty globalTextColor must be a string Color.parseColor accepts, or binding
            // throws.
            if(globalTextColor !=""){
                holder.textView.setTextColor(
                    if(globalTextColor!=""&&!TextUtils.isEmpty(globalTextColor)) Color.parseColor(
                        globalTextColor
                    ) else R.color.white
                )
            }

        }

        /**
         * In this fragment the count is seven, one per item in the list built by updateSleepView.
         */
        override fun getItemCount(): Int = items.size
    }
}
