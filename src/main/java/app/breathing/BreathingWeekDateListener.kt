/*
 * When the selected date changes, this works out the week that holds it, loads that week's stored
 * breathing records and rebuilds the fragment's seven per-day entries. Each entry carries the
 * day's positive min and max and a list of value runs. Week-wide average, min and max are then
 * stored on the fragment and shown in three text views. Finally it clears the marker container and
 * installs a new BreathingWeekChartListener. That listener later reads the heartRateEntries and
 * weekEndDate set here.
 */
package app.breathing

import android.view.View
import androidx.viewpager.widget.a_2
import app.handler.DateUtils
import app.device.Helpers
import logging.LogHelper
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentBreathingDetailsWeekBinding
import com.dradanor.orunningplus.function.details.breathDetails.week.BreathingRateDetailsWeekFragment
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.RemindRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.dateView.DateSelectView
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.util.Date

/**
 * 周时间下的选择时间的监听器
 */
class BreathingWeekDateListener(val fragment: BreathingRateDetailsWeekFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        LogHelper.logWithValue("时间改变  ", date)
        // The summary fields are reset so that a week without positive readings leaves them at 0,
        // which the last check shows as "-".
        fragment.weekTime = date
        fragment.breathingRate = 0
        fragment.breathCount = 0
        fragment.breathIndex = 0

        val mac = a_2.f()

        // A stored value of 0, 1 or anything else each selects a different MainEventHandler helper
        // for the week start; a missing preference counts as 1.
        val firstDayPreference = PreferenceUtils2.getInt("time_format_week", 1)
        val startDateMillis = when (firstDayPreference) {
            0 -> MainEventHandler.getStartOfWeekMondayMidnight(date)
            1 -> MainEventHandler.getStartOfWeekMidnight(date)
            else -> MainEventHandler.getFirstDayOfWeekMidnight(date)
        }

        // The end is the start plus six days at 23:59:59, so the query spans seven calendar days;
        // a start on day D at 00:00 ends on D+6 at 23:59:59.
        val calendar = Calendar.getInstance()
        calendar.time = startDateMillis
        calendar.add(
            Calendar.DAY_OF_MONTH,
            6
        )
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        val endDateMillis = calendar.time
        // Null records are dropped so the loops below can read fields directly.
        val heartList = HealthRecordDao.queryEmoBreathBetween(
            mac,
            startDateMillis,
            endDateMillis
        ).filterNotNull()
        MainEventHandler.log("heartList Week: $heartList")


        var weekStart = startDateMillis
        val calendar1 = calendar.time
        MainEventHandler.log("输出weekStart=" + weekStart + "  calendar.time" + calendar1)
        // weekEndDate receives the first day of the week, and the chart listener offsets it by the
        // picked day index.
        fragment.weekEndDate = weekStart

        // The list is cleared so that each change yields exactly seven entries, whose indices
        // match chart positions.
        fragment.heartRateEntries.clear()
        //创建折线数据

        for (i in 0..6) {
            //遍历获取这周的每天是否有数据
            val heartList1 = ArrayList<EmoBreathModel>()
            // Each day rescans the whole week's list and keeps the records whose year, month and
            // day equal weekStart's.
            for (heartEntity in heartList) {
                val calendar22 = Calendar.getInstance()
                // calendar22 is passed in here and read afterwards for month and day; adding 1
                // turns Calendar's zero-based month into 1-12.
                val yearH =
                    Helpers.getCalendarField(1000, heartEntity.time, calendar22, 1)
                val monthH = calendar22[Calendar.MONTH] + 1
                val dayH = calendar22[Calendar.DAY_OF_MONTH]
                if (yearH == DateUtils.getYear(weekStart) && monthH == DateUtils.getMonth(
                        weekStart
                    ) && dayH == DateUtils.getDay(weekStart)
                ) {
                    heartList1.add(heartEntity)
                }
            }

            // Min and max use only positive rates, so a day whose readings are all 0 takes the
            // else branch with 0 and 0.
            val breathValues = heartList1
                .map { it.breathRate }
                .filter { it > 0 } // Filter to include only positive breathRate values
            // 分组并计算 min 和 max （去除0）
            val minPositive = breathValues.minOrNull()
            val maxPositive = breathValues.maxOrNull()

            // 构造HeartRateEntry
            val breathTimeRange = ArrayList<ListHeartRate>()
            // 处理分组信息
            if (minPositive != null && maxPositive != null) {
                var startBreathTime = 0
                var endBreathTime = 0
                var i1 = 0
                // Groups readings, in stored order, into runs. From i1, each following reading from
                // 0 to less than 5 above the current end extends the run and moves i1 there; the
                // first other reading ends it. With values 12, 14, 30 the range 12-14 is added,
                // then 30-30. Zero rates are included here even though min and max skip them.
                while (i1 < heartList1.size) {
                    startBreathTime =
                        heartList1[i1].breathRate
                    endBreathTime = heartList1[i1].breathRate
                    for (n in i1 + 1 until heartList1.size) {
                        if (heartList1[n].breathRate - endBreathTime in 0 until 5) {
                            endBreathTime =
                                heartList1[n].breathRate
                            i1 = n
                        } else {
                            break
                        }
                    }
                    breathTimeRange.add(
                        ListHeartRate(
                            i,
                            startBreathTime,
                            endBreathTime
                        )
                    )
                    // This steps past the last reading absorbed into the run, so each reading
                    // lands in exactly one run.
                    i1++
                }
                fragment.heartRateEntries.add(
                    HeartRateEntry(
                        i,  //时间
                        minPositive,  //最小值
                        maxPositive,  //最大值
                        breathTimeRange
                    )
                )
            } else {
                fragment.heartRateEntries.add(HeartRateEntry(i, 0, 0, breathTimeRange))
            }


            // weekStart advances one day, so iteration i compares against the week's i-th day.
            weekStart = MainEventHandler.getNextDay(weekStart)
        }
        // The average covers all positive rates of the week and is truncated by toInt; for
        // example, 12, 13 and 15 give 13.33, stored as 13.
        val emoBreathData = heartList.filter { it.breathRate > 0 }
        if (emoBreathData.isNotEmpty()) {
            val rates = emoBreathData.map { it.breathRate }
            fragment.breathIndex = rates.average().toInt()
        }

        val allBreathData = heartList
            .map { it.breathRate }
            .filter { it > 0 }
        // breathCount takes the week's smallest positive rate and breathingRate its largest; both
        // stay 0 when there is none.
        fragment.breathCount = allBreathData.minOrNull() ?: 0
        fragment.breathingRate = allBreathData.maxOrNull() ?: 0

        val global_text_color1 = fragment.getglobalTextColor1()
        fragment.getMBind().h.setCharViewValue(40, 40, 10)
        // A non-empty color string drives three colors at once; otherwise only the line color is
        // set, to chartViewBlue.
        if ("" != global_text_color1) {
            fragment.getMBind().h.setRightColorBottom(
                ZenmefenUtils.parseColorOrDefault(global_text_color1)
            )
            fragment.getMBind().h.setSelectLeftColor(
                ZenmefenUtils.parseColorOrDefault(global_text_color1)
            )
            fragment.getMBind().h.setLineColor(
                ZenmefenUtils.parseColorOrDefault(global_text_color1)
            )
        } else {
            fragment.getMBind().h.setLineColor(
                fragment.resources.getColor(ColorRes.chartViewBlue)
            )
        }
        // The select-right color is chartViewBlue whatever the color string holds.
        fragment.getMBind().h.setSelectRightColor(
            fragment.resources.getColor(ColorRes.chartViewBlue)
        )
        // A fresh, empty ObjectRef is shared with the new chart listener, and the container is
        // cleared, so no marker from the previous week remains.
        val viewRef = Ref.ObjectRef<View?>()
        val container =
            fragment.getMBind().i
        container.removeAllViews()
        // Both texts read "--" until a chart point is picked.
        fragment.getMBind().t.text = "--"//无数据时展示--
        fragment.getMBind().v.text = "--"//无数据时展示--
        fragment.getMBind().h.setList(
            fragment.heartRateEntries,
            fragment.timeModel
        )
        fragment.getMBind().h.setListener(
            BreathingWeekChartListener(container, viewRef, fragment)
        )
        fragment.getMBind().h.setDate(date)

        //row stats
        if (fragment.breathingRate == 0) {
            fragment.getMBind().q.text = "-"
            fragment.getMBind().r.text = "-"
            fragment.getMBind().p.text = "-"
        } else {
            // The three views show the week's max, min and average in that order.
            fragment.getMBind().q.text =
                fragment.breathingRate.toString()
            fragment.getMBind().r.text =
                fragment.breathCount.toString()
            fragment.getMBind().p.text =
                fragment.breathIndex.toString()
        }
    }
}
