/*
 * Rebuilds the weekly HRV view each time the date selector changes. It finds the week holding the
 * chosen date and loads that week's HrvModel records for the current device from Realm. It splits
 * them into seven per-day HeartRateEntry items and stores the week's minimum, maximum and average
 * in the fragment's offset, index and count. It then resets the labels, gives the entries to the
 * chart and installs a new ChartMarkerListener, which reads the heartRateEntries and endDate set
 * here.
 */
package app.hrv

import android.view.View
import com.dradanor.db.model.HrvModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.function.details.hrvDetails.week.HrvDetailsWeekFragment
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.dateView.DateSelectView
import app.handler.DateUtils
import db.RealmManager
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class WeekDateChangeListener(
    private val fragment: HrvDetailsWeekFragment,
) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        LogConfig.d("时间改变  $date")
        fragment.startDate = date
        fragment.index = 0
        fragment.offset = 0
        fragment.count = 0
        val mac = UserDeviceRepository.instanceLazy.value.mac
        // Preference value 0 uses the Monday-based helper, 1 (also the default)
        // getStartOfWeekMidnight, and any other value getFirstDayOfWeekMidnight.
        var weekStart = when (PreferenceUtils2.getInt(
            "time_format_week", 1
        )) {
            0 -> DateUtilsHolder.getStartOfWeekMondayMidnight(date)
            1 -> DateUtilsHolder.getStartOfWeekMidnight(date)
            else -> DateUtilsHolder.getFirstDayOfWeekMidnight(date)
        }
        // Six days after the start at 23:59:59, so the inclusive query covers seven whole days.
        val calendar = Calendar.getInstance().apply {
            time = weekStart
            add(Calendar.DAY_OF_MONTH, 6)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        // Record time is in seconds, so both bounds are divided by 1000; DEVICE_OPLAYER devices
        // also require isHistory.
        val heartList = if (UserDeviceRepository.getDeviceInfo().deviceType == "DEVICE_OPLAYER") {
            RealmManager.db.query<HrvModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
                mac,
                weekStart.time / 1000,
                calendar.time.time / 1000
            ).sort("time", Sort.ASCENDING).find()
        } else {
            RealmManager.db.query<HrvModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                mac,
                weekStart.time / 1000,
                calendar.time.time / 1000
            ).sort("time", Sort.ASCENDING).find()
        }
        MainEventHandler.logDebugObject("heartList Week: $heartList")
        MainEventHandler.logDebugObject("输出weekStart=$weekStart  calendar.time${calendar.time}")
        // endDate keeps the week's first day, because weekStart is advanced in the loop below.
        fragment.endDate = weekStart
        // Cleared and refilled in place, so the listener always finds exactly seven entries
        // indexed 0 to 6.
        val heartRateEntryList = fragment.heartRateEntries.apply { clear() }
        repeat(7) { index ->
            val dayRecords = heartList.filter {
                val nowDateTime = Calendar.getInstance()
                nowDateTime.timeInMillis = it.time * 1000L
                nowDateTime[Calendar.YEAR] == DateUtils.getYear(weekStart) &&
                        nowDateTime[Calendar.MONTH] + 1 == DateUtils.getMonth(weekStart) &&
                        nowDateTime[Calendar.DAY_OF_MONTH] == DateUtils.getDayOfMonth(weekStart)

            }
            // Non-positive readings are left out of min and max, so a day holding only those
            // counts as no data.
            val values = dayRecords.mapNotNull {
                it.hrv.takeIf { value -> value > 0 }
            }
            val min = values.minOrNull()
            val max = values.maxOrNull()
            val listHeartRate = mutableListOf<ListHeartRate>()
            if (min != null && max != null) {
                // Runs where each next value is not lower and rises by less than 5 merge into one
                // range; 40, 42, 50 gives 40-42 then 50-50. The walk covers all dayRecords,
                // non-positive ones included, and i jumps to the last merged index.
                var i = 0
                while (i < dayRecords.size) {
                    val start = dayRecords[i].hrv
                    var end = dayRecords[i].hrv

                    // 寻找与 end 相差小于5的值，更新 end
                    for (j in i + 1 until dayRecords.size) {
                        if (dayRecords[j].hrv >= end && dayRecords[j].hrv - end < 5) {
                            end = dayRecords[j].hrv
                            i = j // 跳过已经处理的元素
                        } else {
                            break
                        }
                    }

                    // 将当前范围添加到结果列表
                    listHeartRate.add(
                        ListHeartRate(
                            id = index, minValue = start, maxValue = end
                        )
                    )

                    i++ // 移动到下一个元素
                }
                // 如果有数据则计算最大最小值
                heartRateEntryList.add(HeartRateEntry(index, min, max, listHeartRate))
            } else {
                // 无数据时填充占位
                heartRateEntryList.add(HeartRateEntry(index, 0, 0, listHeartRate))
            }
            // 日期递增
            weekStart = DateUtilsHolder.getNextDay(weekStart)
        }
        // The average uses every positive reading of the week and is truncated by toInt; count
        // stays 0 when there is none.
        val validData = heartList.filter {
            it.hrv > 0
        }.takeIf {
            it.isNotEmpty()
        }?.map {
            it.hrv
        }
        if (validData != null) {
            fragment.count = validData.average().toInt()
        }
        val nonZeroValues =
            heartList.mapNotNull { record -> record.hrv.takeIf { it > 0 } }
        fragment.offset = nonZeroValues.minOrNull() ?: 0 // 全部为0或无数据时设为0
        // index is 0 only when the week has no positive reading, which the labels at the end test.
        fragment.index = nonZeroValues.maxOrNull() ?: 0
        // A non-empty global colour sets three chart colours; otherwise only lineColor falls back
        // to chartViewRed.
        if (fragment.globalTextColor1 != "") {
            fragment.mBind.hrvChartView.rightColorBottom = ZenmefenUtils.parseColorOrDefault(
                fragment.globalTextColor1
            )
            fragment.mBind.hrvChartView.selectLeftColor = ZenmefenUtils.parseColorOrDefault(
                fragment.globalTextColor1
            )
            fragment.mBind.hrvChartView.lineColor = ZenmefenUtils.parseColorOrDefault(
                fragment.globalTextColor1
            )
        } else {
            fragment.mBind.hrvChartView.lineColor = fragment.resources.getColor(
                R.color.chartViewRed
            )
        }
        fragment.mBind.hrvChartView.selectRightColor = fragment.resources.getColor(
            R.color.chartViewRed
        )
        // A fresh holder and a cleared container drop any marker from the previous week.
        val viewRef = Ref.ObjectRef<View?>()
        fragment.mBind.rlHrDetailsTitle2.apply {
            removeAllViews()
        }
        fragment.mBind.tvHrvValue.text = "--"
        fragment.mBind.tvHrvDate.text = "--"
        fragment.mBind.hrvChartView.setList(heartRateEntryList, fragment.timeModel)
        fragment.mBind.hrvChartView.setListener(
            ChartMarkerListener(fragment.mBind.rlHrDetailsTitle2, viewRef, fragment)
        )
        fragment.mBind.hrvChartView.setDate(date)
        if (fragment.index == 0) {
            fragment.mBind.tvMaxValue.text = "-"
            fragment.mBind.tvMinValue.text = "-"
            fragment.mBind.tvAvgValue.text = "-"
        } else {
            fragment.mBind.tvMaxValue.text = fragment.index.toString()
            fragment.mBind.tvMinValue.text = fragment.offset.toString()
            fragment.mBind.tvAvgValue.text = fragment.count.toString()
        }
    }
}
