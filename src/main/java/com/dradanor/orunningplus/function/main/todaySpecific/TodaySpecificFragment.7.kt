package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.device.Helpers
import app.resources.StringResources
import app.support.AppUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarEntry
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.details.sportDetails.SportChartAxisFormatter
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.function.main.today.mvp.TodayModelView
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Date

class TodaySpecificFragment: BaseFragment<FragmentTodaySpecificBinding>(), TodayModelView {
    var moduleMask: Int = 0

    val popupWindow: PopupWindow? = null


    var userInfo: UserInfoModel? = null
    var currentIndex = 0
    var sportModel: SportModel? = null

    var calorieTarget = 0f
    var hasSportData = false
    var emotionTwoEnabled: Boolean = false
    var breathingEnabled: Boolean = false
    var isHeartRateVisible: Boolean = false


    var isDataReady = false

    val chartEntries = ArrayList<Any>()

    val isColorThemeEnabled = false

    val forceThemeColor = true

    var dateTimePattern: String? = null

    var deviceSupportsHr = false


    val appPackageName: String? = ""

    fun showBloodOxygenChart(model: MutableList<BOModel>) {
        val entries = ArrayList<BarEntry>()
        val barColors = ArrayList<Int>()

        for (item in model) {
            // Format timestamp
            val timestampMs = item.getTime() * 1000L
            val date = Date(timestampMs)
            // The button is rewritten on every pass, so it ends up showing the time of the last
            // reading in the list.
            mBind.btnTimeSel?.text = MainEventHandler.formatTimeAndDate(date)

            // Calculate minutes since start of day
            val offsetMinutes = MainEventHandler.getHourOfDay(date) * 60.0f + MainEventHandler.getMinuteOfHour(date)
            // Saturation is inverted and negated so that bars hang below zero. A reading of 97
            // gives 3 and is plotted at -3, so higher saturation means a shorter bar.
            val scaledValue = (100 - item.getBloodOxygen())
            val chartPos = -scaledValue.toFloat()

            // A reading taken exactly at 00:00 gives 0 and is skipped, so it never gets a bar.
            if (offsetMinutes > 0) {
                // Dividing by 10 puts each reading in its ten-minute slot. For example, 805
                // minutes lands at x = 80.5 on a day that is 144 slots wide.
                entries.add(BarEntry(offsetMinutes / 10, chartPos))
                // A colour is added only when an entry is added, so the colour list stays
                // index-aligned with the entries. Readings of 90 and above get green, lower ones
                // get yellow.
                if (item.getBloodOxygen() >= 90) {

                    IxbeBexViewHelper.addColor(OSportApplication.Companion, ColorRes.distance_deep_green, barColors)
                } else {
                    IxbeBexViewHelper.addColor(OSportApplication.Companion, ColorRes.colorLyellow, barColors)
                }
            }
        }

        val barChart = mBind.barChartFirst
        barChart?.let { chart ->
            chart.setTouchEnabled(false)
            // When the chart already holds data, its first dataset is refilled in place. Only the
            // branch that builds a new dataset assigns barColors.
            if (chart.data != null && chart.data.d() > 0) {
                val dataset = chart.data.c(0) as n2.b_2
                dataset.q(entries)
                chart.data.a()
                chart.n()
            } else {
                val dataset = n2.b_2(entries).apply {
                    a = barColors
                }
                val dataSets = ArrayList<r2.c>()
                dataSets.add(dataset)
                val barData = n2.a_2(dataSets)
                barData.l()
                barData.j = 0.5f
                chart.data = barData
            }

            for (set in chart.data.i) {
                (set as n2.k_2).j = false
            }

            chart.d()
            chart.invalidate()
            applyChartStyleAlt(mBind.barChartFirst)
        }
    }

