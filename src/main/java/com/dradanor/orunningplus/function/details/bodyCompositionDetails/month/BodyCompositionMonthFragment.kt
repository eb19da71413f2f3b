/*
 * Draws one month of body-composition history as a line chart with at most one point per day of
 * the month. initView applies theme colours and picks a unit label from the saved weight-unit
 * preference. It then calls loadMonthData, which refills the shared entries list, and
 * setupLineChart, which draws that list; a unit-change event reruns the same pair. The fragment
 * registers on the event bus in onStart and unregisters in onDetach. loadMonthData reads
 * currentDate and unitType, so both must be set before it runs.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.month

import com.dradanor.orunningplus.view.dateView.DateSelectView

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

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
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailMonthBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import dates.beginMonth
import dates.endMonth

import db.RealmManager

import app.device.Helpers

import app.event.MessageEvent

import io.realm.kotlin.internal.d2_2

import java.util.Calendar
import java.util.Date

import listeners.DatePickListener
import listeners.MonthClickListener

import n2.LineData
import n2.LineDataSet

import org.greenrobot.eventbus.ThreadMode

import s2.ChartEntryListener

import app.resources.StringResources

import app.support.AppUtils

import org.greenrobot.eventbus.Subscribe

class BodyCompositionMonthFragment : BaseFragment<FragmentBodyCompositionDeatailMonthBinding>(), ChartEntryListener {
    var currentDate//今天的日期,由 TodayDate 事件更新
            : Date = Date()
    /**
     * Read once when the fragment is built. 0 means kg, 1 means lbs and 2 means st in the label
     * and conversion branches; any other value falls to the kg label.
     */
    private var unitType = PrefsStore.getInt("CURR_UNIT_WEIGHT", DEFAULT_VALUE)
    private val userDeviceRepository = UserDeviceRepository.instance
    private val userInfo: UserInfoModel = Helpers.currentUserInfo() //个人信息(身高,体重......)

    private val appCustomConfig = AppCustomConfig.instance
    private val edz = DeviceManager.getInstance()
    private val isNight: Boolean = PrefsStore.getBoolean("IS_NIGHT", false)

    /**
     * Captured once at construction, so it does not follow later connection changes.
     */
    private val isConnect = DeviceManager.getInstance().isConnected()

    /**
     * Shared state: loadMonthData clears and refills it with x = day of month (1..31), and
     * setupLineChart wraps it in the chart's data set.
     */
    val entries = ArrayList<Entry>()
    private var unitLabel = "kg/\u33a1"

    companion object {
        val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_body_composition_deatail_month
    }

    override fun initInjector() {
        (mBind.monthPicker as DateSelectView).setListener(DatePickListener(this@BodyCompositionMonthFragment))
    }

    override fun initView() {
        // Theme colours are applied only when a global text colour is configured.
        if (getglobalTextColor1() != "") {
            mBind.llBodyCompositionMonthBg.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(homeCellBackColor1))
            mBind.ivLastMonth.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(homeCellBackColor1))
            // Exactly two colours give a left-to-right gradient. Otherwise the first colour is
            // used, and a null or empty list passes null to parseColorOrDefault.
            if (backGroundColorLists?.size == 2) {
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)), ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))))
                mBind.viewBackground.background = gradientDrawable
            } else {
                mBind.viewBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        unitLabel = when (unitType) {
            1 -> "lbs/\u33a1"
            2 -> "st/\u33a1"
            else -> "kg/\u33a1"
        }
        mBind.ivLastMonth.setOnClickListener(MonthClickListener(this, 0))
        mBind.ivNextMonth.setOnClickListener(MonthClickListener(this, 1))
        // Must run before setupLineChart, because the chart is built from whatever entries holds
        // at that moment.
        loadMonthData()
        setupLineChart(mBind.lcBodyCompositionMonth, entries)
    }

    override fun lazyLoadData() {}

    override fun viewResume() {

    }

    /**
     * Chart touch is disabled in setupLineChart, so these selection callbacks stay empty.
     */
    override fun onValueSelected(entry: Entry) {}
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Because it is sticky, the latest MessageEvent already posted is delivered as soon as
     * registerEventBus runs in onStart. POSTING runs the handler on the poster's thread, and that
     * thread touches views.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "event_change_unit" -> {
                unitType = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
                unitLabel = when (unitType) {
                    1 -> "lbs/\u33a1"
                    2 -> "st/\u33a1"
                    else -> "kg/\u33a1"
                }
                // Reloading recomputes every point's text value in the new unit before the chart
                // is rebuilt.
                loadMonthData()
                setupLineChart(mBind.lcBodyCompositionMonth, entries)

            }
            "TodayDate" -> {
                // A message that is not a Date throws here. This branch only moves the picker;
                // entries keep the previously loaded month until loadMonthData runs again.
                currentDate = (event.message as Date)
                (mBind.monthPicker as DateSelectView).setMonthTime(currentDate)
            }

        }
    }

    override fun onNothingSelected() {}
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * Rebuilds the chart from the given entries on every call and configures the axes and colours.
     */
    fun setupLineChart(lineChart: LineChart, entries: ArrayList<Entry>) {
        val set1 = LineDataSet(entries)
        set1.s(3f)
        set1.n(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.gray_heart_color))
        set1.t(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.green_heart_color))
        set1.J = true
        val xAxis = mBind.lcBodyCompositionMonth.xAxis
        xAxis.H = 2
        val rightAxis = mBind.lcBodyCompositionMonth.axisRight //右面的轴
        rightAxis.a = false
        val legend = mBind.lcBodyCompositionMonth.legend
        legend.a = false
        xAxis.s = true
        xAxis.r = false
        xAxis.h(-0.5f)
        if (getglobalTextColor1() != "") {
            //x轴字体颜色
            xAxis.e = getglobalTextColor1().let {
                if (it == "" || TextUtils.isEmpty(it))
                    Color.WHITE else Color.parseColor(it)
            }
            //x轴线颜色
            xAxis.i = getglobalTextColor1().let {
                if (it == "" || TextUtils.isEmpty(it))
                    Color.WHITE else Color.parseColor(it)
            }
        }
        val description = mBind.lcBodyCompositionMonth.description
        description.a = false
        val leftAxis = AppUtils.configureLeftAxis(mBind.lcBodyCompositionMonth, "mBind.lcBodyCompositionMonth.axisLeft", 10, false)
        leftAxis.s = false
        leftAxis.c(5f, 5f)
        // Unit 1 (lbs) takes the else branch, so the left axis gets 0 and 80; kg gets 0 and 40,
        // and st gets 0 and 7.
        when (unitType) {
            0 -> {
                leftAxis.h(0F)
                leftAxis.g(40f)
            }
            2 -> {
                leftAxis.h(0F)
                leftAxis.g(7f)
            }
            else -> {
                leftAxis.h(0F)
                leftAxis.g(80f)
            }
        }
        // The y-axis label colour comes from the global text colour, while both axis line colours
        // come from themeColor's globalTextColor.
        if (getglobalTextColor1() != "") {
            //y轴字体颜色
            leftAxis.e = ZenmefenUtils.parseColorOrDefault(getglobalTextColor1())
            //y轴轴线颜色
            leftAxis.g = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            //y轴最左侧坐标轴颜色
            leftAxis.i = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
        }
        val lineData = LineData(set1)
        lineData.i()
        lineChart.setData(lineData)
        lineChart.invalidate()
        set1.u(3f)
        lineChart.e(1000)
        lineChart.setScaleEnabled(false) //隐藏捏缩放
        lineChart.setTouchEnabled(false)
        lineChart.setNoDataText(OSportApplication.getContext().resources.getString(StringResources.heart_rate_nozone))
        lineChart.axisLeft.k(3, true)
        xAxis.g(31f)
        xAxis.j(11)
        xAxis.h(1f)
        xAxis.i()
        xAxis.l(xAxis.f())
    }

    fun loadMonthData() {
        val date = currentDate
        val mac = androidx.viewpager.widget.a_2.f()
        // Record time is stored in seconds; the bounds come from the start and end of
        // `currentDate`'s month, and only history records for the current device mac are read.
        val realmResults = androidx.viewpager.widget.a_2.k(
            RealmManager.db as d2_2,
            BodyCompositionModel::class,
            "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
            *arrayOf<Any?>(mac, date.beginMonth(), date.endMonth())
        )

        mBind.tvUnit.text = unitLabel
        // Cleared first so repeated calls for a unit or month change do not stack points.
        entries.clear()

        // Days 29 to 31 in shorter months have no matching records, so they add no point.
        for (monthDay in 1..31) { //因为每个月的最大天数不用，所以用最大天用31天

            var bmi = 0f
            // Scans every record for every day. When a day has several records, the last one in
            // result order wins.
            for (model in realmResults) {
                // Stored time is in seconds, so it is multiplied by 1000 to get the milliseconds
                // Date expects.
                if (MainEventHandler.getDayOfMonth(Date(model.time * 1000)) == monthDay) {

                    bmi = model.bmi
                }
            }
            // Days whose value stays at 0 or below get no point, leaving gaps rather than zeros.
            if (bmi > 0) {
                // Today's day is read only for the debug log and does not affect the entry.
                val from = Calendar.getInstance()
                from.time = Date()
                val cumstomMonthDay = from[Calendar.DAY_OF_MONTH]
                MainEventHandler.logDebugObject("输出monthDay=" + monthDay + "  " + cumstomMonthDay)
                val x = monthDay.toFloat()
                var text = ""
                val height = userInfo.weight

                when (unitType) {
                    0 -> {
                        text = "${MainEventHandler.formatFloat(bmi, "0.0")}"
                    }
                    2 -> {
                        // st is the value in pounds and unit is the pound remainder after whole
                        // stones. For 70, st is 154.32 and unit is 0.32, so stones is 11, stFloat
                        // is 11.032 and the text is "11.0".
                        val st = bmi * 2.2046225f
                        val unit = st % 14
                        if (!(unit.toString().toFloat() > 9f) && !(unit.toString().toFloat() < -9f)) {
                            val stones = ((st - unit) / 14)
                            val stFloat = (stones + unit / 10).toFloat()
                            text = "${MainEventHandler.formatFloat(stFloat, "0.0")}"
                            MainEventHandler.logDebugObject("输出texttext=$stFloat++$st+$stones+$unit +$unit")
                        } else {
                            val unit2Int = unit / 100 + (st - unit) / 14
                            if (unit < 11f) {
                                // For a remainder of 10, say st 150, unit2Int is 10.1, so the text
                                // is "10.10", which becomes 10.1 after parsing.
                                text = "${unit2Int.toInt()}.10"
                            } else {
                                text = "${MainEventHandler.formatFloat(unit2Int, "0.00")}"
                            }
                            // A remainder above 13 rounds up to the next whole stone. For st
                            // 153.5, unit is 13.5 and the text is "11.0".
                            if (unit > 13f) {
                                text = "${unit2Int.toInt() + 1}.0"
                            }
                        }
                    }
                    else -> {
                        // Covers unit 1 and any unknown unit by dividing by the
                        // kilograms-per-pound factor. For 70, the text is "154.3".
                        text = "${MainEventHandler.formatFloat(bmi / 0.45359236f, "0.0")}"
                    }
                }
                // The chart value is parsed back from the formatted text, so the point shows the
                // same rounding as the displayed number.
                val y = text.toFloat()
                entries.add(Entry(x,
                    y
                ))
            }
        }
    }
}
