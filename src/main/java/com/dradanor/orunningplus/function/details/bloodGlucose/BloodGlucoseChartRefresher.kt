/*
 * Loads the blood glucose readings for one date and redraws the details screen from them. refresh
 * first fills the activity's dataList on the IO dispatcher. It then turns each reading into a
 * chart entry keyed by its time of day, styles the chart's axes and data set, and hands the
 * entries to the chart. Next it fills the minimum, maximum and average labels and the times of the
 * lowest and highest readings, and finally rebuilds the list adapter from the same dataList. All
 * state lives on the activity, so cachedList, dataList and the bound views are shared with it.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose

import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.realmUpdate.formatFloat
import com.dradanor.orunningplus.realmUpdate.logD
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.parseColorOrDefault

import app.resources.StringResources

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import n2.l_2
import n2.m_2

import app.handler.DateUtils

class BloodGlucoseChartRefresher(
    private val activity: BloodGlucoseDetailsActivity,
    private val date: Date
) {

    /**
     * Only the load runs inside withContext on the IO dispatcher. The steps after it resume on the
     * caller's dispatcher, so the view updates below run there, and only after loading has
     * finished.
     */
    suspend fun refresh() {
        withContext(Dispatchers.IO) {
            activity.loadBloodGlucose(date)
        }
        // Clearing first keeps entries from a previous refresh out of the chart, since every
        // reading is appended again below.
        activity.cachedList.clear()
        // x value: minute of the day in steps of 10 minutes
        activity.dataList?.forEach {
            // The time is read as seconds and multiplied by 1000 for Date, so a reading at 08:35
            // gives (8 * 60 + 35) / 10 = 51.5.
            activity.cachedList.add(
                Entry(
                    ((DateUtils.getHour(Date(it.time * 1000)) * 60 + DateUtils.getMinute(Date(it.time * 1000)))
                        .toFloat() / 10).toFloat(),
                    it.bloodGlucose
                )
            )
        }
        val leftAxis = activity.mBind.lcBloodGlucose.axisLeft
        // The label count of ten is not forced, so the library may choose fewer or different
        // steps.
        leftAxis.setLabelCount(10, false)
        leftAxis.apply {
            s = false
            c(5f, 5f)
            // Colors from the theme are applied only when a global text color is set; otherwise
            // the existing colors stay.
            if (activity.getThemeColor()?.globalTextColor != null) {
                e = activity.getThemeColor()?.globalTextColor.parseColorOrDefault()
                g = activity.getThemeColor()?.globalTextColor.parseColorOrDefault()
                i = activity.getThemeColor()?.globalTextColor.parseColorOrDefault()
            }
            h(1.7f)
            g(10f)
        }
        val dataSet = m_2(activity.cachedList)
        dataSet.apply {
            n("#ff5500".parseColorOrDefault())
            t("#f10826".parseColorOrDefault())
            s(1f)
            J = true
            j = true
            C = 3
        }
        val xAxis = activity.mBind.lcBloodGlucose.xAxis
        xAxis.H = 2
        activity.mBind.lcBloodGlucose.axisRight.a = false //去掉右侧坐标轴的显示
        activity.mBind.lcBloodGlucose.legend.a = false // 不显示 lineChart 列表颜色图案
        xAxis.s = true
        xAxis.r = false
        xAxis.h(-0.2f)
        if (activity.getThemeColor()?.globalTextColor != null) {
            xAxis.e = activity.getThemeColor()?.globalTextColor.parseColorOrDefault()
            xAxis.i = activity.getThemeColor()?.globalTextColor.parseColorOrDefault()
        }
        activity.mBind.lcBloodGlucose.description.a = false
        val lineData = l_2(dataSet)
        lineData.i()
        activity.mBind.lcBloodGlucose.setData(lineData)
        activity.mBind.lcBloodGlucose.invalidate()
        activity.mBind.lcBloodGlucose.e(500)
        // 144 is 24 hours times six ten-minute steps, the same unit as the entry x values, where
        // the last minute of the day, 23:59, gives 143.9.
        xAxis.g((24 * 6).toFloat())
        xAxis.j(5)
        xAxis.l(BloodGlucoseAxisFormatter(0))
        // A null list shows dashed placeholders. An empty list instead takes the branch below and
        // shows 0.0 and empty times.
        if (activity.dataList != null) {
            var sum = 0f
            activity.dataList!!.forEach {
                sum += it.bloodGlucose
            }

            // minByOrNull gives null on an empty list, so the label falls back to 0; on ties the
            // first reading wins.
            activity.mBind.tvMinValue.text = (activity.dataList?.minByOrNull {
                it.bloodGlucose
            }?.bloodGlucose ?: 0f).formatFloat("0.0").toString()

            activity.mBind.tvMaxValue.text = (activity.dataList?.maxByOrNull {
                it.bloodGlucose
            }?.bloodGlucose ?: 0f).formatFloat("0.0").toString()

            // The average is the sum of all readings divided by their count. For example, readings
            // of 5.0 and 6.0 show as 5.5; like the minimum and maximum, an empty list shows 0.
            activity.mBind.tvAvgValue.text = (if (activity.dataList!!.isEmpty()) 0f else sum / activity.dataList!!.size).formatFloat("0.0").toString()

            // The time shown is that of the first lowest reading, formatted as hours and minutes
            // from its seconds timestamp.
            activity.mBind.tvMinTime.text = activity.dataList?.minByOrNull {
                it.bloodGlucose
            }?.run {
                DateUtilsHolder.formatDate("HH:mm", Date(time * 1000))
            } ?: ""

            activity.mBind.tvMaxTime.text = activity.dataList?.maxByOrNull {
                it.bloodGlucose
            }?.run {
                DateUtilsHolder.formatDate("HH:mm", Date(time * 1000))
            } ?: ""
        } else {
            activity.mBind.tvMinValue.text = "--${ZenmefenUtils.getString(StringResources.blood_glucose_unit)}"
            activity.mBind.tvMaxValue.text = "--${ZenmefenUtils.getString(StringResources.blood_glucose_unit)}"
            activity.mBind.tvAvgValue.text = "--${ZenmefenUtils.getString(StringResources.blood_glucose_unit)}"
            activity.mBind.tvMinTime.text = "--:--:--"
            activity.mBind.tvMaxTime.text = "--:--:--"
        }

        // A new adapter is built on every refresh around the current dataList and attached to the
        // recycler view, replacing the previous one.
        activity.bloodGlucoseAdapter = BloodGlucoseAdapter(
            LayoutIds.item_blood_glucose, activity.dataList!!
        )
        "输出bloodGlucoseList${activity.dataList?.size}".logD()
        activity.bloodGlucoseAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft)
        activity.mBind.rvBloodGlucose.adapter = activity.bloodGlucoseAdapter
    }
}
