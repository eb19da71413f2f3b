package com.dradanor.orunningplus.function.main.todaySort

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.device.Helpers
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.function.details.sportDetails.SportChartAxisFormatter
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.function.main.todaySpecific.TodayChartRenderer
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.ColumnarChatView
import com.dradanor.orunningplus.view.PunctateChartView
import java.util.ArrayList
import java.util.Calendar

class TodaySortAdapter : BaseMultiItemQuickAdapter<TodayItem, BaseViewHolder>() {

    @JvmField
    var listener: TodaySortAdapterButtonHandler? = null

    @JvmField
    val colorModel: DataColorModel? = ThemeManager.instance.getDataColorModel()
    @JvmField
    val mIsColorEnable = ColorUiUtil.instance.isColorEnable
    @JvmField
    val mIsHealthTheme = ColorUiUtil.instance.isHealthTheme


    fun bindPunctateChart(list: List<HeartRateModel>, dailyStepView: PunctateChartView) {
        // Starts with one default HeartRateEntry ahead of the 24 hourly entries; code that reads
        // the list by index must allow for this leading entry.
        var mCharValue = arrayListOf(HeartRateEntry())
        // one entry per hour of the day, holding the lowest and highest valid value of that hour
        for (i in 0..23) {
            val tempList = list.filter {
                val instance = Calendar.getInstance()
                // Record times are in seconds, so they are multiplied by 1000 to get the
                // milliseconds Calendar expects.
                instance.timeInMillis = it.time * 1000
                MainEventHandler.getHourOfDay(instance.time) == i

            }
            val entry = HeartRateEntry(i,
                tempList.map { it.hrValue }.filter { it in 51 until 151 }.minOrNull() ?: 0,
                tempList.map { it.hrValue }.filter { it in 51 until 151 }.maxOrNull() ?: 0,
                ArrayList()
            )
            mCharValue?.add(entry)
        }

        val themeModel= colorModel
        // With a theme text color, the chart is recolored only when color or the health theme is
        // on; otherwise it keeps its default colors. Without a text color, only the line turns
        // red.
        if (themeModel?.globalTextColor!=null){
            if (mIsColorEnable || mIsHealthTheme) {
                dailyStepView.setRightColorBottom(ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor))
                dailyStepView.setSelectLeftColor(ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor))
                dailyStepView.setLineColor(ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor))
            }
        }else{
            dailyStepView.setLineColor(
                ContextCompat.getColor(
                    OSportApplication.appContext,
                    ColorRes.chartViewRed
                )
            )
        }

        // Unlike the columnar charts, the heart rate chart is also given a fourth size value of
        // 40.
        dailyStepView.setCharViewValue(160, 160, 25, 40)
        // The selected right side is always red, whatever the theme.
        dailyStepView.setSelectRightColor(ContextCompat.getColor(OSportApplication.appContext, ColorRes.chartViewRed))
        dailyStepView.setLeftTextVisibility(false) //不绘制y轴刻度值
        dailyStepView.setMiddleLineVisibility(false) //不绘制中间参考线
        dailyStepView.setEnable(false)

        // The list holds 25 entries: the empty HeartRateEntry added at creation, then one per hour
        // 0..23, so the hour entries sit at indices 1..24.
        dailyStepView.setList(mCharValue, 0)
    }

    fun bindEmoBreathChart(list: List<EmoBreathModel>, chart: ColumnarChatView) {
        var mCharValue = arrayListOf(HeartRateEntry())
        for (i in 0..23) {
            val tempList = list.filter {
                val instance = Calendar.getInstance()
                instance.timeInMillis = it.time * 1000
                MainEventHandler.getHourOfDay(instance.time) == i

            }
            val entry = HeartRateEntry(i,
                tempList.map { it.emo }.filter { it>0 }.minOrNull() ?: 0,
                tempList.map { it.emo }.filter { it>0 }.maxOrNull() ?: 0,
                ArrayList()
            )
            mCharValue?.add(entry)
        }

        // The model type passed here is 1; fatigue passes 0 and pressure passes 3.
        bindColumnarChart(mCharValue,chart,1)
    }

    fun bindFatigueChart(list: List<FatigueModel>, chart: ColumnarChatView) {
        var mCharValue = arrayListOf(HeartRateEntry())
        for (i in 0..23) {
            val tempList = list.filter {
                val instance = Calendar.getInstance()
                instance.timeInMillis = it.time * 1000
                MainEventHandler.getHourOfDay(instance.time) == i

            }
            val entry = HeartRateEntry(i,
                tempList.map { it.fatigue }.filter { it>0 }.minOrNull() ?: 0,
                tempList.map { it.fatigue }.filter { it>0 }.maxOrNull() ?: 0,
                ArrayList()
            )
            mCharValue?.add(entry)
        }

        bindColumnarChart(mCharValue,chart,0)
    }

    fun bindPressureChart(list: List<PressureModel>, chart: ColumnarChatView) {
        var mCharValue = arrayListOf(HeartRateEntry())
        for (i in 0..23) {
            val tempList = list.filter {
                val instance = Calendar.getInstance()
                instance.timeInMillis = it.time * 1000
                MainEventHandler.getHourOfDay(instance.time) == i

            }
            val entry = HeartRateEntry(i,
                tempList.map { it.value }.filter { it>0 }.minOrNull() ?: 0,
                tempList.map { it.value }.filter { it>0 }.maxOrNull() ?: 0,
                ArrayList()
            )
            mCharValue?.add(entry)
        }

        bindColumnarChart(mCharValue,chart,3)
    }


    fun bindColumnarChart(list:ArrayList<HeartRateEntry>,
        chart: ColumnarChatView,
        type:Int){
        chart.setCharViewValue(100, 100, 25)
        val themeModel= colorModel
        // Same theme rule as the heart rate chart, but the fallback line color is the heart red
        // resource.
        if (themeModel?.globalTextColor!=null){
            if (mIsColorEnable || mIsHealthTheme) {
                chart.setRightColorBottom(ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor))
                chart.setSelectLeftColor(ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor))
                chart.setLineColor(ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor))
            }
        }else{
            chart.setLineColor(
                ContextCompat.getColor(
                    OSportApplication.appContext,
                    ColorRes.red_heart_color
                )
            )
        }
        chart.setSelectRightColor(ContextCompat.getColor(OSportApplication.appContext, ColorRes.red_heart_color))
        chart.setLeftTextVisibility(false) //不绘制y轴刻度值
        chart.setMiddleLineVisibility(false) //不绘制中间参考线
        // The type chooses the chart model; the callers pass 1 for emo, 0 for fatigue and 3 for
        // pressure.
        chart.setModel(type)
        chart.setEnable(false)

        chart.setList(list, 0)
    }

    fun setupLineChart(lineChart: LineChart?, entries: ArrayList<Entry?>?, type: Int) {
        // With no chart there is nothing to set up, so it returns before any logging.
        lineChart?:return
        MainEventHandler.logDebugObject("entriesentriesentries=${entries}")
        MainEventHandler.logDebugObject("entriesentriesentries=lineChart${lineChart.childCount != 0} ++${"temp"}")
        val l = n2.m_2(entries)
        l.n(type)
        l.t(type)
        l.s(1f)
        l.B = true
        lineChart.setDrawBorders(false)
        val animator = lineChart.getAnimator()
        val viewPortHandler = lineChart.getViewPortHandler()
        lineChart.setRenderer(
            TodayChartRenderer(
                lineChart,
                animator,
                viewPortHandler
            )
        )
        l.J = false
        l.r(type)
        l.z = 70
        l.C = 4
        val xAxis = lineChart.getXAxis()
        val yAxis = lineChart.getAxisLeft()
        lineChart.getDescription().a = false
        yAxis.k(1, false)
        yAxis.s = false
        yAxis.i = 0
        yAxis.c(5f, 5f)
        yAxis.g = Color.GRAY
        yAxis.h = t2.j_2.c(1f)
        // y-axis range by chart kind; this chart is always the temperature kind
        when ("temp") {
            "heart" -> {
                yAxis.h(50f)
                yAxis.g(200f)
            }
            "breath" -> {
                yAxis.h(0f)
                yAxis.g(40f)
            }
            else -> {
                yAxis.h(34f)
                yAxis.g(41f)
            }
        }
        xAxis.e = 0

        var themeModel= colorModel
        // A null color model still passes this check, because null is not equal to "", so the
        // theme branch runs and the parse helper gets null values.
        if (themeModel?.globalTextColor != "") {
            // When color and the health theme are both off, or the theme is babyblue, built-in
            // theme colors are used instead of the model's colors.
            if(!mIsColorEnable && !mIsHealthTheme || themeModel?.themeName == "babyblue"){
                yAxis.e = Helpers.getThemeColor(OSportApplication, ColorRes.white_bg_color)
                yAxis.g = Helpers.getThemeColor(OSportApplication, ColorRes.toolbarTextTitle)
                yAxis.i = Helpers.getThemeColor(OSportApplication, ColorRes.white_bg_color)
            } else {
                yAxis.e = ZenmefenUtils.parseColorOrDefault(themeModel?.homeCellBackColor)
                yAxis.g = ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor)
                yAxis.i = ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor)
            }
        }
        xAxis.H = 2
        val yAxisRight = lineChart.getAxisRight()
        yAxisRight.a = false
        val l1 = lineChart.getLegend()
        l1.a = false
        xAxis.s = true
        xAxis.r = false
        xAxis.b()

        if (themeModel?.globalTextColor != "") {
            if(!mIsColorEnable && !mIsHealthTheme || themeModel?.themeName == "babyblue"){
                xAxis.e = Helpers.getThemeColor(OSportApplication, ColorRes.toolbarTextTitle)
                xAxis.i = Helpers.getThemeColor(OSportApplication, ColorRes.toolbarTextTitle)
            } else {
                xAxis.e = ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor)
                xAxis.i = ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor)
                // The chart background changes only when model colors are used; otherwise it stays
                // as it was.
                lineChart.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeModel?.homeCellBackColor))
            }
        }


        lineChart.getDescription().a = false
        val dataSets = arrayOf(l)
        val data = n2.l_2(*dataSets)
        data.i()
        lineChart.data = data
        lineChart.invalidate()
        // The animation starts after invalidate, so the data is in place before it plays for 1000
        // ms.
        lineChart.e(1000)
        lineChart.setScaleEnabled(false) //取消缩放
        lineChart.setTouchEnabled(false)
        // This is the same left axis as yAxis, so this count setting replaces the one made
        // earlier.
        val yAxis1 = lineChart.getAxisLeft()
        yAxis1.k(2, true)
        // An empty no-data text keeps an empty chart blank instead of showing a message.
        lineChart.setNoDataText("")

        // Starting at -0.5 leaves half a step of space before the first point at 0.
        xAxis.h(-0.5f) //最小点刻度 -0.5
        xAxis.g(144f) //最大点刻度 144
        xAxis.j(5) //5个间距
        // The axis labels are built by SportChartAxisFormatter with the value 7.
        xAxis.l(
            SportChartAxisFormatter(
                7
            )
        )
    }
}
