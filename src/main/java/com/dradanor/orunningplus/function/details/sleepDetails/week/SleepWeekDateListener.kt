/*
 * Rebuilds one week of sleep statistics for the fragment whenever the date selector reports a new
 * date. A Realm query first checks whether the current device address has any sleep rows in the
 * week. If it does, the listener walks the seven days and, for each day, asks HealthRecordDao for
 * the day's segments and longest sleep. It fills the fragment's chartList and sleepDataList with
 * one entry per day and adds up stage minutes, bedtimes and wake times. It then writes stage
 * percentages, average durations and average bedtime and wake time into the binding, or dash
 * placeholders when there is nothing to show. Every path ends in fragment.updateSleepView, which
 * reads the fields written here.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.week

import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailWeekBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import db.RealmManager
import app.handler.DateUtils
import v7.ActivityStyleHolder
import java.util.Calendar
import java.util.Date

/**
 * Holds the fragment and writes straight into its public state (currentDate, lists, sleepMinutes,
 * selectedIndex, maxAxisValue, mBind), so it can only be used while that fragment's binding is a
 * FragmentSleepDeatailWeekBinding.
 */
class SleepWeekDateListener(
    private val fragment: SleepDetailWeekFragment
) : DateSelectView.onDateChageListener {

    /**
     * Entry point from DateSelectView. The whole week is recomputed from scratch on each call,
     * whichever day of the week is picked.
     */
    override fun OnChage(date: Date) {
        fragment.currentDate = date
        val LINE_SEPARATOR = LogConfig.LINE_SEPARATOR
        LINE_SEPARATOR.let {
            MainEventHandler.logDebugObject("睡眠日期切换：$date")
        }
        // Shared Calendar that turns stored second-based times into local hour and minute for the
        // bedtime and wake-time sums.
        val c = Calendar.getInstance()

        DateUtilsHolder.instance.getStartOfWeekMidnight(date)

        // The time_format_week preference picks the week start: 0 uses the Monday-based start, 1
        // (the default when unset) uses getStartOfWeekMidnight, and any other value uses
        // getFirstDayOfWeekMidnight. This value is advanced one day per loop pass, while
        // weekStartDate below stays fixed for the query.
        var weekStart =  if (PrefsStore.getInt("time_format_week", 1)==0){
            MainEventHandler.getStartOfWeekMondayMidnight(fragment.currentDate)
        }else if (PrefsStore.getInt("time_format_week", 1)==1) MainEventHandler.getStartOfWeekMidnight(fragment.currentDate) else  MainEventHandler.getFirstDayOfWeekMidnight(fragment.currentDate)

        // Fresh containers on every call, so switching dates never adds to the previous week's
        // seven entries.
        fragment.barEntries = ArrayList()
        fragment.sleepDataList = ArrayList()
        fragment.chartList.clear()
        // The device type picks the query filter, and the address limits rows to the connected
        // device.
        val queryDeviceType = UserDeviceRepository.instanceLazy.value.getDeviceInfo().deviceType
        val mac=UserDeviceRepository.instanceLazy.value.deviceAddress
        // 获取开始日期和结束日期
        val weekStartDate =if (PrefsStore.getInt("time_format_week", 1)==0) MainEventHandler.getStartOfWeekMondayMidnight(date) else if (PrefsStore.getInt("time_format_week", 1)==1)  MainEventHandler.getStartOfWeekMidnight(date) else MainEventHandler.getFirstDayOfWeekMidnight(date)
        // End of the seventh day: the week start plus six days, set to 23:59:59.
        val weekEndDate = Calendar.getInstance().apply {
            time = weekStartDate
            add(Calendar.DATE, 6)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        MainEventHandler.logDebugObject("开始日期：${weekStartDate}")
        MainEventHandler.logDebugObject("结束日期：${weekEndDate.time}")
        // Stored times are in seconds, hence the division by 1000. EVMERO additionally keeps only
        // rows with subsection false. The range excludes the exact start instant.
        val allSleepModel = if (queryDeviceType == "DEVICE_EVMERO") {
            RealmManager.db.query(
                SleepModel::class,
                "time > $0 AND time <= $1 AND mac == $2 AND subsection == $3",
                weekStartDate.time / 1000, weekEndDate.time.time / 1000,mac,false
            ).find()
        } else {
            RealmManager.db.query(
                SleepModel::class,
                "time > $0 AND time <= $1 AND mac == $2",
                weekStartDate.time / 1000, weekEndDate.time.time / 1000,mac
            ).find()

        }
        val minuteUnit = fragment.minuteUnit
        val hourUnit = fragment.hourUnit
        // The week-wide query only decides whether to run the per-day loop. The daily figures
        // themselves come from HealthRecordDao.
        if (allSleepModel.isNotEmpty()) {
            MainEventHandler.logDebugObject("getSleepData  weekStart  ${MainEventHandler.getYesterday(weekStart)} ")
            fragment.sleepMinutes = 0
            fragment.selectedIndex = 0
            var wholeWeekDeep = 0
            var wholeWeekLight=0
            var ycSleepTotal = 0
            var starttotal = 0L
            var endtotal = 0L
            var count = 0
            var chartCount = 0
            var wholeWeekWaky=0
            val deviceType = fragment.deviceType

            // Holds the time of the last longest sleep used, so one night that two days both
            // return is counted only once.
            var previousNight: Long? = null
            // i runs from 1 to 7. The entry for day i sits at index i - 1 in sleepDataList, and
            // chartList gets one entry per pass in the same order.
            for (i in 1..7) {
                // 查询常规睡眠数据
                var weekSleepList = HealthRecordDao.querySleepSegments(weekStart, true)
                // 查询最长睡眠
                var longestSleep = HealthRecordDao.findLongestSleep(weekStart)

                // When settingPackage returns true for this package name, both lookups move to the
                // day before weekStart, so each chart day shows the previous date's records.
                if (ActivityStyleHolder.utils.settingPackage(OSportApplication.sContext, "com.dradanor.gojiactive")){
                    // 按前一天查询睡眠分段
                    weekSleepList = HealthRecordDao.querySleepSegments(DateUtilsHolder.instance.getYesterday(weekStart), true)
                    // 查询最长睡眠
                    longestSleep = HealthRecordDao.findLongestSleep(DateUtilsHolder.instance.getYesterday(weekStart))
                }
                // The night the day before showed already (a ZH night is its evening's and, with no later night, its morning's): counted once.
                if (longestSleep != null && longestSleep.time == previousNight) longestSleep = null else previousNight = longestSleep?.time

                // count covers days that have both a longest sleep and segments. chartCount,
                // below, also requires a drawable segment, so count is never smaller than
                // chartCount.
                if (longestSleep!=null && weekSleepList.isNotEmpty()){
                    count++
                    wholeWeekLight += longestSleep.light
                    wholeWeekDeep += longestSleep.deep
                    wholeWeekWaky += longestSleep.sober
                    val firstSleep = weekSleepList.first()
                    val lastSleep = weekSleepList.last()
                    c.timeInMillis = firstSleep.time * 1000
                    val startHour = c.get(Calendar.HOUR_OF_DAY)
                    var startMinute = c.get(Calendar.MINUTE)
                    val startOffset: Int
                    // Wake time in minutes after midnight. It is first estimated as bedtime plus
                    // deep plus light minutes, and the last-segment rules below may replace that
                    // estimate.
                    var endMinutes: Int
                    // 入睡时间晚于 20 点时按距离次日的分钟数计算
                    if (startHour > 20) {
                        // Example: falling asleep at 22:30 gives startOffset 1380 - 1320 = 60 and
                        // startMinute 60 - 30 = 30, so 90 minutes before midnight. With 480
                        // minutes of deep plus light sleep, floorMod(480 - 90, 1440) = 390, which
                        // is 06:30.
                        startOffset = 1380 - startHour * 60
                        startMinute = 60 - startMinute
                        endMinutes = Math.floorMod(longestSleep.deep + longestSleep.light - startOffset - startMinute, 1440)
                    } else {
                        // Bedtimes from 00:00 to 20:59 count forward from midnight. Example: 01:15
                        // gives 75, and 75 plus 400 minutes of sleep gives 475, which is 07:55.
                        startOffset = startHour * 60
                        endMinutes = (longestSleep.deep + longestSleep.light + startOffset + startMinute) % 1440
                    }
                    // Bedtimes after 20:59 are added as negative minutes, so late-evening and
                    // after-midnight bedtimes can be averaged on one axis.
                    starttotal += if (startHour > 20) -(startOffset + startMinute).toLong() else (startOffset + startMinute).toLong()
                    c.timeInMillis = lastSleep.time * 1000
                    // Clock time at which the last segment starts. It becomes the wake time in
                    // every branch below except the MELRITEC one.
                    var endHour = c.get(Calendar.HOUR_OF_DAY)
                    var endMinute = c.get(Calendar.MINUTE)
                    // When the last segment is not mode 0, the wake time comes from its clock
                    // time. MELRITEC is the exception: it keeps the start-plus-duration estimate
                    // computed above.
                    if (lastSleep.sleepMode != 0) {
                        if (deviceType != "DEVICE_MELRITEC") {
                            endMinutes = endHour * 60 + endMinute
                        }
                    } else {
                        if (deviceType == "DEVICE_EVMERO") {
                            // EVMERO moves the end one minute later. Minute 59 rolls over to the
                            // next hour at :00, so 06:59 becomes 07:00.
                            if (endMinute > 58) {
                                endHour = (endHour + 1) % 24
                                endMinute = 0
                            } else {
                                endMinute++
                            }
                        }
                        endMinutes = endHour * 60 + endMinute
                    }
                    endtotal += endMinutes.toLong()
                }

                val sumList = ArrayList<SleepData>()
                val LINE_SEPARATOR = LogConfig.LINE_SEPARATOR
                LINE_SEPARATOR.let {
                    MainEventHandler.logDebugObject("getSleepData查询周睡眠分段${weekSleepList}" +" -----${weekSleepList.size}---------$longestSleep")
                }
                if (weekSleepList.isNotEmpty() && longestSleep!=null) {
                    MainEventHandler.logDebugObject("getSleepData 查询周睡眠分段 $i ")
                    // Drawn segments are split by start hour: hour 12 and earlier go to the
                    // morning list, and 13 and later go to the afternoon list.
                    val morningTaskList: MutableList<SleepModel> = ArrayList()
                    val afternoolTaskList: MutableList<SleepModel> = ArrayList()

                    if (deviceType == "DEVICE_YC") {
                        // For DEVICE_YC, the chart value can come from the longest sleep's deep
                        // plus light minutes when that exceeds the segment sum.
                        ycSleepTotal = longestSleep.deep + longestSleep.light
                    }

                    var type1Minutes = 0
                    var type2Minutes = 0

                    // type1Minutes and type2Minutes add up every mode 1 and mode 2 segment,
                    // including segments left out of the drawing.
                    for ((subIndex, sleepModel) in weekSleepList.withIndex()) {
                        // 首尾的清醒分段不参与绘图
                        if ((subIndex != 0 || sleepModel.sleepMode != 0) && (subIndex != weekSleepList.size - 1 || sleepModel.sleepMode != 0)) {
                            sumList.add(SleepData(sleepModel.sleepMode, sleepModel.subTime))

                            if (Calendar.getInstance().apply { timeInMillis = sleepModel.time * 1000 }.get(Calendar.HOUR_OF_DAY) <= 12) {
                                morningTaskList.add(sleepModel)
                            } else {
                                afternoolTaskList.add(sleepModel)
                            }
                        }

                        if (sleepModel.sleepMode == 1) {
                            type1Minutes = type1Minutes + sleepModel.subTime
                        } else if (sleepModel.sleepMode == 2) {
                            type2Minutes = type2Minutes + sleepModel.subTime
                        }
                    }
                    // If any afternoon segment exists, its first one wins; otherwise the first
                    // morning segment is used. Its time labels the chart entry and the
                    // sleepDataList entry.
                    var sleepItem: SleepModel? = null

                    // 获取上午的第一个睡眠分段
                    if (morningTaskList.isNotEmpty()){
                        sleepItem =  morningTaskList.first()
                    }
                    // 获取下午的第一个睡眠分段
                    if (afternoolTaskList.isNotEmpty()){
                        sleepItem =  afternoolTaskList.first()
                    }
                    // sleepItem is null only when no segment passed the drawing filter, and such a
                    // day gets an empty entry like a day without data.
                    if (sleepItem!=null) {
                        val daySleepTotal = type1Minutes + type2Minutes
                        // The chart axis grows to fit the longest sleep's deep plus light plus
                        // awake minutes.
                        if (longestSleep.deep + longestSleep.light + longestSleep.sober > fragment.maxAxisValue){
                            fragment.maxAxisValue =(longestSleep.deep+longestSleep.light+longestSleep.sober).toFloat()
                        }

                        val lastSleep = weekSleepList.lastOrNull()
                        var rightX:Long? =  lastSleep?.time
                        // The axis also reaches one hour past the last segment's hour value times
                        // 60, and is capped at 1440, a full day in minutes.
                        rightX?.let {endTime->
                            if ( DateUtilsHolder.instance.getHourOfDay(Date(endTime*1000)).times(60.0f)> fragment.maxAxisValue){
                                fragment.maxAxisValue =DateUtilsHolder.instance.getHourOfDay(Date(endTime*1000)).times(60.0f) + 60
                            }
                            if ( fragment.maxAxisValue>1440.0f){
                                fragment.maxAxisValue = 1440.0f
                            }
                        }

                        if (deviceType == "DEVICE_EVMERO") {
                            // EVMERO adds the drawn segment count plus one rather than minutes,
                            // matching the chart value built below.
                            fragment.sleepMinutes = sumList.size + 1 + fragment.sleepMinutes
                        } else {
                            // Other devices add the day's mode 1 plus mode 2 minutes. The sum is
                            // divided by chartCount after the loop.
                            fragment.sleepMinutes = fragment.sleepMinutes + daySleepTotal
                        }
                        chartCount++

                        // 更新fragment中的chartList
                        fragment.chartList.add(
                            if (deviceType == "DEVICE_EVMERO") SleepLineChartData(
                                sumList, sumList.size.toFloat() + 1,
                                DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(sleepItem.time * 1000)
                            )) else SleepLineChartData(
                                sumList,
                                if (ycSleepTotal > daySleepTotal) ycSleepTotal.toFloat() else daySleepTotal.toFloat(),
                                DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(sleepItem.time * 1000)
                            )))
                        fragment.sleepDataList.add(WeekSleepDate(i - 1, sumList, sleepItem.time))

                    }else{
                        // Placeholder entries keep each list at one entry per day, so index i - 1
                        // still matches the day.
                        fragment.chartList.add( SleepLineChartData(null, 0f, null))
                        fragment.sleepDataList.add(WeekSleepDate(i - 1, sumList, 0L))

                    }

                } else {
                    fragment.chartList.add( SleepLineChartData(null, 0f, null))
                    fragment.sleepDataList.add(WeekSleepDate(i - 1, sumList, 0L))
                }
                // For DEVICE_YC, selectedIndex holds a running total of deep plus light minutes,
                // which becomes that device's average after the loop. It is added whenever a
                // longest sleep exists, even on days with no chart entry.
                if (deviceType == "DEVICE_YC") {
                    if (longestSleep!=null) {
                        fragment.selectedIndex = fragment.selectedIndex + longestSleep.light + longestSleep.deep
                    }

                }
                // Moves to the next day for the next pass. The query ranges come from weekStart,
                // so this step sets which dates the seven entries cover.
                weekStart = DateUtilsHolder.instance.getNextDay(weekStart)
            }

            MainEventHandler.logDebugObject("输出avgSleep==${fragment.sleepMinutes}+${fragment.selectedIndex}++$chartCount  ${fragment.barEntries}")
            // 计算平均值并更新UI
            if (chartCount != 0) {
                if (deviceType == "DEVICE_YC") {
                    fragment.sleepMinutes = fragment.selectedIndex / chartCount
                } else {
                    fragment.sleepMinutes = fragment.sleepMinutes / chartCount
                }
                val sleepTotal = wholeWeekDeep + wholeWeekLight + wholeWeekWaky
                // Integer division rounds each share down. Any awake time at all shows at least
                // 1%.
                var wakePercent = wholeWeekWaky * 100 / sleepTotal
                if (wholeWeekWaky>0 && wakePercent ==0){
                    wakePercent=1
                }

                var deepPercent = wholeWeekDeep * 100 / sleepTotal
                var lightPercent = wholeWeekLight * 100 / sleepTotal
                // Rounding down three shares loses less than 3 points in total, so difference is
                // at most 2 and index stays inside the three-element sortedList.
                if (deepPercent + lightPercent + wakePercent<100){

                    // 修正各项百分比，确保之和为 100%
                    val percentages = arrayOf(deepPercent, lightPercent, wakePercent)
                    val list = percentages.toMutableList()
                    val sortedList = list.sortedDescending()
                    // 计算差值
                    val difference = 100 - (deepPercent + lightPercent + wakePercent)

                    // Deep or light gets the extra point only while it still equals its own list
                    // slot and is the index-th largest value; everything else goes to awake.
                    // Example: deep, light and awake each 100 minutes give 33/33/33 and difference
                    // 1, and deep becomes 34.
                    repeat(difference) { index ->
                        // 检查当前元素是否是第 index 大的值
                        when {
                            deepPercent == list[0] && deepPercent == sortedList[index] -> list[0] += 1
                            lightPercent == list[1] && lightPercent == sortedList[index] -> list[1] += 1
                            else -> list[2] += 1
                        }
                    }

                    list.toList().let { percentagesList->
                        deepPercent = percentagesList[0]
                        lightPercent = percentagesList[1]
                        wakePercent = percentagesList[2]

                    }
                }
                (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvDeepPercent.text = "$deepPercent%"
                (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvLightPercent.text = "$lightPercent%"
                (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvAwakePercent.text = "$wakePercent%"

                // Average minutes over count days, split into hours and minutes. Example: 95 gives
                // 1 hour 35 minutes.
                val deepAvg = wholeWeekDeep / count
                (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvDeepTime.text =
                    "${deepAvg / 60} $hourUnit ${deepAvg % 60} $minuteUnit"
                val lightAvg = wholeWeekLight / count
                (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvLightTime.text =
                    "${lightAvg / 60} $hourUnit ${lightAvg % 60} $minuteUnit"
                // When total awake minutes lie between 1 and count - 1, the integer average would
                // be 0. This branch shows the hour part and a fixed 1 minute instead. Example: 3
                // minutes over 5 days.
                if (1 <= wholeWeekWaky && wholeWeekWaky < count
                ) {
                    (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvAwakeTime.text =
                        "${wholeWeekWaky / count / 60} $hourUnit 1 $minuteUnit"
                } else {
                    val wakeAvg = wholeWeekWaky / count
                    (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvAwakeTime.text =
                        "${wakeAvg / 60} $hourUnit ${wakeAvg % 60} $minuteUnit"
                }
                // The average bedtime counts minutes before midnight as negative, so 22:30 and 01:00
                // average to 23:45. A zero total is shown as 00:00.
                val avgStartMinutes: Long = if (starttotal > 0 && count > 0) {
                    // Long division rounds toward zero, both here and in the negative branch
                    // below.
                    starttotal / count
                } else if (starttotal < 0) {
                    (1440 + starttotal / count) % 1440
                } else {
                    0L
                }
                if (avgStartMinutes > 0) {
                    (fragment.mBind as FragmentSleepDeatailWeekBinding).tvAvgSleepStart.text =
                        String.format("%02d", (avgStartMinutes / 60).toInt()) + ":" + String.format("%02d", (avgStartMinutes % 60).toInt())
                } else {
                    (fragment.mBind as FragmentSleepDeatailWeekBinding).tvAvgSleepStart.text = "00:00"
                }

                // Wake times are averaged over count days, the same divisor as the stage
                // durations. A zero total shows 00:00.
                val avgEndMinutes: Long = if (endtotal > 0) {
                    endtotal / count
                } else if (endtotal > 0) {
                    1440 - endtotal / count
                } else {
                    0L
                }
                if (avgEndMinutes > 0) {
                    (fragment.mBind as FragmentSleepDeatailWeekBinding).tvAvgWakeUp.text =
                        String.format("%02d", (avgEndMinutes / 60).toInt()) + ":" + String.format("%02d", (avgEndMinutes % 60).toInt())
                } else {
                    (fragment.mBind as FragmentSleepDeatailWeekBinding).tvAvgWakeUp.text = "00:00"
                }
            } else {
                // The loop has already added seven entries, so the list is cleared before the
                // seven empty entries are added again.
                fragment.chartList.clear()
                for (i in 1..7) {
                    fragment.chartList.add( SleepLineChartData(null, 0f, null))
                }
                fragment.sleepMinutes = 0
                fragment.selectedIndex = 0
                (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvDeepPercent.text = "-%"
                (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvLightPercent.text = "-%"
                (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvAwakePercent.text = "-%"
                (fragment.mBind as FragmentSleepDeatailWeekBinding).tvAvgSleepStart.text = "-- : --"
                (fragment.mBind as FragmentSleepDeatailWeekBinding).tvAvgWakeUp.text = "-- : --"
                (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvDeepTime.text = "- $hourUnit - $minuteUnit"
                (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvLightTime.text = "- $hourUnit - $minuteUnit"
                (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvAwakeTime.text = "- $hourUnit - $minuteUnit"
            }

        } else {
            // No rows in the week's range: chartList was emptied at the start, so these seven
            // empty entries keep the chart at one entry per day.
            for (i in 1..7) {
                fragment.chartList.add( SleepLineChartData(null, 0f, null))
            }
            fragment.sleepMinutes = 0
            fragment.selectedIndex = 0
            (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvDeepPercent.text = "-%"
            (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvLightPercent.text = "-%"
            (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvAwakePercent.text = "-%"
            (fragment.mBind as FragmentSleepDeatailWeekBinding).tvAvgSleepStart.text = "-- : --"
            (fragment.mBind as FragmentSleepDeatailWeekBinding).tvAvgWakeUp.text = "-- : --"
            (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvDeepTime.text = "- $hourUnit - $minuteUnit"
            (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvLightTime.text = "- $hourUnit - $minuteUnit"
            (fragment.mBind as FragmentSleepDeatailWeekBinding).sleepStageLayout.tvAwakeTime.text = "- $hourUnit - $minuteUnit"
        }


        // Runs after every branch, once the fragment's lists, totals and axis have been written.
        fragment.updateSleepView()
    }
}
