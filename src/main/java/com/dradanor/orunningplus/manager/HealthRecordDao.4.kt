package com.dradanor.orunningplus.manager

import bus.EventDispatcher
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import app.event.MessageEvent
import handler.DateUtils
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import sort.SortOrder
import sport.SportModes
import app.support.AppUtils
import time.TimeRange

object HealthRecordDao {
    fun queryBloodPressureBefore(time: Long, mac: String): MutableList<BPModel?> {
        // For this device type only records flagged as history are returned; other devices return
        // all records before the time.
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

    fun saveTodayHeartRate(hr: Int) {
        val mac = androidx.viewpager.widget.a_2.f()
        val date = Date()
        val year = DateUtils.getYear(date)
        val month = DateUtils.getMonth(date)
        val day = DateUtils.getDay(date)
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, hence month - 1. Milliseconds are not reset, so
        // startTime and endTime carry the current millisecond.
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
        // Zero and negative readings are ignored with nothing written or posted.
        if (hr > 0) {
            // The same value as the latest record of today is not stored again
            if (!list.isEmpty() && list.first().hrValue == hr) {
                MainEventHandler.logDebugObject("當前心率無效數據")
            } else {
                val week = DateUtilsHolder.instance.getWeekOfYear(date)
                // These results are discarded; only the week number is passed on.
                DateUtilsHolder.instance.getHourOfDay(date)
                DateUtilsHolder.instance.getMinuteOfHour(date)
                DateUtilsHolder.instance.getSecondOfMinute(date)

                RealmManager.db.p(HeartRateWriteBlock(hr, week, mac, date))

                EventDispatcher.getInstance().post(MessageEvent("UPDATE_TYPE_HR", hr))

                val googleFit = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.F()
                val sync = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.C()
                val healthConnect =
                    PrefsStore.getBoolean("used_health_connect_flag", false)
                // Written to history only when sync is on and, if the first flag is set, Health
                // Connect has not been used; equivalent to sync && (!googleFit || !healthConnect).
                if (sync && (googleFit && !healthConnect || !googleFit)) {
                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.H().writeHistory(2, hr, date)
                }
            }
        }
    }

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
        // Fields are not zero-padded; this relies on parseDate accepting single-digit month, day
        // and time parts. The given hour is passed to the block, not put into the date.
        val date =
            DateUtils.parseDate("$year-$month-$day 0:0:0", "yyyy-MM-dd HH:mm:ss")
        RealmManager.db.p(HeartRateWriteAltBlock(hour, type, mac, date))
    }

    fun queryEmoBreathForDay(
        mac: String,
        time: Date,
        isHistory: Boolean
    ): MutableList<EmoBreathModel?> {
        if (com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER")) {
            // With isHistory false the flag is not filtered on, so history and live records are
            // both returned.
            if (isHistory) {
                return AppUtils.queryResults(
                    RealmManager.db.k(
                        EmoBreathModel::class,
                        "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                        mac,
                        TimeRange.dayStart(time),
                        TimeRange.dayEnd(time),
                        isHistory
                    ), SortOrder.DESCENDING
                )
            } else {
                return AppUtils.queryResults(
                    RealmManager.db.k(
                        EmoBreathModel::class,
                        "mac == $0 AND time >= $1 AND time <= $2",
                        mac,
                        TimeRange.dayStart(time),
                        TimeRange.dayEnd(time)
                    ), SortOrder.DESCENDING
                )
            }
        } else {
            return AppUtils.queryResults(
                RealmManager.db.k(
                    EmoBreathModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    mac,
                    TimeRange.dayStart(time),
                    TimeRange.dayEnd(time)
                ), SortOrder.DESCENDING
            )
        }
    }

    fun saveStepRecord(date: Date?, type: Int, value: Float, calories: Float) {
        val address = androidx.viewpager.widget.a_2.f()
        // Nothing is saved or posted when no device address is set.
        if (address.length > 0) {
            RealmManager.db.p(
                SaveStepBlock(
                    value,
                    calories,
                    type,
                    address,
                    date
                )
            )
            // The update event is posted only after the write is issued, so listeners can re-query
            // the new step record.
            EventDispatcher.getInstance().post(MessageEvent("UPDATE_TYPE_STEP", date))
        }
    }

