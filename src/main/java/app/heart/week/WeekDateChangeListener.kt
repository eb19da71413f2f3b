/*
 * Rebuilds the whole week heart-rate view whenever the date picker reports a new date. It works
 * out the week's first day from a stored preference and queries that week's readings from Realm.
 * It then splits the readings into seven HeartRateEntry items kept in the fragment and counts each
 * day's average into one of six zones. The zone counts become pie slices and six percentage
 * labels, and the week's max, min and average go into the fragment's range fields and summary
 * labels. Finally it hands the day entries to the column chart and installs a fresh
 * ChartColumnListener that reads those same entries.
 */
package app.heart.week

import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.function.details.heartDetails.week.HeartDetailWeekFragment
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.dateView.DateSelectView

import app.handler.DateUtils

import db.RealmManager

import io.realm.kotlin.query.Sort

import java.util.Calendar
import java.util.Date

import kotlin.jvm.internal.Ref

import chart.format.e

class WeekDateChangeListener(private val fragment: HeartDetailWeekFragment) : DateSelectView.onDateChageListener {

    /**
     * Runs on every date change and resets the range fields, day entries and zone counters, so
     * nothing carries over from the previously shown week.
     */
    override fun OnChage(date: Date) {
        LogConfig.i("时间改变  $date")
        fragment.weekTime = date
        fragment.rangeStart = 0
        fragment.rangeMiddle = 0
        fragment.rangeEnd = 0
        val macAddress = AppRealmHolder.getMacAddress()
        val mBind = fragment.mBind
        // The first day of the week depends on the user's week format setting
        val time_format_week: Int = PreferenceUtils2.getInt("time_format_week", 1)
        // A preference of 0 starts the week on Sunday, 1 (the default) on Monday, and any other
        // value on Saturday.
        var weekStart = when (time_format_week) {
            0 -> DateUtilsHolder.getWeekStartSunday(date)
            1 -> DateUtilsHolder.getWeekStartMonday(date)
            else -> DateUtilsHolder.getWeekStartSaturday(date)
        }
        // The upper bound is the start date plus six days, set to 23:59:59. With a Monday start
        // this covers everything through Sunday's last second.
        val instance = Calendar.getInstance()
        instance.time = weekStart
        instance.add(Calendar.DATE, 6)
        instance.set(Calendar.HOUR_OF_DAY, 23)
        instance.set(Calendar.MINUTE, 59)
        instance.set(Calendar.SECOND, 59)
        val time = instance.time

        // Readings store their time in epoch seconds, so both bounds are divided by 1000. For this
        // device type only records flagged as history are counted.
        val heartList = if (UserDeviceRepository.instance.isDeviceType("DEVICE_OPLAYER")) {
            RealmManager.db.query(
                HeartRateModel::class,
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
                macAddress,
                weekStart.time / 1000,
                time.time / 1000
            ).sort("time", Sort.ASCENDING).find()
        } else
             RealmManager.db.query(
                 HeartRateModel::class,
                 "mac == $0 AND time >= $1 AND time <= $2",
                 macAddress,
                 weekStart.time / 1000,
                 time.time / 1000
             ).sort("time", Sort.ASCENDING).find()

        MainEventHandler.log("heartList Week: $heartList")


        MainEventHandler.log("输出weekStart=${weekStart}  calendar.time${instance.time}")
        fragment.startDate = weekStart
        val heartRateEntryList = fragment.heartRateEntries
        // The fragment owns this list and ChartColumnListener reads it by position, so it is
        // cleared and refilled in place rather than replaced.
        heartRateEntryList.clear()
        val colors = ArrayList<Int>()
        val entries = ArrayList<PieEntry>()
        // Number of days whose average heart rate falls into each zone
        var percent6 = 0
        var percent5 = 0
        var percent4 = 0
        var percent3 = 0
        var percent2 = 0
        var percent1 = 0
        // Each pass handles one day. weekStart is advanced at the end of the loop, so it points at
        // day i during pass i, and i becomes the entry id.
        for (i in 0 until 7) {
            val dailyHeartRateList =
                heartList.filter {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = it.time * 1000
                    calendar.get(Calendar.YEAR) == DateUtils.getYear(weekStart) &&
                        calendar.get(Calendar.MONTH) + 1 == DateUtils.getMonth(weekStart) &&
                        calendar.get(Calendar.DAY_OF_MONTH) == DateUtils.getDay(weekStart)
                }
            // Zero and negative readings are dropped before the min, max and average are taken, so
            // a day holding only such values counts as empty.
            val hrValue = dailyHeartRateList.mapNotNull { it.hrValue.takeIf { value -> value > 0 } }
            val minHeart = hrValue.minOrNull()
            val maxHeart = hrValue.maxOrNull()
            val heartRateList = ArrayList<ListHeartRate>()
            if (minHeart != null && maxHeart != null) {
                val heartInt = hrValue.average().toInt()
                LogConfig.i("heartIntheartInt=$heartInt")
                // The day's truncated average is checked against the fragment's five thresholds
                // from the top down. For example, with thresholds 100, 120, 140, 160 and 180, an
                // average of 185 counts in percent6, 150 counts in percent4, and 90 falls to
                // percent1.
                when (heartInt) {
                    in (fragment.weekRanges[4] as Int)..Int.MAX_VALUE -> {
                        ++percent6
                    }
                    in (fragment.weekRanges[3] as Int) until (fragment.weekRanges[4] as Int) -> {
                        ++percent5
                    }
                    in (fragment.weekRanges[2] as Int) until (fragment.weekRanges[3] as Int) -> {
                        ++percent4
                    }
                    in (fragment.weekRanges[1] as Int) until (fragment.weekRanges[2] as Int) -> {
                        ++percent3
                    }
                    in (fragment.weekRanges[0] as Int) until (fragment.weekRanges[1] as Int) -> {
                        ++percent2
                    }
                    else -> {
                        ++percent1
                    }
                }
                // The entry keeps the day's lowest and highest positive readings, not the average
                // that chose the zone.
                heartRateEntryList.add(HeartRateEntry(i, minHeart.toInt(), maxHeart.toInt(), heartRateList))
            } else {
                // Empty days still get a zero entry, so the list holds seven items, one per chart
                // column.
                heartRateEntryList.add(HeartRateEntry(i, 0, 0, heartRateList))
            }
            weekStart = DateUtilsHolder.nextDay(weekStart)
        }
        // Week totals pool all positive readings of the week. rangeStart receives the maximum,
        // rangeMiddle the minimum and rangeEnd the truncated average, and each is 0 when there is
        // no reading.
        val f = heartList.mapNotNull { it.hrValue.takeIf { value -> value > 0 } }

        fragment.rangeMiddle = f.minOrNull() ?: 0
        fragment.rangeStart = f.maxOrNull() ?: 0
        fragment.rangeEnd = if (f.isEmpty()) 0 else f.average().toInt()


        val sum = percent1 + percent2 + percent3 + percent4 + percent5 + percent6
        // When no day was counted, the chart gets a single grey slice of 100 and every zone label
        // shows a dash.
        if (sum == 0) {
            entries.clear()
            entries.add(PieEntry(100f))
            colors.add(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gray_heart_color))
            mBind.heartBpm1Text.text = "-%"
            mBind.heartBpm2Text.text = "-%"
            mBind.heartBpm3Text.text = "-%"
            mBind.heartBpm4Text.text = "-%"
            mBind.heartBpm5Text.text = "-%"
            mBind.heartBpm6Text.text = "-%"
        } else {
            // Each share is an integer percentage of counted days; for example, 3 of 7 days gives
            // 300 / 7 = 42. A zone with no days adds no slice.
            if (percent2 != 0) {
                val i = percent2 * 100 / sum
                entries.add(PieEntry(i.toFloat()))
                colors.add(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gray_heart_color))
                mBind.heartBpm2Text.text = "$i%"
            } else {
                mBind.heartBpm2Text.text = "0%"
            }
            if (percent3 != 0) {
                val i = percent3 * 100 / sum
                entries.add(PieEntry(i.toFloat()))
                colors.add(ContextCompat.getColor(OSportApplication.appContext, ColorRes.scale_nomal))
                mBind.heartBpm3Text.text = "$i%"
            } else {
                mBind.heartBpm3Text.text = "0%"
            }
            if (percent4 != 0) {
                val i = percent4 * 100 / sum
                entries.add(PieEntry(i.toFloat()))
                colors.add(ContextCompat.getColor(OSportApplication.appContext, ColorRes.dial_design_gree))
                mBind.heartBpm4Text.text = "$i%"
            } else {
                mBind.heartBpm4Text.text = "0%"
            }
            if (percent5 != 0) {
                val i = percent5 * 100 / sum
                entries.add(PieEntry(i.toFloat()))
                colors.add(ContextCompat.getColor(OSportApplication.appContext, ColorRes.scale_medium))
                mBind.heartBpm5Text.text = "$i%"
            } else {
                mBind.heartBpm5Text.text = "0%"
            }
            if (percent6 != 0) {
                val i = percent6 * 100 / sum
                entries.add(PieEntry(i.toFloat()))
                colors.add(ContextCompat.getColor(OSportApplication.appContext, ColorRes.scale_high))
                mBind.heartBpm6Text.text = "$i%"
            } else {
                mBind.heartBpm6Text.text = "0%"
            }

