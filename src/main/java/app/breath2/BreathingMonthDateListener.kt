/*
 * Rebuilds the monthly breathing-rate chart whenever the date selector changes. OnChage stores the
 * chosen date on the fragment and loads the stored records for that date and device address. It
 * folds them into one HeartRateEntry per day number from 1 to 31, plus a month-wide minimum,
 * maximum and average. These results live in fields of the fragment, so the chart and the
 * BreathingMonthPointListener created here read the same entry list. The method then sets the
 * chart colours, data, tap listener and date, and fills the summary texts, which show dashes when
 * the month has no positive reading.
 */
package app.breath2

import android.view.View
import app.db.property.ErrorLogger
import app.device.Helpers
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.function.details.breathDetails.month.BreathingRateDetailsMonthFragment
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class BreathingMonthDateListener(
    private val fragment: BreathingRateDetailsMonthFragment
) : DateSelectView.onDateChageListener {

    /**
     * Runs on every date change. It resets the fragment's totals and clears its shared entry list
     * before refilling it, so days from the previously shown month never remain.
     */
    override fun OnChage(date: Date) {
        val lineSeparator = LogConfig.LINE_SEPARATOR
        ErrorLogger.logDateMessage("\u65f6\u95f4\u6539\u53d8  ", date)
        val monthFragment = fragment
        monthFragment.todayDate = date
        val repositoryLazy: Lazy<UserDeviceRepository> = UserDeviceRepository.instanceLazy
        val list = HealthRecordDao.queryHistoryEmoBreathByDay(
            repositoryLazy.value.mac, date).filterNotNull()
        var count = 0
        monthFragment.maxHeartRate = 0
        monthFragment.minHeartRate = 0
        monthFragment.avgHeartRate = 0
        val entries = monthFragment.heartRateEntries
        entries.clear()
        val heartRateList = ArrayList<Int>()
        val listHeartList = ArrayList<ListHeartRate>()
        val instance = Calendar.getInstance()
        var totalSbp = 0
        var emptyAverage = 0
        // Always iterates 31 day numbers, so the list gets exactly 31 entries, with entry i-1 for
        // day i. Days with no records, including day numbers that a shorter month lacks, get a
        // zero entry.
        for (dayOfMonth in 1..31) {
            val bpList = ArrayList<EmoBreathModel>()
            for (model in list) {
                // A record belongs to this day when the calendar field derived from its time
                // equals the loop's day number. Zero or negative rates are dropped here, so every
                // later value is positive.
                if (Helpers.getCalendarField(1000, model.time, instance, 5) == dayOfMonth
                    && model.breathRate > 0) {
                    bpList.add(model)
                }
            }
            if (bpList.isNotEmpty()) {
                // The non-null assertions hold because bpList is non-empty in this branch.
                val minSBP = bpList.minByOrNull { it.breathRate }!!.breathRate
                val maxSBP = bpList.maxByOrNull { it.breathRate }!!.breathRate
                heartRateList.clear()
                for (model in bpList) heartRateList.add(model.breathRate)
                val validHeartRateList = ArrayList<Int>()
                for (heartRate in heartRateList) {
                    if (heartRate > 0) validHeartRateList.add(heartRate)
                }
                // The entry's min and max cover the whole day; its listHr is filled below with the
                // runs found by the grouping.
                val entry = HeartRateEntry(dayOfMonth, minSBP, maxSBP, ArrayList())
                entries.add(entry)
                listHeartList.clear()
                // Following values within 5 of the current range end extend that range
                var k = 0
                // Greedy grouping. For example, [10, 12, 20, 14] gives the ranges 10 to 12 and 20
                // to 14, because 12 is within 5 of 10, the 20 ends the first range, and 14 is lower
                // than 20.
                while (k < validHeartRateList.size) {
                    val startValue = validHeartRateList[k]
                    var endValue = validHeartRateList[k]
                    var nextIndex = k
                    for (l in k + 1 until validHeartRateList.size) {
                        if (validHeartRateList[l] - endValue < 5) {
                            endValue = validHeartRateList[l]
                            nextIndex = l
                        } else {
                            break
                        }
                    }
                    listHeartList.add(ListHeartRate(dayOfMonth, startValue, endValue))
                    k = nextIndex + 1
                }
                // entries.last() is the entry added just above, since exactly one entry is
                // appended per day.
                entries.last().listHr.addAll(listHeartList)
                emptyAverage = 0
            } else {
                entries.add(HeartRateEntry(dayOfMonth, 0, 0, ArrayList()))
                emptyAverage = 0
            }
            // Month-wide totals: for one day with rates 12 and 18 and another with 15, min becomes
            // 12, max becomes 18, and the sum 45 over count 3 gives an average of 15.
            for (model in bpList) {
                val sbp = model.breathRate
                // The minimum starts at 0, so the first positive rate seeds it; otherwise no rate
                // could ever be lower than it.
                if (monthFragment.minHeartRate == 0) monthFragment.minHeartRate = sbp
                if (sbp > 0) {
                    if (sbp < monthFragment.minHeartRate) monthFragment.minHeartRate = sbp
                    if (sbp > monthFragment.maxHeartRate) monthFragment.maxHeartRate = sbp
                    totalSbp += sbp
                    count++
                }
            }
        }
        // Integer division truncates, e.g. 46 / 3 gives 15. With no readings the average falls
        // back to emptyAverage, which every day resets to 0.
        monthFragment.avgHeartRate = if (count > 0) totalSbp / count else emptyAverage
        val binding = monthFragment.mBind
        binding.myChartView.setCharViewValue(40, 40, 10)
        // With a custom text colour, three chart parts are tinted with it; otherwise only the line
        // falls back to the blue resource. The select-right colour below is blue in both cases.
        if (monthFragment.getglobalTextColor1() != "") {
            binding.myChartView.setRightColorBottom(ZenmefenUtils.parseColorOrDefault(monthFragment.getglobalTextColor1()))
            binding.myChartView.setSelectLeftColor(ZenmefenUtils.parseColorOrDefault(monthFragment.getglobalTextColor1()))
            binding.myChartView.setLineColor(ZenmefenUtils.parseColorOrDefault(monthFragment.getglobalTextColor1()))
        } else {
            binding.myChartView.setLineColor(monthFragment.resources.getColor(ColorRes.chartViewBlue))
        }
        binding.myChartView.setSelectRightColor(monthFragment.resources.getColor(ColorRes.chartViewBlue))
        // A fresh holder for the popup view, shared with the tap listener so that each tap can
        // remove the previous popup.
        val viewRef = Ref.ObjectRef<View?>()
        val detailsTitle = binding.rlHrDetailsTitle2
        // Clears any popup left from the previous month and resets the selection labels until a
        // point is tapped.
        detailsTitle.removeAllViews()
        binding.tvSelectValue.text = "--"
        binding.tvSelectDate.text = "--"
        binding.myChartView.setList(entries, monthFragment.timeModel)
        binding.myChartView.setListener(
            BreathingMonthPointListener(detailsTitle, viewRef, monthFragment)
        )
        binding.myChartView.setDate(date)
        // A zero maximum means the month has no positive reading, since every counted rate is
        // above zero.
        if (monthFragment.maxHeartRate == 0) {
            binding.tvMaxValue.text = "-"
            binding.tvMinValue.text = "-"
            binding.tvAvgValue.text = "-"
        } else {
            binding.tvMaxValue.text = monthFragment.maxHeartRate.toString()
            binding.tvMinValue.text = monthFragment.minHeartRate.toString()
            binding.tvAvgValue.text = monthFragment.avgHeartRate.toString()
        }
    }
}
