/*
 * Reloads the day view of the emotion chart when the selected date changes. It queries the day's
 * emotion records and groups them into 24 hourly HeartRateEntry items in
 * fragment.heartRateEntries. From the positive readings it derives the highest, lowest, average
 * and first value into selectedIndex, startIndex, endIndex and count. It then styles and fills the
 * chart, installs a fresh DayChartNumberListener with an empty marker holder, and writes the
 * summary labels and the emotion level view. The four summary fields are reset first because they
 * accumulate across the hour loop.
 */
package app.emotion.actions

import android.view.View
import android.widget.RelativeLayout
import app.db.property.ErrorLogger
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentEmotionDetailsDayBinding
import com.dradanor.orunningplus.function.details.emotionDetails.day.EmotionDetailsDayFragment
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class DayDateChangeListener(val fragment: EmotionDetailsDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        ErrorLogger.logDateMessage("时间改变  ", date)
        fragment.date = date
        fragment.selectedIndex = 0
        fragment.startIndex = 0
        fragment.endIndex = 0
        fragment.count = 0
        // Null records are dropped, and everything below works on this list in the order the query
        // returns it.
        var responses = HealthRecordDao.queryEmoBreathForDay(
            androidx.viewpager.widget.a_2.f(), date, true
        ).filterNotNull()

        fragment.heartRateEntries.clear()
        // Each hour scans the whole list again. It keeps the records whose time, taken as seconds
        // and converted to milliseconds, falls in that hour according to DateUtilsHolder.
        for (i in 0 until 24) {
            val oneHertArr = ArrayList<EmoBreathModel>()
            responses.forEach {
                val c = Calendar.getInstance()
                c.timeInMillis = it.time * 1000
                if (DateUtilsHolder.getHourOfDay(c.time) == i) {
                    oneHertArr.add(it)
                }
            }
            // Only positive readings feed min, max and the daily sum. When an hour has none, min
            // and max are null and the entry stores 0 for both.
            var values = ArrayList<Int>()
            oneHertArr.filter { it.emo > 0 }.forEach {
                values.add(it.emo)
            }
            val min = values.minOrNull()
            val max = values.maxOrNull()
            val listHr = ArrayList<ListHeartRate>()

            var maxLast = 0
            var minCurrent = 0

            // Merge following readings that rise by less than 5 into one range
            var j = 0
            // The merge runs over all records of the hour, including non-positive ones. For
            // example, readings 10, 12, 20 give the ranges (10,12) and (20,20), because 12 is
            // within 5 of 10 but 20 is 8 above 12. A drop also counts as a rise under 5, so 30
            // then 10 merge into (30,10).
            while (j < oneHertArr.size) {
                minCurrent = oneHertArr[j].emo
                maxLast = oneHertArr[j].emo
                for (i2 in j + 1 until oneHertArr.size) {
                    val currentValue = oneHertArr[i2].emo
                    if (currentValue - maxLast < 5) {
                        maxLast = currentValue
                        // j jumps to the last merged index, so the j++ below starts the next range
                        // at the first reading that was not merged.
                        j = i2
                    } else {
                        break
                    }
                }
                listHr.add(ListHeartRate(i, minCurrent, maxLast))
                j++
            }
            val heartRateEntry = HeartRateEntry(
                i, min ?: 0, max ?: 0, listHr
            )
            fragment.heartRateEntries.add(heartRateEntry)

            if (min != null) {
                // startIndex starts at 0, so the first hour with data sets it and later hours can
                // only lower it.
                if (min < fragment.startIndex || fragment.startIndex == 0) {
                    fragment.startIndex = min
                }
            }
            if (max != null) {
                // selectedIndex ends as the day's highest positive reading and stays 0 when there
                // is none.
                if (max > fragment.selectedIndex) {
                    fragment.selectedIndex = max
                }
            }
            // This sums only positive readings. The average below divides by the count of
            // responses with a positive emo.
            fragment.endIndex += values.sum()

        }

        // A selectedIndex above 0 proves at least one positive reading exists, so the count below
        // is never zero and first never fails. The division is on integers: readings 61 and 62
        // give 123 / 2 = 61.
        if (responses.isNotEmpty() && fragment.selectedIndex > 0) {
            fragment.endIndex =
                fragment.endIndex / responses.count { it.emo > 0 }
            fragment.count =
                responses.first { it.emo > 0 }.emo
        }
        (fragment.mBind as FragmentEmotionDetailsDayBinding).chartView.setCharViewValue(100, 100, 25)
        // With a custom text colour, three chart colours come from it. Otherwise only the line
        // colour falls back to red_heart_color.
        if (fragment.getglobalTextColor1() != "") {
            (fragment.mBind as FragmentEmotionDetailsDayBinding).chartView.setRightColorBottom(
                ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1()))
            (fragment.mBind as FragmentEmotionDetailsDayBinding).chartView.setSelectLeftColor(
                ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1()))
            (fragment.mBind as FragmentEmotionDetailsDayBinding).chartView.setLineColor(
                ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1()))
        } else {
            (fragment.mBind as FragmentEmotionDetailsDayBinding).chartView
                .setLineColor(fragment.resources.getColor(ColorRes.red_heart_color))
        }
        (fragment.mBind as FragmentEmotionDetailsDayBinding).chartView.setSelectRightColor(
            fragment.resources.getColor(
                ColorRes.red_heart_color));
        (fragment.mBind as FragmentEmotionDetailsDayBinding).chartView.setModel(1)
        // One holder is shared by every tap on this chart. Clearing the title layout first removes
        // any marker left by the previous date's listener.
        var root = Ref.ObjectRef<View?>()
        val retainedCyclistBoolean: RelativeLayout = (fragment.mBind as FragmentEmotionDetailsDayBinding).rlHrDetailsTitle2
        retainedCyclistBoolean.removeAllViews()
        (fragment.mBind as FragmentEmotionDetailsDayBinding).tvRangeValue.setText("--")
        (fragment.mBind as FragmentEmotionDetailsDayBinding).tvRangeTime.setText("--")
        (fragment.mBind as FragmentEmotionDetailsDayBinding).chartView.setList(
            fragment.heartRateEntries,
            0
        )
        (fragment.mBind as FragmentEmotionDetailsDayBinding).chartView.setListener(
            DayChartNumberListener(
                layout = retainedCyclistBoolean,
                holder = root,
                fragment = fragment
            )
        )
        (fragment.mBind as FragmentEmotionDetailsDayBinding).chartView.setDate(date)
        // A selectedIndex of 0 means no positive reading that day, so all four summaries show a
        // dash.
        if (fragment.selectedIndex == 0) {
            (fragment.mBind as FragmentEmotionDetailsDayBinding).tvMaxValue.setText("-")
            (fragment.mBind as FragmentEmotionDetailsDayBinding).tvMinValue.setText("-")
            (fragment.mBind as FragmentEmotionDetailsDayBinding).tvAvgValue.setText("-")
            (fragment.mBind as FragmentEmotionDetailsDayBinding).tvLatestValue.setText("-")
        } else {
            (fragment.mBind as FragmentEmotionDetailsDayBinding).tvMaxValue.setText("" + fragment.selectedIndex)
            (fragment.mBind as FragmentEmotionDetailsDayBinding).tvMinValue.setText("" + fragment.startIndex)
            (fragment.mBind as FragmentEmotionDetailsDayBinding).tvAvgValue.setText("" + fragment.endIndex)
            (fragment.mBind as FragmentEmotionDetailsDayBinding).tvLatestValue.setText("" + fragment.count)
        }
        // count is the first positive reading in query order, or 0 when there is no data.
        ZenmefenUtils.updateEmotionLevelView(
            (fragment.mBind as FragmentEmotionDetailsDayBinding).emotionStateView, null,
            fragment.count,
            (fragment.mBind as FragmentEmotionDetailsDayBinding).emotionIconView,
            (fragment.mBind as FragmentEmotionDetailsDayBinding).emotionHintView
        )

    }

}
