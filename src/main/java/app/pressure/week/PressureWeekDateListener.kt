/*
 * Reacts to a week picked in the date selector by loading that week's pressure readings for the
 * bound device and redrawing the weekly pressure screen of PressureDetailWeekFragment. OnChage
 * finds the week's first day from a saved preference and queries readings from that midnight
 * through 23:59:59 six days later. It folds them into seven per-day min/max entries for the bar
 * chart. In the same pass it sorts each day that has data into one of four bands by its peak, and
 * those day counts feed the progress bars, percentage labels and donut chart. Everything is
 * written back into fragment fields and its view binding, so the fragment's binding and device
 * info must exist before a date arrives.
 */
package app.pressure.week

import com.dradanor.orunningplus.manager.HealthRecordDao
import android.view.View
import kotlin.jvm.internal.Ref
import android.graphics.Color
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.function.details.pecificDetails.week.PressureDetailWeekFragment
import com.dradanor.orunningplus.manager.RemindRepository
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.dateView.DateSelectView
import app.handler.DateUtils
import chart.format.e
import java.util.Calendar
import java.util.Date

/**
 * Holds no state of its own; every call reads from and writes to the fragment passed in, so one
 * instance can serve repeated date changes.
 */
class PressureWeekDateListener(
    val fragment: PressureDetailWeekFragment,
) : DateSelectView.onDateChageListener {
    /**
     * Rebuilds the whole screen for the week containing date, including the case where no reading
     * exists, which falls back to "-" labels and a single full pie slice.
     */
    override fun OnChage(date: Date) {
        fragment.weekDate = date
        fragment.mBind.myChartView.setDate(fragment.weekDate)
        val weekDate = fragment.weekDate
        fragment.selectedIndex = 0 // 压力页面使用 selectedIndex 存储最高压力
        fragment.pageIndex = 0 // 压力页面使用 pageIndex 存储最低压力
        fragment.dayIndex = 0 // 压力页面使用 dayIndex 存储平均压力
        // The device's Bluetooth address is the key for the range query below, so readings from
        // other devices never enter the totals.
        val deviceId = fragment.deviceInfo.bleAddress

        // 获取周时间范围
        val weekStart = when (PrefsStore.getInt("time_format_week", 1)) {
            // Preference value 1, which is also the default, and 0 select different week-start
            // rules; any other stored value uses the third rule.
            1 -> DateUtilsHolder.mainEventHandler.getFirstDayOfWeekMidnight(weekDate)
            0 -> DateUtilsHolder.mainEventHandler.getStartOfWeekMondayMidnight(weekDate)
            else -> DateUtilsHolder.mainEventHandler.getStartOfWeekMidnight(weekDate)
        }
        val cal = Calendar.getInstance()
        cal.time = weekStart
        // Six days forward plus 23:59:59 makes the query range cover seven full days ending on the
        // last second of the seventh day.
        cal.add(Calendar.DAY_OF_MONTH, 6)
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59
        val weekEndDate = cal.time

        // 读取周范围数据
        val heartList = HealthRecordDao.queryPressureRange(deviceId, weekStart, weekEndDate)
        LogConfig.d("heartList Week: $heartList")
        LogConfig.d("输出weekStart=" + weekStart + "  calendar.time" + cal.time)
        fragment.weekStartDate = weekStart
        // The fragment's own list is cleared and refilled rather than replaced, and the same
        // instance is later handed to the chart with setList.
        val weekHrList: ArrayList<HeartRateEntry> = fragment.heartRateEntries
        weekHrList.clear()
        var restCount = 0
        var peopleCount = 0
        var importantCount = 0
        var impactCount = 0
        var currentDate = weekStart
        // Exactly seven entries are always added, one per day, so the bar chart gets a
        // fixed-length week even when days are empty.
        for (dayIndex in 0..6) {
            val hrList = heartList.filter {
                val itemTime = Calendar.getInstance()
                // Reading time is multiplied by 1000, so it is treated as seconds; Calendar.MONTH
                // counts from 0, hence the +1 before comparing with the date helper.
                itemTime.apply { timeInMillis = it.time * 1000 }[Calendar.YEAR] == DateUtils.getYear(currentDate)
                        && itemTime[Calendar.MONTH] + 1 == DateUtils.getMonth(currentDate) && itemTime[Calendar.DAY_OF_MONTH] == DateUtils.getDayOfMonth(currentDate)
            }
            // Non-positive values are dropped, so a day whose only readings are 0 counts as having
            // no data, just like an empty day.
            val values = hrList.mapNotNull { i: PressureModel ->
                if (i.value.toInt() > 0) i.value else null
            }
            val min = values.minOrNull()
            val max = values.maxOrNull()
            val hourRanges = mutableListOf<ListHeartRate>()

            // 使用 min 和 max 生成完整的 HeartRateEntry
            if (min != null && max != null) {
                // Days without valid readings get a 0/0 entry below, which keeps dayIndex aligned
                // with the position in the week.
                val weekHrLists = HeartRateEntry(dayIndex, min.toInt(), max.toInt(), hourRanges)
                weekHrList.add(weekHrLists)
            } else {
                // 如果没有有效数据，使用默认值
                val weekHrLists = HeartRateEntry(dayIndex, 0, 0, hourRanges)
                weekHrList.add(weekHrLists)
            }
            // The date advances before the band check, but the check uses only max from the
            // current iteration, so the order does not affect the counts.
            currentDate = DateUtilsHolder.mainEventHandler.getNextDay(currentDate)
            // 按压力分区间统计天数
            if (max != null) {
                // Bands use the day's peak. For example, readings 0, 45 and 72 give max 72, which
                // is below 80 but not below 60, so importantCount is incremented.
                when {
                    max < 30 -> restCount++
                    max < 60 -> peopleCount++
                    max < 80 -> importantCount++
                    else -> impactCount++
                }
            }
        }

        // 计算最高压力（selectedIndex）、最低压力（pageIndex）、平均压力（dayIndex）
        val allValues = heartList.mapNotNull { i: PressureModel ->
            if (i.value.toInt() > 0) i.value else null
        }
        // These figures come from every positive reading in the week, not from the per-day
        // entries. Readings 40, 50 and 65 give lowest 40, highest 65 and an average of 51.67,
        // truncated to 51.
        fragment.pageIndex = allValues.minOrNull()?.toInt() ?: 0
        fragment.selectedIndex = allValues.maxOrNull()?.toInt() ?: 0
        fragment.dayIndex = if (allValues.isNotEmpty()) allValues.average().toInt() else 0

        // 更新UI，使用 dayIndex(平均)、pageIndex(最低)、selectedIndex(最高)
        fragment.mBind.tvPressureAvg.setText(fragment.dayIndex.toString())
        fragment.mBind.tvPressureLowest.setText(fragment.pageIndex.toString())
        fragment.mBind.tvPressureHighest.setText(fragment.selectedIndex.toString())
        fragment.mBind.myChartView.setCharViewValue(100, 100, 25)
        // A non-empty global text color is applied to three chart colors; otherwise only the line
        // color is set, from the heart red resource.
        if (fragment.getglobalTextColor1() != "") {
            fragment.mBind.myChartView.setRightColorBottom(
                ZenmefenUtils.parseColorOrDefault(
                    fragment.getglobalTextColor1()
                )
            )
            fragment.mBind.myChartView.setSelectLeftColor(
                ZenmefenUtils.parseColorOrDefault(
                    fragment.getglobalTextColor1()
                )
            )
            fragment.mBind.myChartView.setLineColor(
                ZenmefenUtils.parseColorOrDefault(
                    fragment.getglobalTextColor1()
                )
            )
        } else {
            fragment.mBind.myChartView.setLineColor(fragment.resources.getColor(ColorRes.red_heart_color))
        }
        fragment.mBind.myChartView.setSelectRightColor(fragment.resources.getColor(ColorRes.red_heart_color))
        fragment.mBind.myChartView.setModel(3)
        // The empty reference is shared with PressureBarListener. The title layout is cleared and
        // the chosen-value fields reset to "--" first, so a selection from the previous week is
        // not left on screen.
        val viewRef = Ref.ObjectRef<View>()
        val titleLayout: RelativeLayout = fragment.mBind.rlHrDetailsTitle2
        titleLayout.removeAllViews()
        fragment.mBind.tvChooseFatigue.setText("--")
        fragment.mBind.tvChooseTime.setText("--")
        fragment.mBind.myChartView.setList(weekHrList, fragment.weekCount)
        fragment.mBind.myChartView.setListener(PressureBarListener(titleLayout, viewRef, fragment))
        val colors = mutableListOf<Int>()
        val entries: ArrayList<PieEntry> = ArrayList()
        // Total counts days that had data, not individual readings, so at most 7.
        val total = restCount + peopleCount + importantCount + impactCount
        LogConfig.d("百分比数据 $total $restCount $peopleCount $importantCount $impactCount")
        if (total != 0) {
            // Integer division truncates each share. For counts 2, 3, 1, 1 out of 7 this gives 28,
            // 42, 14, 14, which sum to 98.
            val restPercent = restCount * 100 / total
            if (restCount != 0) {
                // Entries and colors are appended in the same order and only for non-zero bands,
                // so the color at each index belongs to the slice at that index.
                entries.add(PieEntry(restPercent.toFloat()))
                colors.add(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.scale_relax))
                fragment.mBind.progressRelax.setProgress(restPercent)
                FunDoHelpers.setTextWithPrefix(restPercent, "%", fragment.mBind.tvRelaxPercent)
            } else {
                fragment.mBind.progressRelax.setProgress(0)
                fragment.mBind.tvRelaxPercent.setText("0%")
            }
            val peoplePercent = peopleCount * 100 / total
            if (peopleCount != 0) {
                entries.add(PieEntry(peoplePercent.toFloat()))
                colors.add(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.scale_nomal))
                fragment.mBind.progressNormal.setProgress(peoplePercent)
                FunDoHelpers.setTextWithPrefix(peoplePercent, "%", fragment.mBind.tvNormalPercent)
            } else {
                fragment.mBind.progressNormal.setProgress(0)
                fragment.mBind.tvNormalPercent.setText("0%")
            }
            val importantPercent = importantCount * 100 / total
            if (importantCount != 0) {
                entries.add(PieEntry(importantPercent.toFloat()))
                colors.add(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.scale_medium))
                fragment.mBind.progressMedium.setProgress(importantPercent)
                FunDoHelpers.setTextWithPrefix(importantPercent, "%", fragment.mBind.tvMediumPercent)
            } else {
                fragment.mBind.progressMedium.setProgress(0)
                fragment.mBind.tvMediumPercent.setText("0%")
            }
            val impactPercent = impactCount * 100 / total
            if (impactCount != 0) {
                entries.add(PieEntry(impactPercent.toFloat()))
                colors.add(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.colorBred))
                fragment.mBind.progressHigh.setProgress(impactPercent)
                FunDoHelpers.setTextWithPrefix(impactPercent, "%", fragment.mBind.tvHighPercent)
            } else {
                fragment.mBind.progressHigh.setProgress(0)
                fragment.mBind.tvHighPercent.setText("0%")
            }
            val valuesAfterRounding = intArrayOf(
                restPercent,
                peoplePercent,
                importantPercent,
                impactPercent
            )
            // Only the label texts receive the adjusted numbers; pie slices and progress bars keep
            // the truncated values set above.
            val sumPercent = valuesAfterRounding[0] + valuesAfterRounding[1] +
                valuesAfterRounding[2] + valuesAfterRounding[3]
            // 取整后不足 100% 的差值，从最大的占比开始逐个补 1
            if (sumPercent < 100) {
                val difference = 100 - sumPercent
                val sortedValues =
                    valuesAfterRounding.toList()
                        .sortedDescending()
                // Each step increments the first band whose current value still equals its
                // truncated value and equals the step's position in the descending list. With 28,
                // 42, 14, 14 the sorted list is 42, 28, 14, 14: step 0 lifts the normal band to
                // 43, and step 1 lifts relax to 29, giving 29 + 43 + 14 + 14 = 100.
                repeat(difference) {
                    when {
                        restPercent == valuesAfterRounding[0] && restPercent == sortedValues[it] -> {
                            valuesAfterRounding[0]++
                        }

                        peoplePercent == valuesAfterRounding[1] && peoplePercent == sortedValues[it] -> {
                            valuesAfterRounding[1]++
                        }

                        importantPercent == valuesAfterRounding[2] && importantPercent == sortedValues[it] -> {
                            valuesAfterRounding[2]++
                        }

                        else -> {
                            // The high band is the fallback, so it receives the increment whenever
                            // none of the first three conditions match.
                            valuesAfterRounding[3]++
                        }
                    }
                }
                fragment.mBind.tvRelaxPercent.setText("${valuesAfterRounding[0]}%")
                fragment.mBind.tvNormalPercent.setText("${valuesAfterRounding[1]}%")
                fragment.mBind.tvMediumPercent.setText("${valuesAfterRounding[2]}%")
                fragment.mBind.tvHighPercent.setText("${valuesAfterRounding[3]}%")
            }
        } else {
            // With no day in any band, one 100 slice in the normal color keeps the donut ring
            // visible.
            entries.add(PieEntry(100f))
            colors.add(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.scale_nomal))
            fragment.mBind.progressRelax.setProgress(0)
            fragment.mBind.tvRelaxPercent.setText("-%")

            fragment.mBind.progressNormal.setProgress(0)
            fragment.mBind.tvNormalPercent.setText("-%")

            fragment.mBind.progressMedium.setProgress(0)
            fragment.mBind.tvMediumPercent.setText("-%")

            fragment.mBind.progressHigh.setProgress(0)
            fragment.mBind.tvHighPercent.setText("-%")
            // 无数据时显示 "-" 而非 "0"
            fragment.mBind.tvPressureAvg.setText("-")
            fragment.mBind.tvPressureLowest.setText("-")
            fragment.mBind.tvPressureHighest.setText("-")
        }
        val remsPieChart: PieChart = fragment.mBind.pieChartWeek
        // The chart's label text is shown nowhere, because the legend, entry labels and center
        // text are all switched off below.
        val dataSet = PieDataSet(entries, "Label")
        dataSet.a = colors

        //用PieData把数据传入
        val pieData = PieData(dataSet)
        //设置描述
        val description = Description()
        description.a = false
        remsPieChart.setDescription(description)
        //设置半径
        remsPieChart.setTransparentCircleRadius(0f)
        //初始旋转角度
        remsPieChart.setRotationAngle(-15f)

        //设置中间圆的半径 参数：半径
        remsPieChart.setHoleRadius(70f)
        // A 70 percent hole with a transparent fill, together with the zero transparent-circle
        // radius, draws the chart as a thin ring over the page background.
        remsPieChart.setHoleColor(Color.TRANSPARENT)

        dataSet.z = 80f
        dataSet.x = Color.TRANSPARENT
        dataSet.w = 2

        dataSet.r()
        dataSet.e = true

        remsPieChart.getLegend().a = false
        remsPieChart.o()
        // 禁用扇形旋转
        remsPieChart.setRotationEnabled(false)
        // 点击时不高亮
        remsPieChart.setHighlightPerTapEnabled(false)
        remsPieChart.setDrawEntryLabels(false)
        remsPieChart.setDrawCenterText(false)
        pieData.i()
        pieData.j(e())
        pieData.l()
        pieData.k()

        // Data is attached only after every style setting is in place, and postInvalidate then
        // queues a redraw of the chart with the new slices.
        remsPieChart.setData(pieData)

        //刷新
        remsPieChart.postInvalidate()
    }
}
