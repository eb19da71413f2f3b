/*
 * Shows one week of body-composition BMI readings as a seven-point line chart, with side cards
 * that step the week back and forward. refreshData queries Realm for the current device address's
 * history records inside the week and picks one BMI per day into the shared entries list.
 * setupChart then turns that list into the chart and labels the x axis with the week's dates. The
 * week start follows the "time_format_week" preference, and the y scale and value conversion
 * follow the "CURR_UNIT_WEIGHT" unit, so a unit-change event reruns both steps in that order.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.week

import com.dradanor.orunningplus.view.dateView.DateSelectView

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.DeviceAddressHelper
import bodycomposition.DateChangeListener
import bodycomposition.WeekCardClickListener
import chart.ChartEntryListener
import com.obvelio.fundo.DeviceManager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.just.agentweb.R
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailWeekBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.handler.DateUtils
import app.device.Helpers
import app.event.MessageEvent
import io.realm.kotlin.ext.query
import java.util.Calendar
import java.util.Date
import logging.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import db.RealmManager
import app.support.AppUtils

class BodyCompositionWeekFragment : BaseFragment<FragmentBodyCompositionDeatailWeekBinding>(), ChartEntryListener {

    /**
     * Any day of the week to show; every week computation derives its first day from it, so it
     * need not be the week start itself.
     */
    var date: Date = Date()
    /**
     * Unit code read once at construction: 0 metric, 1 pounds, 2 stone, as the when branches below
     * treat it; it is reread only on a unit-change event.
     */
    var unitType: Int = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)

    private val manager by UserDeviceRepository.instanceLazy
    val userInfo = Helpers.currentUserInfo()
    private val config by AppCustomConfig.lazyConfig
    private val devices = DeviceManager.getInstance()
    private val isNight = PrefsStore.getBoolean("IS_NIGHT", false)
    private val deviceType = DeviceManager.getInstance().getDeviceType()



    /**
     * Chart points filled by refreshData and read by setupChart; x is the day index 0 to 6, and a
     * day without a usable reading has no entry, leaving a gap rather than a zero point.
     */
    val entries: ArrayList<Entry> = ArrayList()

    /**
     * Day/month labels for the seven x positions, rebuilt by setupChart and looked up by its axis
     * formatter.
     */
    val weekLabels = arrayOfNulls<String>(7)




    /**
     * Unit text shown in tvNunit; it must be set before refreshData runs, because refreshData
     * writes it to the view.
     */
    var unitLabel = "kg/㎡"


    companion object {
        const val DEFAULT_UNIT = 0 //默认kg
    }

    /**
     * Sticky, so the latest MessageEvent posted before registration is delivered as soon as
     * onStart registers; it runs on the posting thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        val message = event.messageType
        val msg = event.message

        when (message) {
            "event_change_unit" -> {//单位切换
                unitType = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
                unitLabel = when (unitType) {//0:公制、1帝制、2英石
                    1 -> "lbs/㎡"
                    2 -> "st/㎡"
                    else -> "kg/㎡"
                }
                // Data is rebuilt before the chart because setupChart reads entries and sets the y
                // range from the new unitType.
                refreshData()
                setupChart(mBind.lcBodyCompositionWeek, entries)
            }

            "TodayDate" -> {//日期切换回至当前时间
                // Only the date selector is moved here; this branch does not call refreshData
                // itself.
                date = msg as Date
                (mBind.dateChange as DateSelectView).setWeekTime(date)
            }
        }
    }

    override fun viewResume() {

    }

    override fun getLayoutId() = LayoutIds.fragment_body_composition_deatail_week

    /**
     * Routes date-selector changes to this fragment through a DateChangeListener built around it.
     */
    override fun initInjector() {
        (mBind.dateChange as DateSelectView).setListener(DateChangeListener(this))
    }

    override fun initView() {


        // Theme colours apply only when a global text colour is configured; otherwise the layout's
        // own backgrounds stay.
        if (getglobalTextColor1() != "") {
            mBind.llBloodGradeweek.setBackgroundColor(

                ZenmefenUtils.parseColorOrDefault(

                    getHomeCellBackColor1())
            )
            mBind.clLeft.setBackgroundColor(

                ZenmefenUtils.parseColorOrDefault(

                    getHomeCellBackColor1())
            )




            // Two configured colours give a left-to-right gradient; any other count passes the
            // first colour, or null when the list is empty or absent, to parseColorOrDefault.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))

                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.rlyGroupWeew.setBackground(gradientDrawable)
            } else {
                mBind.rlyGroupWeew.setBackgroundColor(

                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0)

                    )
                )

            }
        }

        //添加单位
        when (unitType) {//0:公制、1帝制、2英石
            1 -> unitLabel = "lbs/㎡"
            2 -> unitLabel = "st/㎡"
            else -> unitLabel = "kg/㎡"
        }
        // The side cards step the date selector one week back or forward.
        mBind.clLeft.setOnClickListener(object : WeekCardClickListener() {
            override fun onWeekClick() {
                (mBind.dateChange as DateSelectView).leftDate()

            }
        })
        mBind.clRight.setOnClickListener(object : WeekCardClickListener() {
            override fun onWeekClick() {
                (mBind.dateChange as DateSelectView).rightDate()

            }
        })
        // Order matters: refreshData fills entries and the unit text, then setupChart builds the
        // chart from them.
        refreshData()//刷新表格y

        setupChart(mBind.lcBodyCompositionWeek, entries)


    }

    override fun lazyLoadData() {}

    /**
     * Registered here and unregistered in onDetach, so events can still arrive while the fragment
     * is stopped but attached.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }


    /**
     * Converts a kilogram value into text in the current unit. Unit 0 formats kg with one decimal,
     * unit 1 divides by 0.45359236 to get pounds, and unit 2 builds a stone string whose digits
     * after the point carry the leftover pounds.
     */
    fun formatWeight(kg: Float): String {
        userInfo.weight
        return when (unitType) {
            DEFAULT_UNIT -> DeviceAddressHelper.normalizeNumber(MainEventHandler.postDateWeight(kg, "0.0"))

            2 -> {
                val lb = kg * 2.2046225f
                var number = 14
                // Leftover pounds after whole stones; e.g. 150.5 lb gives 10 stones and 10.5 lb
                // left over.
                val decimalPartWeigth = lb % number
                if (decimalPartWeigth > 9 || decimalPartWeigth < -9) {
                    // Whole stones plus leftover pounds divided by 100; 150.5 lb gives 10 + 0.105
                    // = 10.105.
                    val st = (lb - decimalPartWeigth) / number + (decimalPartWeigth / 100)

                    // A leftover above 9 and below 11 is shown as ten pounds, e.g. "10.10"; a
                    // larger leftover formats st with the "0.00" pattern, so 152 lb gives 10.12.
                    var str = if (decimalPartWeigth < 11) {
                        "${st.toInt()}.10"
                    } else {
                        DeviceAddressHelper.normalizeNumber(MainEventHandler.postDateWeight(st, "0.00"))

                    }

                    // A leftover over 13 pounds rounds up to the next whole stone, e.g. 153.5 lb
                    // (leftover 13.5) gives "11.0".
                    if (decimalPartWeigth > 13) {
                        str = "${st.toInt() + 1}.0"
                    }
                    str
                } else {
                    val quotient = (lb - decimalPartWeigth) / number
                    // A leftover of 9 or less is added in tenths, so 154.32 lb (11 stones, 0.32
                    // lb) gives 11.032, printed with one decimal.
                    val stone = decimalPartWeigth / 10 + quotient
                    val str =
                        DeviceAddressHelper.normalizeNumber(MainEventHandler.postDateWeight(stone, "0.0"))
                    MainEventHandler.log("输出文本text=$stone++$lb+$quotient+$decimalPartWeigth +$decimalPartWeigth")
                    str
                }

            }


            else -> DeviceAddressHelper.normalizeNumber(MainEventHandler.postDateWeight(kg / 0.45359236f, "0.0"))
        }

    }
    /**
     * Builds the line chart from list and rescales it for the current unit; the x labels are taken
     * from date, and the y range from unitType.
     */
    fun setupChart(chart: LineChart, list: ArrayList<Entry>) {


    //X轴 创建数据集合
    val lineDataSet = LineDataSet(list);
    lineDataSet.setLineWidth(3f);//设置线宽
    lineDataSet.setColor(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.gray_heart_color));
    lineDataSet.setCircleColor(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.green_heart_color));//设置圈颜色
    lineDataSet.setDrawValues(true)

    val xAxis: XAxis = mBind.lcBodyCompositionWeek.xAxis;
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//轴的位置在下方

    val axisRight: YAxis =
        mBind.lcBodyCompositionWeek.getAxisRight(); //获取右边的轴线
        axisRight.isEnabled = false; //设置图表右边的y轴禁用
        mBind.lcBodyCompositionWeek.legend.isEnabled = false; //设置标签不可见
        xAxis.setDrawGridLines(true); //是否画x轴的网格线
        xAxis.setDrawAxisLine(false) //是否画x轴的轴线
        xAxis.setAxisMinimum(-0.5f)//设置x轴第一个数比y轴大一点


                if (getglobalTextColor1() != "") {
                    xAxis.textColor = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(
                            getglobalTextColor1()
                        )
                    ) Color.parseColor(
                        getglobalTextColor1()
                    ) else
                        Color.WHITE

                    xAxis.gridColor = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(
                            getglobalTextColor1()
                        )
                    ) Color.parseColor(
                        getglobalTextColor1()
                    ) else
                        Color.WHITE

                            }



    mBind.lcBodyCompositionWeek.description.isEnabled = false; //描述的使能控制
    val leftAxis: YAxis =
        AppUtils.configureLeftAxis(mBind.lcBodyCompositionWeek, "mBind.lcBodyCompositionWeek.axisLeft", 10, false)
        leftAxis.setDrawGridLines(false) //是否画y轴的网格线
        leftAxis.setSpaceTop(5f); leftAxis.setSpaceBottom(5f) //设置图表上下间距

    // Fixed y range per unit: 0 to 40 for unit 0, 0 to 7 for stone, and 0 to 80 for any other
    // value (pounds).
    when (unitType) {
        DEFAULT_UNIT -> {
            leftAxis.setAxisMinimum(0f) //设置y轴的起始值
            leftAxis.setAxisMaximum(40f)
        }

        2 -> {

                    leftAxis.axisMinimum = 0f //设置y轴的起始值
                    leftAxis.axisMaximum = 7f //设置y轴的最大值
                }

        else -> {
            leftAxis.setAxisMinimum(0f) //设置y轴的起始值
            leftAxis.setAxisMaximum(80f) //设置y轴的最大值
        }

            }


    if (getglobalTextColor1() != "") {
        leftAxis.textColor = ZenmefenUtils.parseColorOrDefault(

            getglobalTextColor1())
        leftAxis.axisLineColor = ZenmefenUtils.parseColorOrDefault(

            getThemeColor()?.globalTextColor)
        leftAxis.gridColor = ZenmefenUtils.parseColorOrDefault(

            getThemeColor()?.globalTextColor)

    }
    //给linechart赋值
    val lineData: LineData = LineData(lineDataSet)
    lineData.notifyDataChanged()
    chart.setData(lineData);
    chart.invalidate();
    lineDataSet.circleRadius = 3f; //设置拐点大小
    chart.animateX(1000); //设置折现动画
    chart.setScaleEnabled(false); //是否可缩放
    chart.setTouchEnabled(false); //是否可点击


    //中间没有数据显示
    chart.setNoDataText(OSportApplication.getContext().getResources().getString(StringResources.heart_rate_nozone))
    // Forces exactly three evenly spaced labels on the left axis, e.g. 0, 20 and 40 for the kg
    // range.
    chart.getAxisLeft().setLabelCount(3, true); //标签个数
    //X轴
    xAxis.setAxisMaximum(6f) //控制x轴能显示的多少
    xAxis.setLabelCount(7) //标签个数
    xAxis.axisMinimum = -0.5f

    val weekStartDay = MainEventHandler.getSundayMidnightAtCurrentWeek(date)

    var movingDate: Date

    // The first label day follows "time_format_week": 0 Monday, 1 Sunday, and any other value
    // getFirstDayAfterWeekStart. refreshData picks its start by the same rule, so labels and
    // points line up.
    movingDate = if (PrefsStore.getInt("time_format_week", 1) == 0) {
        //开始周一
        MainEventHandler.getMondayBeginOfWeek(date)
    } else if (PrefsStore.getInt("time_format_week", 1) == 1) {
        //周日开始
        MainEventHandler.getSundayMidnightAtCurrentWeek(date)




    }else {
        MainEventHandler.getFirstDayAfterWeekStart(date)
    }


    // Each label is the day of month, then the month, of seven consecutive days starting at
    // movingDate.
    for (i in 0 until 7) {
        weekLabels[
             i,
        ] = "${MainEventHandler.getDayOfMonth(movingDate)}/${MainEventHandler.getMonthOfYear(movingDate)}"
        movingDate = MainEventHandler.getTomorrow(movingDate)
    }

    // x 轴标签取自本周日期
    xAxis.setValueFormatter(IAxisValueFormatter { value, _ -> weekLabels.getOrNull(value.toInt()) ?: "" })


}

