/*
 * Rebuilds the HRV day view whenever the date selector changes. It loads that date's HRV records
 * and groups them into 24 hourly HeartRateEntry items, each holding the hour's positive min and
 * max plus runs of close rising values. Along the way it accumulates the day's max, min, sum and
 * last value into fragment fields. It then sets chart colors, hands the entries and a fresh
 * DayChartListener to the chart, resets the popup and texts, and fills the summary and level
 * views.
 */
package velbenex

import android.view.View

import com.dradanor.db.model.HrvModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentHrvDetailsDayBinding
import com.dradanor.orunningplus.function.details.hrvDetails.day.HrvDetailsDayFragment
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView

import kotlin.jvm.internal.Ref

import java.util.Calendar
import java.util.Date

class HrvDateChangeListener(val fragment: HrvDetailsDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        LogConfig.v("时间改变  $date")
        fragment.dayTime = date

        // rangeStart holds the day's max, rangeMiddle the min, rangeEnd the sum and then the
        // average, and colorIndex the last value; they are zeroed so a date without data keeps
        // nothing from the previous date.
        fragment.rangeStart = 0
        fragment.rangeMiddle = 0
        fragment.rangeEnd = 0
        fragment.colorIndex=0


        // Loads the chosen date's HRV records without nulls; list order decides the runs and the
        // last value below.
        val list = HealthRecordDao.getHrvByDate(
            androidx.viewpager.widget.a_2.f(), date,
            true
        ).filterNotNull()
        fragment.heartRateEntries.clear()
        // Each hour rescans the whole list, so an hour with no records still gets an entry with 0
        // bounds.
        for (i in 0..23) {
            val hrvValues = ArrayList<HrvModel>()
            for (value in list) {
                val calendar = Calendar.getInstance()
                // The record time is treated as seconds and scaled to milliseconds before its hour
                // is read.
                calendar.timeInMillis = value.time * 1000
                if(DateUtilsHolder.handler.getHourOfDay(calendar.time) == i){
                    hrvValues.add(value)
                }
            }
            // Only positive HRV values count toward the hour's min and max and the day's sum.
            val hrvValuesForRange = ArrayList<Int>()
            for (j in hrvValues.indices) {
                if (hrvValues[j].hrv > 0) {
                    hrvValuesForRange.add(hrvValues[j].hrv)
                }
            }
            val min = hrvValuesForRange.minOrNull()
            val max = hrvValuesForRange.maxOrNull()
            val list_hr = ArrayList<ListHeartRate>()
            // Splits the hour's values, zeros included, into runs; each run becomes one
            // ListHeartRate of its first and last joined value.
            var j = 0
            while (j < hrvValues.size) {
                val min_1 = hrvValues[j].hrv
                var max_1 = hrvValues[j].hrv
                // The inner loop stops at the first value that does not join, and j jumps to the
                // last one that joined the run.
                for (k in j + 1 until hrvValues.size) {
                    // A value joins if it does not drop and rises by under 5: for 40, 42, 45, 44
                    // the run 40 to 45 forms, then 44 starts its own, giving (40, 45) and (44,
                    // 44).
                    if (hrvValues[k].hrv >= max_1 && hrvValues[k].hrv - max_1 < 5) {
                        max_1 = hrvValues[k].hrv
                        j = k
                    } else {
                        break
                    }
                }
                list_hr.add(ListHeartRate(i, min_1, max_1))
                j++
            }
            fragment.heartRateEntries.add(HeartRateEntry(i, min ?: 0, max ?: 0, list_hr))


            //值方便求平均
            if (min != null && (min < fragment.rangeMiddle || fragment.rangeMiddle == 0)) {
                fragment.rangeMiddle = min
            }
            if (max != null && max > fragment.rangeStart) {
                fragment.rangeStart = max
            }
            fragment.rangeEnd += hrvValuesForRange.sum()
        }

        //平均值和最后一个值
        if (list.isNotEmpty()) {
            // The divisor counts only positive records, matching the sum; for example values
            // 40, 0 and 50 give 90 / 2 = 45.
            val positiveCount = list.count { it.hrv > 0 }
            if (positiveCount > 0) fragment.rangeEnd /= positiveCount
            // The last record in list order becomes the end value and drives the level view, even
            // when its HRV is 0.
            fragment.colorIndex = list.last().hrv
        }


        //图表显示颜色
        if (fragment.getglobalTextColor1() != ""){
            (fragment.mBind as FragmentHrvDetailsDayBinding).myChartView.rightColorBottom =
                ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1())
            (fragment.mBind as FragmentHrvDetailsDayBinding).myChartView.selectLeftColor =
                ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1())
            (fragment.mBind as FragmentHrvDetailsDayBinding).myChartView.lineColor =
                ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1())
        }else{
            (fragment.mBind as FragmentHrvDetailsDayBinding).myChartView.lineColor =
                fragment.resources.getColor(ColorRes.chartViewRed)
        }
        (fragment.mBind as FragmentHrvDetailsDayBinding).myChartView.selectRightColor =
            fragment.resources.getColor(ColorRes.chartViewRed)


        // A new popup Ref is shared with the DayChartListener set below, and clearing the
        // container drops any popup from the previous date.
        val view = Ref.ObjectRef<View?>()
        val container = (fragment.mBind as FragmentHrvDetailsDayBinding).rlHrDetailsTitle2
        container.removeAllViews()
        (fragment.mBind as FragmentHrvDetailsDayBinding).tvChooseHrv.text = "--"
        (fragment.mBind as FragmentHrvDetailsDayBinding).tvChooseTime.text = "--"
        (fragment.mBind as FragmentHrvDetailsDayBinding).myChartView.setList(
            fragment.heartRateEntries,
            0
        )
        (fragment.mBind as FragmentHrvDetailsDayBinding).myChartView.listener =
            DayChartListener(container, view, fragment)
        (fragment.mBind as FragmentHrvDetailsDayBinding).myChartView.setDate(date)


        // rangeStart stays 0 only when no record that day has positive HRV, so all four summaries
        // show "-".
        if (fragment.rangeStart == 0) {
            (fragment.mBind as FragmentHrvDetailsDayBinding).tvHrvMax.text = "-"
            (fragment.mBind as FragmentHrvDetailsDayBinding).tvHrvMin.text = "-"
            (fragment.mBind as FragmentHrvDetailsDayBinding).tvHrvAvg.text = "-"
            (fragment.mBind as FragmentHrvDetailsDayBinding).tvHrvEnd.text = "-"
        } else {
            (fragment.mBind as FragmentHrvDetailsDayBinding).tvHrvMax.text = fragment.rangeStart.toString()
            (fragment.mBind as FragmentHrvDetailsDayBinding).tvHrvMin.text = fragment.rangeMiddle.toString()
            (fragment.mBind as FragmentHrvDetailsDayBinding).tvHrvAvg.text = fragment.rangeEnd.toString()
            (fragment.mBind as FragmentHrvDetailsDayBinding).tvHrvEnd.text = fragment.colorIndex.toString()
        }
        //显示进度条
        ZenmefenUtils.updateHrvLevelView(
            (fragment.mBind as FragmentHrvDetailsDayBinding).tvHrvLevel,
            null,
            fragment.colorIndex,
            (fragment.mBind as FragmentHrvDetailsDayBinding).lpbHrvBar,
            (fragment.mBind as FragmentHrvDetailsDayBinding).tvHrvResult
        )
    }

}
