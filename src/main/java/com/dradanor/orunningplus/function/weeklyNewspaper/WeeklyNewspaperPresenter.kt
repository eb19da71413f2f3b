/*
 * Drives the weekly report screen. It keeps the attached view and a fresh model, builds seven
 * localized weekday labels in the order set by the stored time_format_week preference, and fills a
 * BarChart from the entries under the key "map". Call attachView before any showBarChart variant,
 * because the x-axis formatter reads the labels that attachView fills; before that every label is
 * empty. The three chart methods run the same data-set, chart, legend, x-axis and left-axis setup,
 * differing only in the bar color resource and the value passed to leftAxis.g.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.graphics.Color
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.ThemeManager

import jt.i0_2

import m2.Description
import m2.Legend
import m2.XAxis
import m2.YAxis

import n2.BarData
import n2.BarDataSet
import n2.k_2

import chart.format.ValueFormatter

import core.BaseMarkerInterface

import t2.j_2

import app.resources.StringResources

class WeeklyNewspaperPresenter : WeeklyNewspaperContract.Presenter {

    /**
     * Set to a new model on each attachView and cleared by detachView.
     */
    var mModel: WeeklyNewspaperModel? = null
    /**
     * Null while detached; getHeadPortrait checks it before use.
     */
    var mView: WeeklyNewspaperContract.View? = null
    /**
     * Read once when the presenter is built, so later theme changes do not reach its charts. If
     * the model or its globalTextColor is null, every theme-color block below is skipped and those
     * colors stay as they were.
     */
    val themeColor: DataColorModel? = ThemeManager.getInstance().themeColorModel
    /**
     * Weekday labels looked up by the x-axis formatters; only attachView fills it.
     */
    val date = ArrayList<String>()

    /**
     * Keeps date and themeColor, so only the view and model are released.
     */
    override fun detachView() {
        mView = null
        mModel = null
    }

    /**
     * The cast gives the argument the static type View, so Kotlin resolves the call to the View
     * overload below instead of calling this one again. Any object that is not a
     * WeeklyNewspaperContract.View throws ClassCastException.
     */
    override fun attachView(mRootView: BaseMarkerInterface) {
        attachView(mRootView as WeeklyNewspaperContract.View)
    }

    fun attachView(mRootView: WeeklyNewspaperContract.View) {
        mView = mRootView
        // Each attach replaces the model, so a model from an earlier attach is dropped.
        mModel = WeeklyNewspaperModel()
        // time_format_week defaults to 1. A stored 0 starts the labels on Saturday, 1 or nothing
        // stored starts them on Sunday, and any other value starts them on Monday.
        if (PreferenceUtils2.getInt("time_format_week", 1) == 0) {
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_sat))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_sun))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_mon))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_tue))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_wed))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_thu))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_fri))
        } else if (PreferenceUtils2.getInt("time_format_week", 1) == 1) {
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_sun))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_mon))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_tue))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_wed))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_thu))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_fri))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_sat))
        } else {
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_mon))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_tue))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_wed))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_thu))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_fri))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_sat))
            date.add(MapTrackUtils.getString(StringResources.reminders_repeat_sun))
        }
    }

    /**
     * Does nothing before attachView or after detachView; otherwise it sends the literal "12" to
     * the view.
     */
    override fun getHeadPortrait(s: String) {

        if (mView != null) {
            mView?.showHeadPortrait("12")
        }
    }

    /**
     * Chart with step_deep_yellow bars. It reads only the list under the "map" key and, unlike the
     * other two variants, passes 14000 to leftAxis.g.
     */
    override fun showBarChart(map: Map<String, List<BarEntry>>, barChart: BarChart) {
        val barDataSet: BarDataSet = BarDataSet(map["map"])
        barDataSet.n(
            ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.step_deep_yellow))
        val barData: BarData = BarData()
        barData.b(barDataSet)
        barData.i.add(barDataSet)
        barChart.setData(barData)
        val description: Description = Description()
        description.f = "柱状图"
        description.a = false
        barChart.description = description
        // Scaling stays off and touch stays on; setScaleEnabled(false) is called again further
        // down with the same value.
        barChart.setScaleEnabled(false)
        barChart.getAxisLeft().r = true
        barChart.getXAxis().r = false