            // The last zone takes the remainder so the shares add up to 100%
            if (percent1 != 0) {
                // Example: with 7 days, 4 in percent6 and 2 in percent3 give shares of 57 and 28.
                // The single percent1 day then shows 100 - 57 - 28 = 15 rather than 14.
                val i = 100 - percent6 * 100 / sum - percent5 * 100 / sum - percent4 * 100 / sum - percent3 * 100 / sum - percent2 * 100 / sum
                entries.add(PieEntry(i.toFloat()))
                colors.add(ContextCompat.getColor(OSportApplication.appContext, ColorRes.colorLgray))
                mBind.heartBpm1Text.text = "$i%"
            } else {
                colors.add(ContextCompat.getColor(OSportApplication.appContext, ColorRes.colorLgray))
                mBind.heartBpm1Text.text = "0%"
            }
        }

        val pieChart = mBind.pieChart
        // Slices appear in the order they were added: zones 2 to 6 first, then zone 1.
        val dataSet = PieDataSet(entries, "Label")
        dataSet.colors = colors
        val data = PieData(dataSet)
        val description = Description()
        description.isEnabled = false
        pieChart.setDescription(description)
        pieChart.setTransparentCircleRadius(0f)
        pieChart.setRotationAngle(-15f)
        pieChart.setHoleRadius(70f)
        pieChart.setHoleColor(0)
        dataSet.z = 80f
        dataSet.x = 0
        dataSet.w = 2
        dataSet.r()
        dataSet.e = true
        pieChart.legend.isEnabled = false
        pieChart.o()
        pieChart.setRotationEnabled(false)
        pieChart.setHighlightPerTapEnabled(false)
        pieChart.setDrawEntryLabels(false)
        pieChart.setDrawCenterText(false)
        data.i()
        data.setValueFormatter(e())
        data.l()
        data.k()
        pieChart.setData(data)
        pieChart.postInvalidate()
        // A non-empty global text color overrides the chart's line and selection colors. Otherwise
        // only the line falls back to the red heart color.
        if (fragment.getglobalTextColor1() != ""){
            mBind.chartView.setRightColorBottom(ZenmefenUtils.parseColor(fragment.getglobalTextColor1()))
            mBind.chartView.selectLeftColor = ZenmefenUtils.parseColor(fragment.getglobalTextColor1())
            mBind.chartView.lineColor = ZenmefenUtils.parseColor(fragment.getglobalTextColor1())
        }else{
            mBind.chartView.lineColor= fragment.resources.getColor(ColorRes.red_heart_color)
        }
        mBind.chartView.selectRightColor= fragment.resources.getColor(ColorRes.red_heart_color)
        // A new shared ref is made on every date change. removeAllViews just below drops any popup
        // left from the previous week, so the ref can start empty.
        val ref: Ref.ObjectRef<LinearLayout?> = Ref.ObjectRef()
        mBind.rlHrDetailsTitle2.run {
            removeAllViews()
            mBind.chooseHeartText.text = "--"
            mBind.chooseTimeText.text = "--"
            // The column chart receives the same freshly filled list that ChartColumnListener
            // indexes by position, so a column index and its entry index line up.
            mBind.chartView.setList(heartRateEntryList, fragment.timeModel)
            mBind.chartView.listener = ChartColumnListener(this, ref, fragment)
        }
        mBind.chartView.setDate(date)
        // rangeStart holds the week's maximum, which is 0 only when there was no positive reading,
        // so it decides between dashes and numbers for all three labels.
        if (fragment.rangeStart == 0) {
            mBind.hrMaxText.text = "-"
            mBind.hrMinText.text = "-"
            mBind.hrAvgText.text = "-"
        } else {
            mBind.hrMaxText.text = fragment.rangeStart.toString()
            mBind.hrMinText.text = fragment.rangeMiddle.toString()
            mBind.hrAvgText.text = fragment.rangeEnd.toString()
        }
    }
}
