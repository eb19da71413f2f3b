/*
 * Shows one month of weight records as a line chart, plus a headline weight in the user's chosen
 * unit. initView applies theme colors and wires the date box and both arrows to
 * WeightMonthClickListener. It then calls updateUnitLabels, loadWeightData and setupChart in that
 * order. loadWeightData refills the shared entries list and, through formatWeight, raises
 * maxWeight; setupChart then reads both to build the data set and the left-axis values. monthDate
 * holds the selected month, and EventBus messages received between onStart and onDetach can change
 * the unit or the calendar's month.
 */
package com.dradanor.orunningplus.function.details.weightDetails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.obvelio.fundo.DeviceManager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.BuildConfig
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailMonthBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import app.device.Helpers
import database.DatabaseHolder
import dates.DateRange
import weight.WeightMonthClickListener
import weight.WeightMonthDateListener

import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import n2.l_2
import n2.m_2

import org.greenrobot.eventbus.ThreadMode

import s2.d

import org.greenrobot.eventbus.Subscribe

import app.resources.StringResources

import app.event.MessageEvent

/**
 * The two overrides of d at the end of the class have empty bodies.
 */
class WeightDetailMonthFragment : BaseFragment<FragmentWeightDeatailMonthBinding>(), d {
    /**
     * Read once when the fragment is created, and read again only on "event_change_unit". 0
     * matches UNIT_KG and 2 matches UNIT_STONE; every other value takes the pound branches.
     */
    var weightUnit = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
    /**
     * Read once at creation. Its weight is plotted on days without a record and shown as the
     * headline when the month has no records.
     */
    private val userInfo = Helpers.currentUserInfo()
    private val connectedDevice = DeviceManager.getCurrentDevice()
    private val isNight = PrefsStore.getBoolean("IS_NIGHT", false)
    private val deviceSettings = DeviceManager.getInstance()
    private val listDialog: ArrayList<String> = ArrayList()
    private val listWeightStr: ArrayList<String> = ArrayList()

