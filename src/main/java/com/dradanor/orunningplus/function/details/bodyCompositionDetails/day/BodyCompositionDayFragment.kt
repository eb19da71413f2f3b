/*
 * Shows one day of body-composition records as a line chart of BMI values placed by time of day,
 * converted to the weight unit chosen in preferences. initView applies theme colours, picks the
 * unit label, wires the previous and next day buttons to the calendar view, then runs refreshData
 * followed by setupLineChart. refreshData fills the shared entries list that setupLineChart then
 * charts, so the two must run in that order. The calendar listener set in initInjector reloads on
 * each selected day, and the EventBus handler either reloads after a unit change or moves the
 * calendar to a posted date.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.day

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.obvelio.fundo.DeviceManager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailDayBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.parseColorOrDefault

import app.handler.DateUtils

import app.event.MessageEvent

import n2.l_2
import n2.m_2

import m2.g_2

import s2.d

import app.resources.StringResources

import app.support.AppUtils

import org.greenrobot.eventbus.Subscribe as j_2

import app.device.Helpers.currentUserInfo

import org.greenrobot.eventbus.ThreadMode

import java.util.Date

class BodyCompositionDayFragment : BaseFragment<FragmentBodyCompositionDeatailDayBinding>(),
    d {

    private var currentDate: Date = java.util.Date()//获取当前的系统时间//也就是当天的时间
    private val userInfo: UserInfoModel = currentUserInfo()

    init {
        val rate = DeviceManager.getInstance()
        var intenset = PreferenceUtils2.getBoolean2("IS_NIGHT", false)
        val bp = DeviceManager.getInstance()
    }

    /**
     * Shared buffer of chart points: refreshData clears and refills it for currentDate, and
     * setupLineChart builds its data set from it, so any reload must call refreshData first.
     */
    private val entries = ArrayList<Entry>()
    private var unitLabel = "kg/㎡"
    /**
     * Weight unit preference: 0 keeps BMI as is, 2 gives a stone-style value, and 1 converts with
     * the pound factor; it is read again when a unit-change event arrives.
     */
    private var unitType = PreferenceUtils2.getInt2("CURR_UNIT_WEIGHT", 0)

    init {
        PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun viewResume() {
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_body_composition_deatail_day
    override fun initView() {

        //设置背景色
        if (getglobalTextColor1() != "") {
            mBind.llRightNext.setBackgroundColor(parseColorOrDefault(homeCellBackColor1))
            mBind.llLeftNext.setBackgroundColor(parseColorOrDefault(homeCellBackColor1))


            val view = mBind.viewLeft
            // With exactly two theme colours the left panel gets a left-to-right gradient;
            // otherwise it is filled with the first colour, or with whatever parseColorOrDefault
            // returns for null when the list is missing or empty.
            if (backGroundColorLists!=null&&backGroundColorLists!!.size==2){
                val contextcompatcolor=intArrayOf(parseColorOrDefault(backGroundColorLists?.get(0)),parseColorOrDefault(backGroundColorLists?.get(1)))
                val gd=GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,contextcompatcolor)
                mBind.viewLeft.background=gd
            } else{
                view.setBackgroundColor(
                    parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                )
            }



        }

        if (unitType == 1) {
            unitLabel = "lbs/㎡"
        } else if (unitType == 2) {
            unitLabel = "st/㎡"
        } else {
            unitLabel = "kg/㎡"
        }

        mBind.llLeftNext.setOnClickListener(View.OnClickListener {
            //判断时间是当前日期往后抽
            val t = java.util.Date(currentDate.time - 24 * 60 * 60 * 1000L)
            currentDate = t
            mBind.bcdClendar.setDayTime(currentDate)
        })


        mBind.llRightNext.setOnClickListener {
            //判断时间是当前日期往前抽
            val t = java.util.Date(currentDate.time + 24 * 60 * 60 * 1000L)
            val t2 = java.util.Date()
            if (t2 < t) {
                return@setOnClickListener
            } else {
                currentDate = t
                mBind.bcdClendar.setDayTime(currentDate)
            }
        }

        refreshData()
        setupLineChart(mBind.lcBodyCompositionDay, entries)
    }

    /**
     * Builds a new data set from values on each call and replaces the chart's data; every caller
     * passes the binding's own line chart, which is why the axis and legend settings below address
     * mBind.lcBodyCompositionDay directly.
     */
    fun setupLineChart(lineChart: LineChart, values: ArrayList<Entry>) {
        val lineDataSet = m_2(values)
        lineDataSet.s(3f)
        lineDataSet.n(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorRes.gray_heart_color
            )
        )
        lineDataSet.t(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorRes.green_heart_color
            )
        )
        lineDataSet.J = true
        val xAxis: g_2 = mBind.lcBodyCompositionDay.xAxis
        xAxis.H = 2
        //去掉右侧的坐标
        mBind.lcBodyCompositionDay.axisRight.a = false
        //去掉图例
        mBind.lcBodyCompositionDay.legend.a = false
        xAxis.s = true
        xAxis.r = false
        xAxis.h(-.5f)
        if (getglobalTextColor1() != "") {
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse.
            xAxis.e = getglobalTextColor1().let {
                if (it == "" || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(
                    it
                )
            }
            xAxis.i = getglobalTextColor1().let {
                if (it == "" || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(
                    it
                )
            }
        }
        mBind.lcBodyCompositionDay.description.a = false
        val leftAxis = AppUtils.configureLeftAxis(
            mBind.lcBodyCompositionDay,
            "mBind.lcBodyCompositionDay.axisLeft",
            10,
            false
        )
        leftAxis.s = false
        leftAxis.c(5f, 5f)
        // The unit picks the pair of numbers passed below: 0 and 40 for unit 0, 0 and 7 for the
        // stone-style values, 0 and 80 for unit 1 or anything else; a BMI of 22 becomes about 3.65
        // in the stone branch and about 48.5 in the pound branch.
        if (unitType == 0) {
            leftAxis.h(0f)
            leftAxis.g(40f)
        } else if (unitType == 2) {
            leftAxis.h(0f)
            leftAxis.g(7f)
        } else {
            leftAxis.h(0f)
            leftAxis.g(80f)
        }
        if (getglobalTextColor1() != "") {
            leftAxis.e =
                parseColorOrDefault(getglobalTextColor1())
            leftAxis.g =
                parseColorOrDefault(themeColor?.globalTextColor)
            leftAxis.i =
                parseColorOrDefault(themeColor?.globalTextColor)
        }
        val data = l_2(lineDataSet)
        data.i()
        lineChart.setData(data)
        lineChart.invalidate()

        lineDataSet.u(3f)
        lineChart.e(1000)
        //禁止缩放
        lineChart.setScaleEnabled(false)
        //禁止点击
        lineChart.setTouchEnabled(false)


        //设置没有数据时显示的文字
        lineChart.setNoDataText(OSportApplication.getContext().resources.getString(StringResources.heart_rate_nozone))
        //Y轴上的显示个数 forced为true表示强制固定label数
        lineChart.axisLeft.k(3, true)
        xAxis.i()
        xAxis.h(-.5f)
        // Data x values span 0 at midnight to 143.9 at 23:59, one unit per ten minutes.
        xAxis.g(144f)
        xAxis.j(5)
        xAxis.l(
            BloodGlucoseAxisFormatter(2)
        )
    }

    /**
     * Loads the records for currentDate and rebuilds entries with one point per record, BMI
     * converted to the current unit; it only updates the unit label and the entries list, leaving
     * the chart itself to setupLineChart.
     */
    fun refreshData() {
        val records = com.dradanor.orunningplus.manager.RemindRepository.getBodyCompositionByDay(currentDate)

        mBind.tvUnitDay.text = unitLabel

        val t = MainEventHandler.getWeekStartMonday(currentDate)
        // Week start preference: 0 picks Sunday, 1 (the default) Monday, anything else Saturday.
        val weekStart = if (PreferenceUtils2.getInt2("time_format_week", 1) == 0) {
            MainEventHandler.getWeekStartSunday(currentDate)
        } else if (PreferenceUtils2.getInt2("time_format_week", 1) == 1) {
            MainEventHandler.getWeekStartMonday(currentDate)
        } else {
            MainEventHandler.getWeekStartSaturday(currentDate)
        }
        val list: ArrayList<BodyCompositionModel> = arrayListOf()

        MainEventHandler.log(
            "weekStartweight=" + records + " +" + MainEventHandler.getWeekNumber(
                currentDate
            ) + "  " + MainEventHandler.formatDate("yyyy-MM-dd", weekStart)
        )
        list.clear()
        entries.clear()
        records.forEach {
            list.add(it)
            // x position in 10-minute steps of the day
            val x = (DateUtils.dayHour(Date(it.time * 1000)) * 60f + DateUtils.dayMinute(Date(it.time * 1000))) / 10
            val bmi = it.bmi
            val weight = userInfo.weight
            //体重
            var text: String? = null
            if (unitType == 0) {
                text = androidx.viewpager.widget.a_2.g(
                    MainEventHandler.formatDecimal(
                        bmi,
                        "0.0"
                    )
                )
            } else if (unitType == 2) {
                // Scales BMI by the pounds-per-kilogram factor, then splits the result into whole
                // stones of 14 and the leftover st.rem(14f), writing the leftover as decimals
                // after the stone count.
                val st = (bmi * 2.2046225f)
                // A leftover above 9 cannot be written as one digit, so this branch uses two: with
                // st = 40 the leftover is 12, stones is 2 and sti = 2.12, formatted with two
                // decimals.
                if (st.rem(14f).toString().toFloat() > 9.0f || st.rem(14f)
                        .toString().toFloat() < -9.0f
                ) {
                    val sti = (st.rem(14f) / 100) + (st - st.rem(14f)) / 14f
                    // Leftovers above 9 and below 11 are written as the stone count followed by
                    // .10, e.g. st = 38.5 (leftover 10.5, sti = 2.105) gives 2.10.
                    text = if (st.rem(14f) < 11) {
                        (sti.toInt()).toString() + ".1" + 0
                    } else {
                        androidx.viewpager.widget.a_2.g(
                            MainEventHandler.formatDecimal(
                                sti,
                                "0.00"
                            )
                        )
                    }
                    // A leftover above 13 becomes the next whole stone: st = 41.5 (leftover 13.5,
                    // sti = 2.135) gives 3.0.
                    if (st.rem(14f) > 13) {
                        text = (sti.toInt() + 1).toString() + ".0"
                    }
                } else {
                    // A leftover of at most 9 fits one decimal: st = 30 gives leftover 2, stones 2
                    // and weightL = 2.2.
                    val stones = (st - st.rem(14f)) / 14f
                    val weightL = st.rem(14f) / 10 + stones
                    text = androidx.viewpager.widget.a_2.g(
                        MainEventHandler.formatDecimal(
                            weightL,
                            "0.0"
                        )
                    )

                    MainEventHandler.log(
                        AppUtils.buildFloatString("输出texttext=", weightL, "++", st, "+")
                            .append(stones).append("+").append(st.rem(14f)).append(" +").append(st.rem(14f))
                            .toString()
                    )

                }
            } else {
                // Unit 1 and any other value: dividing by 0.45359236 (kilograms per pound) matches
                // the multiplication in the stone branch, so a BMI of 22 becomes about 48.5.
                text = androidx.viewpager.widget.a_2.g(
                    MainEventHandler.formatDecimal(
                        bmi / 0.45359236f,
                        "0.0"
                    )
                )
            }
            // Every branch above assigns text, so the non-null assertion holds; the string is
            // parsed back to a float for the point's y value.
            val str2Float = text!!.toFloat()
            entries.add(Entry(x.toFloat(), str2Float))
        }
        if (records.isEmpty()) {
            entries.clear()
        }
        MainEventHandler.log("输出entries==" + entries)


        list.clear()
    }

    override fun lazyLoadData() {
    }

    override fun b(e: Entry) {

    }

    override fun initInjector() {
        // Each day picked on the calendar becomes currentDate and is reloaded and redrawn in the
        // refreshData-then-setupLineChart order.
        mBind.bcdClendar.setListener(object : BodyClendarView.OnClickListener {
            override fun onClickEvent() {

            }

            override fun onSelecteEvent(t: Date) {
                currentDate = t
                refreshData()
                setupLineChart(mBind.lcBodyCompositionDay, entries)
            }

        })
    }

    override fun g() {

    }

    /**
     * Sticky delivery hands over the last MessageEvent posted before registration as soon as the
     * fragment registers in onStart; POSTING runs this handler on the thread that posted the
     * event.
     */
    @j_2(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        val messageType = event.messageType
        // The preference is reread and the label reset before reloading, because refreshData
        // writes unitLabel to the view and converts values by unitType.
        if (messageType == "event_change_unit") {
            unitType = PreferenceUtils2.getInt2("CURR_UNIT_WEIGHT", 0)
            unitLabel = if (unitType == 1) "lbs/㎡" else if (unitType == 2) "st/㎡" else "kg/㎡"
            refreshData()
            setupLineChart(mBind.lcBodyCompositionDay, entries)
        } else if (messageType == "TodayDate") {
            // This moves the calendar, whose listener reloads the chart data for the new day.
            currentDate = event.message as Date
            mBind.bcdClendar.setDayTime(currentDate)
        }

    }

    override fun onDetach() {
        // Pairs with registerEventBus in onStart.
        super.onDetach()
        unRegisterEventBus(this)
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