    /**
     * Heart-rate variant of setupLineChart. The x axis spans 144 ten-minute slots and uses
     * formatter 11.
     */
    fun setupHeartRateChart(chart: LineChart, entries: ArrayList<Any>) {
        val lineColor = MapTrackUtils.getColor(ColorRes.red_heart_color)

        val lineDataSet = n2.m_2(entries).apply {
            n(MapTrackUtils.getColor(ColorRes.gray_heart_color))
            t(lineColor)
            s(3f)
            J = true
        }

        val xAxis = chart.xAxis
        val leftAxis = chart.axisLeft
        chart.description.a = false

        chart.setRenderer(TodayChartRenderer(chart, chart.animator, chart.viewPortHandler))

        leftAxis.k(1, false)
        leftAxis.s = false
        leftAxis.i = 0
        leftAxis.c(5f, 5f)
        leftAxis.h(1f)
        leftAxis.g(10f)

        xAxis.e = 0
        // forceThemeColor is always true, so whenever a text colour is set, the themed branch is
        // the one taken.
        val forceTheme = forceThemeColor
        // An empty text colour leaves the left axis colours exactly as configured above.
        if (getglobalTextColor1() == "") {
        } else if (isColorThemeEnabled || forceTheme) {
            // The "babyblue" theme uses fixed resource colours instead of the parsed theme
            // strings.
            if (getThemeColor()?.themeName != "babyblue") {
                leftAxis.e = ZenmefenUtils.parseColor(getHomeCellBackColor1())
                leftAxis.g = ZenmefenUtils.parseColor(getglobalTextColor1())
                leftAxis.i = ZenmefenUtils.parseColor(getglobalTextColor1())
            } else {
                leftAxis.e = MapTrackUtils.getColor(ColorRes.white_bg_color)
                leftAxis.g = MapTrackUtils.getColor(ColorRes.toolbarTextTitle)
                leftAxis.i = MapTrackUtils.getColor(ColorRes.white_bg_color)

            }
        } else {

            leftAxis.e = MapTrackUtils.getColor(ColorRes.white_bg_color)
            leftAxis.g = MapTrackUtils.getColor(ColorRes.toolbarTextTitle)
            leftAxis.i = MapTrackUtils.getColor(ColorRes.white_bg_color)

        }
        xAxis.H = 2
        chart.axisRight.a = false
        chart.legend.a = false
        xAxis.s = true
        xAxis.r = false
        xAxis.h(-0.1f)
        xAxis.b()
        if (getglobalTextColor1() != "") {
            if (isColorThemeEnabled || forceTheme) {
                if (getThemeColor()?.themeName != "babyblue") {
                    xAxis.e = ZenmefenUtils.parseColor(getglobalTextColor1())
                    xAxis.i = ZenmefenUtils.parseColor(getglobalTextColor1())
                    chart.setBackgroundColor(ZenmefenUtils.parseColor(getHomeCellBackColor1()))
                } else {
                    xAxis.e = MapTrackUtils.getColor(ColorRes.toolbarTextTitle)
                    xAxis.i = MapTrackUtils.getColor(ColorRes.toolbarTextTitle)
                }
            } else {
                xAxis.e = MapTrackUtils.getColor(ColorRes.toolbarTextTitle)
                xAxis.i = MapTrackUtils.getColor(ColorRes.toolbarTextTitle)
            }
        }


        chart.description.a = false
        val lineData = n2.l_2(lineDataSet)
        lineData.i()
        chart.data = lineData
        chart.invalidate()
        chart.e(1000)
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)
        chart.axisLeft.k(2, true)
        chart.setNoDataText("")
        // 24 hours × 6 ten-minute slots = 144, which matches the x positions produced by
        // offsetMinutes / 10.
        xAxis.g(24 * 6f)
        xAxis.j(5)
        xAxis.l(SportChartAxisFormatter(11))
    }

    override fun showBloodGlucose(model: BloodGlucoseModel?) {
        if (model != null) {
            // The card is made visible only when it is currently GONE and the data is ready. Once
            // it is visible, later calls only refresh the values.
            if (mBind.cardView12?.visibility == View.GONE) {
                if (isDataReady) {
                    mBind.cardView12?.visibility = View.VISIBLE
                    // Bit 9 of moduleMask records that the blood glucose card is shown. The mask
                    // is saved under "SPECIFIC_MODEL" so the choice survives restarts.
                    moduleMask = updateBitFlags(9, moduleMask, true)

                    PrefsStore.putValue(moduleMask, "SPECIFIC_MODEL")

                } else {
                    mBind.cardView12?.visibility = View.GONE
                }
            }
            val gl = model.getBloodGlucose()
            val date = Date(model.getTime() * 1000L)
            mBind.textView33.text = MainEventHandler.formatTimeAndDate(date)

            try {
                // "#.#" with FLOOR truncates to one decimal instead of rounding, e.g. 5.68 is
                // shown as "5.6" and 7.0 as "7".
                val formatter = DecimalFormat("#.#")
                formatter.roundingMode = RoundingMode.FLOOR
            mBind.textView4.text = formatter.format(gl)
            } catch (e: Exception) {
                mBind.textView4.text = "0"

            }

            b0_2.v("showBloodGlucose ", gl)
        }
    }

    /**
     * type selects the y range: "heart" is 50–200, "breath" is 0–40, and any other value is 34–41.
     * All series share the 144-slot daily x axis.
     */
    fun setupLineChart(type: String, chart: LineChart?, entries: ArrayList<Any>, color: Int) {
        if (chart == null) {
            return
        }
        MainEventHandler.log("entriesentriesentries=$entries")
        MainEventHandler.log("entriesentriesentries=lineChart${chart.childCount != 0} ++$type")
        val dataSet = n2.m_2(entries).apply {
            n(color)
            t(color)
            s(1f)
            B = true
            chart.setDrawBorders(false)

            chart.setRenderer(TodayChartRenderer(chart, chart.animator, chart.viewPortHandler))
            J = false
            r(color)
            // These are applied inside the apply block, so the renderer and borders are set on the
            // chart before the axes are configured.
            z = 70
            C = 4
        }

        val xAxis = chart.xAxis
        val leftAxis = chart.axisLeft
        chart.description.a = false
        leftAxis.k(1, false)
        leftAxis.s = false
        leftAxis.i = 0
        leftAxis.c(5f, 5f)
        leftAxis.g = Color.GRAY
        leftAxis.h = t2.j_2.c(1f)
        if (type == "heart") {
            leftAxis.h(50f)
            leftAxis.g(200f)
        } else if(type == "breath") {
            leftAxis.h(0f)
            leftAxis.g(40f)
        }else{
            leftAxis.h(34f)
            leftAxis.g(41f)
        }
        xAxis.e = 0
        // As in setupHeartRateChart, an empty global text colour keeps the default axis colours.
        if (getglobalTextColor1() == "") {
        } else if (isColorThemeEnabled || forceThemeColor) {
            if (getThemeColor()?.themeName != "babyblue") {
                leftAxis.e = ZenmefenUtils.parseColor(getHomeCellBackColor1())
                leftAxis.g = ZenmefenUtils.parseColor(getglobalTextColor1())
                leftAxis.i = ZenmefenUtils.parseColor(getglobalTextColor1())
            } else {
                leftAxis.e = Helpers.getThemeColor(OSportApplication.Companion, ColorRes.white_bg_color)
                leftAxis.g = Helpers.getThemeColor(OSportApplication.Companion, ColorRes.toolbarTextTitle)
                leftAxis.i = Helpers.getThemeColor(OSportApplication.Companion, ColorRes.white_bg_color)
            }
        } else {


            leftAxis.e = Helpers.getThemeColor(OSportApplication.Companion, ColorRes.white_bg_color)
            leftAxis.g = Helpers.getThemeColor(OSportApplication.Companion, ColorRes.toolbarTextTitle)
            leftAxis.i = Helpers.getThemeColor(OSportApplication.Companion, ColorRes.white_bg_color)
        }
        xAxis.H = 2
        chart.axisRight.a = false
        chart.legend.a = false
        xAxis.s = true
        xAxis.r = false
        xAxis.b()
        if (getglobalTextColor1() != "") {
            if (isColorThemeEnabled || forceThemeColor) {
                if (getThemeColor()?.themeName != "babyblue") {
                    xAxis.e = ZenmefenUtils.parseColor(getglobalTextColor1())
                    xAxis.i = ZenmefenUtils.parseColor(getglobalTextColor1())
                    chart.setBackgroundColor(ZenmefenUtils.parseColor(getHomeCellBackColor1()))
                } else {
                    xAxis.e = Helpers.getThemeColor(OSportApplication.Companion, ColorRes.toolbarTextTitle)
                    xAxis.i = Helpers.getThemeColor(OSportApplication.Companion, ColorRes.toolbarTextTitle)
                }
            } else {
                xAxis.e = Helpers.getThemeColor(OSportApplication.Companion, ColorRes.toolbarTextTitle)
                xAxis.i = Helpers.getThemeColor(OSportApplication.Companion, ColorRes.toolbarTextTitle)
            }
        }


        chart.description.a = false
        val lineData = n2.l_2(dataSet)
        lineData.i()
        chart.data = lineData
        chart.invalidate()
        chart.e(1000)
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)
        chart.axisLeft.k(2, true)
        chart.setNoDataText("")
        // The axis starts at -0.5 so that a point in slot 0 is not drawn on the chart edge.
        xAxis.h(-0.5f)
        xAxis.g(24 * 6f)
        xAxis.j(5)
        xAxis.l(SportChartAxisFormatter(12))


    }

    /**
     * Blood pressure is accepted through the interface, but the card is not updated here.
     */
    override fun showBloodPressure(item: BPModel, sbp: Int, dbp: Int) {
        activity?.runOnUiThread(
            Runnable {
            }
        )
    }

    override fun showPai(model: PAIModel?) {}

    override fun showPressure(item: PressureModel, pressurevalue: Int) {

        mBind.textView71.text= pressurevalue.toString()
        // Stress bands: below 30 is relax, 30–59 is normal, 60–79 is medium, and 80 or more is
        // high. Negative values fall into relax.
        if (pressurevalue < 30) {
            mBind.textView53.setText(OSportApplication.getContext().resources.getString(StringResources.stress_relax))
        } else if (pressurevalue < 60) {
            mBind.textView53.setText(OSportApplication.getContext().resources.getString(StringResources.stress_normal))
        } else if (pressurevalue < 80) {
            mBind.textView53.setText(OSportApplication.getContext().resources.getString(StringResources.stress_medium))

        } else {
            mBind.textView53.setText(OSportApplication.getContext().resources.getString(StringResources.stress_high))
        }
        val pressuretime: TextView? = mBind.textView52
        if (pressuretime != null) {
            // The timestamp is in seconds and is converted to milliseconds, as it is for the other
            // cards.
            pressuretime.text = MainEventHandler.formatTimeAndDate(Date(item.getTime() * 1000L))
        }

    }

    /**
     * Weight trend chart with 7 x slots (0–6, padded by half a slot on each side), using formatter
     * 13.
     */
    fun setupWeightChart(chart: LineChart, entries: ArrayList<Any>) {
        val dataSet = n2.m_2(entries).apply {
            s(3f)
            n(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.gray_heart_color))
            t(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.green_heart_color))
            J = true
        }

        val xAxis = chart.xAxis
        xAxis.H = 2
        chart.axisRight.a = false
        chart.legend.a = false
        chart.setRenderer(TodayChartRenderer(chart, chart.animator, chart.viewPortHandler))
        xAxis.s = true
        xAxis.r = false
        xAxis.h(-0.5f)
        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            // Color.parseColor throws on a malformed string. The empty checks only guard against
            // empty values.
            xAxis.e = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else R.color.white
            val gridTextColor = getglobalTextColor1()
            xAxis.i = if (gridTextColor != "" && !TextUtils.isEmpty(gridTextColor)) Color.parseColor(gridTextColor) else R.color.white
        }

        chart.description.a = false
        val leftAxis = AppUtils.configureLeftAxis(chart, "lineChart.axisLeft", 10, false)
        leftAxis.s = false
        leftAxis.c(5f, 5f)

        // The "CURR_UNIT_WEIGHT" preference picks the y ceiling: 0 gives 250, 2 gives 40, and
        // anything else gives 551. All ranges start at 1.
        val weightUnit = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
        when (weightUnit) {
            0 -> {
                leftAxis.h(1f)
                leftAxis.g(250f)
            }
            2 -> {
                leftAxis.h(1f)
                leftAxis.g(40f)
            }
            else -> {
                leftAxis.h(1f)
                leftAxis.g(551f)
            }
        }

        if (getglobalTextColor1() != "") {
            if (getThemeColor()?.themeName != "babyblue") {
                leftAxis.e = ZenmefenUtils.parseColor(getnavTextColor1())
                leftAxis.g = ZenmefenUtils.parseColor(getThemeColor()?.navTextColor)
                leftAxis.i = ZenmefenUtils.parseColor(getThemeColor()?.navTextColor)
            }
        }

        val lineData = n2.l_2(dataSet)
        lineData.i()
        chart.data = lineData
        chart.invalidate()
        // This runs after the data is attached to the chart, so it applies to the dataset that is
        // now being drawn.
        dataSet.u(3f)
        chart.e(1000)
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)
        chart.setNoDataText("")
        chart.axisLeft.k(0, true)
        xAxis.g(7f)
        xAxis.i()
        xAxis.h(-0.5f)
        xAxis.j(5)
        xAxis.l(SportChartAxisFormatter(13))

    }

    /**
     * While recording is visible, the indicator blinks with an 800 ms linear fade from opaque to
     * transparent that repeats forever.
     */
    fun setBlinkVisible(visible: Boolean) {
        if (visible) {
            mBind.recording.visibility = View.VISIBLE
            mBind.recording.setOnClickListener(TodayItemClickListener(this, 3))
        } else {
            mBind.recording.visibility = View.GONE
        }

        val view = mBind.recording
        if (visible) {
            val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
            alphaAnimation.setDuration(800)
            alphaAnimation.interpolator = LinearInterpolator()
            alphaAnimation.repeatCount = Animation.INFINITE
            view?.startAnimation(alphaAnimation)
        } else {
            // This AnimationSet is new and holds nothing, so cancelling it does not affect the
            // view. The view's own animation is cancelled on the next line.
            AnimationSet(true).apply {
                cancel()
                reset()
            }
            view?.animation?.cancel()
            // Alpha is reset to 1 so that a hidden indicator does not reappear half-faded.
            view?.alpha = 1f
        }
    }

    /**
     * Tests a single bit. For example, a mask of 513 (bits 0 and 9 set) returns true for positions
     * 0 and 9 and false for all others.
     */
    fun getEnableState(bitPosition: Int, mask: Int): Boolean {
        return ((mask shr bitPosition) and 1) == 1
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_today_specific
    }

    override fun showHrv(model: HrvModel?) {
        // The visibility check runs before the null return. The HRV card can therefore appear, and
        // bit 0 gets saved, even when no model is passed.
        if (mBind.cardView8.visibility == View.GONE) {
            // The card is shown only when sport data exists and the device supports heart rate.
            // Otherwise it stays GONE.
            if (hasSportData && deviceSupportsHr) {
                mBind.cardView8.visibility = View.VISIBLE
                moduleMask = updateBitFlags(0, moduleMask, true)

                PrefsStore.putValue(moduleMask, "SPECIFIC_MODEL")

            } else {
                mBind.cardView8.visibility = View.GONE
            }
        }
        if (model == null) return
        // The HRV values are applied on the UI thread through MultiTaskRunnable with task code 8.
        this.activity?.runOnUiThread(MultiTaskRunnable(8, model, this))
    }
}
