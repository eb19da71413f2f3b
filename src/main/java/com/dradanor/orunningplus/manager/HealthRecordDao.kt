package com.dradanor.orunningplus.manager

import app.handler.DateUtils
import app.db.property.ErrorLogger
import app.support.AppUtils
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.worldClock.REMIND_FALSE_DELETE
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import format.DateParser
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import ns.SortOrder
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.time.ZonedDateTime

object HealthRecordDao {

    fun insertSleepSegment(mac: String, year: Int, month: Int, day: Int, hour: Int, minute: Int, sleepType: Int, value: Int) {
        var sleepType = sleepType
        // Sleep type 3 is stored as 1
        if (sleepType == 0x03) {
            sleepType = 1
        }
        // Fields are not zero-padded, so the parser must accept single-digit month, day, hour and
        // minute.
        val dateString = "${year}-${month}-${day} ${hour}:${minute}"

        val date = DateParser.parseDate(dateString, "yyyy-MM-dd HH:mm")

        val weekOfYear = DateUtilsHolder.getWeekOfYear(date)
        RealmManager.db.writeBlocking(SleepSegmentInsertBlock(mac, date, sleepType, value, weekOfYear))
    }

    fun queryPaiByDate(mac: String, date: Date, isHistory: Boolean): List<PAIModel> {
        // On these devices only history records are returned for a history query; otherwise every
        // record of the day matches.
        return if (DeviceProvider.isFeatureEnabled("DEVICE_OPLAYER") && isHistory){
            AppUtils.queryResults(RealmManager.db.query(PAIModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3", mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date), true),
                SortOrder.DESCENDING)
        }else{
            AppUtils.queryResults(RealmManager.db.query(PAIModel::class, "mac == $0 AND time >= $1 AND time <= $2", mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date)),
                SortOrder.DESCENDING)
        }

    }

    fun saveSubSleep(date: Date, sleepType: Int, value: Int) {
        val mac = DeviceProvider.getDeviceAddress()
        LogConfig.logDebugObject("开始保存睡眠: $date $sleepType $value")
        // Without a device address nothing is written, because every record is keyed by mac.
        if (mac.isNotEmpty()) {
            var sleepType = sleepType
            // Sleep type 3 is stored as 1
            if (sleepType == 0x03) {
                sleepType = 1
            }
            val weekOfYear = DateUtilsHolder.getWeekOfYear(date)
            RealmManager.db.writeBlocking(SleepSegmentWriteBlock(mac, date, sleepType, value, weekOfYear))
            LogConfig.logDebugObject("save sub sleep $date  $sleepType  $value")
        }
    }