    fun queryHistoryEmoBreathByDay(mac: String, dateTime: Date): MutableList<EmoBreathModel?> {
        if (com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER")) {
            // Oldest first, unlike the day and before-time queries, which return newest first.
            return AppUtils.queryResults(
                RealmManager.db.k(
                    EmoBreathModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
                    mac,
                    TimeRange.periodStart(dateTime),
                    TimeRange.periodEnd(dateTime)
                ), SortOrder.ASCENDING
            )
        } else {
            return AppUtils.queryResults(
                RealmManager.db.k(
                    EmoBreathModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    mac,
                    TimeRange.periodStart(dateTime),
                    TimeRange.periodEnd(dateTime)
                ), SortOrder.ASCENDING
            )
        }
    }

    fun importRecordsFromStrings(
        recordType: Int,
        type: Int,
        arrayList: java.util.ArrayList<String>
    ) {
        if (!arrayList.isEmpty()) {
            // Today's year, month and day are parsed from the formatted current time but are not
            // used below.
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
                // An empty line ends the whole import, so any lines after it are not read.
                if (arrayList.get(index).length == 0) {
                    return
                }
                // year|month|day|hour|minute|second|value|value|latitude|longitude
                val fields = arrayList.get(index).split("|")
                    .toTypedArray()
                val year = fields[0].trim().toInt()
                val month = fields[1].trim().toInt()
                val day = fields[2].trim().toInt()
                val hour = fields[3].trim().toInt()
                val minute = fields[4].trim().toInt()
                val second = fields[5].trim().toInt()
                val stepHr = fields[6].trim().toInt()

                // Field 6 is passed to saveGpsData as the heart-rate/step slot and field 7 as the
                // step count; a line with fewer than ten "|" fields throws instead of being
                // skipped.
                val stepCount = fields[7].trim().toInt()
                val latitude = fields[8].trim().toDouble()
                val longitude = fields[9].trim().toDouble()
                // Time fields are zero-padded to two digits so the string matches "yyyy-MM-dd
                // HH:mm:ss"; the date part is padded by normalizeDate.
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

                val gpsTime = DateUtilsHolder.instance.dateToStamp(dateTime)

                val total = gpsTime.toLong()

                var segmentDistance = 0.0f
                var pace = 0

                // The first point has no predecessor, so it is saved with zero distance and zero
                // pace.
                if (lastTime != 0L) {
                    // Pace (seconds per km) for these modes, speed (km/h) otherwise
                    if (type.p0(SportModes.supportedModes) != false) {
                        // Integer division drops sub-second parts, so two points 999 ms apart
                        // count as zero seconds and are skipped.
                        val time = ((total - lastTime) / 1000).toInt()
                        val distance = ZenmefenUtils.calculateDistance(lastLat, lastLng, latitude, longitude)
                        segmentDistance = distance
                        // A repeated timestamp or an unchanged position would divide by zero, so
                        // the point is dropped without saving and without moving lastTime or the
                        // last position; the next delta is then measured from the last saved
                        // point.
                        if (time == 0 || distance == 0.0f) {
                            index = index + 1
                            continue
                        }
                        // Seconds per kilometre from metres: 30 s over 120 m gives round(30000 /
                        // 120) = 250, about 4:10 per km.
                        pace = Math.round((1000 * time) / distance)
                    } else {
                        val time = ((total - lastTime) / 1000).toFloat()
                        val distance = ZenmefenUtils.calculateDistance(lastLat, lastLng, latitude, longitude)
                        segmentDistance = distance
                        // Metres per second times 3.6 gives km/h: 50 m in 10 s is 5 m/s, stored as
                        // 18. A zero time delta with zero distance yields NaN and is stored as 0;
                        // with non-zero distance it yields Infinity, which roundToInt clamps to
                        // Int.MAX_VALUE.
                        val speed = distance / time * 3.6f
                        pace = if (!speed.isNaN()) {
                            speed.roundToInt()
                        } else {
                            0
                        }
                    }
                }

                // Only points that reach saveGpsData update lastTime and the last position.
                lastTime = gpsTime.toLong()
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

    fun saveHistoryBloodPressure(date: Date?, high: Int, low: Int) {
        val week = DateUtilsHolder.instance.getWeekOfYear(date)

        val address = androidx.viewpager.widget.a_2.f()
        val results = androidx.viewpager.widget.a_2.k(
            RealmManager.db,
            BPModel::class,
            "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
            address,
            TimeRange.dayStart(date),
            TimeRange.dayEnd(date)
        )
        // One history blood-pressure record per device per day; later readings for a day that
        // already has one are logged and dropped.
        if (results.isEmpty()) {
            RealmManager.db.p(
                BloodPressureSaver2(
                    high,
                    address,
                    low,
                    date,
                    week
                )
            )
            MainEventHandler.logDebugObject(" 历史血压保存  ")
        } else {
            MainEventHandler.logDebugObject(" 历史血压数据重复  ")
        }
    }


}