//设置是否可以拖拽图表
        barChart.setTouchEnabled(true)
        description.a = true
        description.f = "标题"
        barChart.setDrawBorders(false)
        // Both axes animate for 1000 ms with the easing i0_2.a.
        barChart.animateY(1000, i0_2.a)
        barChart.animateX(1000, i0_2.a)
        barChart.getDescription().a = false
        barChart.setScaleEnabled(false)
        barDataSet.j = true
        barDataSet.m = j_2.c(9f)
        barDataSet.i = 1f
        barDataSet.h = 15f
        // With globalTextColor "#FFFFFF" the string is parsed, and with an empty string the white
        // resource is used. A string that Color.parseColor cannot read throws
        // IllegalArgumentException, and null skips the block.
        if (themeColor?.globalTextColor != null) {
            barDataSet.p(
                if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(
                        themeColor?.globalTextColor
                    )
                ) ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white) else Color.parseColor(
                    themeColor?.globalTextColor
                )
            )
        }
        // legend.e is set to Color.WHITE on every call, unlike the theme-driven colors, which are
        // skipped when the theme has none.
        val legend: Legend = barChart.getLegend()
        legend.k = 1
        legend.e = Color.WHITE
        val barDataSets: MutableList<k_2> = java.util.ArrayList()
        barDataSets.add(barDataSet)
        val barData3: BarData = BarData(barDataSets)
        barData3.j = 0.2f
        val xAxis: XAxis = barChart.getXAxis()
        xAxis.H = 2
        // date.size is seven after one attachView and zero if none has happened.
        xAxis.j(date.size)
        xAxis.l(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Labels start at x = 1. With the default Sunday-first order, 1f gives index 0
                // (Sunday), 7.9f truncates to 7 and gives index 6 (Saturday), and 0f or 8f give an
                // empty label.
                val index = value.toInt() - 1
                return if (index >= 0 && index < date.count()) date[index] else ""
            }
        })
        // The same empty-or-parse choice sets both xAxis.e and xAxis.i.
        if (themeColor?.globalTextColor != null) {
            xAxis.e =
                if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(
                        themeColor?.globalTextColor
                    )
                ) ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white) else Color.parseColor(
                    themeColor?.globalTextColor
                )
            xAxis.i =
                if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(
                        themeColor?.globalTextColor
                    )
                ) ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white) else Color.parseColor(
                    themeColor?.globalTextColor
                )
        }
        // Only the left axis is configured further; the right axis gets just its a flag cleared.
        val rightAxis: YAxis = barChart.getAxisRight()
        rightAxis.a = false
        val leftAxis: YAxis = barChart.getAxisLeft()
        leftAxis.K = 10f
        leftAxis.h(0f)
        // The left-axis setup matches the other variants except for this value (10 and 700 there)
        // and the second h(0f) call that follows.
        leftAxis.g(14000f)
        leftAxis.h(0f)
        leftAxis.c(10f, 10f)
        leftAxis.H = false
        if (themeColor?.globalTextColor != null) {
            // The left axis takes its three colors from ZenmefenUtils.parseColorOrDefault, not
            // from the empty check with Color.parseColor used for the bars and x axis.
            leftAxis.e = ZenmefenUtils.parseColorOrDefault(
                themeColor?.globalTextColor
            )
            leftAxis.i =
                ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            leftAxis.g =
                ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
        }
    }

    /**
     * Same sequence as showBarChart, with distance_deep_green bars and 10 passed to leftAxis.g;
     * here the legend is set before the data-set styling.
     */
    override fun showBarChart2(map: Map<String, List<BarEntry>>, barChart: BarChart) {
        // Whatever list sits under "map", including null, is passed straight into BarDataSet; no
        // check happens here.
        val barDataSet = BarDataSet(map["map"])
        barDataSet.n(
            ContextCompat.getColor(
                AppContextHolder.getAppContext(),
                ColorRes.distance_deep_green
            )
        )
        val barData =
            BarData()
        barData.b(barDataSet)
        barData.i.add(barDataSet)
        barChart.data = barData
        val description = Description()
        description.f = "柱状图"
        description.a = false
        barChart.description = description
        barChart.setScaleEnabled(false)
        barChart.axisLeft.r = true
        barChart.xAxis.r = false
//设置是否可以拖拽图表
        barChart.setTouchEnabled(true)
        description.a = true
        description.f = "标题"
        barChart.setDrawBorders(false)
        barChart.animateY(1000, i0_2.a)
        barChart.animateX(1000, i0_2.a)
        barChart.description.a = false
        barChart.setScaleEnabled(false)
        val legend = barChart.getLegend()
        legend.k = 1
        legend.e = Color.WHITE
        barDataSet.j = true
        barDataSet.m = j_2.c(9f)
        barDataSet.i = 1f
        barDataSet.h = 15f
        if (themeColor?.globalTextColor != null) {
            barDataSet.p(
                if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(
                        themeColor?.globalTextColor
                    )
                ) ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white) else Color.parseColor(
                    themeColor?.globalTextColor
                )
            )
        }
        val barDataSets: MutableList<k_2> = java.util.ArrayList()
        barDataSets.add(barDataSet)
        val barData3 = BarData(barDataSets)
        barData3.j = 0.2f
        val xAxis = barChart.xAxis
        xAxis.H = 2 //设置x轴位置
        xAxis.j(date.size)
        // A fresh formatter is installed on every call and reads the shared date list when it
        // formats. Labels therefore reflect the list as it is when the chart draws.
        xAxis.l(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt() - 1
                // Here an x value outside the seven days is left empty.
                return if (index >= 0 && index < date.count()) date[index] else ""
            }
        })
        if (themeColor?.globalTextColor != null) {
            xAxis.e =
                if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(
                        themeColor?.globalTextColor
                    )
                ) ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white) else Color.parseColor(
                    themeColor?.globalTextColor
                )
            xAxis.i =
                if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(
                        themeColor?.globalTextColor
                    )
                ) ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white) else Color.parseColor(
                    themeColor?.globalTextColor
                )
        }
        val rightAxis = barChart.axisRight
        rightAxis.a = false
        val leftAxis = barChart.axisLeft
        leftAxis.K = 10f
        leftAxis.h(0f)
        leftAxis.g(10f)
        leftAxis.c(10f, 10f)
        leftAxis.H = false
        if (themeColor?.globalTextColor != null) {
            leftAxis.e = ZenmefenUtils.parseColorOrDefault(
                themeColor?.globalTextColor
            )
            leftAxis.i =
                ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            leftAxis.g =
                ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
        }
    }

    /**
     * Same sequence again, with calories_deep_red bars and 700 passed to leftAxis.g.
     */
    override fun showBarChart3(map: Map<String, List<BarEntry>>, barChart: BarChart) {
        val barDataSet = BarDataSet(map["map"])
        barDataSet.n(
            ContextCompat.getColor(
                AppContextHolder.getAppContext(),
                ColorRes.calories_deep_red
            )
        ) // 设置条目的颜色
        val barData =
            BarData()
        barData.b(barDataSet)
        barData.i.add(barDataSet)
        // Data is attached before the description, axes and formatter are configured, in the same
        // order as the other two variants.
        barChart.data = barData
        val description = Description()
        description.f = "柱状图"
        description.a = false
        barChart.description = description
        barChart.setScaleEnabled(false)
        barChart.axisLeft.r = true



        barChart.xAxis.r = false

//设置是否可以拖拽图表
        barChart.setTouchEnabled(true)
        description.a = true
        description.f = "标题"


        barChart.setDrawBorders(false) //是否在图表上添加边框
        barChart.animateY(1000, i0_2.a) //y轴动画
        barChart.animateX(1000, i0_2.a) //x轴动画

        barChart.description.a = false //是否显示Description Label
        barChart.setScaleEnabled(false) //启用/禁用缩放
        val legend = barChart.legend //设置图例

        legend.k = 1
        legend.e = Color.WHITE //设置图例的文本颜色
        barDataSet.j = true
        barDataSet.m = j_2.c(9f)
        barDataSet.i = 1f
        barDataSet.h = 15f
        //如果有主题颜色就使用主题颜色,否则为白色
        if (themeColor?.globalTextColor != null) {
            barDataSet.p(
                if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(
                        themeColor?.globalTextColor
                    )
                ) ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white) else Color.parseColor(
                    themeColor?.globalTextColor
                )
            )
        }

        val barDataSets: MutableList<k_2> = java.util.ArrayList()
        barDataSets.add(barDataSet)
        val barData3 = BarData(barDataSets)
        barData3.j = 0.2f

        val xAxis = barChart.xAxis
        xAxis.H = 2 //设置x轴位置
        xAxis.j(date.size)
        xAxis.l(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // With time_format_week set to 0 the list is Saturday-first, so x = 1 labels
                // Saturday and x = 7 labels Friday.
                val index = value.toInt() - 1
                return if (index >= 0 && index < date.count()) date[index] else ""
            }
        })

        //如果有主题颜色就使用主题颜色,否则为白色
        if (themeColor?.globalTextColor != null) {
            xAxis.e =
                if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(
                        themeColor?.globalTextColor
                    )
                ) ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white) else Color.parseColor(
                    themeColor?.globalTextColor
                )
            xAxis.i =
                if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(
                        themeColor?.globalTextColor
                    )
                ) ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white) else Color.parseColor(
                    themeColor?.globalTextColor
                )
        }

        //隐藏右 Y 轴
        val rightAxis = barChart.axisRight
        rightAxis.a = false

        //自定义左 Y 轴 更加测量范围和间距
        val leftAxis = barChart.axisLeft
        leftAxis.K = 10f
        leftAxis.h(0f)
        // 700 is the only left-axis value that differs from showBarChart2.
        leftAxis.g(700f)
        leftAxis.c(10f, 10f)

        leftAxis.H = false //是否绘制0或扼线
        //如果有主题颜色就使用主题颜色,否则为白色
        if (themeColor?.globalTextColor != null) {
            leftAxis.e = ZenmefenUtils.parseColorOrDefault(
                themeColor?.globalTextColor
            )
            leftAxis.i =
                ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            leftAxis.g =
                ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
        }
    }
}