    fun queryHrvHistory(macAddress: String, startTime: Date, endDate: Date): List<HrvModel> {
        return if (DeviceProvider.isFeatureEnabled("DEVICE_OPLAYER")){
            // Range bounds are passed as epoch seconds, matching how time is stored in these
            // models.
            AppUtils.queryResults(RealmManager.db.query(HrvModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true", macAddress, startTime.time / 1000, endDate.time / 1000),
                SortOrder.ASCENDING)
        }else{
            AppUtils.queryResults(RealmManager.db.query(HrvModel::class, "mac == $0 AND time >= $1 AND time <= $2", macAddress, startTime.time / 1000, endDate.time / 1000),
                SortOrder.ASCENDING)
        }

    }

    fun queryPaiRange(macAddress: String, startTime: Date, endTime: Date): List<PAIModel> {
        return  if (DeviceProvider.isFeatureEnabled("DEVICE_OPLAYER")){
            AppUtils.queryResults(RealmManager.db.query(PAIModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true", macAddress, startTime.time / 1000, endTime.time / 1000),
                SortOrder.ASCENDING)
        }else{
            AppUtils.queryResults(RealmManager.db.query(PAIModel::class, "mac == $0 AND time >= $1 AND time <= $2", macAddress, startTime.time / 1000, endTime.time / 1000),
                SortOrder.ASCENDING)
        }

    }

    fun saveSleepPeriod(date: Date, sleepType: Int, endDate: Date) {
        val mac = DeviceProvider.getDeviceAddress()
        if (mac.isNotEmpty()) {
            var sleepType = sleepType
            // Sleep type 3 is stored as 1
            if (sleepType == 0x03) {
                sleepType = 1
            }
            val weekOfYear = DateUtilsHolder.getWeekOfYear(date)
            RealmManager.db.writeBlocking(SleepPeriodWriteBlock(mac, date, endDate, sleepType, weekOfYear))
        }
    }

    fun queryRecentPressure(time: Long, mac: String): List<PressureModel> {
        // Returns at most the 300 newest records strictly before the given time.
        return RealmManager.db.query(PressureModel::class, "mac == $0 AND time < $1", mac, time).sort(SortOrder.DESCENDING).limit(300).find().toList()
    }

    /**
     * 保存睡眠数据和更新至google
     */
    fun saveSleepAndSync(date: Date, sleepType: Int, value: Int, restingTime: Int, seq: Int) {
        val mac = DeviceProvider.getDeviceAddress()
        if (mac.isNotEmpty()) {

            val year = DateUtilsHolder.getYear(date)
            val monthOfYear = DateUtilsHolder.getMonthOfYear(date)
            val dayOfMonth = DateUtilsHolder.getDayOfMonth(date)
            val weekOfYear = DateUtilsHolder.getWeekOfYear(date)
            RealmManager.db.writeBlocking(SleepRecordSaver(date, mac, weekOfYear, sleepType, value, restingTime, seq))
            // Listeners are told about the new sleep data before the Health Connect step, so a
            // sync failure does not hide the local update.
            notifyUpdate("UPDATE_TYPE_SLEEP", tw.d.b())
            //同步睡眠至Health connect
            try {
                // Segments for the same date are read back after the write so the session spans
                // from the first to the last stored segment.
                val healthData = querySleepSegments(date, true)
                LogConfig.logDebugObject("查询分段睡眠数据：${healthData}")

                if (healthData.isNotEmpty()) {
                    val startSleep = healthData.first()
                    val endSleep = healthData.last()

                    val start = ZonedDateTime.now()
                    val startTime = Calendar.getInstance()

                    // Stored sleep times are in seconds, so they are scaled to milliseconds for
                    // Date.
                    startTime.time = Date(startSleep.time * 1000)

                    val startZonedDate = ZonedDateTime.of(
                        startTime[Calendar.YEAR],
                        startTime[Calendar.MONTH] + 1,
                        startTime[Calendar.DAY_OF_MONTH],
                        startTime[Calendar.HOUR_OF_DAY],
                        startTime[Calendar.MINUTE],
                        0,
                        0,
                        start.zone
                    )
                    // The calendar is reused for the end so the fields read below describe the
                    // last segment, not the first.
                    startTime.time = Date(endSleep.time * 1000)
                    val startDate = Date(startSleep.time * 1000)
                    val endDate = Date(1000 * endSleep.time)
                    // The end lies on the next day when both share a day of month but the start hour is later
                    val isSameDay = (DateUtilsHolder.getDayOfMonth(startDate) == DateUtilsHolder.getDayOfMonth(endDate)) && (DateUtilsHolder.getHourOfDay(startDate) > DateUtilsHolder.getHourOfDay(endDate))
                    val endZonedDate = ZonedDateTime.of(
                        startTime[Calendar.YEAR],
                        startTime[Calendar.MONTH] + 1,
                        startTime[Calendar.DAY_OF_MONTH] + (if (isSameDay) 1 else 0),
                        startTime[Calendar.HOUR_OF_DAY],
                        startTime[Calendar.MINUTE],
                        0,
                        (0x3b9ac9ff),
                        start.zone
                    )
                    val manager = OSportApplication.getAppContext().googleFitManager
                    // Sleep is pushed only when the user enabled Health Connect and the SDK status
                    // is 1.
                    if (PrefsStore.getBoolean("is_open_health_connect", false) && manager.sdkStatus == 1) {
                        val syncSleep: suspend () -> Unit = {
                            manager.insertSleepSession(startSleep, endSleep, startZonedDate, endZonedDate)
                        }
                        // The suspend block is started with an empty context and a continuation
                        // that ignores its result, so failures after the first suspension are not
                        // reported to the catch below.
                        syncSleep.createCoroutine(Continuation(EmptyCoroutineContext) { }).resume(Unit)
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.logError("Health Connect ERROR: ", e)
            }
        }
    }

    fun queryDistinctPressure(macAddress: String, date: Date): List<PressureModel> {

        val records = RealmManager.db.query(PressureModel::class, "mac == $0 AND time >= $1 AND time <= $2", macAddress, DateUtils.startOfDay(date), DateUtils.endOfDay(date))
            .sort(SortOrder.DESCENDING)
            .find()

        // 去掉time重复的数据
        val uniqueTimes = HashSet<Long>()
        val distinctRecords = mutableListOf<PressureModel>()

        for (record in records) {
            if (uniqueTimes.add(record.time)) {
                distinctRecords.add(record)
            }
        }
        return distinctRecords.toList()
    }

    /**
     * 保存睡眠数据
     */
    fun saveSleepWithoutSync(date: Date, sleepType: Int, value: Int, restingTime: Int) {
        // Sequence 0 is passed; the sync to Health Connect still runs inside saveSleepAndSync.
        saveSleepAndSync(date, sleepType, value, restingTime, 0)
    }

    fun queryPressureRange(macAddress: String, startTime: Date, endTime: Date): List<PressureModel> {
        return AppUtils.queryResults(RealmManager.db.query(PressureModel::class, "mac == $0 AND time >= $1 AND time <= $2", macAddress, startTime.time / 1000, endTime.time / 1000), SortOrder.ASCENDING)

    }

    fun saveAlarmList(list: List<HashMap<String, Any>>) {
        val mac = DeviceProvider.getDeviceAddress()
        // Existing reminders are cleared before the list is written, so an empty list leaves no
        // alarms stored.
        RealmManager.db.writeBlocking(REMIND_FALSE_DELETE)

        list.forEach {
            var repeat = it["repeat"] as String
            // Move the last day to the front
            repeat = repeat.substring(6, 7) + repeat.substring(0, 6)
            val enable = it["enable"] as Boolean
            val hour = it["hour"] as Int
            val minute = it["minute"] as Int
            val type = it["type"] as Int
            // Slots with hour or minute 255 are skipped, as are slots that are all zero, disabled
            // and of type 0; any non-zero field or an enabled flag keeps the alarm.
            if ((hour != 255 && minute != 255) && (hour != 0 || minute != 0 || enable || type != 0)) {
                RealmManager.db.writeBlocking(CreateRemindBlock(mac, type, enable, hour, minute, repeat))
                LogConfig.logDebugObject("保存闹钟列表  $it  $repeat")
            }
        }
        LogConfig.logDebugObject("writeAlarmList 升级闹钟")
        notifyUpdate(
            "UPDATE_TYPE_ALARM", tw.d.b()
        )
    }
}
