/*
 * Reads and writes the bound watch's health and sport records in the Realm database, including
 * sleep, steps, heart rate, HRV, PAI, pressure, fatigue, blood pressure, blood oxygen,
 * temperature, emotion and breath, ECG, GPS points, sport sessions, alarms and the local weather
 * row. Most readers select by device MAC and an inclusive time range in epoch seconds. Many of
 * them branch on DEVICE_OPLAYER and in that branch also require isHistory == true. Writers build a
 * model or a write block and commit it in a blocking transaction. Several writers then post a
 * MessageEvent so screens reload, and the sleep and sport writers may also hand the data to Health
 * Connect. Sport saving flows from saveSportRecord to saveSportWithAssociations, which stores the
 * session first and then passes it to the GPS, step, heart-rate, kilometre, swim, altitude, lap
 * and triathlon writers.
 */
package com.dradanor.orunningplus.manager

import app.handler.DateUtils
import app.db.property.ErrorLogger
import app.support.AppUtils
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions.Companion.REMIND_FALSE_DELETE
import com.dradanor.orunningplus.utils.jsonToList
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import format.DateParser
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import io.realm.kotlin.query.Sort as SortOrder
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.time.ZonedDateTime
import com.dradanor.db.model.SportPushModel
import com.dradanor.db.model.StepModel
import io.realm.kotlin.query.Sort
import com.crrepa.ble.lordanix.dfu.a_2
import com.dradanor.db.model.MeldeTixModel
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.bean.CityEntity
import com.dradanor.orunningplus.bean.CityListOutputBean
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import io.realm.kotlin.ext.query
import language.LanguageHelper
import app.shared.WeatherCodes
import app.util4.ThemeLog
import bus.EventDispatcher
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.event.MessageEvent
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import sport.SportModes
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref
import app.bluetooth.model.HeartRateBean2
import app.bluetooth.model.KilometerBean
import app.bluetooth.model.StepBean2
import app.bluetooth.model.SwimBean
import app.bluetooth.model.TriathlonBean
import com.dradanor.db.model.SportTriathlonModel
import kotlin.coroutines.startCoroutine
import kotlin.math.abs
import app.bluetooth.model.RemindBean2
import app.bluetooth.model.RemindTextBean2
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * Keeps no mutable state of its own apart from a lazily fetched UserDeviceRepository, so its
 * methods need no call order. Each result reflects the database at the moment of the call.
 */
object HealthRecordDao {
    /**
     * Stores one sleep segment for an explicitly given MAC. The date parts are joined into text
     * and parsed, the week of year comes from the parsed date, and SleepSegmentInsertBlock writes
     * everything in one blocking transaction. Unlike saveSubSleep, it does not check whether the
     * MAC is empty.
     */
    fun insertSleepSegment(mac: String, year: Int, month: Int, day: Int, hour: Int, minute: Int, sleepType: Int, value: Int) {
        var sleepType = sleepType
        // Sleep type 3 is stored as 1
        if (sleepType == 0x03) {
            sleepType = 1
        }
        // The parts are joined without zero padding, so month 3, day 5, hour 7 and minute 4 give
        // "-3-5 7:4". DateParser must therefore accept single-digit fields against the yyyy-MM-dd
        // HH:mm pattern.
        val dateString = "${year}-${month}-${day} ${hour}:${minute}"

        val date = DateParser.parseDate(dateString, "yyyy-MM-dd HH:mm")

        val weekOfYear = DateUtilsHolder.getWeekOfYear(date)
        // The week is worked out before the transaction so the block receives every value it
        // stores. writeBlocking holds the calling thread until the write is committed.
        RealmManager.db.writeBlocking(SleepSegmentInsertBlock(mac, date, sleepType, value, weekOfYear))
    }

    /**
     * History rows are kept apart only when the device is DEVICE_OPLAYER and isHistory is true. In
     * every other case, including isHistory true on another device, all of the day's rows come
     * back whatever their isHistory flag. The day bounds come from startOfDay/endOfDay, and
     * AppUtils.queryResults is asked for DESCENDING order.
     */
    fun queryPaiByDate(mac: String, date: Date, isHistory: Boolean): List<PAIModel> {
        return if (DeviceProvider.isFeatureEnabled("DEVICE_OPLAYER") && isHistory){
            AppUtils.queryResults(RealmManager.db.query(PAIModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3", mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date), true),
                SortOrder.DESCENDING)
        }else{
            AppUtils.queryResults(RealmManager.db.query(PAIModel::class, "mac == $0 AND time >= $1 AND time <= $2", mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date)),
                SortOrder.DESCENDING)
        }

    }