    // 当前的时间
    var monthDate: Date = Date()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_weight_deatail_month
    }

    override fun lazyLoadData() {
    }

    /**
     * The raw stored weight of the newest record from the last load. A month with no records
     * leaves the previous value in place.
     */
    private var latestWeight = 0f
    override fun initInjector() {
        // Date picks from the calendar view go to a WeightMonthDateListener that holds this
        // fragment.
        mBind.calendarView.setListener(WeightMonthDateListener(this@WeightDetailMonthFragment))
    }

    override fun initView() {
        // Theming runs only when a global text color is configured; with an empty string the
        // layout's own colors stay.
        if (getglobalTextColor1() != "") {
            //背景色
            mBind.clWeightMonth.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(homeCellBackColor1))
            mBind.clWeightDate.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(homeCellBackColor1))
            //设备 单位 体重 铅笔颜色
            mBind.tvWeightNum.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvUnitH.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.clWeightDate.setBackgroundResource(DrawableIds.shape_circular_corner_darkgrey_bt) //弹出的颜色

            // Only a build with this application id uses the nav text color for these three
            // labels; every other build uses the global text color.
            if (BuildConfig.APPLICATION_ID == "com.dradanor.avonsmart") {
                mBind.tvSelectDate.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.tvRemindData.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.tvUnitWeight.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
            } else {
                mBind.tvSelectDate.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.tvRemindData.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.tvUnitWeight.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            }

            // With exactly two colors the header view gets a left-to-right gradient. Otherwise the
            // first entry goes to parseColorOrDefault, or null when the list is empty or absent.
            if (backGroundColorLists?.size == 2) {
                val gwdWeightMonth = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(
                            backGroundColorLists?.get(1)
                        )
                    ),
                )
                mBind.view.background = gwdWeightMonth
            } else {
                mBind.view.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    )
                )
            }
        }

        // The second argument tells the shared listener class which control fired: 0 for the date
        // box, 1 for the left arrow, 2 for the right arrow.
        mBind.clWeightDate.setOnClickListener(WeightMonthClickListener(this@WeightDetailMonthFragment, 0))
        mBind.ivWeightLeft.setOnClickListener(WeightMonthClickListener(this@WeightDetailMonthFragment, 1))
        mBind.ivWeightRight.setOnClickListener(WeightMonthClickListener(this@WeightDetailMonthFragment, 2))

        // loadWeightData must finish before setupChart, because it fills entries and raises
        // maxWeight, and setupChart reads both.
        updateUnitLabels()
        loadWeightData()
        setupChart(mBind.lcWeightMonth, entries)
    }

    /**
     * Both unit labels always get the same text. Stone uses the literal "st" rather than a string
     * resource.
     */
    private fun updateUnitLabels() {
        when (weightUnit) {
            UNIT_KG -> {
                mBind.tvUnitWeight.text = OSportApplication.getContext().resources.getString(StringResources.kg)
                mBind.tvUnitH.text = OSportApplication.getContext().resources.getString(StringResources.kg)
            }

            UNIT_STONE -> {
                mBind.tvUnitWeight.text = "st"
                mBind.tvUnitH.text = "st"
            }

            else -> {
                mBind.tvUnitWeight.text = OSportApplication.getContext().resources.getString(StringResources.lb)
                mBind.tvUnitH.text = OSportApplication.getContext().resources.getString(StringResources.lb)
            }
        }
    }

    /**
     * Being sticky, the most recent MessageEvent posted before registration in onStart is
     * delivered on registration. POSTING runs this on the poster's thread, and the handler touches
     * views.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "event_change_unit" -> {
                // On a unit change, data must be reloaded before setupChart. Otherwise the entries
                // and maxWeight would still be in the old unit when the axis range is computed.
                // maxWeight is reset to its starting value, so the ceiling from the previous unit
                // does not carry over.
                weightUnit = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
                maxWeight = 80f
                // 重新绘制图表
                loadWeightData()
                updateUnitLabels()
                setupChart(mBind.lcWeightMonth, entries)
            }

            "TodayDate" -> {
                // The message must be a Date, or the cast throws ClassCastException. Only the
                // calendar view is moved here; entries are not reloaded.
                monthDate = event.message as Date
                mBind.calendarView.setMonthTime(monthDate)
            }
        }
    }

    /**
     * A single list object, cleared and refilled by loadWeightData and handed to setupChart as
     * dataList.
     */
    val entries: ArrayList<Entry> = ArrayList()
    /**
     * Kept in the current unit. It only grows in formatWeight and is reset only on a unit change,
     * so moving between months keeps the highest value reached so far.
     */
    private var maxWeight = 80f
    private val popupWindow = PopupWindow(-1, -2)

    /**
     * Takes a weight as stored (the kg branch prints it unconverted) and returns it in the current
     * unit as a string, which callers parse back to Float for the chart. As a side effect it may
     * raise maxWeight. Example for pounds: 70 kg / 0.45359236 is about 154.32, formatted with
     * pattern 0.0.
     */
    private fun formatWeight(weightInput: Float): String {
        var weight: Float = userInfo.weight
        weight = weightInput
        val weightFinalInt: Float
        val weightFinal: Float
        val weightFinalL: Float

        return when (weightUnit) {
            UNIT_KG -> {
                // maxWeight only grows here and in the other branches, and starts at 80. It
                // sets the top of the left axis in setupChart, so formatWeight must run over every
                // entry before the chart is built.
                if(MainEventHandler.formatFloat(weight, "0.0").toFloat()>maxWeight) maxWeight = MainEventHandler.formatFloat(weight, "0.0").toFloat()
                MainEventHandler.formatFloat(weight, "0.0").toString()
            }

            UNIT_STONE -> {
                // weightFinalL is the weight in pounds, and weightFinal is the pounds left after
                // whole stones (mod 14). Example: 75 kg is about 165.35 lb; 11 stones make 154 lb,
                // so weightFinal is about 11.35.
                weightFinalL = (weight * 2.2046225f)
                weightFinal = weightFinalL % 14
                if (weightFinal.toString().toFloat() > 9 || weightFinal.toString().toFloat() < -9) {
                    // Whole stones plus the remainder divided by 100 are written after the point.
                    // For 75 kg this is 11 + 0.1135 = 11.1135, which goes through pattern 0.00
                    // because 11.35 is not below 11. Remainders below 11 are written as whole
                    // stones followed by ".10", and those above 13 as the next whole stone
                    // followed by ".0".
                    weightFinalInt = (weightFinalL - weightFinal) / 14 + weightFinal / 100
                    var formatted = if (weightFinal < 11) {
                        weightFinalInt.toInt()
                            .toString() + ".10"
                    } else {
                        MainEventHandler.formatFloat(weightFinalInt, "0.00").toString()
                    }
                    if (weightFinal > 13) {
                        formatted = (weightFinalInt.toInt() + 1).toString() + ".0"
                    }
                    formatted
                } else {
                    // Remainders from -9 to 9 pounds are handed to Helpers.formatScaled together
                    // with 10f and the whole-stone count.
                    Helpers.formatScaled(weightFinal, 10f, (weightFinalL - weightFinal) / 14, "0.0").toString()
                }.also {
                    // 最大值按每14磅为1英石、余数除以10计算
                    val stoneValue = weightFinal / 10 + (weightFinalL - weightFinal) / 14
                    if (stoneValue > maxWeight) maxWeight = stoneValue
                }
            }

            else -> {
                // Here weightFinalInt holds the pound value, not an integer.
                weightFinalInt = (weight / 0.45359236f)
                if(MainEventHandler.formatFloat(weightFinalInt, "0.0").toFloat()>maxWeight) maxWeight = MainEventHandler.formatFloat(weightFinalInt, "0.0").toFloat()
                MainEventHandler.formatFloat(weightFinalInt, "0.0").toString()
            }
        }
    }

    /**
     * Folds year and month into one increasing number so months compare correctly across years. In
     * the same year March (2) gives Y*12+2, and December (11) is one less than January of the next
     * year.
     */
    private fun monthIndex(date: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH)
    }

    /**
     * Queries the records whose time falls between DateRange.monthStart and monthEnd of monthDate,
     * sorted ascending. It then walks every day of that month and scans the whole result set for
     * each day. Each plotted day adds one Entry, with the day number as x and the formatted weight
     * as y. It also writes to mBind, so it needs the view binding.
     */
    fun loadWeightData() {
        // 清空数据
        entries.clear()
        // 获取选定月份的第一天和最后一天
        val currentDate = monthDate
        // 查询选定日期时间戳内的体重数据，按时间排序
        val weightListRealRes = DatabaseHolder.db.query<WeightModel>(
            "time >= $0 AND time <= $1", DateRange.monthStart(
                currentDate
            ), DateRange.monthEnd(currentDate)
        )
            .sort("time", Sort.ASCENDING)
            .find()

        // 创建一个Calendar实例用于操作
        val calendar = Calendar.getInstance()
        // 遍历每一天
        for (day in 1..Calendar.getInstance().apply { time = monthDate }.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // 默认无体重数据
            var weight = 0f
            // 遍历当前月份的体重数据列表，检查是否有当天的体重数据
            for (weightItem in weightListRealRes) {
                // Matches a record by the day-of-month that Helpers.getCalendarField derives from
                // its time. With ascending order, a later record on the same day overwrites an
                // earlier one, so the day's last reading is used. A stored weight of zero or below
                // counts as no record.
                if (Helpers.getCalendarField( weightItem.time,
                        1000,
                        calendar,
                        Calendar.DAY_OF_MONTH
                    ) == day
                ) {
                    // 如果找到当天的体重数据，更新weight变量
                    weight = weightItem.weight
                }
            }

            // 当天体重大于0时
            if (weight > 0.0) {
                val currentCalendarToday = Calendar.getInstance()
                currentCalendarToday.time = Date() // 设置为当前时间
                val todayDay = currentCalendarToday.get(Calendar.DAY_OF_MONTH)
                // Days with a record: if the selected month is the current month or earlier, by
                // year and month, every recorded day is plotted. For later months only days before
                // today's day-of-month are plotted. The comparison includes the year.
                if (monthIndex(Date()) >= monthIndex(monthDate)) {
                    entries.add(Entry(day.toFloat(), formatWeight(weight).toFloat()))
                } else {
                    // Example: today is the 15th and a later month is selected. A record on the
                    // 10th is plotted; one on the 20th is skipped.
                    if (day < todayDay) {
                        entries.add(Entry(day.toFloat(), formatWeight(weight).toFloat()))
                    }
                }
            } else {
                val currentCalendarToday = Calendar.getInstance()
                currentCalendarToday.time = Date() // 设置为当前时间
                val todayDay = currentCalendarToday.get(Calendar.DAY_OF_MONTH)
                // Days with no record are filled with the profile weight, giving a flat line. For
                // earlier months all days of the month are filled. For the current or a later month,
                // filling stops at today's day-of-month.
                if (monthIndex(Date()) > monthIndex(monthDate)) {
                    entries.add(Entry(day.toFloat(), formatWeight(userInfo.weight).toFloat()))
                } else {
                    // Example: today is the 15th and the current month is selected. Days 1 to 15
                    // without records get the profile weight, and days after that get nothing. A
                    // recorded day after the 15th still gets plotted by the branch above.
                    if (day <= todayDay) {
                        entries.add(Entry(day.toFloat(), formatWeight(userInfo.weight).toFloat()))
                    }
                }
            }


        }

        // 显示体重数值
        if (weightListRealRes.isNotEmpty()) {
            // Because the results are sorted ascending, last() is the newest record in the
            // month. formatWeight also raises maxWeight here.
            latestWeight = weightListRealRes.last().weight
            // Because formatWeight is called again here, the headline value can also raise
            // maxWeight before setupChart runs.
            val formatWeight = formatWeight(latestWeight)
            mBind.tvWeightNum.text = formatWeight
        } else {
            // With no records in the month, the headline falls back to the profile weight.
            mBind.tvWeightNum.text = formatWeight(userInfo.weight)
        }
    }

    /**
     * Builds a new data set from dataList on each call and assigns it to the chart. The values
     * passed for the left axis depend on the unit and on maxWeight at call time.
     */
    fun setupChart(chart: LineChart, dataList: ArrayList<Entry>) {
        val lineDataSet = m_2(dataList)
        lineDataSet.s(3f)
        lineDataSet.n(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.gray_heart_color))
        lineDataSet.t(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.green_heart_color))
        lineDataSet.J = true
        val xAxis = mBind.lcWeightMonth.xAxis
        xAxis.H = 2

        mBind.lcWeightMonth.axisRight.a = false
        mBind.lcWeightMonth.legend.a = false

        // Customizing xAxis
        xAxis.s = true
        xAxis.r = false
        xAxis.h(-0.5f)

        //Color
        if (getglobalTextColor1() != "") {
            val axisTextColor = getglobalTextColor1()
            // Color.parseColor is called directly here. It throws IllegalArgumentException on a
            // string it cannot parse, unlike parseColorOrDefault used elsewhere.
            xAxis.e =
                if (axisTextColor != "" && !TextUtils.isEmpty(axisTextColor))
                    Color.parseColor(axisTextColor) else R.color.white
            val axisLineColor = getglobalTextColor1()
            xAxis.i =
                if (axisLineColor != "" && !TextUtils.isEmpty(axisLineColor))
                    Color.parseColor(axisLineColor) else R.color.white
        }

        mBind.lcWeightMonth.description.a = false

        val leftAxis = mBind.lcWeightMonth.axisLeft
        leftAxis.k(10, false)
        leftAxis.s = false
        leftAxis.c(5f, 5f)
        // The pairs passed are 10 and maxWeight+20 for kg, 1 and maxWeight+10 for stone, and 22
        // and maxWeight+50 for pounds. With maxWeight at its starting 80 in kg, the second call
        // gets 100.
        if (weightUnit == UNIT_KG) {
            leftAxis.h(10f)
            leftAxis.g(maxWeight + 20f)
        } else if (weightUnit == UNIT_STONE) {
            leftAxis.h(1f)
            leftAxis.g(maxWeight + 10f)
        } else {
            leftAxis.h(22f)
            leftAxis.g(maxWeight + 50f)
        }

        //Color
        if (getglobalTextColor1() != "") {
            leftAxis.e = ZenmefenUtils.parseColorOrDefault(getglobalTextColor1())
            leftAxis.g = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            leftAxis.i = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
        }

        val sleepData = l_2(lineDataSet)
        sleepData.i()
        // Assigning the data and invalidating makes the chart redraw with the new set.
        chart.data = sleepData
        chart.invalidate()

        lineDataSet.u(3f)
        chart.e(1000)
        chart.setScaleEnabled(true)
        chart.setScaleYEnabled(true)
        chart.setScaleXEnabled(true)
        chart.setPinchZoom(true)
        chart.setTouchEnabled(true)
        chart.setNoDataText(OSportApplication.getContext().resources.getString(StringResources.heart_rate_nozone))
        chart.axisLeft.k(3, true)

        xAxis.g(31f)
        xAxis.j(11)
        xAxis.h(1f)
        xAxis.i()
        xAxis.l(xAxis.f())
    }

    override fun onDetach() {
        super.onDetach()
        // Registration happens in onStart but removal happens in onDetach, so events keep arriving
        // after onStop until the fragment detaches.
        unRegisterEventBus(this)
    }

    override fun viewResume() {}
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun b(e: Entry?) {
    }

    override fun g() {
    }

    companion object {
        /**
         * Only 0 and 2 are named. Every other stored unit value is handled as pounds.
         */
        private const val UNIT_STONE: Int = 2

        private const val UNIT_KG: Int = 0

        /** The constant the click listeners read when a click starts (weight.WeightMonthClickListener). */
        const val STATE: Int = 0
    }
}
