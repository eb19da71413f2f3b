package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportPushModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore
import app.handler.DateUtils
import db.RealmManager
import io.realm.kotlin.query.Sort
import app.db.property.ErrorLogger
import java.util.Calendar
import java.util.Date

object HealthRecordDao {

    fun queryZdSport(isZdSport: Boolean): List<SportPushModel> {
        return queryList<SportPushModel>(RealmManager.db, SportPushModel::class, "isZdSport == $0", isZdSport)
    }

    fun saveSelfCheck(hashMap: HashMap<String, Any>?, type: Int) {
        LogConfig.logDebugObject("保存自定检测 $hashMap $type")
        val address = UserDeviceRepository.instanceLazy.deviceAddress
        // The write blocks the calling thread until the transaction has committed.
        RealmManager.db.writeBlocking(RemindSaver(address, type, hashMap))
    }

    fun findFirstStep(startTime: Date?, endTime: Date?): StepModel? {
        val address = UserDeviceRepository.instanceLazy.deviceAddress
        // Step times are stored in epoch seconds, so both bounds are divided by 1000; setting a
        // null Date on the calendar throws.
        val startSeconds = Calendar.getInstance().run {
            time = startTime
            time.time / 1000
        }
        val endSeconds = Calendar.getInstance().run {
            time = endTime
            time.time / 1000
        }
        // Both ends are inclusive, and the ascending sort makes firstOrNull return the earliest
        // step in the range, or null when none match.
        val overlaps = RealmManager.db.query(StepModel::class, "mac == $0 AND time >= $1 AND time <= $2", address, startSeconds, endSeconds)
            .sort("time", Sort.ASCENDING)
            .find()
        return overlaps.firstOrNull()
    }