    /**
     * Does the same work as insertSleepSegment but for a Date that is already built, through
     * SleepSegmentWriteBlock. The MAC comes from DeviceProvider. When no device is bound (empty
     * MAC), nothing is written and only the start message is logged.
     */
    fun saveSubSleep(date: Date, sleepType: Int, value: Int) {
        val mac = DeviceProvider.getDeviceAddress()
        LogConfig.logDebugObject("开始保存睡眠: $date $sleepType $value")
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

    /**
     * Both Date bounds are turned into epoch seconds by integer division of milliseconds, so 1 700
     * 000 000 999 ms becomes 1 700 000 000 s. This matches the seconds stored in time. Both ends
     * are inclusive and results come oldest first.
     */
    fun queryHrvHistory(macAddress: String, startTime: Date, endDate: Date): List<HrvModel> {
        return if (DeviceProvider.isFeatureEnabled("DEVICE_OPLAYER")){
            AppUtils.queryResults(RealmManager.db.query(HrvModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true", macAddress, startTime.time / 1000, endDate.time / 1000),
                SortOrder.ASCENDING)
        }else{
            AppUtils.queryResults(RealmManager.db.query(HrvModel::class, "mac == $0 AND time >= $1 AND time <= $2", macAddress, startTime.time / 1000, endDate.time / 1000),
                SortOrder.ASCENDING)
        }

    }

    /**
     * Uses the same seconds conversion and the same OPLAYER history split as queryHrvHistory.
     * Unlike queryPaiByDate, this has no isHistory parameter, so OPLAYER devices always get only
     * history rows.
     */
    fun queryPaiRange(macAddress: String, startTime: Date, endTime: Date): List<PAIModel> {
        return  if (DeviceProvider.isFeatureEnabled("DEVICE_OPLAYER")){
            AppUtils.queryResults(RealmManager.db.query(PAIModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true", macAddress, startTime.time / 1000, endTime.time / 1000),
                SortOrder.ASCENDING)
        }else{
            AppUtils.queryResults(RealmManager.db.query(PAIModel::class, "mac == $0 AND time >= $1 AND time <= $2", macAddress, startTime.time / 1000, endTime.time / 1000),
                SortOrder.ASCENDING)
        }

    }

    /**
     * Writes a sleep period with both its start and end through SleepPeriodWriteBlock. The week
     * comes from the start date, so a period that crosses into a new week is filed under the week
     * it began in. With no bound device, nothing happens.
     */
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

    /**
     * Reads older pressure rows page by page. It returns rows strictly before time (epoch
     * seconds), newest first, at most 300, so a caller can move back by passing the oldest time it
     * already holds. Rows of every device type are included.
     */
    fun queryRecentPressure(time: Long, mac: String): List<PressureModel> {
        return RealmManager.db.query(PressureModel::class, "mac == $0 AND time < $1", mac, time).sort("time", SortOrder.DESCENDING).limit(300).find().toList()
    }

    /**
     * 保存睡眠数据和更新至google
     */
    fun saveSleepAndSync(date: Date, sleepType: Int, value: Int, restingTime: Int, seq: Int) {
        // When no device is bound, nothing in this method runs: no write, no UPDATE_TYPE_SLEEP
        // event and no Health Connect sync.
        val mac = DeviceProvider.getDeviceAddress()
        if (mac.isNotEmpty()) {

            val year = DateUtilsHolder.getYear(date)
            val monthOfYear = DateUtilsHolder.getMonthOfYear(date)
            val dayOfMonth = DateUtilsHolder.getDayOfMonth(date)
            val weekOfYear = DateUtilsHolder.getWeekOfYear(date)
            // SleepRecordSaver receives the raw date, the week and seq. The event is posted only
            // after the blocking write has returned, so listeners that reload find the new row.
            RealmManager.db.writeBlocking(SleepRecordSaver(date, mac, weekOfYear, sleepType, value, restingTime, seq))
            notifyUpdate("UPDATE_TYPE_SLEEP", EventBus.getDefault())
            //同步睡眠至Health connect
            try {
                // mergeSegments is true here, so for DEVICE_OPLAYER only the longest run of
                // segments is synced. The session bounds are the first and last items by list
                // position, which for non-EVMERO devices may come from both the evening and the
                // early-day query.
                val healthData = querySleepSegments(date, true)
                LogConfig.logDebugObject("查询分段睡眠数据：${healthData}")

                if (healthData.isNotEmpty()) {
                    val startSleep = healthData.first()
                    val endSleep = healthData.last()

                    // start only supplies the system zone. The session times are rebuilt field by
                    // field from Calendar, which uses the default time zone.
                    val start = ZonedDateTime.now()
                    val startTime = Calendar.getInstance()

                    // The segment time is in epoch seconds, so it is multiplied by 1000 for Date.
                    // Seconds and nanoseconds of the start are then set to 0, so a start at
                    // 23:10:45 is sent as 23:10:00.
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
                    // The same Calendar is reused, so from here on startTime holds the last
                    // segment's moment and feeds the end fields below.
                    startTime.time = Date(endSleep.time * 1000)
                    val startDate = Date(startSleep.time * 1000)
                    val endDate = Date(1000 * endSleep.time)
                    // The end lies on the next day when both share a day of month but the start hour is later
                    val isSameDay = (DateUtilsHolder.getDayOfMonth(startDate) == DateUtilsHolder.getDayOfMonth(endDate)) && (DateUtilsHolder.getHourOfDay(startDate) > DateUtilsHolder.getHourOfDay(endDate))
                    // With a start at 23:30 and an end at 06:10 sharing a day of month, 23 > 6
                    // sets isSameDay and the end moves one day ahead. A start at 22:00 with an end
                    // at 23:50 gets plusDays(0).
                    val endZonedDate = ZonedDateTime.of(
                        startTime[Calendar.YEAR],
                        startTime[Calendar.MONTH] + 1,
                        startTime[Calendar.DAY_OF_MONTH],
                        startTime[Calendar.HOUR_OF_DAY],
                        startTime[Calendar.MINUTE],
                        0,
                        (0x3b9ac9ff),
                        start.zone
                    ).plusDays(if (isSameDay) 1L else 0L)
                    val manager = OSportApplication.getAppContextHolder().getGoogleFitManager()
                    // Syncs only when the user has turned on is_open_health_connect and the
                    // manager's sdkStatus equals 1. Any exception from the segment query or the
                    // date building is logged below, and the sleep row already saved stays.
                    if (PrefsStore.getBoolean("is_open_health_connect", false) && manager.sdkStatus == 1) {
                        val syncSleep: suspend () -> Unit = {
                            manager.insertSleepSession(startSleep, endSleep, startZonedDate, endZonedDate)
                        }
                        // createCoroutine plus resume runs the suspend lambda on this thread until
                        // its first suspension. The completion continuation ignores its Result, so
                        // a failure inside insertSleepSession goes there and not to the catch
                        // below.
                        syncSleep.createCoroutine(Continuation(EmptyCoroutineContext) { }).resume(Unit)
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.logError("Health Connect ERROR: ", e)
            }
        }
    }

    /**
     * Returns the day's pressure rows, newest first, keeping only the first row of each time value
     * in that order. For example, times 300, 300, 200 give two records. HashSet.add returns false
     * for a time already seen.
     */
    fun queryDistinctPressure(macAddress: String, date: Date): List<PressureModel> {

        val records = RealmManager.db.query(PressureModel::class, "mac == $0 AND time >= $1 AND time <= $2", macAddress, DateUtils.startOfDay(date), DateUtils.endOfDay(date))
            .sort("time", SortOrder.DESCENDING)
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
        // This goes through saveSleepAndSync with seq 0, so it also posts UPDATE_TYPE_SLEEP and
        // attempts the Health Connect sync under the same conditions.
        saveSleepAndSync(date, sleepType, value, restingTime, 0)
    }

    /**
     * There is no DEVICE_OPLAYER split here, so live and history rows come back alike, oldest
     * first, with both Date bounds converted to epoch seconds.
     */
    fun queryPressureRange(macAddress: String, startTime: Date, endTime: Date): List<PressureModel> {
        return AppUtils.queryResults(RealmManager.db.query(PressureModel::class, "mac == $0 AND time >= $1 AND time <= $2", macAddress, startTime.time / 1000, endTime.time / 1000), SortOrder.ASCENDING)

    }

    /**
     * Replaces the stored alarm list from watch data. The REMIND_FALSE_DELETE block runs in its
     * own write first. Then each valid entry gets its own CreateRemindBlock write. One
     * UPDATE_TYPE_ALARM event follows at the end.
     */
    fun saveAlarmList(list: List<HashMap<String, Any>>) {
        val mac = DeviceProvider.getDeviceAddress()
        RealmManager.db.writeBlocking(REMIND_FALSE_DELETE)

        list.forEach {
            // Each map must hold repeat (a String of at least 7 characters), enable (Boolean), and
            // hour, minute and type (Int). A missing key or another type throws and stops the
            // loop, and entries written earlier stay written. Example rotation: repeat abcdefg is
            // stored as gabcdef.
            var repeat = it["repeat"] as String
            // Move the last day to the front
            repeat = repeat.substring(6, 7) + repeat.substring(0, 6)
            val enable = it["enable"] as Boolean
            val hour = it["hour"] as Int
            val minute = it["minute"] as Int
            val type = it["type"] as Int
            // An entry is dropped when hour or minute is 255, and also when it is 00:00, disabled
            // and of type 0. So 00:00 disabled type 2 is kept, and 07:30 disabled type 0 is kept.
            if ((hour != 255 && minute != 255) && (hour != 0 || minute != 0 || enable || type != 0)) {
                // repeat is passed wrapped in a Ref.ObjectRef. Each kept entry is a separate
                // blocking transaction.
                RealmManager.db.writeBlocking(CreateRemindBlock(mac, type, enable, hour, minute, Ref.ObjectRef<String?>().apply { element = repeat }))
                LogConfig.logDebugObject("保存闹钟列表  $it  $repeat")
            }
        }
        LogConfig.logDebugObject("writeAlarmList 升级闹钟")
        // Exactly one event is posted after the loop, even when no entry passed the filter.
        notifyUpdate(
            "UPDATE_TYPE_ALARM", EventBus.getDefault()
        )
    }

    /**
     * There is no MAC filter, so records of every device with the given isZdSport flag are
     * returned, in no set order.
     */
    fun queryZdSport(isZdSport: Boolean): List<SportPushModel> {
        return queryList<SportPushModel>(RealmManager.db, SportPushModel::class, "isZdSport == $0", isZdSport)
    }

    @JvmStatic

    fun saveSelfCheck(hashMap: HashMap<String, Any>?, type: Int) {
        // A null map becomes an empty HashMap, so RemindSaver always receives a map. The address
        // comes from UserDeviceRepository, not from DeviceProvider, and it is written without an
        // emptiness check.
        LogConfig.logDebugObject("保存自定检测 $hashMap $type")
        val address = UserDeviceRepository.instance.deviceAddress
        RealmManager.db.writeBlocking(RemindSaver(address, type, hashMap ?: HashMap()))
    }

    @JvmStatic

    fun findFirstStep(startTime: Date?, endTime: Date?): StepModel? {
        val address = UserDeviceRepository.instance.deviceAddress
        // Calendar.setTime is given a nullable Date, so a null start or end throws
        // NullPointerException here, before any query. The Calendar round trip leaves the instant
        // unchanged and only turns it into seconds.
        val startSeconds = Calendar.getInstance().run {
            time = startTime
            time.time / 1000
        }
        val endSeconds = Calendar.getInstance().run {
            time = endTime
            time.time / 1000
        }
        val overlaps = RealmManager.db.query(StepModel::class, "mac == $0 AND time >= $1 AND time <= $2", address, startSeconds, endSeconds)
            .sort("time", Sort.ASCENDING)
            .find()
        // Returns the oldest step row of the device inside the inclusive range, live or history,
        // or null when there is none.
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
        // Only rows flagged isHistory are returned, oldest first. The single = in the query is
        // Realm's equality operator, like ==.
        return RealmManager.db.query(StepModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory = true ", mac, startSeconds, endSeconds)
            .sort("time", Sort.ASCENDING)
            .find()
    }

    fun queryStepsForDay(date: Date, isHistory: Boolean): List<StepModel> {
        val mac = UserDeviceRepository.instance.deviceAddress
        // The device comes from UserDeviceRepository and the day bounds from startOfDay/endOfDay.
        // sort("time") uses Realm's default ascending order.
        return RealmManager.db.query(StepModel::class,
            "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3", mac, isHistory, DateUtils.startOfDay(date), DateUtils.endOfDay(date))
            .sort("time").find().toList()
    }

    fun queryMonthSteps(year: Int, month: Int): List<StepModel> {
        val mac = UserDeviceRepository.instance.deviceAddress
        // month is 1-based and becomes Calendar's 0-based month (month 1 is Calendar month 0). The
        // five-argument set leaves the seconds and milliseconds of the current moment in place.
        val calendar = Calendar.getInstance().apply {
            set(year, month - 1, 1, 0, 0)
        }
        // Only live rows (isHistory false) of the whole month are returned.
        return queryList(RealmManager.db, StepModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3", mac, DateUtils.startOfMonth(calendar.time), DateUtils.endOfMonth(calendar.time), false)
    }

    /**
     * The bounds span the month that contains date, not just the day. Only live rows are returned.
     */
    fun queryCurrentSteps(date: Date): List<StepModel> {
        val mac = UserDeviceRepository.instance.deviceAddress
        return queryList(RealmManager.db, StepModel::class, "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3", mac, false, DateUtils.startOfMonth(date), DateUtils.endOfMonth(date))
    }

    fun queryWeekSteps(date: Date): List<StepModel> {
        val mac = UserDeviceRepository.instance.deviceAddress
        // time_format_week chooses the week start. 0 uses getStartOfWeekMondayMidnight, 1 (the
        // default) uses getStartOfWeekMidnight, and any other value uses
        // getFirstDayOfWeekMidnight.
        val startDate = when {
            PrefsStore.getInt("time_format_week", 1) == 0 -> DateUtilsHolder.dateUtil.getStartOfWeekMondayMidnight(date)
            PrefsStore.getInt("time_format_week", 1) == 1 -> DateUtilsHolder.dateUtil.getStartOfWeekMidnight(date)
            else -> DateUtilsHolder.dateUtil.getFirstDayOfWeekMidnight(date)
        }
        // The end is six days after the start at 23:59:59, with milliseconds kept from startDate.
        // So a start at midnight on day 10 ends at 23:59:59 on day 16, covering seven days.
        val end = Calendar.getInstance().apply {
            time = startDate
            add(Calendar.DAY_OF_MONTH, 6)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        LogConfig.logDebugObject("开始日期：$startDate")
        ErrorLogger.logValue("结束日期：", end.time)
        // Both bounds are passed in epoch seconds, and only live rows are returned.
        return queryList(RealmManager.db, StepModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3", mac, startDate.time / 1000, end.time.time / 1000, false)
    }

    /**
     * Collects the bound device's sleep sub-segments (subsection == true) for the night of date.
     * The evening window depends on currentUserId: YC and MRD run from 20:00 of the previous day
     * to 20:00, EVMERO to 20:59, ZH from 20:00 to 12:00 of the next day, and all others 20:00 to
     * 23:59:59 of the day itself. An early-day query and the OPLAYER merge may follow.
     */
    fun querySleepSegments(date: Date, mergeSegments: Boolean): ArrayList<SleepModel> {
        val deviceId = UserDeviceRepository.instance.currentUserId
        val mac = UserDeviceRepository.instance.deviceAddress
        val dateUtil = DateUtilsHolder.dateUtil
        val year = dateUtil.getYear(date)
        val month = dateUtil.getMonthOfYear(date)
        val day = dateUtil.getDayOfMonth(date)
        val startTimestamp: Long
        val endTimestamp: Long
        val ret = ArrayList<SleepModel>()
        // One Calendar serves every bound. Five-argument set calls keep the seconds and
        // milliseconds of the moment it was created, and six-argument calls reset seconds but
        // never milliseconds.
        val mCalendar = Calendar.getInstance()
        // day - 1 and day + 1 depend on Calendar's lenient rollover. On the 1st of a month, day -
        // 1 is 0, which becomes the last day of the previous month.
        when (deviceId) {
            "DEVICE_YC" -> {
                /*这里昨日的晚上8点算*/
                val yesterday = dateUtil.getDayOfMonth(dateUtil.getYesterday(date))
                startTimestamp = mCalendar.apply { set(year, month - 1, day - 1, 20, 0) }.time.time / 1000
                endTimestamp = mCalendar.apply { set(year, month - 1, day, 20, 0, 0) }.time.time / 1000
            }
            "DEVICE_ZH" -> {
                // For ZH the window runs 16 hours, from 20:00 of date to 12:00 of the following
                // day.
                startTimestamp = mCalendar.apply { set(year, month - 1, day, 20, 0) }.time.time / 1000
                endTimestamp = mCalendar.apply { set(year, month - 1, day + 1, 12, 0, 0) }.time.time / 1000
            }
            "DEVICE_EVMERO" -> {
                // For EVMERO the window starts at 20:00 of the previous day and ends at 20:59 of
                // date. EVMERO also gets no early-day query.
                startTimestamp = mCalendar.apply { set(year, month - 1, day - 1, 20, 0) }.time.time / 1000
                endTimestamp = mCalendar.apply { set(year, month - 1, day, 20, 59) }.time.time / 1000
            }
            "DEVICE_MRD" -> {
                val yesterday = dateUtil.getDayOfMonth(dateUtil.getYesterday(date))
                startTimestamp = mCalendar.apply { set(year, month - 1, day - 1, 20, 0) }.time.time / 1000
                endTimestamp = mCalendar.apply { set(year, month - 1, day, 20, 0, 0) }.time.time / 1000
            }
            else -> {
                // For all other device ids, the evening window lies within date itself, from
                // 20:00:00 to 23:59:59.
                startTimestamp = mCalendar.apply { set(year, month - 1, day, 20, 0, 0) }.time.time / 1000
                endTimestamp = mCalendar.apply { set(year, month - 1, day, 23, 59, 59) }.time.time / 1000
            }
        }
        // The lower bound is exclusive, so a segment stamped exactly at the window start is not
        // returned by this query. Rows come oldest first within the window.
        ret += RealmManager.db.query(SleepModel::class, "mac == $0 AND time > $1 AND time <= $2 AND subsection == true", mac, startTimestamp, endTimestamp)
            .sort("time").find().toList()
        // Every device except DEVICE_EVMERO also gets the same day's records from midnight to
        // 18:59:59, appended after the evening window, so the list is not in time order overall.
        // ZH only when its evening window is empty: a ZH night (stamped from its morning's 00:00) is the evening's before.
        if (deviceId != "DEVICE_EVMERO" && (deviceId != "DEVICE_ZH" || ret.isEmpty())) {
            // The same calendar is reused, so fields not set here keep their earlier values
            val startTimestamp1 = mCalendar.apply { set(year, month - 1, day, 0, 0) }.time.time / 1000
            val endTimestamp1 = mCalendar.apply { set(year, month - 1, day, 18, 59, 59) }.time.time / 1000
            // From midnight on, inclusive: a segment stamped 00:00 (a ZH night's first) is the day's, as its summary is findLongestSleep's.
            ret += RealmManager.db.query(SleepModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND subsection == true", mac, startTimestamp1, endTimestamp1)
                .sort("time").find().toList()
        }
        // This merge runs for OPLAYER only. A row is marked as a break when it lies more than 5400
        // s (60 * 90) after the previous row and that previous row has sleepMode 0.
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

            // Runs are the unmarked rows between marks, and the run with the largest subTime sum
            // wins. A marked row joins no run. Example: subTimes 30, 40, then a marked 50, then
            // 100 give runs of 70 and 100, and only the 100 row is kept.
            var longestFalseSegment = listOf<SleepSegment>()
            val currentFalseSegments = mutableListOf<SleepSegment>()
            var maxSubTime = 0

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
            // Only a strictly larger sum replaces the current best, so ties keep the earlier run.
            // When every run sums to 0, the result is empty.
            if (totalSubTime > maxSubTime) {
                longestFalseSegment = currentFalseSegments.toList()
            }

            LogConfig.logDebugObject("longestFalseSegment=$longestFalseSegment")
            // ret is refilled in place with the winning run's models, in their original order.
            ret.clear()
            ret += longestFalseSegment.map { it.sleepModel }
        }

        // Only the single last entry is checked. It is removed when its sleepMode is 0 and its
        // subTime is over 90, for example a final 120 of mode 0. An earlier one is not checked.
        if ((ret.lastOrNull()?.sleepMode == 0 && (ret.lastOrNull()?.subTime ?: 0) > 90) && ret.isNotEmpty()) {
            ret.removeAt(ret.size - 1)
        }
        return ret
    }

    // Query helpers for temperature, sleep, blood-oxygen, weather and AI-analytics records.

    fun queryTempRecordsByRange(mac: String, date: Date, end: Date): List<TempModel> =
        if (a_2.z("DEVICE_OPLAYER")) {
            // When a_2.z("DEVICE_OPLAYER") returns true, only history rows are read. Otherwise all
            // rows in the range are read. Both bounds are epoch seconds, inclusive, and results
            // come newest first.
            AppUtils.queryResults(RealmManager.db.query<TempModel>("mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3", mac, date.time / 1000, (end.time / 1000), true,), Sort.DESCENDING)
        } else {
            AppUtils.queryResults(RealmManager.db.query<TempModel>("mac == $0 AND time >= $1 AND time <= $2", mac, date.time / 1000, (end.time / 1000),), Sort.DESCENDING)
        }

    @JvmStatic

    fun queryTempRecordsForDay(date: Date, isOPlayer: Boolean = false): List<TempModel> {
        // The address is the current device's bleAddress, not a parameter. The history filter
        // applies only when the device type is DEVICE_OPLAYER and isOPlayer is true. Rows come
        // oldest first.
        val model = UserDeviceRepository.instance.currentDevice()
        return if (model.deviceType == "DEVICE_OPLAYER" && isOPlayer) {
            AppUtils.queryResults(
                RealmManager.db.query<TempModel>(
                    "mac == $0 AND time >= $1 AND time <= $2  AND isHistory == $3",
                    model.bleAddress,
                    DateUtils.startOfDay(date),
                    DateUtils.endOfDay(date),
                    isOPlayer,
                ),
                Sort.ASCENDING,
            )
        } else {
            AppUtils.queryResults(
                RealmManager.db.query<TempModel>(
                    "mac == $0 AND time >= $1 AND time <= $2",
                    model.bleAddress,
                    DateUtils.startOfDay(date),
                    DateUtils.endOfDay(date),
                ),
                Sort.ASCENDING,
            )
        }
    }

    fun queryTempRecordsForDate(date: Date): List<TempModel> {
        val model = UserDeviceRepository.instance.currentDevice()
        // Uses dayStartTime/dayEndTime rather than startOfDay/endOfDay. An OPLAYER device always
        // gets history rows only, and no flag changes that. The result is not sorted.
        return if (model.deviceType == "DEVICE_OPLAYER") {
            RealmManager.db.query<TempModel>(
                query = "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
                model.bleAddress,
                true,
                DateUtils.dayStartTime(date),
                DateUtils.dayEndTime(date),
            ).find()
        } else {
            RealmManager.db.query<TempModel>(
                query = "mac == $0 AND time >= $1 AND time <= $2",
                model.bleAddress,
                DateUtils.dayStartTime(date),
                DateUtils.dayEndTime(date),
            ).find()
        }
    }

    fun queryTempRecordsBefore(beforeTimestamp: Long, mac: String): List<TempModel> =
        if (a_2.z("DEVICE_OPLAYER")) {
            // Pages backwards like queryRecentPressure, taking at most 300 rows strictly before
            // beforeTimestamp, newest first. History rows are used only when
            // a_2.z("DEVICE_OPLAYER") returns true.
            RealmManager.db.query<TempModel>("mac == $0 AND time < $1 AND isHistory == $2", mac, beforeTimestamp, true)
                .sort("time", Sort.DESCENDING)
                .limit(300)
                .find()
                .toList()
        } else {
            RealmManager.db.query<TempModel>("mac == $0 AND time < $1", mac, beforeTimestamp)
                .sort("time", Sort.DESCENDING)
                .limit(300)
                .find()
                .toList()
        }

    @JvmStatic

    fun convertCityToWeather(cityEntity: CityEntity): ArrayList<LocalWeatherModel> {
        // Turns the first city of a weather response into a one-element list. list, main, weather,
        // sys and coord are asserted non-null, so a response without any of them throws
        // NullPointerException. An empty list throws IndexOutOfBoundsException.
        MainEventHandler.logDebugObject("saveCityEntity: cityEntity = $cityEntity")
        val data = arrayListOf<LocalWeatherModel>()
        val cityList = cityEntity.list!!
        val m = cityList[0].main
        val w = cityList[0].weather
        var cityName = cityList[0].name
        val language = LanguageHelper.currentLocale().language
        val countryVariant = LanguageHelper.currentLocale().country
        // The key is language_country, with language us mapped to en. For example, ko with KR
        // gives ko_KR, the only key that starts the Korean name lookup.
        val locale = (if (language == "us") "en" else language) + '_' + countryVariant
        if ("ko_KR" == locale) {
            // The bundled citylistoutput.json is read on every call, and a null read falls back to
            // an empty array. Names match case-insensitively, and when nothing matches the
            // response's own name is kept.
            val json = MapTrackUtils.readAssetText("citylistoutput.json")
            val maps = (json ?: "[]").jsonToList<CityListOutputBean>().toMutableList().filter {
                it.name.equals(cityName, true)
            }
            val match = maps.firstOrNull()
            if (match != null) {
                cityName = match.nameKo
            }
        }
        val localWeatherModel = LocalWeatherModel().apply {
            currTemp = m!!.temp
            maxTemp = m.temp_max
            minTemp = m.temp_min
            this.cityName = cityName
            countryName = cityList[0].sys!!.country.toString()
            cityId = cityList[0].id
            latitude = cityList[0].coord!!.lat
            longitude = cityList[0].coord!!.lon
            // dt is in seconds, so it is multiplied by 1000 before it is passed to Date.
            date = MainEventHandler.formatDate("yyyy-MM-dd", java.util.Date(cityList[0].dt * 1000L))
            if (w!!.isNotEmpty()) {
                // Ids found in the four WeatherCodes sets collapse to 0 to 3, checked in the order
                // shown. Any other id is stored unchanged, so a code above 3 is the raw id from
                // the response. An empty weather array leaves weatherCode, weatherName and
                // weatherDescribe at their defaults.
                weatherCode = when (w[0].id) {
                    in WeatherCodes.clearCodes -> 0
                    in WeatherCodes.cloudsAndAtmosphereCodes -> 1
                    in WeatherCodes.precipitationCodes -> 2
                    in WeatherCodes.snowCodes -> 3
                    else -> w[0].id
                }
                weatherName = w[0].main.toString()
                weatherDescribe = w[0].description.toString()
            }
        }

        data.add(localWeatherModel)
        return data
    }

    /**
     * Picks one sleep summary row (subsection == false) of the current device for the night of
     * date, or returns null when the window holds none.
     */
    fun findLongestSleep(date: Date): SleepModel? {
        val model = UserDeviceRepository.instance.currentDevice()
        val sc = Calendar.getInstance()
        val year = MainEventHandler.getYear(date)
        val monthOfYear = MainEventHandler.getMonthOfYear(date)
        val dayOfMonth = MainEventHandler.getDayOfMonth(date)
        // Sleep window: 19:00 of the previous day up to 23:59:59 of the given day
        sc.set(year, monthOfYear - 1, dayOfMonth - 1, 19, 0)
        val start = (sc.time.time / 1000)
        sc.set(year, monthOfYear - 1, dayOfMonth, 23, 59, 59)
        // ZH: up to the next day's 12:00, as its segments; a ZH night is stamped from its morning's 00:00, the last one found is the day's.
        if (model.deviceType == "DEVICE_ZH") sc.set(year, monthOfYear - 1, dayOfMonth + 1, 12, 0, 0)
        val end = (sc.time.time / 1000)
        val query =
            RealmManager.db.query<SleepModel>(query = "time >= $0 AND time <= $1 AND mac == $2 AND subsection == $3",
                start, end, model.bleAddress, false)
        var longestFalseSegment: SleepModel? = null
        var ll = ArrayList<SleepSegment>()
        // The rows are sorted oldest first, so first() is the earliest summary in the window and
        // lastOrNull() the latest.
        val find = query.sort("time", Sort.ASCENDING).find().toList()
        var max = 0
        if (find.isNotEmpty()) {
            // This is the fallback pick for all devices. DEVICE_EVMERO keeps the first record and
            // every other device keeps the last. For DEVICE_OPLAYER the loop below can replace it.
            // It stays null when the window holds no records.
            longestFalseSegment = if (model.deviceType == "DEVICE_EVMERO") {
                find.first()
            } else {
                find.lastOrNull()
            }
        }
        if (model.deviceType == "DEVICE_OPLAYER") {
            for (index in find.indices) {
                // A gap of 90 or more to the previous record marks a new segment
                if (index != 0 && find.get(index).subTime - find.get(index - 1).subTime >= 90) {
                    val sleep = SleepSegment(find.get(index), true)
                    ll.add(sleep)
                    continue
                }
                val sleep = SleepSegment(find.get(index), false)
                ll.add(sleep)
            }
            MainEventHandler.logDebugObject("longestFalseSegment==$ll")
            // The pick reads only light + deep, and the row with the largest sum wins. Ties keep
            // the earlier row because the test is strictly greater. When no sum exceeds 0, the
            // fallback chosen above is returned.
            for (segment in ll) {

                if (segment.sleepModel.light + segment.sleepModel.deep > max) {
                    max = segment.sleepModel.light + segment.sleepModel.deep
                    longestFalseSegment = segment.sleepModel
                }
            }
            MainEventHandler.logDebugObject("longestFalseSegment=2=$longestFalseSegment")
            MainEventHandler.logDebugObject("longestFalseSegment=3=$find")
        }
        return longestFalseSegment
    }

    /**
     * Returns the latest record of the day in the system language. With type true, records whose
     * shortText is empty are passed over, giving null when every one of them is empty.
     */
    fun findMeldeTix(mac: String, date: Date, type: Boolean): MeldeTixModel? =
        if (type) {
            RealmManager.db.query<MeldeTixModel>("mac == $0 AND time >= $1 AND time <= $2 AND lang == $3", mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date), ThemeLog.getSystemLanguage())
                .sort("time", Sort.DESCENDING).find().firstOrNull { it.shortText != "" }
        } else {
            RealmManager.db.query<MeldeTixModel>("mac == $0 AND time >= $1 AND time <= $2 AND lang == $3", mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date), ThemeLog.getSystemLanguage())
                .sort("time", Sort.DESCENDING).find().firstOrNull()
        }

    /**
     * Returns summary rows (subsection false) in an inclusive range given as Dates, converted to
     * seconds. The result is not sorted.
     */
    fun querySleepRecords(macAddress: String, startDate: Date, endDate: Date): List<SleepModel> =

            RealmManager.db.query<SleepModel>("mac == $0 AND time >= $1 AND time <= $2 AND subsection == $3",
                macAddress , (startDate.time / 1000), (endDate.time / 1000), false).find()

    /**
     * The history filter does not depend on the device type here: getHistory alone decides it.
     * Both branches return the day newest first.
     */
    fun queryBoRecords(macAddress: String, date: Date, getHistory: Boolean): List<BOModel> =
        if (getHistory) {
            AppUtils.queryResults(
                RealmManager.db.query<BOModel>(
                    "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                    macAddress, DateUtils.startOfDay(date), DateUtils.endOfDay(date), true,
                ),
                Sort.DESCENDING,
            )
        } else {
            AppUtils.queryResults(
                RealmManager.db.query<BOModel>(
                    "mac == $0 AND time >= $1 AND time <= $2",
                    macAddress, DateUtils.startOfDay(date), DateUtils.endOfDay(date),
                ),
                Sort.DESCENDING,
            )
        }

    /**
     * Under a_2.z("DEVICE_OPLAYER") only isHistory rows strictly before time are selected, and
     * otherwise all such rows. The chain is given SortOrder.DESCENDING and 300, and the result is
     * returned as a mutable list.
     */
    fun queryBloodPressureBefore(time: Long, mac: String): MutableList<BPModel?> {
        if (com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER")) {
            return RealmManager.db.k(
                BPModel::class, "mac == $0 AND time < $1 AND isHistory == $2", mac, time, true
            ).f(SortOrder.DESCENDING).b(300).a().toMutableList()
        } else {
            return RealmManager.db.k(
                BPModel::class, "mac == $0 AND time < $1", mac, time
            ).f(SortOrder.DESCENDING).b(300).a().toMutableList()
        }
    }

    @JvmStatic

    fun saveTodayHeartRate(hr: Int) {
        val mac = androidx.viewpager.widget.a_2.f()
        val date = Date()
        val year = DateUtils.getYear(date)
        val month = DateUtils.getMonth(date)
        val day = DateUtils.getDay(date)
        val calendar = Calendar.getInstance()
        // The indexed assignment calls the six-argument Calendar.set, so the bounds are 00:00:00
        // and 23:59:59 of today. Milliseconds keep the value of the moment the Calendar was
        // created, and month - 1 expects DateUtils.getMonth to be 1-based.
        calendar[year, month - 1, day, 0, 0] = 0
        val startTime = calendar.getTime()
        calendar[year, month - 1, day, 23, 59] = 59
        val endTime = calendar.getTime()
        val list = AppUtils.queryResults(
            RealmManager.db.k(
                HeartRateModel::class,
                "mac == $0 AND isHistory == false AND time >= $1 AND time <= $2",
                mac,
                startTime.getTime() / 1000,
                com.valbelia.bluetooth.pkt.FunDo.b0_2.g(endTime, 1000)
            ), SortOrder.DESCENDING
        )
        // Zero or negative rates are ignored. A rate equal to the first row of today's live list,
        // asked for in DESCENDING order, is not stored again. So 72 after a stored 72 adds
        // nothing, while the sequence 72, 75, 72 stores all three.
        if (hr > 0) {
            // The same value as the latest record of today is not stored again
            if (!list.isEmpty() && list.first().hrValue == hr) {
                MainEventHandler.logDebugObject("當前心率無效數據")
            } else {
                val week = DateUtilsHolder.instance.getWeekOfYear(date)
                DateUtilsHolder.instance.getHourOfDay(date)
                DateUtilsHolder.instance.getMinuteOfHour(date)
                DateUtilsHolder.instance.getSecondOfMinute(date)

                // HeartRateWriteBlock receives the rate, the week and the current moment captured
                // at the start of the call.
                RealmManager.db.p(HeartRateWriteBlock(hr, week, mac, date))

                // The update goes through EventDispatcher, not EventBus.getDefault(), and carries
                // the rate as its payload.
                EventDispatcher.getInstance().post(MessageEvent("UPDATE_TYPE_HR", hr))

                val googleFit = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.F()
                val sync = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.C()
                val healthConnect =
                    PrefsStore.getBoolean("used_health_connect_flag", false)
                // The condition reduces to sync && !(googleFit && healthConnect). The history
                // write is skipped only when sync is false, or when googleFit and
                // used_health_connect_flag are both true.
                if (sync && (googleFit && !healthConnect || !googleFit)) {
                    (com.dradanor.orunningplus.function.googleFit.GoogleFitHistoryWriter.lazyValue.value as com.dradanor.orunningplus.function.googleFit.GoogleFitHistoryWriter).writeHistory(2, hr, date)
                }
            }
        }
    }

    /**
     * There is no device-type branch here, so live and history rows before time are returned
     * alike.
     */
    fun queryEmoBreathBefore(time: Long, mac: String): MutableList<EmoBreathModel?> {
        return RealmManager.db.k(
            EmoBreathModel::class, "mac == $0 AND time < $1", mac, time
        ).f(SortOrder.DESCENDING).b(300).a().toMutableList()
    }

    fun saveDailyRecordForDate(
        mac: String?,
        type: Int,
        year: Int,
        month: Int,
        day: Int,
        hour: Int
    ) {
        val date =
            DateUtils.parseDate("$year-$month-$day 0:0:0", "yyyy-MM-dd HH:mm:ss")
        // Midnight of the given day is parsed and passed with hour and type to
        // HeartRateWriteAltBlock. A null mac or a null parse result throws at the !! before any
        // write.
        RealmManager.db.p(HeartRateWriteAltBlock(hour, type, mac!!, date!!))
    }

    fun queryEmoBreathForDay(
        mac: String,
        time: Date,
        isHistory: Boolean
    ): MutableList<EmoBreathModel?> {
        // The isHistory filter is used only when a_2.z("DEVICE_OPLAYER") holds and isHistory is
        // true. Both other paths read all of the day's rows between dayStart and dayEnd, newest
        // first.
        if (com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER")) {
            if (isHistory) {
                return AppUtils.queryResults(
                    RealmManager.db.k(
                        EmoBreathModel::class,
                        "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                        mac,
                        DateUtils.dayStart(time),
                        DateUtils.dayEnd(time),
                        isHistory
                    ), SortOrder.DESCENDING
                )
            } else {
                return AppUtils.queryResults(
                    RealmManager.db.k(
                        EmoBreathModel::class,
                        "mac == $0 AND time >= $1 AND time <= $2",
                        mac,
                        DateUtils.dayStart(time),
                        DateUtils.dayEnd(time)
                    ), SortOrder.DESCENDING
                )
            }
        } else {
            return AppUtils.queryResults(
                RealmManager.db.k(
                    EmoBreathModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    mac,
                    DateUtils.dayStart(time),
                    DateUtils.dayEnd(time)
                ), SortOrder.DESCENDING
            )
        }
    }

    @JvmStatic

    fun saveStepRecord(date: Date?, type: Int, value: Float, calories: Float) {
        val address = androidx.viewpager.widget.a_2.f()
        // With an empty address nothing is written or posted. Only in the non-empty case is date
        // asserted non-null, and the UPDATE_TYPE_STEP event carries that date.
        if (address.length > 0) {
            RealmManager.db.p(
                SaveStepBlock(
                    value,
                    calories,
                    type,
                    address,
                    date!!
                )
            )
            EventDispatcher.getInstance().post(MessageEvent("UPDATE_TYPE_STEP", date))
        }
    }

    /**
     * OPLAYER devices always get history rows only. Every row lies between startOfDay and
     * endOfDay, oldest first.
     */
    fun queryHistoryEmoBreathByDay(mac: String, dateTime: Date): MutableList<EmoBreathModel?> {
        if (com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER")) {
            return AppUtils.queryResults(
                RealmManager.db.k(
                    EmoBreathModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
                    mac,
                    DateUtils.startOfDay(dateTime),
                    DateUtils.endOfDay(dateTime)
                ), SortOrder.ASCENDING
            )
        } else {
            return AppUtils.queryResults(
                RealmManager.db.k(
                    EmoBreathModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    mac,
                    DateUtils.startOfDay(dateTime),
                    DateUtils.endOfDay(dateTime)
                ), SortOrder.ASCENDING
            )
        }
    }

    /**
     * Imports GPS lines for a record, computes each point's distance and pace or speed from the
     * previously saved point, and stores each point through saveGpsData under recordType.
     * Processing stops at the first empty line.
     */
    fun importRecordsFromStrings(
        recordType: Int,
        type: Int,
        arrayList: java.util.ArrayList<String>
    ) {
        if (!arrayList.isEmpty()) {
            val nowText = DateUtilsHolder.instance.formatDateTime(Date())

            val datePart = nowText.split(" ".toRegex())
                .toTypedArray()[0]
            val dateParts =
                datePart.split("-".toRegex()).toTypedArray()
            val todayYear = dateParts[0].toInt()
            val todayMonth = dateParts[1].toInt()
            val todayDay = dateParts[2].toInt()
            MainEventHandler.logDebugObject("arrayList：" + arrayList.size)
            var lastTime = 0L
            val size: Int = arrayList.size
            var lastLat = 0.0
            var lastLng = 0.0
            var index = 0
            while (index < size) {
                // An empty line ends the whole import with return. Points saved before it stay,
                // and lines after it are never read.
                if (arrayList.get(index).length == 0) {
                    return
                }
                // year|month|day|hour|minute|second|value|value|latitude|longitude
                val fields = arrayList.get(index).split("|")
                    .toTypedArray()
                // All ten fields must be present and parse, after trimming, as Int or Double. A
                // short line or a bad number throws and ends the import, leaving the earlier
                // points saved.
                val year = fields[0].trim().toInt()
                val month = fields[1].trim().toInt()
                val day = fields[2].trim().toInt()
                val hour = fields[3].trim().toInt()
                val minute = fields[4].trim().toInt()
                val second = fields[5].trim().toInt()
                val stepHr = fields[6].trim().toInt()

                val stepCount = fields[7].trim().toInt()
                val latitude = fields[8].trim().toDouble()
                val longitude = fields[9].trim().toDouble()
                // Hour, minute and second are zero-padded here, while the date part is passed
                // through normalizeDate before the yyyy-MM-dd HH:mm:ss parse.
                val strHour = if (hour < 10)  "0$hour" else hour.toString()
                val strMinute = if (minute < 10) "0$minute" else minute.toString()
                val strSecond = if (second < 10) "0$second" else second.toString()
                val dateStr = DateUtilsHolder.instance.normalizeDate("$year-$month-$day")
                val sb = StringBuilder()
                sb.append(dateStr)
                sb.append(" ")
                sb.append(strHour)
                sb.append(":")
                sb.append(strMinute)

                val dateTime = sb.append(":").append(strSecond).toString()
                val date = MainEventHandler.str2Date(dateTime, "yyyy-MM-dd HH:mm:ss")

                val gpsTime = date!!.time

                val total = gpsTime.toLong()

                var segmentDistance = 0.0f
                var pace = 0

                // The first point has no predecessor, so it is saved with distance 0 and pace 0.
                if (lastTime != 0L) {
                    // Pace (seconds per km) for these modes, speed (km/h) otherwise
                    if (type in SportModes.supportedModes) {
                        // The seconds between points are truncated, and pace is round(1000 *
                        // seconds / distance), so 10 s over a distance of 40 gives 250. A zero gap
                        // or zero distance skips the point without saving it and without moving
                        // lastTime, lastLat or lastLng.
                        val time = ((total - lastTime) / 1000).toInt()
                        val distance = ZenmefenUtils.calculateDistance(lastLat, lastLng, latitude, longitude)
                        segmentDistance = distance
                        if (time == 0 || distance == 0.0f) {
                            index = index + 1
                            continue
                        }
                        pace = Math.round((1000 * time) / distance)
                    } else {
                        // In the speed branch, speed is distance / seconds * 3.6, so 50 over 10 s
                        // gives 18. A 0/0 gives NaN, which is stored as 0 rather than passed to
                        // roundToInt, which would throw on NaN.
                        val time = ((total - lastTime) / 1000).toFloat()
                        val distance = ZenmefenUtils.calculateDistance(lastLat, lastLng, latitude, longitude)
                        segmentDistance = distance
                        val speed = distance / time * 3.6f
                        pace = if (!speed.isNaN()) {
                            speed.roundToInt()
                        } else {
                            0
                        }
                    }
                }

                // The last time and position move only for points that reach the save, so the
                // point after a skipped one is measured from the last saved point.
                lastTime = gpsTime.toLong()
                // Arguments are matched by position: stepHr goes into height, the truncated
                // segmentDistance into distance, and stepCount into timeDifference.
                saveGpsData(
                    recordType,
                    latitude,
                    longitude,
                    stepHr,
                    segmentDistance.toInt(),
                    pace,
                    stepCount,
                    date
                )

                MainEventHandler.logDebugObject("arrayList：" + index + "  " + stepCount)
                lastLat = latitude
                lastLng = longitude
                index = index + 1

            }
        }
    }

    fun queryEmoBreathBetween(
        mac: String,
        startTime: Date?,
        endTime: Date
    ): MutableList<EmoBreathModel?> {
        // startTime is nullable but asserted, so a null start throws. History rows are read only
        // under a_2.z("DEVICE_OPLAYER"), and results come oldest first.
        if (com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER")) {
            return AppUtils.queryResults(
                RealmManager.db.k(
                    EmoBreathModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
                    mac,
                    startTime!!.getTime() / 1000,
                    com.valbelia.bluetooth.pkt.FunDo.b0_2.g(endTime, 1000)
                ), SortOrder.ASCENDING
            )
        } else {
            return AppUtils.queryResults(
                RealmManager.db.k(
                    EmoBreathModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    mac,
                    startTime!!.getTime() / 1000,
                    com.valbelia.bluetooth.pkt.FunDo.b0_2.g(endTime, 1000)
                ), SortOrder.ASCENDING
            )
        }
    }

    @JvmStatic

    fun saveHistoryBloodPressure(date: Date?, high: Int, low: Int) {
        // The week is taken from the nullable date before any check. date!! is asserted only when
        // the record is actually written.
        val week = DateUtilsHolder.instance.getWeekOfYear(date)

        val address = androidx.viewpager.widget.a_2.f()
        val results = androidx.viewpager.widget.a_2.k(
            RealmManager.db,
            BPModel::class,
            "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
            address,
            DateUtils.dayStart(date),
            DateUtils.dayEnd(date)
        )
        // The day's lookup query names no sbp or dbp, so any history result for that day blocks
        // the save, whatever its values. saveBloodPressureHistory, by contrast, compares both
        // values.
        if (results.isEmpty()) {
            RealmManager.db.p(
                BloodPressureSaver2(
                    high,
                    address,
                    low,
                    date!!,
                    week
                )
            )
            MainEventHandler.logDebugObject(" 历史血压保存  ")
        } else {
            MainEventHandler.logDebugObject(" 历史血压数据重复  ")
        }
    }

    // Realm reads and writes for ECG, blood pressure, emotional breathing, fatigue, heart rate,
    // GPS and sport records.
    private val instance: UserDeviceRepository by lazy { UserDeviceRepository.getInstance() }

    /**
     * Writes a live heart-rate row with no duplicate check. The date parts are joined unpadded
     * with seconds 0 and parsed, time is stored in epoch seconds, and week is taken from
     * distanceWeek as given.
     */
    fun saveTimedRecord(
        macAddress: String, distanceWeek: Int, year: Int, monthOfYear: Int,
        dayOfMonth: Int, hour: Int, minute: Int, heartRate: Int
    ) {
        var date = ""
        date = year.toString() + "-" + monthOfYear + "-" + dayOfMonth + " " + hour + ":" + minute + ":0"
        val date1 = DateParser.parse(date, "yyyy-MM-dd HH:mm:ss")
        RealmManager.db.writeBlocking {
            val bandHeartRate = HeartRateModel()
            bandHeartRate.hrValue = heartRate
            bandHeartRate.time = date1.time / 1000
            bandHeartRate.week = distanceWeek
            bandHeartRate.mac = macAddress
            bandHeartRate.deviceType = 2
            MainEventHandler.logDebugObject("DataManger ${bandHeartRate.hrValue}  ${bandHeartRate.time}  ${bandHeartRate}")

            copyToRealm(bandHeartRate)
            println("xxxxxxxxxxxxxx $bandHeartRate")
        }
    }

    //获取指定时间段的心率数据
    @JvmStatic
    fun getHeartRateRecords(
        mac: String,
        startLocal: Date,
        end: Date
    ): List<HeartRateModel> {
        // Both Dates pass through a Calendar unchanged and become inclusive epoch-second bounds.
        // Live and history rows of the MAC come oldest first.
        val start = Calendar.getInstance()
        start.time = startLocal
        val startUnit = start.time.time / 1000

        val endCalendar = Calendar.getInstance()
        endCalendar.time = end
        val endUnit = endCalendar.time.time / 1000

        val query = RealmManager.db
            .query<HeartRateModel>("mac == $0 AND time >= $1 AND time <= $2", mac, startUnit, endUnit)

        return query.sort("time", Sort.ASCENDING).find()
    }

    /**
     * 存储手环历史心率
     */
    @JvmStatic
    fun saveDayRecord(heartRate: Int, localDate: Date):Boolean {
        // Returns true only when a new history row was written. A non-positive rate and a same-day
        // row with the same hrValue both give false, so 80 at 09:00 and 80 at 15:00 on one day
        // store only the first.
        if (heartRate <= 0){
            return false
        }
        val currentMac = instance.deviceAddress

        val year = MainEventHandler.getYear(localDate)
        val monthOfYear = MainEventHandler.getMonthOfYear(localDate)
        val dayOfMonth = MainEventHandler.getDayOfMonth(localDate)
        val hour = MainEventHandler.getHourOfDay(localDate)
        val minute = MainEventHandler.getMinuteOfHour(localDate)
        val second = MainEventHandler.getSecondOfMinute(localDate)

        val distanceWeek = MainEventHandler.getWeekOfYear(localDate)
        //默认值0 保存成功为1
        val saveSucess = Ref.BooleanRef()


        // The duplicate lookup and the insert run inside one write transaction. The result is read
        // after writeBlocking returns.
        RealmManager.db.writeBlocking {

            val favorites = query<HeartRateModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND hrValue == $3",
                currentMac,
                DateUtils.getStartOfDay(localDate),
                DateUtils.getEndOfDay(localDate),
                heartRate
            ).find()

            if (favorites.isEmpty()) {
                val bandHeartRate = HeartRateModel()
                bandHeartRate.hrValue = heartRate
                bandHeartRate.time = localDate.time / 1000
                bandHeartRate.isHistory = true
                bandHeartRate.week = distanceWeek
                bandHeartRate.mac = currentMac
                bandHeartRate.deviceType = 2
                MainEventHandler.logDebugObject(" 历史心率保存  ")
                copyToRealm(bandHeartRate)
                saveSucess.element = true
            } else {
                MainEventHandler.logDebugObject(" 历史心率数据重复  ")
            }
        }
        return saveSucess.element
    }

    /**
     * 保存历史血压到数据库
     */
    @JvmStatic
    fun saveBloodPressureHistory(sbp: Int, dbp: Int, macAddress: String, localDate: Date):Boolean {
        // Only sbp is checked for > 0, so dbp may be 0. The duplicate lookup for same-day history
        // rows with equal sbp and dbp runs before, and outside, the write transaction.
        if (sbp <= 0){
            return false
        }
        val distanceWeek = MainEventHandler.getWeekOfYear(localDate)

        val favorites = RealmManager.db.query<BPModel>(
            "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true AND sbp == $3  AND dbp == $4 ",
            macAddress,
            DateUtils.getStartOfDay(localDate),
            DateUtils.getEndOfDay(localDate),
            sbp,
            dbp
        ).find()

        //默认值0 保存成功为1
        val saveSucess = Ref.BooleanRef()

        if (favorites.isEmpty()) {
            RealmManager.db.writeBlocking {
                val model = BPModel()

                model.week = distanceWeek
                model.mac = macAddress
                model.isHistory = true
                model.time = localDate.time / 1000
                model.dbp = dbp
                model.sbp = sbp

                copyToRealm(model)
                saveSucess.element = true
            }
            MainEventHandler.logDebugObject(" 历史血压保存  ")
        } else {
            MainEventHandler.logDebugObject(" 历史血压数据重复  ")
        }
        return saveSucess.element
    }

    /**
     * 保存历史情绪呼吸
     */
    fun saveEmoBreathHistory(emo: Int, breathRate: Int, macAddress: String, localDate: Date) {
        // There are no value checks and no result. A reading is skipped only when a same-day
        // history row with the same emo and breathRate already exists, and new rows get deviceType
        // 2.
        val distanceWeek = MainEventHandler.getWeekOfYear(localDate)

        val favorites = RealmManager.db.query<EmoBreathModel>(
            "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true AND emo == $3  AND breathRate == $4 ",
            macAddress,
            DateUtils.getStartOfDay(localDate),
            DateUtils.getEndOfDay(localDate),
            emo,
            breathRate
        ).find()

        if (favorites.isEmpty()) {
            RealmManager.db.writeBlocking {
                val bean = EmoBreathModel()

                bean.emo = emo
                bean.mac = macAddress
                bean.breathRate = breathRate
                bean.time = localDate.time / 1000
                bean.isHistory = true
                bean.week = distanceWeek
                bean.deviceType = 2
                copyToRealm(bean)
            }
            MainEventHandler.logDebugObject(" 历史情绪呼吸保存  ")
        } else {
            MainEventHandler.logDebugObject(" 历史情绪呼吸重复  ")
        }
    }

    //查询实时压力
    fun getFatigueRecordsBefore(
        lastTimestamp: Long,
        mac: String
    ): List<FatigueModel> {
        // Returns up to 300 fatigue rows strictly before lastTimestamp, newest first, for every
        // device type, with no history split.
        return RealmManager.db.query<FatigueModel>("mac == $0 AND time < $1", mac, lastTimestamp)
            .sort("time", Sort.DESCENDING)
            .limit(300)
            .find()
            .toList()
    }

    //查询实时压力
    fun getFatigueRecords(mac: String, date: Date,isN2: Boolean): List<FatigueModel> {
        // Only history rows are read when a_2.z("DEVICE_OPLAYER") holds and isN2 is true.
        // Otherwise all of the day's rows are read, newest first in both cases.
        if (com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER") &&  isN2){
            return RealmManager.db.query<FatigueModel>("mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3", mac, DateUtils.getStartOfDay(date), DateUtils.getEndOfDay(date),true)
                .sort("time", Sort.DESCENDING)
                .find()
        }
        return RealmManager.db.query<FatigueModel>("mac == $0 AND time >= $1 AND time <= $2", mac, DateUtils.getStartOfDay(date), DateUtils.getEndOfDay(date))
            .sort("time", Sort.DESCENDING)
            .find()
    }

    //查询历史压力
    fun getFatigueRecordsInRange(
        macAddress: String,
        startDate: Date,
        endTime: Date
    ): List<FatigueModel> {
        // The Date bounds are converted to inclusive epoch seconds. Under a_2.z("DEVICE_OPLAYER")
        // only history rows are returned, and results come oldest first.
        if (com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER")){
            return RealmManager.db.query<FatigueModel>("mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true", macAddress, startDate.time/1000, endTime.time/1000)
                .sort("time", Sort.ASCENDING)
                .find()
        }
        return RealmManager.db.query<FatigueModel>("mac == $0 AND time >= $1 AND time <= $2", macAddress, startDate.time/1000, endTime.time/1000)
            .sort("time", Sort.ASCENDING)
            .find()
    }

    /**
     * @desc 保存手环 单条记录
     */
    fun savePressureFromMap(map: HashMap<String, Any?>) {
        // pressure must be a non-null Int, and only positive values are saved. When year or month
        // is missing, the row is stamped with the current moment. When both are present, day,
        // hour, minute and second must also be present, or !! throws.
        val year = map["year"] as Int?
        val month = map["month"] as Int?
        val day = map["day"] as Int?
        val hour = map["hour"] as Int?
        val minute = map["minute"] as Int?
        val second = map["second"] as Int?
        val pressure = (map["pressure"] as Int)
        if (pressure <= 0) {
            return
        }
        val calendar = Calendar.getInstance()
        if (year != null && month != null){
            calendar.set(year,month - 1,day!!,hour!!,minute!!,second!!)
        }

        val date = calendar.time
        RealmManager.db.writeBlocking {
            val bandDataModel = FatigueModel()
            // id is System.currentTimeMillis() cut to Int. With UpdatePolicy.ALL, copyToRealm
            // updates an object that has the same primary key instead of failing.
            bandDataModel.id = System.currentTimeMillis().toInt()
            // This time is kept in epoch seconds, like the other writers in this object.
            bandDataModel.time = date.time / 1000
            bandDataModel.pressure = pressure
            copyToRealm(bandDataModel, UpdatePolicy.ALL)
        }
    }

    //查询GPS数据
    /** The GPS points of a sport's track (the track id is the points' gpsIndex). */
    fun getLocationList(trackId: Int): List<GpsModel> = getGpsByIndex(trackId)

    /**
     * The day's step records of the device [mac] (live and history alike), oldest first: the
     * daily record list of the IC dashboard.
     */
    @JvmStatic
    fun findDailyRecords(mac: String?, date: Date): List<StepModel> =
        RealmManager.db.query(
            StepModel::class, "mac == $0 AND time >= $1 AND time <= $2",
            mac ?: "", DateUtils.startOfDay(date), DateUtils.endOfDay(date)
        ).sort("time", Sort.ASCENDING).find().toList()

    /**
     * A workout's stored track text (SportModel.location) as GPS records: a JSON array of points
     * ("lat"/"lon" or "latitude"/"longitude", with an optional "time" in seconds), or the number
     * of a stored track, whose records are read by gpsIndex. Empty or unreadable text gives none.
     */
    @JvmStatic
    fun parseGpsPoints(text: String?): List<GpsModel> {
        val value = text?.trim().orEmpty()
        if (value.isEmpty()) return emptyList()
        // A whole-number text is taken as a track id, so "42" returns the stored points with
        // gpsIndex 42 instead of parsing JSON.
        value.toIntOrNull()?.let { return getGpsByIndex(it) }
        val array = try {
            org.json.JSONArray(value)
        } catch (e: org.json.JSONException) {
            return emptyList()
        }
        val points = ArrayList<GpsModel>(array.length())
        for (i in 0 until array.length()) {
            // Items that are not JSON objects are skipped. lat is preferred over latitude, and lon
            // over longitude.
            val item = array.optJSONObject(i) ?: continue
            // optDouble returns NaN for a missing or non-numeric key, and the next check drops
            // such a point. A point without time gets 0.
            val lat = if (item.has("lat")) item.optDouble("lat") else item.optDouble("latitude")
            val lon = if (item.has("lon")) item.optDouble("lon") else item.optDouble("longitude")
            if (lat.isNaN() || lon.isNaN()) continue
            points.add(GpsModel().apply {
                this.lat = lat
                this.lon = lon
                this.time = item.optLong("time", 0L)
            })
        }
        return points
    }

    /** The sport list's name for [parseGpsPoints]. */
    @JvmStatic
    fun parseLocations(text: String?): List<GpsModel> = parseGpsPoints(text)

    fun getGpsByIndex(gpsIdx: Int): List<GpsModel> {
        MainEventHandler.logDebugObject("queryGpsById==${gpsIdx}")
        // The rows are not sorted, so they come in Realm's stored order. saveSportWithAssociations
        // reads last() of this list as the newest point.
        return  RealmManager.db.query<GpsModel>("gpsIndex == $0", gpsIdx).find()
    }

    /**
     * @desc 保存单条运动数据
     */
    fun saveSportData(
        macAddress: String,
        sportYear: Int,
        sportMonth: Int,
        sportDay: Int,
        sportHour: Int,
        sportMin: Int,
        sportSec: Int,
        model: Int,
        sportTime: Long,
        step: Int,
        distance: Float,
        calories: Float,
        maxHeart: Int,
        minHeart: Int,
        avgHeart: Int,
        maxFrequency:Int?,
        minFrequency:Int?,
        avgFrequency:Int?,
        maxPace:Int?,
        minPace:Int?,
        avgPace:Int?
    ) {
        // A sport counts as already stored when a row with the same MAC, start second, step count
        // and calories exists. Otherwise the date parts are joined unpadded, parsed, and the week
        // is worked out from the result.
        var date = ""
        date = sportYear.toString() + "-" + sportMonth + "-" + sportDay + " " + sportHour + ":" + sportMin + ":" + sportSec
        val date1: Date = DateParser.parse(date, "yyyy-MM-dd HH:mm:ss")
        val distanceWeek = MainEventHandler.getWeekOfYear(date1)
        //查询有没有相同的
        val exitBean = RealmManager.db.query<SportModel>(
            "mac == $0 AND time == $1 AND step == $2 AND calories == $3",
            macAddress,
            date1.time / 1000,
            step,
            calories
        ).first().find()
        if (exitBean == null) {
            // highest stored id, 0 when the table is empty
            val count = RealmManager.db.query<SportModel>("TRUEPREDICATE").max("id", Int::class).find() ?: 0
            println("Number of records in SportModel: $count")

            val bandHeartRate = SportModel()
            bandHeartRate.id =  count + 1
            bandHeartRate.time = date1.time / 1000
            bandHeartRate.mac = macAddress
            bandHeartRate.step = step
            bandHeartRate.distance = distance
            bandHeartRate.model = model
            bandHeartRate.week = distanceWeek
            bandHeartRate.sportTime = sportTime
            bandHeartRate.calories = calories
            bandHeartRate.maxHeart = maxHeart
            bandHeartRate.minHeart = minHeart
            bandHeartRate.avgHeart = avgHeart
            bandHeartRate.maxFrequency = maxFrequency
            bandHeartRate.minFrequency = minFrequency
            bandHeartRate.avgFrequency = avgFrequency
            bandHeartRate.maxPace = maxPace
            bandHeartRate.minPace = minPace
            bandHeartRate.avgPace = avgPace
            // The array fields are cleared to null. The insert runs in its own transaction, after
            // both the duplicate lookup and the highest-id read. The new id is that highest id +
            // 1, so an empty table gives 1.
            bandHeartRate.altitudeArray =  null
            bandHeartRate.paceArray =  null
            bandHeartRate.speedArray =  null
            bandHeartRate.deviceType = 2

            RealmManager.db.writeBlocking {
                copyToRealm(bandHeartRate)
            }
            MainEventHandler.logDebugObject("DataManger sport $bandHeartRate")
            MainEventHandler.logDebugObject("运动数据保存成功  $bandHeartRate")
        } else {
            MainEventHandler.logDebugObject("重复运动数据 ")
        }
    }

    //查询指定日期的心电数据
    @JvmStatic
    fun getEcgRecords(date: Date): List<ECGModel> {
            // The filter uses the macAddress field, not mac as in the other models, with the
            // address from the lazy instance field. Rows come oldest first.
            return RealmManager.db.query<ECGModel>(
                "macAddress == $0 AND time >= $1 AND time <= $2",
                instance.deviceAddress,
                DateUtils.getStartOfDay(date),
                DateUtils.getEndOfDay(date)
            ).sort("time", Sort.ASCENDING).find()
        }

    /**
     * The history filter applies only when a_2.z("DEVICE_OPLAYER") holds and isHistory is true.
     * Every other combination returns all of the day's rows, newest first.
     */
    fun queryHeartRates(address: String, date: Date, isHistory: Boolean): List<HeartRateModel> {
        if (com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER") && isHistory) {
            val db = RealmManager.db
            val startOfDay = DateUtils.startOfDay(date)
            val endOfDay = DateUtils.endOfDay(date)
            // "\$0" and "$0" produce the same text, because $ followed by a digit is not a string
            // template in Kotlin.
            val queryDescending = AppUtils.queryResults(
                db.query(
                    HeartRateModel::class,
                    "mac == \$0 AND time >= \$1 AND time <= \$2 AND isHistory == \$3",
                    address,
                    startOfDay,
                    endOfDay,
                    isHistory
                ),
                SortOrder.DESCENDING
            )
            return queryDescending
        } else {
            val db2 = RealmManager.db
            val startOfDay2 = DateUtils.startOfDay(date)
            val endOfDay2 = DateUtils.endOfDay(date)
            val queryDescending2 = AppUtils.queryResults(
                db2.query(
                    HeartRateModel::class,
                    "mac == \$0 AND time >= \$1 AND time <= \$2",
                    address,
                    startOfDay2,
                    endOfDay2
                ),
                SortOrder.DESCENDING
            )
            return queryDescending2
        }

    }

    /**
     * Saves one sport record with its sub-records, as saveSportWithAssociations; the duration and
     * calories may come as any number type (the watch SDKs report Int, Long or Float).
     */
    @JvmStatic
    fun saveSportRecord(
        sportTimeToken: Date,
        sportType: Int,
        sportDuration: Number,
        stepCount: Int,
        distance: Float,
        calories: Number,
        maxHr: Int,
        minHr: Int,
        avgHr: Int,
        maxStrideFreq: Int?,
        minStrideFreq: Int?,
        avgStrideFreq: Int?,
        maxPace: Int?,
        minPace: Int?,
        avgPace: Int?,
        altitudeArray: String?,
        gpsList: List<*>?,
        stepList: List<*>?,
        heartRateList: List<*>?,
        kilometerList: List<*>?,
        swimList: List<*>?,
        altitudeList: List<*>?,
        oneLapList: List<*>?,
        avgStrokeRateCadence: Int?,
        altitudeDown: Int?,
        pauseDuration: Int?,
        movingDuration: Int?,
        oneLap: Int?,
        oneLapDistance: Int?,
        peak: Int?,
        currentBloodOxygen: Int?,
        avgStrideLength: Int?,
        avgStroke: Int?,
        lactateThreshold: Int?,
        avgPaceSeconds: Int?,
        lastPaceSeconds: Int?,
        currentIncidence: Int?,
        aerobic: Int?,
        fat_burning: Int?,
        max_oxygen: Int?,
        warmUp: Int?,
        poolLength: Int?,
        tempoSeconds: Int?,
        lastTempoSeconds: Int?,
        anaerobic: Int?,
        sportTypeName: Int?,
        workoutEffectScore: Int?,
        triathlonBean: TriathlonBean?
    ) = saveSportWithAssociations(
        sportTimeToken, sportType, sportDuration.toLong(), stepCount, distance, calories.toFloat(), maxHr, minHr, avgHr, maxStrideFreq, minStrideFreq, avgStrideFreq, maxPace, minPace, avgPace, altitudeArray, gpsList, stepList, heartRateList, kilometerList, swimList, altitudeList, oneLapList, avgStrokeRateCadence, altitudeDown, pauseDuration, movingDuration, oneLap, oneLapDistance, peak, currentBloodOxygen, avgStrideLength, avgStroke, lactateThreshold, avgPaceSeconds, lastPaceSeconds, currentIncidence, aerobic, fat_burning, max_oxygen, warmUp, poolLength, tempoSeconds, lastTempoSeconds, anaerobic, sportTypeName, workoutEffectScore, triathlonBean
    )

    /**
     * Stores a sport session once, then its GPS points and its step, heart-rate, kilometre, swim,
     * altitude, lap and triathlon records, each keyed to the new SportModel, and may send the
     * session to Health Connect. When the session already exists, nothing at all is written.
     */
    fun saveSportWithAssociations(
        sportTimeToken: Date,
        sportType: Int,
        sportDuration: Long,      // 跑步时间
        stepCount: Int,
        distance: Float,          // 总公里
        calories: Float,          // 总卡路里

        maxHr: Int, minHr: Int, avgHr: Int,

        maxStrideFreq: Int?, minStrideFreq: Int?, avgStrideFreq: Int?,

        maxPace: Int?, minPace: Int?, avgPace: Int?,

        altitudeArray: String?,
        gpsList: List<*>?, // Can be List<String> or List<GpsModel>
        stepList: List<*>?,
        heartRateList: List<*>?,
        kilometerList: List<*>?,
        swimList: List<*>?,
        altitudeList: List<*>?,
        oneLapList: List<*>?,

        avgStrokeRateCadence: Int?,    //平均踏频
        altitudeDown: Int?,         //下降海拔
        pauseDuration: Int?,        //暂停时长
        movingDuration: Int?,       //运动时长
        oneLap: Int?,               //是否进行分段 和 分段信息
        oneLapDistance: Int?,       //分段距离
        peak: Int?,                 // 运动巅峰
        currentBloodOxygen:Int?,
        avgStrideLength: Int?,          //平均步幅
        avgStroke:Int?,             //平均划手
        lactateThreshold:Int?,      //乳酸阈值
        avgPaceSeconds: Int?,       //平均配速
        lastPaceSeconds:Int?,       //最后配速
        currentIncidence: Int?,
        aerobic:Int?,  // 有氧运动
        fat_burning:Int?, // 燃脂运动
        max_oxygen:Int?,  //极限运动
        warmUp:Int?,  //热身
        poolLength:Int?,      //泳池类型
        tempoSeconds:Int?,       //节流
        lastTempoSeconds:Int?,      //最后节流
        anaerobic:Int?,         // 无氧利用
        sportTypeName:Int?,    //运动类型
        workoutEffectScore:Int?, //运动效果评分
        triathlonBean:TriathlonBean?
    ) {
        MainEventHandler.logDebugObject("gpsList个数：" + gpsList?.size)
        val address = androidx.viewpager.widget.a_2.f()
        val timestamp = com.valbelia.bluetooth.pkt.FunDo.b0_2.j()
        // The start is kept in epoch seconds for the exact-match lookup, which needs the same
        // address and the same start second.
        val sportTokenVar = sportTimeToken.time / 1000L
        var realmObject: SportModel? = com.crrepa.ble.lordanix.dfu.a_2.e(
            RealmManager.db,
            SportModel::class,
            "mac == \$0 AND time == \$1",
            address,
            sportTokenVar
        ) as SportModel?

        if (timestamp == "DEVICE_CRP") {
            // For DEVICE_CRP the match widens to one minute either side. A start at 10:00:30
            // searches 09:59:30 to 10:01:30 inclusive, so a session sent again with a slightly
            // different stamp counts as stored.
            val deduplicateCalendar = Calendar.getInstance()
            val minus_deduplicate_time = deduplicateCalendar.apply {
                time = sportTimeToken
                add(Calendar.MINUTE, -1)
            }.time

            // time is set back to the start before adding, so the reused Calendar does not stack
            // the two offsets.
            val plus_deduplicate_time = deduplicateCalendar.apply {
                time = sportTimeToken
                add(Calendar.MINUTE, 1)
            }.time
            realmObject = com.crrepa.ble.lordanix.dfu.a_2.e(
                RealmManager.db,
                SportModel::class,
                "mac == \$0 AND time >= \$1 AND time <= \$2",
                androidx.viewpager.widget.a_2.f(),
                minus_deduplicate_time.time / 1000L,
                plus_deduplicate_time.time / 1000L,
            ) as SportModel?
            MainEventHandler.logDebugObject("gpsList个数date1：$minus_deduplicate_time"+ " date2${plus_deduplicate_time}")
        } else if (timestamp == "DEVICE_CRP_RING") {
            // DEVICE_CRP_RING uses the same ±1 minute window as DEVICE_CRP.
            val deduplicateCalendar = Calendar.getInstance()
            val minus_deduplicate_time = deduplicateCalendar.apply {
                time = sportTimeToken
                add(Calendar.MINUTE, -1)
            }.time

            val plus_deduplicate_time = deduplicateCalendar.apply {
                time = sportTimeToken
                add(Calendar.MINUTE, 1)
            }.time
            realmObject = com.crrepa.ble.lordanix.dfu.a_2.e(
                RealmManager.db,
                SportModel::class,
                "mac == \$0 AND time >= \$1 AND time <= \$2",
                androidx.viewpager.widget.a_2.f(),
                minus_deduplicate_time.time / 1000L,
                plus_deduplicate_time.time / 1000L,
            ) as SportModel?
            MainEventHandler.logDebugObject("gpsList个数date1：$minus_deduplicate_time"+ " date2${plus_deduplicate_time}")
        }


        val weekOfYear = DateUtilsHolder.getInstance().getWeekOfYear(sportTimeToken)
        if (realmObject == null) {

            val str = androidx.viewpager.widget.a_2.f()
            val db = RealmManager.db
            // The new id is the highest stored id + 1, read here before the insert transaction. An
            // empty table gives id 1.
            val maxId = db.query(SportModel::class, "TRUEPREDICATE")
                .max("id", Int::class)
                .find() ?: 0
            val size: Int = maxId ?: 0

            val sportRealmObject = SportModel().apply {
                id = size + 1
                time = sportTimeToken.time / 1000
                mac = str
                step = stepCount
                this.distance = distance
                model = sportType
                week = weekOfYear
                sportTime = sportDuration
                this.calories = calories

                // 初始化可空字段
                this.avgPace = avgPace
                this.maxPace = maxPace
                this.minPace = minPace

                avgFrequency = avgStrideFreq  // 平均频率（跑步时为平均步频）
                maxFrequency = maxStrideFreq  // 最大频率
                minFrequency = minStrideFreq  // 最小频率

                paceArray = null
                location = null
                this.altitudeArray = altitudeArray
                maxHeart = maxHr
                minHeart = minHr
                avgHeart = avgHr

                deviceType = 2
                // Missing optional metrics are stored as 0, while the pace and frequency fields
                // keep null when absent.
                avgCadence = avgStrokeRateCadence ?: 0
                dropAltitude = altitudeDown?:0
                durationPause = pauseDuration?: 0
                effectiveExerciseTime = movingDuration?: 0
                this.oneLap = oneLap?: 0
                distanceOneLap = oneLapDistance?: 0
                sportsExperience = peak?: 0
                this.currentBloodOxygen = currentBloodOxygen ?: 0
                this.avgStrideLength = avgStrideLength ?: 0
                this.avgStroke = avgStroke ?: 0
                this.lactateThreshold = lactateThreshold ?: 0
                this.avgPaceSeconds = avgPaceSeconds ?: 0
                this.lastPaceSeconds = lastPaceSeconds ?: 0
                this.currentIncidence = currentIncidence ?: 0

                this.anaerobic = anaerobic?: 0

                limit = max_oxygen ?: 0
                this.aerobic = aerobic ?: 0
                fatBurning = fat_burning ?: 0
                this.warmUp = warmUp ?: 0
                this.poolLength = poolLength ?: 0
                this.tempoSeconds = tempoSeconds ?: 0
                this.lastTempoSeconds = lastTempoSeconds ?: 0
                this.sportTypeName = sportTypeName ?: 0
                this.workoutEffectScore = workoutEffectScore ?: 0

            }
            // The session is committed first, in its own transaction. Each list below gets its own
            // later transaction, so a failure in one list leaves the session and the earlier lists
            // stored.
            db.writeBlocking(SportWriteAltBlock(sportRealmObject))

            var gpsSaved: Boolean = false
            // The format is decided by the first item alone. Text lines go through
            // importRecordsFromStrings, and GpsModel items go straight to saveGpsData, where any
            // other item throws ClassCastException. Every point is filed under
            // sportRealmObject.oneLap as its GPS index.
            if (gpsList != null && gpsList.isNotEmpty()) {
                val first = gpsList.first()
                if (first is String) {
                    importRecordsFromStrings(sportRealmObject.oneLap, sportRealmObject.model, ArrayList(gpsList.map { it.toString() }))
                } else if (first is GpsModel) {
                    gpsList.map { it as GpsModel }.forEach {
                        saveGpsData(
                            sportRealmObject.oneLap,it.lat,it.lon,it.height,it.distance,it.pace,it.timeDifference,
                            Date(it.time * 1000L)
                        )
                    }
                } else {
                    MainEventHandler.logDebugObject("格式不正正確")
                }
                // gpsSaved is set for any non-empty list, even one in an unknown format that saved
                // nothing.
                gpsSaved = true
            }

            if (!gpsSaved) {
                // Without a GPS list, the points stored under the session's start second are
                // checked. When the last one lies within 30 s of start + duration,
                // SportTimeUpdateBlock runs. For example, start 1000 with duration 600 and a last
                // point at 1620 gives |1600 − 1620| = 20.
                val recentGps = getGpsByIndex(sportRealmObject.time.toInt())
                if (recentGps.isNotEmpty()) {
                    val lastTime = recentGps.last().time
                    MainEventHandler.logDebugObject("saveSportAssociationGpsList  ${lastTime}  ${sportRealmObject.time}  ${sportRealmObject.sportTime}")
                    if (abs((sportRealmObject.time + sportRealmObject.sportTime) - lastTime) < 30) {
                        db.writeBlocking(SportTimeUpdateBlock(sportRealmObject))
                    }
                }
            }

            // Save lists (steps, HR, etc.)
            stepList?.let { list ->
                if (list.isNotEmpty()) {
                    // Items are cast one by one, so a wrong item type throws here after the
                    // session and the earlier records were committed.
                    db.writeBlocking(SportStepWriter(ArrayList(list.map { it as StepBean2 }), sportRealmObject))
                }
            }

            heartRateList?.let { list ->
                if (list.isNotEmpty()) {
                    db.writeBlocking(SportHrSaveBlock(ArrayList(list.map { it as HeartRateBean2 }), sportRealmObject))
                }
            }

            kilometerList?.let { if (it.isNotEmpty()) db.writeBlocking(SaveSportKilometersBlock(ArrayList(it.map { k -> k as KilometerBean }), sportRealmObject)) }
            swimList?.let { if (it.isNotEmpty()) db.writeBlocking(SwimSportSaver(ArrayList(it.map { s -> s as SwimBean }), sportRealmObject)) }
            // The altitude and lap lists are written even when empty, unlike the lists above. Both
            // also receive the address and the week.
            altitudeList?.let {
                db.writeBlocking(SaveAltitudeAction(altitudeList, sportRealmObject,str,weekOfYear))
            }

            oneLapList?.let {
                db.writeBlocking(SaveOneLapAction(it, sportRealmObject,str,weekOfYear))
            }

            if (triathlonBean!=null){
                // TriathlonSportSaveTask is the last write for the session. It receives the
                // session, the address and the week.
                val existedTriathlon: SportTriathlonModel = db.writeBlocking(
                    TriathlonSportSaveTask(
                        triathlonBean,
                        sportRealmObject,
                        str,
                        weekOfYear
                    )
                )

            }


            MainEventHandler.logDebugObject("PreferencesHelper.getStravaAutoShare() " + PrefsStore.getBoolean("STRAVA_AUTO_SHARE",false))
            // is_open_health_connect alone gates both the STRAVA_OPEN_AUTO_SHARING event and the
            // Health Connect export. STRAVA_AUTO_SHARE is only logged.
            val isEnable = PrefsStore.getBoolean("is_open_health_connect", false)
            if (isEnable){
                EventBus.getDefault().post(MessageEvent("STRAVA_OPEN_AUTO_SHARING"))
                MainEventHandler.logDebugObject("运动数据保存成功  $sportRealmObject")

                val now = ZonedDateTime.now()
                val startCalendar = Calendar.getInstance().apply {
                    time = Date(sportTimeToken.time)
                }
                // The start is cut to the minute. The end is the start plus sportDuration seconds,
                // so 10:05:40 plus 1800 s gives 10:35:40, sent as 10:35 with the largest
                // nanosecond value. Both use the system zone.
                val startZonedDateTime = ZonedDateTime.of(
                    startCalendar.get(Calendar.YEAR),
                    startCalendar.get(Calendar.MONTH)+1,
                    startCalendar.get(Calendar.DAY_OF_MONTH),
                    startCalendar.get(Calendar.HOUR_OF_DAY),
                    startCalendar.get(Calendar.MINUTE),
                    0,
                    0,
                    now.zone
                )

                val endCalendar = Calendar.getInstance().apply {   //sportDuration 以秒计，换算成毫秒
                    time = Date(sportTimeToken.time + sportDuration * 1000)
                }
                val endZonedDateTime = ZonedDateTime.of(
                    endCalendar.get(Calendar.YEAR),
                    endCalendar.get(Calendar.MONTH)+1,
                    endCalendar.get(Calendar.DAY_OF_MONTH),
                    endCalendar.get(Calendar.HOUR_OF_DAY),
                    endCalendar.get(Calendar.MINUTE),
                    0, //设置为0
                    999999999, // 设置为最大纳秒值
                    now.zone
                )

             try {
                 val googleFit = OSportApplication.getAppContextHolder().getGoogleFitManager()
                 if (isEnable) {
                     if (googleFit.sdkStatus == 1){
                         // startCoroutine runs the block at once on this thread. The completion
                         // continuation ignores its Result, so a failure inside
                         // saveExerciseSession does not reach this catch.
                         suspend {
                             googleFit.saveExerciseSession(sportTimeToken,endCalendar.time,startZonedDateTime,endZonedDateTime,sportRealmObject)
                         }.startCoroutine(Continuation(EmptyCoroutineContext) { })
                     }
                 }
             }catch (e:Exception){
                 MainEventHandler.logErrorObject(
                     "Health Connect ERROR: $e"
                 )
             }
            }
        }else{
            MainEventHandler.logDebugObject("重复运动数据 ")
        }
    }

    // Health record data access: queries and saves for heart rate, HRV, step, file and alarm records
    // in the realm database.

    /** Blood oxygen readings before the time, newest first (at most 300), as getHeartRateBefore picks them. */
    fun getBloodOxygenHistory(time: Long, mac: String): List<BOModel> =
        if (UserDeviceRepository.instance.isDeviceType("DEVICE_OPLAYER")) {
            // Here the DEVICE_OPLAYER branch asks UserDeviceRepository.instance.isDeviceType about
            // the current device, and history rows are kept only in that case.
            RealmManager.db.k(BOModel::class, "mac == $0 AND time < $1 AND isHistory == $2", mac, time, true)
                .f(SortOrder.DESCENDING).b(300).a().toList()
        } else {
            RealmManager.db.k(BOModel::class, "mac == $0 AND time < $1", mac, time)
                .f(SortOrder.DESCENDING).b(300).a().toList()
        }

    /** Blood glucose readings before the time, newest first (at most 300), as getHeartRateBefore picks them. */
    fun getBloodGlucoseHistory(time: Long, mac: String): List<com.dradanor.db.model.BloodGlucoseModel> =
        if (UserDeviceRepository.instance.isDeviceType("DEVICE_OPLAYER")) {
            RealmManager.db.k(com.dradanor.db.model.BloodGlucoseModel::class, "mac == $0 AND time < $1 AND isHistory == $2", mac, time, true)
                .f(SortOrder.DESCENDING).b(300).a().toList()
        } else {
            RealmManager.db.k(com.dradanor.db.model.BloodGlucoseModel::class, "mac == $0 AND time < $1", mac, time)
                .f(SortOrder.DESCENDING).b(300).a().toList()
        }

    fun getHeartRateBefore(time: Long, mac: String): MutableList<HeartRateModel> {
        // Uses the same branch as getBloodOxygenHistory: history rows only for an OPLAYER device,
        // and all rows strictly before time otherwise.
        return if (UserDeviceRepository.instance.isDeviceType("DEVICE_OPLAYER")) {
            RealmManager.db.k(HeartRateModel::class, "mac == $0 AND time < $1 AND isHistory == $2", mac, time, true)
                    .f(SortOrder.DESCENDING)
                    .b(300)
                    .a().toMutableList()
        } else {
            RealmManager.db.k(HeartRateModel::class, "mac == $0 AND time < $1", mac, time)
                    .f(SortOrder.DESCENDING)
                    .b(300)
                    .a().toMutableList()
        }
    }

    @JvmStatic

    fun saveHistoryStepData(list: MutableList<HashMap<*, *>>) {
        list.forEach {
            MainEventHandler.logDebugObject("历史计步数据 saveHistoryStep  $it")
        }
        val entityList = ArrayList<Any>()
        val successList = ArrayList<Any>()
        val errorList = ArrayList<Any?>()
        // With no scheduler set, the block runs on the calling thread during subscribe. A failed
        // cast is caught by Observable.create and sent to the observer's onError instead of being
        // thrown to the caller, and the entries saved before it stay.
        Observable.create(ObservableOnSubscribe<Any> { emitter ->
            list.forEach { hashMap ->
                val year = hashMap["year"] as Int
                // Each map must hold mac (String), year, month, day, hour and steps (Int), and
                // distance and calorie (Float). A Double or a Long in any of them fails the cast.
                val month = hashMap["month"] as Int
                val day = hashMap["day"] as Int
                val hour = hashMap["hour"] as Int
                val steps = hashMap["steps"] as Int
                val distance = hashMap["distance"] as Float
                val calorie = hashMap["calorie"] as Float
                saveHourlyStep(
                    hashMap["mac"] as String,
                    year, month, day, hour, steps, calorie, distance
                )
            }
            emitter.onComplete()
        }).doOnSubscribe {
        }.subscribe(HistoryStepSyncObserver(entityList, successList, errorList))
    }

    /**
     * Saves the step record of one hour.
     */
    fun saveHourlyStep(
        mac: String,
        year: Int, month: Int, day: Int, hour: Int, steps: Int, calorie: Float, distance: Float
    ) {
        // The parts are joined unpadded and parsed as yyyy-MM-dd HH, so hour 7 is written as a
        // single digit. A null parse result throws at date!! before the write.
        val atom1 = "$year-$month-$day $hour"
        val dateString = atom1
        val statement = "yyyy-MM-dd HH"
        val statementFormat = statement
        val date = app.handler.DateUtils.parse(dateString, statementFormat)
        val realm = RealmManager.db
        realm.p(StepInsertBlock(mac, steps, date!!, distance, calorie))
    }

    /**
     * There is no isHistory parameter here: an OPLAYER device always gets history rows only, other
     * devices all rows, oldest first within the day.
     */
    fun getHeartRatesByDate(macAddress: String, date: Date): List<HeartRateModel?> =
        if (UserDeviceRepository.instance.isDeviceType("DEVICE_OPLAYER")) {
            AppUtils.queryResults(
                RealmManager.db.k(
                    HeartRateModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
                    macAddress,
                    DateUtils.getStartOfDay(date),
                    DateUtils.getEndOfDay(date)), SortOrder.ASCENDING)
        } else {
            AppUtils.queryResults(
                RealmManager.db.k(
                    HeartRateModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    macAddress,
                    DateUtils.getStartOfDay(date),
                    DateUtils.getEndOfDay(date)
                ), SortOrder.ASCENDING)
        }

    /**
     * The bounds come from getRangeStart/getRangeEnd rather than the day helpers. History rows are
     * used only when the device is OPLAYER and isHistory is true, and results come newest first.
     */
    fun getHrvByDate(mac: String, date: Date, isHistory: Boolean): MutableList<HrvModel?> = if ((UserDeviceRepository.instance.isDeviceType("DEVICE_OPLAYER")) && isHistory) {
        AppUtils.queryResults(
            RealmManager.db.k(
                HrvModel::class,
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                mac,
                DateUtils.getRangeStart(date),
                DateUtils.getRangeEnd(date),
                true
            ), SortOrder.DESCENDING
        )
    } else {
        AppUtils.queryResults(
            RealmManager.db.k(
                HrvModel::class,
                "mac == $0 AND time >= $1 AND time <= $2",
                mac,
                DateUtils.getRangeStart(date),
                DateUtils.getRangeEnd(date)
            ), SortOrder.DESCENDING
        )
    }

    @JvmStatic
    fun saveStepData(date: Date, steps: Int, distance: Float, calorie: Float) {
        val weekOfYear: Int = DateUtilsHolder.getWeekOfYear(date)
        app.handler.DateUtils.getWeekOfMonth(date)
        app.handler.DateUtils.getDayOfMonth(date)
        app.handler.DateUtils.getDayOfWeek(date)
        app.handler.DateUtils.getMonthOfYear(date)

        MainEventHandler.logErrorObject("保存计步数据 date = $date")
        MainEventHandler.logErrorObject("保存计步数据 week = $weekOfYear")

        val model = UserDeviceRepository.instance.getDeviceInfo()
        val address = model.bleAddress
        // Only a record in hour 0 triggers this step. DailyStepTotalCalculator stores the previous
        // day's step total for the address in previousDayStep.
        if (DateUtilsHolder.instance.getHourOfDay(date) == 0) {
            val calendar = Calendar.getInstance().apply {
                time = date
                add(Calendar.DAY_OF_MONTH, -1)
            }

            val previousDayData = calendar.time
            val previousDayStep = Ref.IntRef()
            // If the previous day totalled 8000, an hour-0 record of 8000 is skipped, while
            // records of 0 or 120 are saved.
            RealmManager.db.p(
                DailyStepTotalCalculator(
                    address,
                    previousDayData, previousDayStep
                )
            )

            // The first hour repeats the previous day's total: nothing to save then (an empty first hour is kept)
            if (steps != 0 && previousDayStep.element == steps) {
                return
            }
        }

        // StepRecordSaver also receives the device model read from getDeviceInfo, whose bleAddress
        // is the address above.
        RealmManager.db.p(
            StepRecordSaver(
                address, date, steps, distance, calorie,
                model
            )
        )
    }

    fun saveFileRecord(
        macAddress: String,
        fileName: String?,
        filePath: String?,
        commonKey: String?,
        fileSize: String,
        date: Date?,
        sourceBuild: Boolean
    ) {
        // Null key, name and path become empty strings. A null date throws at date!! before the
        // write.
        RealmManager.db.p(
            RegionMapSaveTransaction(
                macAddress, commonKey ?: "", fileName ?: "", filePath ?: ""
                , fileSize, date!!, sourceBuild
            )
        )
    }

    /**
     * Returns up to 300 HRV records taken before [time], newest first.
     */
    fun getRecentHrv(time: Long, macAddress: String): MutableList<HrvModel> {
        return if (UserDeviceRepository.instance.isDeviceType("DEVICE_OPLAYER")) {
            RealmManager.db.k(HrvModel::class, "mac == $0 AND time < $1 AND isHistory == true", macAddress, time)
                    .f(SortOrder.DESCENDING)
                    .b(300)
                    .a().toMutableList()
        } else {
            RealmManager.db.k(HrvModel::class, "mac == $0 AND time < $1", macAddress, time)
                    .f(SortOrder.DESCENDING)
                    .b(300)
                    .a().toMutableList()
        }
    }

    @Synchronized
    @JvmStatic
    fun saveAlarms(alarmList: MutableList<RemindBean2>) {
        val address = UserDeviceRepository.instance.getDeviceInfo().bleAddress
        // WorldClockRealmActions(10) runs in its own write before any entry is stored. repeat is
        // stored as received, with no day rotation as in saveAlarmList.
        RealmManager.db
            .p(WorldClockRealmActions(10))

        for (it in alarmList) {
            val repeat = Ref.ObjectRef<String>()
            repeat.element = it.repeat

            val raw = repeat.element
            MainEventHandler.logDebugObject("it.repeat raw $raw")

            val isOpen = it.isOpen

            val hour = it.hour
            val minute = it.minute
            val label = it.label
            // hour and minute are masked to 0..255 before the 255 test, so a byte value of -1
            // counts as 255 and the entry is dropped. An entry at 00:00 that is closed with label
            // 0 is dropped as well.
            val isExists = (hour.toInt() and 0xFF) != 255 &&
                    (minute.toInt() and 0xFF) != 255 && (hour.toInt() != 0 || minute.toInt() !=
                    0 || isOpen || (label.toInt() != 0))
            MainEventHandler.logDebugObject("writeAlarms: 保存闹钟列表  $it")
            if (isExists) {
                RealmManager.db.p(RemindSettingWriter(
                    address, label.toInt(),
                    isOpen, hour.toInt(), minute.toInt(),
                    repeat
                ))
            }
        }

        MainEventHandler.logDebugObject("writeAlarms   升级闹钟")
        // One UPDATE_TYPE_ALARM event is posted after the loop, even when every entry was dropped.
        EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_ALARM"))
    }

    @Synchronized
    fun saveAlarmList2(alarmlist: MutableList<RemindTextBean2>) {
        val address = UserDeviceRepository.instance.getDeviceInfo().bleAddress
        // This uses the same filter as saveAlarms. RemindTextDeleteAction for this address runs
        // first, and each kept entry also stores its custom text through SaveRemindTextFunction.
        RealmManager.db
            .p(
                RemindTextDeleteAction(address)
            )

            alarmlist.forEach {

                val repeat = Ref.ObjectRef<String>()
                repeat.element = it.repeat
                val raw = repeat.element
                MainEventHandler.logDebugObject("it.repeat raw $raw")

                val isOpen = it.isOpen
                val hour = it.hour
                val minute = it.minute
                val label = it.label

                val message = Ref.ObjectRef<String>()
                message.element = it.custom

                val isExists = (hour.toInt() and 0xFF) != 255 &&
                        (minute.toInt() and 0xFF) != 255 && (hour.toInt() != 0 || minute.toInt() !=
                        0 || isOpen || (label.toInt() != 0))
                if (isExists) {
                    RealmManager.db.p(
                        SaveRemindTextFunction(address, label.toInt(), isOpen, hour.toInt(),
                            minute.toInt(), repeat, message )
                    )
                }
            }
            MainEventHandler.logDebugObject("writeAlarms   升级闹钟")
            EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_ALARM"))
    }

    /** The objects of the class that match the query, as a list. */
    private fun <T : io.realm.kotlin.types.TypedRealmObject> queryList(
        realm: io.realm.kotlin.TypedRealm,
        clazz: kotlin.reflect.KClass<T>,
        query: String,
        vararg args: Any?
    ): List<T> = realm.query(clazz, query, *args).find()

    /** Tells the screens that records of this kind changed. */
    private fun notifyUpdate(key: String, bus: EventBus) {
        bus.post(MessageEvent(key))
    }

    /** Stores one GPS point of a sport record (index, position, height, distance, pace, time offset, date). */
    fun saveGpsData(
        index: Int,
        lat: Double?,
        lon: Double?,
        height: Int?,
        distance: Int?,
        pace: Int?,
        timeDifference: Int?,
        date: Date?
    ) {
        // Every argument is passed on as given, nulls included. Each point is its own blocking
        // transaction, so a track of n points costs n transactions.
        RealmManager.db.writeBlocking(GpsPointInsertBlock(index, lat, lon, height, distance, pace, timeDifference, date))
    }

    /** Writes the edited reminder back over its stored row (same primary key). */
    @JvmStatic
    fun updateReminds(remindModel: RemindModel) {
        RealmManager.db.writeBlocking { copyToRealm(remindModel, io.realm.kotlin.UpdatePolicy.ALL) }
    }

    /** The bound device's alarms (reminders stored with remind == false), as the watch holds them. */
    @JvmStatic
    fun queryRemindsOff(): List<RemindModel> =
        RealmManager.db.query(RemindModel::class, "bleMac == $0 AND remind == $1", UserDeviceRepository.instance.deviceAddress, false).find()

    /** The day's weights (see RemindRepository.getWeightsForPeriod). */
    fun getWeightsForPeriod(date: Date): List<com.dradanor.db.model.WeightModel> = RemindRepository.getWeightsForPeriod(date)

    /** The day's blood-pressure readings of the watch at [macAddress]. */
    @JvmStatic
    fun getBloodPressureByDay(macAddress: String, date: Date): List<com.dradanor.db.model.BPModel> =
        RemindRepository.getBloodPressureByDay(macAddress, date)

    /** The day's blood-glucose readings. */
    fun getBloodGlucoseByDay(date: Date): MutableList<com.dradanor.db.model.BloodGlucoseModel> =
        RemindRepository.getBloodGlucoseByDay(date).toMutableList()

    /** The day's heart-rate records of the watch at [address], history or live (see queryHeartRates). */
    fun findHeartRateModelsOrderByParam(address: String, date: Date, isHistory: Boolean): List<HeartRateModel> =
        queryHeartRates(address, date, isHistory)

    /** One sleep stretch of [minutes] in [sleepMode] starting at [date], for the bound watch. */
    fun saveSleepDetail(date: Date, sleepMode: Int, minutes: Int) {
        // Does the same write as insertSleepSegment for the bound device, but without the type 3 →
        // 1 remap, so mode 3 is stored as 3. With no bound device, nothing is written.
        val mac = DeviceProvider.getDeviceAddress()
        if (mac.isNotEmpty()) {
            RealmManager.db.writeBlocking(
                SleepSegmentInsertBlock(mac, date, sleepMode, minutes, DateUtilsHolder.getWeekOfYear(date))
            )
        }
    }

    /** A night's summary (light, deep and awake minutes), replacing the one stored for that date. */
    fun saveSleepTotal(date: Date, light: Int, deep: Int, sober: Int, breathRate: Int = 0) {
        // The arguments go to saveSleepAndSync in this order, so light becomes sleepType, deep
        // becomes value, sober becomes restingTime and breathRate becomes seq. That call also
        // posts UPDATE_TYPE_SLEEP and may sync.
        saveSleepAndSync(date, light, deep, sober, breathRate)
    }

    /** The bound watch's step records of the date's day, history or live. */
    fun querySteps(date: Date, isHistory: Boolean): List<StepModel> = queryStepsForDay(date, isHistory)

    /**
     * Returns the same rows as queryEmoBreathForDay, with nulls kept in the mutable list.
     */
    fun queryEmoBreath(mac: String, date: Date, isHistory: Boolean) = queryEmoBreathForDay(mac, date, isHistory)

    fun queryRemindsByType(type: Int) = RemindRepository.queryRemindsByType(type)

    fun findStepModels(date: Date, isHistory: Boolean): List<StepModel> = queryStepsForDay(date, isHistory)

    /** Up to 300 emotion/breath records taken before [time] (epoch seconds), newest first. */
    fun getEmoBreathBefore(time: Long, mac: String): List<EmoBreathModel> = queryEmoBreathBefore(time, mac).filterNotNull()

    /** The bound watch's sport records (see RemindRepository.querySportRecordsByMac). */
    fun querySportRecords(): ArrayList<SportModel> = RemindRepository.querySportRecordsByMac()
}
