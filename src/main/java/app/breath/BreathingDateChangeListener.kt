/*
 * Rebuilds the breathing-rate day view whenever the date selector reports a new date. It reads the
 * day's readings for the bound device and buckets them into 24 hourly HeartRateEntry records in
 * the fragment's heartRateEntries. It folds the day's maximum, minimum, average and first positive
 * reading into rangeIndex, levelIndex, valueIndex and countIndex. The chart and
 * ChartTooltipListener both read that list by hour, so it is filled before either is set.
 */
package app.breath

import android.view.View
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.function.details.breathDetails.day.BreathingRateDetailsDayFragment
import com.dradanor.orunningplus.manager.RemindRepository
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import logging.Logger
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.util.Date

class BreathingDateChangeListener(
    private val fragment: BreathingRateDetailsDayFragment
) : DateSelectView.onDateChageListener {
    /**
     * The four summary fields are reset to 0 first, because the hourly loop only moves them
     * relative to their current values and 0 doubles as the unset marker.
     */
    override fun OnChage(date: Date) {
        Logger.i("时间改变  $date")
        fragment.todayDate = date
        fragment.rangeIndex = 0
        fragment.levelIndex = 0
        fragment.valueIndex = 0
        fragment.countIndex = 0

        // 查询数据库
        val emoBreathEntryList = RemindRepository.queryEmoBreathForDay(
            UserDeviceRepository.instance.mac,
            date, true
        ).filterNotNull()
        val heartRateEntryList = fragment.heartRateEntries
        heartRateEntryList.clear()
        for (i in 0..23) {
            val singleEmoBreathEntries = emoBreathEntryList.filter {
                // Each reading's time is stored in seconds, so it is scaled to milliseconds before
                // the hour is taken.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = it.time * 1000
                MainEventHandler.getHourOfDay(calendar.time) == i
            }
            // Readings of 0 or below are left out of min, max and the sum, but they still take
            // part in the run grouping below. For an hour with 0, 14, 18 the min is 14, the max is
            // 18, and the runs are 0..0 and 14..18.
            val validRates = singleEmoBreathEntries.mapNotNull {
                it.breathRate.takeIf { l -> l > 0 }
            }
            val min = validRates.minOrNull()
            val max = validRates.maxOrNull()
            val singleHrList = mutableListOf<ListHeartRate>()
            var j = 0
            // Groups the hour's readings into start/end runs: each following reading joins the run
            // while it is under 5 above the current end, and j jumps to the last joined reading.
            // For 12, 14, 20 the run is 12..14 and 20 starts a new one.
            while (j < singleEmoBreathEntries.size) {
                val start = singleEmoBreathEntries[j].breathRate
                var end = singleEmoBreathEntries[j].breathRate
                var k = j + 1
                while (k < singleEmoBreathEntries.size) {
                    if (singleEmoBreathEntries[k].breathRate - end < 5) {
                        end = singleEmoBreathEntries[k].breathRate
                        j = k
                    } else {
                        break
                    }
                    k++
                }
                singleHrList.add(ListHeartRate(i, start, end))
                j++
            }

            // An hour with no positive reading is stored as 0..0.
            heartRateEntryList.add(
                HeartRateEntry(
                    i, min ?: 0, max ?: 0,
                    singleHrList
                )
            )

            // levelIndex keeps the lowest hourly min, with 0 taken as not yet set, and rangeIndex
            // keeps the highest hourly max.
            if (min != null && (min < fragment.levelIndex || fragment.levelIndex == 0)) {
                fragment.levelIndex = min
            }
            if (max != null && max > fragment.rangeIndex) {
                fragment.rangeIndex = max
            }
            // 累加有效数值，用于计算平均值
            fragment.valueIndex += validRates.sum()
        }

        // 计算平均值，并取第一次有效数值
        if (emoBreathEntryList.isNotEmpty() && fragment.rangeIndex > 0) {
            // This is integer division of the summed positive rates by the count of all the day's
            // entries, including any with a rate of 0 or below. A sum of 50 over 3 entries gives
            // 16.
            fragment.valueIndex = fragment.valueIndex / emoBreathEntryList.size
            // A rangeIndex above 0 guarantees that some entry has a positive rate, so first always
            // finds a match. It takes the first such entry in the order the repository returned.
            fragment.countIndex = emoBreathEntryList.first {
                it.breathRate > 0
            }.breathRate
        }

        // 直方图
        fragment.getMBind().myChartView.run {
            setCharViewValue(40, 40, 10)
            // 背景 线的颜色
            if (fragment.getglobalTextColor1() != "") {
                //背景颜色
                setRightColorBottom(ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1()))
                //点击后左侧数字背景颜色
                setSelectLeftColor(ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1()))
                //线的颜色
                setLineColor(ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1()))
            } else {
                setLineColor(fragment.resources.getColor(ColorRes.chartViewBlue))
            }
            //文字颜色
            setSelectRightColor(
                fragment.resources.getColor(
                    ColorRes.chartViewBlue
                )
            )
        }

        // The Ref is shared with the new tooltip listener so that each tap can remove the tooltip
        // it added last. removeAllViews clears any tooltip left from the previous date.
        val relativeLayout = fragment.getMBind().rlHrDetailsTitle2
        val view: Ref.ObjectRef<View?> = Ref.ObjectRef()
        relativeLayout.removeAllViews()
        fragment.getMBind().chooseBreathText.text = "--"
        fragment.getMBind().chooseTimeText.text = "--"
        fragment.getMBind().myChartView.setList(heartRateEntryList, 0)

        relativeLayout.let {
            fragment.getMBind().myChartView.setListener(
                ChartTooltipListener(
                    relativeLayout,
                    view,
                    fragment
                )
            )
        }
        // 设置当前date
        fragment.getMBind().myChartView.setDate(date)

        // 最后设置了最大，最小，平均值
        if (fragment.rangeIndex == 0) {
            fragment.getMBind().breathMaxText.text = "-"
            fragment.getMBind().breathMinText.text = "-"
            fragment.getMBind().breathAvgText.text = "-"
            fragment.getMBind().breathEndText.text = "-"
        } else {
            fragment.getMBind().breathMaxText.text = "${fragment.rangeIndex}"
            fragment.getMBind().breathMinText.text = "${fragment.levelIndex}"
            fragment.getMBind().breathAvgText.text = "${fragment.valueIndex}"
            fragment.getMBind().breathEndText.text = "${fragment.countIndex}"
        }

        ZenmefenUtils.updateSingleMeasurementLevelView(
            fragment.getMBind().breathLevelText,
            fragment.getMBind().breathLevelText,
            fragment.countIndex,
            fragment.getMBind().levelProgressBar,
            fragment.getMBind().breathResultText
        )
    }

}