override fun onEntrySelected(entry: Entry?) {

}


override fun onNothingSelected() {

}


/**
 * Loads the week's history records for the current device address and fills entries with at most
 * one point per day, then writes the unit text.
 */
fun refreshData() {
    val temp = date
    val mac = DeviceAddressHelper.getAddress()

    val weekStartWeight: Date =
        if (PrefsStore.getInt("time_format_week", 1) == 0) {
            MainEventHandler.getMondayBeginOfWeek(temp)
        } else if (PrefsStore.getInt("time_format_week", 1) == 1){
            MainEventHandler.getSundayMidnightAtCurrentWeek(temp)
        } else {
            val first_day = MainEventHandler.getFirstDayAfterWeekStart(temp)

            first_day

        }

//用来获取日历对应的周末
    val calendarWeight = Calendar.getInstance()

    calendarWeight.time = weekStartWeight
    // The week end is six days after the start, at 23:59:59, so the range covers all seven days
    // inclusively.
    calendarWeight.add(Calendar.DAY_OF_MONTH, 6)
    calendarWeight.set(Calendar.HOUR_OF_DAY, 23);
    calendarWeight.set(Calendar.MINUTE, 59);
    calendarWeight.set(Calendar.SECOND, 59);
    val weekEndWeight = calendarWeight.time//周末

    MainEventHandler.log("开始日期：$weekStartWeight")
    Logger.log("结束日期：", weekEndWeight)

    // Record times are in seconds (they are multiplied by 1000 when read back below), so the
    // millisecond bounds are divided by 1000.
    val weight =
         RealmManager.db.query<BodyCompositionModel>(
            "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
            mac,
            weekStartWeight.time / 1000,
            weekEndWeight.time / 1000,

            ).find()
    mBind.tvNunit.setText("$unitLabel")


    MainEventHandler.getSundayMidnightAtCurrentWeek(date)
    // Computed by the same preference rule as weekStartWeight, because this copy is advanced one
    // day on each loop pass.
    var startDate: Date =
        if (PrefsStore.getInt("time_format_week", 1) == 0) {
            MainEventHandler.getMondayBeginOfWeek(date)
        } else if (PrefsStore.getInt("time_format_week", 1) == 1) {
            MainEventHandler.getSundayMidnightAtCurrentWeek(date)
        } else {
            MainEventHandler.getFirstDayAfterWeekStart(date)
        }


    val entryList: ArrayList<BodyCompositionModel> = ArrayList()

    val weekOfYear = MainEventHandler.getWeekOfYear(date)
    val startText = MainEventHandler.formatDate("yyyy-MM-dd", startDate)
    MainEventHandler.log("weekStartweight=$weight +$weekOfYear  $startText")


    entryList.clear()
    // Both lists are cleared so that a refresh replaces the previous week's points rather than
    // appending to them.
    entries.clear()
    for (thisDay in 0 until 7) {
        // The day of month is read before the date advances, so day index thisDay is matched
        // against the day of month of start+thisDay; e.g. a week starting on the 3rd gives
        // thisDay2 = 3 for thisDay 0, which matches records from the 3rd.
        // Matching is by day of month only, which is unique within the seven-day range.
        val thisDay2: Int = DateUtils.getDayOfMonth(startDate)
        startDate = MainEventHandler.getTomorrow(startDate)

        DateUtils.getDayOfWeek(startDate)
        DateUtils.getWeekOfYear(startDate)


        weight?.forEach { member ->

            if (MainEventHandler.getDayOfMonth(Date(member.time * 1000)) == thisDay2) {
                entryList.add(member)

            }

        }

        //判断当周是不没有条数据，包括空数据
        var sum = 0
        // The sum of truncated BMIs only tests for any reading of at least 1. The plotted value is
        // the first matching record's BMI, in query result order.
        entryList.forEach { body ->
            sum += body.bmi.toInt()
        }
        var value = 0f
        value = if (sum > 0) entryList.get(0).bmi else 0f


        if (value > 0) {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            // For a past week every day with data is plotted; otherwise only days that have
            // already ended are plotted (on a Tuesday only the days before Tuesday).
            if (weekEndWeight.before(Date())) {

                // The y value goes through formatWeight, so it is converted by the current unit
                // and then parsed back from text.
                entries.add(
                    Entry(
                        thisDay.toFloat(),
                        formatWeight(value).toFloat(),
                    )
                )
            } else {
                //监测时间是日期到这周第一天(周一)的
                if (!startDate.after(Date())) {
                    entries.add(
                        Entry(
                            thisDay.toFloat(),
                            formatWeight(value).toFloat(),
                        )
                    )
                }
            }


        }

        // Cleared per day so that one day's records are not counted again for the next day.
        entryList.clear()
    }





    }
}
