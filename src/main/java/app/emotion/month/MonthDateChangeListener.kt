/*
 * Reloads the month view of the emotion chart when the selected date changes. It queries the
 * emotion records for the date and buckets the positive readings by day of month into 31
 * HeartRateEntry items. While doing so it tracks the highest, lowest and average reading in
 * startIndex, endIndex and count. The chart is then styled, filled using fragment.timeModel and
 * given a new MonthChartNumberListener, and the three summary labels are written.
 */
package app.emotion.month

import android.view.View
import android.widget.RelativeLayout
import app.db.property.ErrorLogger
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.function.details.emotionDetails.month.EmotionDetailsMonthFragment
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class MonthDateChangeListener(val fragment: EmotionDetailsMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        ErrorLogger.logDateMessage("时间改变  ", date)
        fragment.date = date
        fragment.startIndex = 0
        fragment.endIndex = 0
        fragment.count = 0
        var   arr = HealthRecordDao.queryHistoryEmoBreathByDay(androidx.viewpager.widget.a_2.f(),
            date).filterNotNull()

        val listHr = ArrayList<ListHeartRate>()
        // One Calendar is reused for every record; only its time is reset before the day of month
        // is read.
        var currentTimeData = Calendar.getInstance()
        var totalValue = 0
        var totalCount = 0

        fragment.heartRateEntries.clear()
        // Every day from 1 to 31 gets exactly one entry, so heartRateEntries always holds 31
        // items, with index i - 1 for day i. A day without a positive reading gets zeros and an
        // empty range list.
        for (i in 1 until 32) {
            val oneHertArr = ArrayList<EmoBreathModel>()
            arr.forEach {
                currentTimeData.timeInMillis = it.time * 1000
                var currentMonthDay = currentTimeData.get(Calendar.DAY_OF_MONTH)
                // Readings of 0 or below are dropped here, so every later step sees only positive
                // values.
                if (currentMonthDay == i && it.emo > 0) {
                    oneHertArr.add(it)
                }
            }
            if (oneHertArr.isNotEmpty()) {
                var min = oneHertArr.minByOrNull { it.emo  }!!.emo
                var max = oneHertArr.maxByOrNull { it.emo  }!!.emo
                listHr.clear()

                var maxLast = 0
                var minCurrent = 0
                // Merge following readings that rise by less than 5 into one range
                var j = 0
                // The merge works as in the day view: readings 10, 12, 20 give the ranges (10,12)
                // and (20,20). Any drop also merges, so a range ends at the last reading merged
                // into it.
                while (j < oneHertArr.size) {
                    minCurrent = oneHertArr[j].emo
                    maxLast = oneHertArr[j].emo
                    for (i2 in j + 1 until oneHertArr.size) {
                        val listHeartRate: EmoBreathModel = oneHertArr[i2]
                        var currentValue = listHeartRate.emo
                        if (currentValue - maxLast < 5) {
                            maxLast = currentValue
                            j = i2
                        } else {
                            break
                        }
                    }
                    listHr.add(ListHeartRate(i, minCurrent, maxLast))
                    j++
                }
                // listHr is shared across days and cleared for the next day, so its ranges are
                // copied into the entry's own new list.
                fragment.heartRateEntries.add(HeartRateEntry(i, min ?: 0, max ?: 0, ArrayList()))
                fragment.heartRateEntries.last().listHr.addAll(listHr)
            } else {
                fragment.heartRateEntries.add(HeartRateEntry(i, 0, 0, ArrayList()))
            }
            oneHertArr.forEach {
                val currValue = it.emo
                // endIndex takes the first positive reading and then any lower one, so it ends as
                // the month's lowest; startIndex likewise ends as the highest. For example, 40,
                // 30, 55 give a lowest of 30, a highest of 55 and count 125 / 3 = 41.
                if (fragment.endIndex == 0) {
                    if (it.emo > 0) {
                        fragment.endIndex = it.emo
                    }
                }
                if (currValue > 0) {
                    if (currValue < fragment.endIndex) {
                        fragment.endIndex = it.emo
                    }
                    if (currValue > fragment.startIndex) {
                        fragment.startIndex = currValue
                    }
                    totalValue += currValue
                    totalCount += 1
                }
            }
        }
        fragment.count = 0
        if (totalCount > 0) {
            fragment.count = totalValue / totalCount
        }
        fragment.mBind.chartView.setCharViewValue(100, 100, 25)
        // A custom text colour sets three chart colours. Otherwise only the line colour uses
        // red_heart_color, and the selected right colour is red either way.
        if (fragment.getglobalTextColor1() != "") {
            fragment.mBind.chartView.setRightColorBottom(
                ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1()))
            fragment.mBind.chartView.setSelectLeftColor(ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1()));
            fragment.mBind.chartView.setLineColor(ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1()))
        } else {
            fragment.mBind.chartView
                .setLineColor(fragment.resources.getColor(ColorRes.red_heart_color))
        }
        fragment.mBind.chartView.setSelectRightColor(
            fragment.resources.getColor(ColorRes.red_heart_color))
        fragment.mBind.chartView.setModel(1)
        // A fresh holder goes to the new listener. Removing all views first drops any marker left
        // from the previous date.
        var root = Ref.ObjectRef<View?>()
        val retainedCyclistBoolean: RelativeLayout = fragment.mBind.rlHrDetailsTitle2
        retainedCyclistBoolean.removeAllViews()
        fragment.mBind.tvRangeValue.setText("--")
        fragment.mBind.tvRangeTime.setText("--")
        fragment.mBind.chartView.setList(fragment.heartRateEntries, fragment.timeModel)
        fragment.mBind.chartView.setListener(
            MonthChartNumberListener(
                layout = retainedCyclistBoolean,
                holder = root,
                fragment = fragment
            )
        )
        fragment.mBind.chartView.setDate(date)
        // A startIndex of 0 means no positive reading in any day, so the three summaries show a
        // dash.
        if (fragment.startIndex == 0) {
            fragment.mBind.tvMaxValue.setText("-")
            fragment.mBind.tvMinValue.setText("-")
            fragment.mBind.tvAvgValue.setText("-")
        } else {
            fragment.mBind.tvMaxValue.setText("" + fragment.startIndex)
            fragment.mBind.tvMinValue.setText("" + fragment.endIndex)
            fragment.mBind.tvAvgValue.setText("" + fragment.count)
        }

    }

}