    fun queryHistorySteps(mac: String, startTime: Date?, end: Date): List<StepModel> {
        val startSeconds = Calendar.getInstance().run {
            time = startTime
            time.time / 1000
        }
        val endSeconds = Calendar.getInstance().run {
            time = end
            time.time / 1000
        }
        return RealmManager.db.query(StepModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory = true ", mac, startSeconds, endSeconds)
            .sort("time", Sort.ASCENDING)
            .find()
    }

    fun queryStepsForDay(date: Date, isHistory: Boolean): List<StepModel> {
        val mac = UserDeviceRepository.instanceLazy.deviceAddress
        return RealmManager.db.query(StepModel::class,
            "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3", mac, isHistory, DateUtils.startOfDay(date), DateUtils.endOfDay(date))
            .sort("time").find().toList()
    }

    fun queryMonthSteps(year: Int, month: Int): List<StepModel> {
        val mac = UserDeviceRepository.instanceLazy.deviceAddress
        val calendar = Calendar.getInstance().apply {
            set(year, month - 1, 1, 0, 0)
        }
        return queryList(RealmManager.db, StepModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3", mac, DateUtils.startOfMonth(calendar.time), DateUtils.endOfMonth(calendar.time), false)
    }

    fun queryCurrentSteps(date: Date): List<StepModel> {
        val mac = UserDeviceRepository.instanceLazy.deviceAddress
        return queryList(RealmManager.db, StepModel::class, "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3", mac, false, DateUtils.startOfMonth(date), DateUtils.endOfMonth(date))
    }

    fun queryWeekSteps(date: Date): List<StepModel> {
        val mac = UserDeviceRepository.instanceLazy.deviceAddress
        val startDate = when {
            // time_format_week 0 starts the week on Monday, 1 (also the default) uses
            // getStartOfWeekMidnight, and any other value uses getFirstDayOfWeekMidnight; the week
            // ends six days later at 23:59:59.
            PrefsStore.getInt("time_format_week", 1) == 0 -> DateUtilsHolder.dateUtil.getStartOfWeekMondayMidnight(date)
            PrefsStore.getInt("time_format_week", 1) == 1 -> DateUtilsHolder.dateUtil.getStartOfWeekMidnight(date)
            else -> DateUtilsHolder.dateUtil.getFirstDayOfWeekMidnight(date)
        }
        val end = Calendar.getInstance().apply {
            time = startDate
            add(Calendar.DAY_OF_MONTH, 6)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        LogConfig.logDebugObject("开始日期：$startDate")
        ErrorLogger.logValue("结束日期：", end.time)
        // Bounds are converted to epoch seconds to match StepModel.time; milliseconds on the end
        // bound are left in place and are dropped by the division.
        return queryList(RealmManager.db, StepModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3", mac, startDate.time / 1000, end.time.time / 1000, false)
    }

    fun querySleepSegments(date: Date, mergeSegments: Boolean): ArrayList<SleepModel> {
        val deviceId = UserDeviceRepository.instanceLazy.currentUserId
        val mac = UserDeviceRepository.instanceLazy.deviceAddress
        val dateUtil = DateUtilsHolder.dateUtil
        val year = dateUtil.getYear(date)
        val month = dateUtil.getMonthOfYear(date)
        val day = dateUtil.getDayOfMonth(date)
        val startTimestamp: Long
        val endTimestamp: Long
        val ret = ArrayList<SleepModel>()
        val mCalendar = Calendar.getInstance()
        when (deviceId) {
            "DEVICE_YC" -> {
                /*这里昨日的晚上8点算*/
                val yesterday = dateUtil.getDayOfMonth(dateUtil.getYesterday(date))
                // set with five arguments leaves seconds and milliseconds from the calendar's
                // creation time, so this bound can lie up to a minute past 20:00.
                startTimestamp = mCalendar.apply { set(year, month - 1, yesterday, 20, 0) }.time.time / 1000
                endTimestamp = mCalendar.apply { set(year, month - 1, day, 20, 0, 0) }.time.time / 1000
            }
            "DEVICE_ZH" -> {
                startTimestamp = mCalendar.apply { set(year, month - 1, day, 20, 0) }.time.time / 1000
                // As with yesterday, only the day of month of the next day is taken, so on a
                // month's last day this does not move into the next month.
                endTimestamp = mCalendar.apply { set(year, month - 1, dateUtil.getDayOfMonth(dateUtil.getNextDay(date)), 12, 0, 0) }.time.time / 1000
            }
            "DEVICE_EVMERO" -> {
                // Day minus one relies on Calendar leniency, so on day 1 it rolls back to the last
                // day of the previous month.
                startTimestamp = mCalendar.apply { set(year, month - 1, day - 1, 20, 0) }.time.time / 1000
                endTimestamp = mCalendar.apply { set(year, month - 1, day, 20, 59) }.time.time / 1000
            }
            "DEVICE_MRD" -> {
                val yesterday = dateUtil.getDayOfMonth(dateUtil.getYesterday(date))
                startTimestamp = mCalendar.apply { set(year, month - 1, yesterday, 20, 0) }.time.time / 1000
                endTimestamp = mCalendar.apply { set(year, month - 1, day, 20, 0, 0) }.time.time / 1000
            }
            else -> {
                startTimestamp = mCalendar.apply { set(year, month - 1, day, 20, 0, 0) }.time.time / 1000
                endTimestamp = mCalendar.apply { set(year, month - 1, day, 23, 59, 59) }.time.time / 1000
            }
        }
        // The lower bound is exclusive and the upper inclusive, so a record stamped exactly at the
        // window start belongs to the previous window.
        ret += RealmManager.db.query(SleepModel::class, "mac == $0 AND time > $1 AND time <= $2 AND subsection == true", mac, startTimestamp, endTimestamp)
            .sort("time").find().toList()
        // Every device except DEVICE_EVMERO also gets the same day's records from midnight to
        // 18:59:59, appended after the evening window, so the list is not in time order overall.
        if (deviceId != "DEVICE_EVMERO") {
            // The same calendar is reused, so fields not set here keep their earlier values
            val startTimestamp1 = mCalendar.apply { set(year, month - 1, day, 0, 0) }.time.time / 1000
            val endTimestamp1 = mCalendar.apply { set(year, month - 1, day, 18, 59, 59) }.time.time / 1000
            ret += RealmManager.db.query(SleepModel::class, "mac == $0 AND time > $1 AND time <= $2 AND subsection == true", mac, startTimestamp1, endTimestamp1)
                .sort("time").find().toList()
        }
        if (deviceId == "DEVICE_OPLAYER" && mergeSegments) {
            val segments = ArrayList<SleepSegment>()
            ret.forEachIndexed { index, sleepModel ->
                segments += if (index != 0 && sleepModel.time - ret[index - 1].time > 60 * 90 && ret[index - 1].sleepMode == 0) {
                    SleepSegment(sleepModel, true)
                } else {
                    SleepSegment(sleepModel, false)
                }
            }
            LogConfig.logDebugObject("segmentssegments22=$segments")

            var longestFalseSegment = listOf<SleepSegment>()
            val currentFalseSegments = mutableListOf<SleepSegment>()
            var maxSubTime = 0

            // Splits the list into runs at each sublevel marker and keeps the run whose subTime
            // sum is largest; a run must strictly exceed the best so far, so on a tie the earlier
            // run wins and an all-zero total leaves the result empty.
            segments.forEach { segment ->
                if (!segment.sublevel) {
                    currentFalseSegments += segment
                } else {
                    // 计算当前连续段的总子时间
                    val totalSubTime = currentFalseSegments.sumOf { it.sleepModel.subTime }

                    // 如果当前段更长，更新最长段
                    if (totalSubTime > maxSubTime) {
                        longestFalseSegment = currentFalseSegments.toList()
                        maxSubTime = totalSubTime
                    }

                    // 清空当前段，准备下一个段
                    currentFalseSegments.clear()
                }
            }
            // 最后一个段可能没有被处理，也要更新最长段
            val totalSubTime = currentFalseSegments.sumOf { it.sleepModel.subTime }
            if (totalSubTime > maxSubTime) {
                longestFalseSegment = currentFalseSegments.toList()
            }

            LogConfig.logDebugObject("longestFalseSegment=$longestFalseSegment")
            ret.clear()
            ret += longestFalseSegment.map { it.sleepModel }
        }

        // A trailing record with sleepMode 0 and subTime over 90 is dropped, so the list never
        // ends on such a record; an empty list is left as it is.
        if ((ret.lastOrNull()?.sleepMode == 0 && (ret.lastOrNull()?.subTime ?: 0) > 90) && ret.isNotEmpty()) {
            ret.removeAt(ret.size - 1)
        }
        return ret
    }

}
