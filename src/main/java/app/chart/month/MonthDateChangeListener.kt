/*
 * Rebuilds the monthly heart-rate view whenever the date selector changes. It loads the month's
 * records, folds them into one min/max entry per day 1..31 in fragment.heartRateEntries, and
 * counts each day that has readings into one of six zones by its average. Those counts become a
 * pie chart and six percentage texts. The month-wide min, max and average are stored in yearIndex,
 * tabIndex and monthIndex and shown in three summary texts. Finally it hands the day entries to
 * the chart view along with a new MonthLabelListener, which later reads heartRateEntries and the
 * currentMonth set here.
 */
package app.chart.month

import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.PieEntry
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsMonthBinding
import com.dradanor.orunningplus.function.details.heartDetails.month.HeartDetailMonthFragment
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import kotlin.jvm.internal.Ref
import m2.c
import n2.o_2
import n2.p_2
import chart.format.e
import java.util.Calendar
import java.util.Date

class MonthDateChangeListener(
    private val fragment: HeartDetailMonthFragment
) : DateSelectView.onDateChageListener {

    override fun OnChage(date: Date) {

        // 记录日志并更新内部日期
        LogConfig.d("时间改变  $date")
        // This is set first because MonthLabelListener builds its "day/month" text from
        // currentMonth when a point is picked later.
        fragment.currentMonth = date

        // Records for the connected device in the chosen date's month (the DAO's period query);
        // each record's time is in seconds, scaled to millis below.
        val records = HealthRecordDao.getHeartRateRecords(
            androidx.viewpager.widget.a_2.f(),
            Date(app.handler.DateUtils.startOfMonth(date) * 1000), Date(app.handler.DateUtils.endOfMonth(date) * 1000)
        )

        // These are zeroed before recomputing. Further down, tabIndex receives the month's
        // maximum, yearIndex its minimum and monthIndex its average, and tabIndex == 0 is later
        // the test for "no data".
        fragment.tabIndex = 0
        fragment.yearIndex = 0
        fragment.monthIndex = 0

        val colors = ArrayList<Int>()
        val pieEntries = ArrayList<PieEntry>()
        // The list is refilled with exactly 31 entries in day order, one per loop pass, so chart
        // index i maps to day i + 1. Days without positive readings, including days past the
        // month's end, get a 0/0 entry.
        fragment.heartRateEntries.clear()

        var heartRates: List<Int> = ArrayList()
        val calendar = Calendar.getInstance()
        // These counters count days, not records: each day with at least one positive reading adds
        // exactly one to exactly one counter.
        var highCount = 0; var mediumHighCount = 0; var mediumCount = 0
        var normalCount = 0; var lowCount = 0; var belowLowCount = 0

        // The record list is scanned once per day. One Calendar is reused to turn each record's
        // seconds into a day of month in the default time zone, and readings of 0 or below are
        // dropped here.
        for (day in 1..31) {
            val dayRecords = records.filter {
                calendar.timeInMillis = it.time * 1000L
                val recordDay = calendar.get(Calendar.DAY_OF_MONTH)
                recordDay == day && it.hrValue > 0
            }

            if (dayRecords.isNotEmpty()) {
                val minVal = dayRecords.minBy { it.hrValue }.hrValue
                val maxVal = dayRecords.maxBy { it.hrValue }.hrValue
                val pointList = dayRecords.map { it.hrValue }.filter { it > 0 }
                fragment.heartRateEntries.add(HeartRateEntry(day, minVal, maxVal, arrayListOf()))

                // 按当天平均心率所在区间计数
                val heartInt = pointList.average().toInt()
                LogConfig.d("heartIntheartInt=$heartInt")
                // Zones are half-open ranges from dateRanges[0..4]. With thresholds 50, 60, 70, 80
                // and 90, a day averaging 85 is medium-high, 90 or more is high, 65 is normal, 55
                // is low and anything under 50 is below-low. The average is truncated first, so
                // 89.9 counts as 89.
                when {
                    heartInt >= (fragment.dateRanges[4] as Number).toInt() -> highCount++
                    heartInt in (fragment.dateRanges[3] as Number).toInt() until (fragment.dateRanges[4] as Number).toInt() -> mediumHighCount++
                    heartInt in (fragment.dateRanges[2] as Number).toInt() until (fragment.dateRanges[3] as Number).toInt() -> mediumCount++
                    heartInt in (fragment.dateRanges[1] as Number).toInt() until (fragment.dateRanges[2] as Number).toInt() -> normalCount++
                    heartInt in (fragment.dateRanges[0] as Number).toInt() until (fragment.dateRanges[1] as Number).toInt() -> lowCount++
                    else -> belowLowCount++
                }
            } else {
                fragment.heartRateEntries.add(HeartRateEntry(day, 0, 0, arrayListOf()))
            }
        }

        // 全月有效心率的最小、最大、平均值
        heartRates = records.mapNotNull { record -> record.hrValue.takeIf { it > 0 } }
        // These figures use every positive reading, not the daily averages. Readings of 60, 72 and
        // 90 give min 60 in yearIndex, max 90 in tabIndex and average 74 in monthIndex. With no
        // readings, all three stay 0.
        val min = heartRates.minOrNull() ?: 0
        fragment.yearIndex = min
        val max = heartRates.maxOrNull() ?: 0
        fragment.tabIndex = max
        fragment.monthIndex = if (heartRates.isEmpty()) 0 else heartRates.average().toInt()

        val totalEntries = highCount + mediumHighCount + mediumCount + normalCount + lowCount + belowLowCount
        // No day had readings, so the chart gets a single grey slice of 100 and every zone text
        // shows "-%".
        if (totalEntries == 0) {
            pieEntries.clear()
            pieEntries.add(PieEntry(100f))
            colors.add(ContextCompat.getColor(AppContextHolder.appContext, ColorRes.gray_heart_color))
            (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm1Text.text = "-%"
            (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm2Text.text = "-%"
            (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm3Text.text = "-%"
            (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm4Text.text = "-%"
            (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm5Text.text = "-%"
            (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm6Text.text = "-%"
        } else {
            // Each non-zero zone appends a slice together with its color, in the order low,
            // normal, medium, medium-high, high, then below-low. Percentages use integer division
            // and so round down.
            var p2 = 0
            var p3 = 0
            var p4 = 0
            var p5 = 0
            var p6 = 0
            if (lowCount != 0) {
                p2 = (lowCount * 100) / totalEntries
                pieEntries.add(PieEntry(p2.toFloat()))
                colors.add(ContextCompat.getColor(AppContextHolder.appContext, ColorRes.gray_heart_color))
                (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm2Text.text = "$p2%"
            } else {
                (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm2Text.text = "0%"
            }

            if (normalCount != 0) {
                p3 = (normalCount * 100) / totalEntries
                pieEntries.add(PieEntry(p3.toFloat()))
                colors.add(ContextCompat.getColor(AppContextHolder.appContext, ColorRes.scale_nomal))
                (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm3Text.text = "$p3%"
            } else {
                (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm3Text.text = "0%"
            }

            if (mediumCount != 0) {
                p4 = (mediumCount * 100) / totalEntries
                pieEntries.add(PieEntry(p4.toFloat()))
                colors.add(ContextCompat.getColor(AppContextHolder.appContext, ColorRes.dial_design_gree))
                (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm4Text.text = "$p4%"
            } else {
                (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm4Text.text = "0%"
            }

            if (mediumHighCount != 0) {
                p5 = (mediumHighCount * 100) / totalEntries
                pieEntries.add(PieEntry(p5.toFloat()))
                colors.add(ContextCompat.getColor(AppContextHolder.appContext, ColorRes.scale_medium))
                (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm5Text.text = "$p5%"
            } else {
                (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm5Text.text = "0%"
            }
            if (highCount != 0) {
                p6 = (highCount * 100) / totalEntries
                pieEntries.add(PieEntry(p6.toFloat()))
                colors.add(ContextCompat.getColor(AppContextHolder.appContext, ColorRes.scale_high))
                (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm6Text.text = "$p6%"
            } else {
                (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm6Text.text = "0%"
            }

            if (belowLowCount != 0) {
                // Below-low takes whatever is left of 100, so rounding loss from the other zones
                // lands here, with p2 reused to hold it. For example, 7 days split as 1 low, 3
                // normal and 3 below-low give low 14, normal 42 and below-low 100 - 56 = 44.
                p2 = 100 - (p6 + p5 + p4 + p3 + p2)
                pieEntries.add(PieEntry(p2.toFloat()))
                colors.add(ContextCompat.getColor(AppContextHolder.appContext, ColorRes.colorLgray))
                (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm1Text.text = "$p2%"
            } else {
                colors.add(ContextCompat.getColor(AppContextHolder.appContext, ColorRes.colorLgray))
                (fragment.mBind as FragmentHeartDetailsMonthBinding).heartBpm1Text.text = "0%"
            }
        }

        // --- PieChart 数据设置 ---
        val pieChart = (fragment.mBind as FragmentHeartDetailsMonthBinding).pieChart
        val pieDataSet = p_2(pieEntries, "Label")
        pieDataSet.a = colors
        val pieChartData = o_2(pieDataSet)

        val description = c()
        description.a = false
        pieChart.description = description
        // These settings give a ring layout: hole radius 70, hole color 0 (fully transparent
        // ARGB), no transparent circle, and a start angle of -15 degrees. Rotation, tap
        // highlighting, entry labels and center text are all turned off.
        pieChart.setTransparentCircleRadius(0f)
        pieChart.rotationAngle = -15f
        pieChart.holeRadius = 70f
        pieChart.setHoleColor(0)
        pieDataSet.z = 80f
        pieDataSet.x = 0
        pieDataSet.w = 2
        pieDataSet.r()
        pieDataSet.e = true
        pieChart.legend.a = false
        pieChart.o()
        pieChart.setRotationEnabled(false)
        pieChart.isHighlightPerTapEnabled = false
        pieChart.setDrawEntryLabels(false)
        pieChart.setDrawCenterText(false)

        pieChartData.i()
        pieChartData.j(e())
        pieChartData.l()
        pieChartData.k()
        pieChart.setData(pieChartData)
        pieChart.postInvalidate()

        // 图表颜色设置
        if (fragment.getglobalTextColor1() != "") {
            (fragment.mBind as FragmentHeartDetailsMonthBinding).chartView.setRightColorBottom(
                ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1())
            )
            (fragment.mBind as FragmentHeartDetailsMonthBinding).chartView.setSelectLeftColor(
                ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1())
            )
            (fragment.mBind as FragmentHeartDetailsMonthBinding).chartView.setLineColor(
                ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1())
            )
        } else {
            (fragment.mBind as FragmentHeartDetailsMonthBinding).chartView.setLineColor(fragment.resources.getColor(ColorRes.red_heart_color))
        }
        (fragment.mBind as FragmentHeartDetailsMonthBinding).chartView.setSelectRightColor(
            fragment.resources.getColor(
                ColorRes.red_heart_color
            )
        )

        // A fresh, empty ObjectRef is made on each date change. The new MonthLabelListener stores
        // its floating label here so each pick can remove the previous one.
        val listener = Ref.ObjectRef<View>()
        val titleLayout = (fragment.mBind as FragmentHeartDetailsMonthBinding).titleLayout
        // The new ref holds no reference to a label left by the old listener, so the container is
        // emptied here and both selection texts are reset to "--".
        titleLayout.removeAllViews()
        (fragment.mBind as FragmentHeartDetailsMonthBinding).chooseHeartText.text = "--"
        (fragment.mBind as FragmentHeartDetailsMonthBinding).chooseTimeText.text = "--"
        (fragment.mBind as FragmentHeartDetailsMonthBinding).chartView.setList(fragment.heartRateEntries,fragment.monthModel)
        (fragment.mBind as FragmentHeartDetailsMonthBinding).chartView.setListener(MonthLabelListener(titleLayout, listener, fragment))
        (fragment.mBind as FragmentHeartDetailsMonthBinding).chartView.setDate(date)
        // tabIndex holds the month maximum, which is 0 only when there was no positive reading, so
        // the three summary texts show "-" instead of zeros.
        if (fragment.tabIndex == 0) {
            (fragment.mBind as FragmentHeartDetailsMonthBinding).hrMaxText.text = "-"
            (fragment.mBind as FragmentHeartDetailsMonthBinding).hrMinText.text = "-"
            (fragment.mBind as FragmentHeartDetailsMonthBinding).hrAvgText.text = "-"
        } else {
            (fragment.mBind as FragmentHeartDetailsMonthBinding).hrMaxText.text = "${fragment.tabIndex}"
            (fragment.mBind as FragmentHeartDetailsMonthBinding).hrMinText.text = "${fragment.yearIndex}"
            (fragment.mBind as FragmentHeartDetailsMonthBinding).hrAvgText.text = "${fragment.monthIndex}"
        }

    }

}
