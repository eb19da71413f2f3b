/*
 * Builds the hourly calorie bar chart and summary texts for one selected day whenever the date
 * selector reports a new date. The handler resets the fragment's shared state (dataList,
 * totalCalories and the selected-hour labels), loads that day's step records from HealthRecordDao,
 * and sums their calories into 24 hourly bars. It then configures the fragment's bar chart, either
 * refilling its existing data or attaching new data, and redraws it. Finally it writes the day
 * total and its percentage of targetCalories into the fragment's views.
 */
package app.calories.day

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.just.agentweb.R
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.CustomBarChartRender
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Works on the fragment passed in, reading and writing its public fields and binding directly
 * instead of keeping state of its own.
 */
class CaloriesDayDateListener(val fragment: CaloriesDetailDayFragment) : DateSelectView.onDateChageListener {

    override fun OnChage(date: Date) {
        // Every call redoes the whole computation for the new date, so stale values must be
        // cleared first; the "--" labels remain when the day has no records.
        fragment.dayTime = date
        val f0 = fragment

        val dataList = f0.dataList
        dataList.clear()
        f0.totalCalories = 0f
        f0.mBind.tvSelectedCalories.text = "--"
        f0.mBind.tvSelectedTime.text = "--"

        // The only effect of the device check is the boolean passed to queryStepsForDay: false for
        // "DEVICE_MRD", true for any other address.
        val isMrd = f0.deviceAddress == "DEVICE_MRD"
        val stepModelsOuter = if (isMrd) {
            HealthRecordDao.queryStepsForDay(date, false)
        } else {
            HealthRecordDao.queryStepsForDay(date, true)
        }

        // one bar per hour of the day, holding the calories recorded in that hour
        for (i in 0 until 24) {
            val intList = ArrayList<StepModel>()
            for (step in stepModelsOuter) {
                val calendar = Calendar.getInstance()
                // The record time is multiplied by 1000 before use as milliseconds, so it is held
                // in seconds.
                calendar.timeInMillis = step.time * 1000L
                val date = calendar.time
                val hourOfDay = MainEventHandler.getHourOfDay(date)
                if (hourOfDay == i) {
                    intList.add(step)
                }
            }
            // For example, two records in hour 9 with calories 12.5 and 3.5 give a bar at x = 9
            // with height 16.0 and add 16.0 to the day total.
            var allCalorie = 0.0
            for (item in intList) {
                allCalorie += item.calorie.toDouble()
            }
            f0.totalCalories += allCalorie.toFloat()

            // Both branches add an entry, so each of the 24 hours gets exactly one entry and an
            // entry's x value equals its index in dataList.
            if (allCalorie > 0.0) {
                (dataList as MutableList<BarEntry>).add(BarEntry(i.toFloat(), allCalorie.toFloat()))
            } else {
                (dataList as MutableList<BarEntry>).add(BarEntry(i.toFloat(), 0f))
            }
        }

        // The initial selection shows the calorie of the first returned record, not an hourly sum,
        // with its hour as a range; hour 7 gives "7:00 ~ 7:59", with no zero padding.
        if (stepModelsOuter.isNotEmpty()) {
            f0.mBind.tvSelectedCalories.text = ZenmefenUtils.formatFloatValue(stepModelsOuter.first().calorie, "0.00").toString()
            val hourOfDay = MainEventHandler.getHourOfDay(Date(stepModelsOuter.first().time * 1000L))
            val sb = StringBuilder()
            sb.append(hourOfDay).append(":00 ~ ").append(hourOfDay).append(":59")
            f0.mBind.tvSelectedTime.text = sb.toString()
        }

        val barChat = f0.mBind.bcCaloriesDetail
        barChat.setOnChartValueSelectedListener(f0)
        barChat.setScaleEnabled(false)
        barChat.setOnChartValueSelectedListener(ChartSelectionListener(f0, 0))
        barChat.setDrawBarShadow(false)
        barChat.isScaleXEnabled = false
        barChat.setDrawValueAboveBar(true)
        barChat.description.a = false
        barChat.setMaxVisibleValueCount(24)
        barChat.setPinchZoom(false)
        barChat.setDrawGridBackground(false)
        with(barChat) {
            val provider = this
            val animator = getAnimator()
            val viewPortHandler = getViewPortHandler()
            // A new CustomBarChartRender with radius 10 replaces the chart's renderer on every
            // date change.
            val renderer = CustomBarChartRender(provider, animator, viewPortHandler)
            renderer.setRadius(10)
            barChat.renderer = renderer
        }

        val xAxis = barChat.xAxis
        xAxis.H = 2
        xAxis.r = false
        xAxis.i()
        xAxis.j(7)
        xAxis.g(25f)
        xAxis.h(-0.5f)
        xAxis.l(xAxis.f())

        if (f0.globalTextColor1 != "") {
            val colorId = f0.globalTextColor1
            // Color.parseColor throws IllegalArgumentException when the string is not a valid
            // color.
            xAxis.e = if (colorId == "" || TextUtils.isEmpty(colorId)) Color.WHITE else Color.parseColor(colorId)
            val gridColorId = f0.globalTextColor1
            xAxis.i = if (gridColorId == "" || TextUtils.isEmpty(gridColorId)) Color.WHITE else Color.parseColor(gridColorId)
        }

        val axisLeft = barChat.axisLeft
        axisLeft.s = false
        axisLeft.k(6, false)
        axisLeft.M = 1
        axisLeft.K = 10.0f
        axisLeft.h(0f)
        val temp = f0.targetCalories
        axisLeft.g(2 * temp)
        axisLeft.c(5f, 5f)

        if (f0.globalTextColor1 != "") {
            axisLeft.e = ZenmefenUtils.parseColorOrDefault(f0.globalTextColor1)
            axisLeft.g = ZenmefenUtils.parseColorOrDefault(f0.themeColor?.globalTextColor)
            axisLeft.i = ZenmefenUtils.parseColorOrDefault(f0.themeColor?.globalTextColor)
        }

        barChat.axisRight.a = false
        barChat.legend.a = false

        val chart = f0.mBind.bcCaloriesDetail
        val dailyColorPlateId = ColorRes.calories_deep_red
        val dailyColorPlate = ContextCompat.getColor(AppContextHolder.appContext, dailyColorPlateId)
        // When the chart already holds data, that data object is refilled with the new entries and
        // refreshed. Otherwise a new data set in calories_deep_red is built from dataList and
        // assigned.
        val mData = chart.data as n2.a_2?
        if (mData != null && mData.d() > 0) {
            @Suppress("UNCHECKED_CAST")
            val barDataSet = chart.data!!.c(0) as n2.b_2
            barDataSet.q(dataList as MutableList<BarEntry>)
            (chart.data as n2.a_2).a()
            chart.n()
        } else {
            val barDataSet = n2.b_2(dataList as List<BarEntry>).apply {
                setColor(dailyColorPlate)
            }
            val dataSets = ArrayList<r2.a_2>()
            dataSets.add(barDataSet)
            val barData = n2.a_2(dataSets)
            barData.l()
            barData.j = 0.5f
            chart.data = barData
        }

        // This runs over every data set, whether just created or reused.
        val barDataSets = (chart.data as n2.a_2).i
        for (dataSet in barDataSets) {
            (dataSet as n2.k_2).j = false
        }
        chart.d()
        chart.invalidate()

        // Both total views show the same day total with two decimals.
        f0.mBind.tvTotalCalories.text = ZenmefenUtils.formatFloatValue(f0.totalCalories, "0.00")
        f0.mBind.tvDayCalories.text = ZenmefenUtils.formatFloatValue(f0.totalCalories, "0.00")
        // The percentage is only computed when calories were recorded and the target is not 0,
        // so no infinite or NaN value is shown.
        if (f0.totalCalories > 0f && dataList.size > 0 && f0.targetCalories.toFloat() != 0f) {
            // The result is truncated, not rounded: a total of 450 against a target of 300 gives
            // 150.0 and "150 %", and 100 against 300 gives "33 %".
            val percent = f0.totalCalories / f0.targetCalories * 100
            f0.mBind.tvCaloriesPercent.text = percent.toInt().toString() + " %"
            f0.mBind.tvCaloriesTarget.text = "" + f0.targetCalories
        } else {
            f0.mBind.tvCaloriesPercent.text = "0 %"
            f0.mBind.tvCaloriesTarget.text = "0.00"
        }
    }
}
