package com.dradanor.orunningplus.realmUpdate

import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.map.ConfigHolder
import legacy.LegacyBleManager
import com.dradanor.orunningplus.utils.map.XmsManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import app.findphone.PhoneFinderRinger
import app.findphone.PhoneRinger
import com.dradanor.orunningplus.utils.LogConfig
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The app's shared helper: logging under LogConfig's tag, number and date formatting, calendar
 * arithmetic, and the byte helpers of the FunDo packet builder.
 */
object MainEventHandler {
    private val shareHelperInstance by lazy { com.dradanor.orunningplus.function.details.sportDetails.share.ShareHelper() }

    /** The sport share page's helper (share state, first track point, save and share of the card). */
    @JvmStatic
    fun getShareHelper(): com.dradanor.orunningplus.function.details.sportDetails.share.ShareHelper = shareHelperInstance

    /**
     * The number of sport records known when the sport lists were last shown (0 = none known yet):
     * the lists offer the rating dialog once the count rises above it.
     */
    @JvmStatic var sportCount: Int = 0

    /**
     * How many dials the user must have made (PrefsStore "create_dial") or AI dials used
     * ("use_an_ai_dial") before the dial screen offers the rating dialog; Int.MAX_VALUE = not offered.
     */
    @JvmStatic var createDialScoreThreshold: Int = Int.MAX_VALUE
    @JvmStatic var aiDialScoreThreshold: Int = Int.MAX_VALUE

    /** The same count, as the history list names it. */
    @JvmStatic var scoreThreshold: Int
        get() = sportCount
        set(value) {
            sportCount = value
        }


    // ---------------------------------------------------------------- logging

    @JvmStatic
    fun logWithPriority(priority: Int, tag: String?, msg: Any?) {
        if (!LogConfig.logEnabled) return
        Log.println(priority, tag ?: LogConfig.TAG, msg?.toString() ?: LogConfig.NULL_LOG_MESSAGE)
    }

    @JvmStatic fun logAndRecord(priority: Int, tag: String?, msg: Any?) = logWithPriority(priority, tag, msg)

    /**
     * Realm Java's migration hook (io.realm.c hands it the dynamic realm of an older file). The
     * stand-in store keeps no versioned schema, so there is nothing to convert: the versions are
     * only logged.
     */
    fun onMigrationNeeded(realm: io.realm.h_2, oldVersion: Long, newVersion: Long) {
        logDebugObject("Realm migration $oldVersion -> $newVersion")
    }
    @JvmStatic fun logLevel(priority: Int, tag: String?, msg: Any?) = logWithPriority(priority, tag, msg)

    @JvmStatic fun logDebugObject(msg: Any?) = logWithPriority(Log.DEBUG, LogConfig.TAG, msg)
    @JvmStatic fun writeDebugObject(msg: Any?) = logDebugObject(msg)
    @JvmStatic fun logObject(msg: Any?) = logDebugObject(msg)
    @JvmStatic fun log(msg: Any?) = logDebugObject(msg)
    @JvmStatic fun logD(msg: Any?) = logDebugObject(msg)
    @JvmStatic fun d(msg: Any?) = logDebugObject(msg)
    @JvmStatic fun debug(msg: Any?) = logDebugObject(msg)
    @JvmStatic fun logDebug(msg: Any?) = logDebugObject(msg)
    @JvmStatic fun logDebug(tag: String?, msg: Any?) = logWithPriority(Log.DEBUG, tag, msg)
    @JvmStatic fun LogDebug(msg: Any?) = logDebugObject(msg)
    @JvmStatic fun debugLine(msg: Any?) = logDebugObject(msg)
    @JvmStatic fun logDebein(msg: Any?) = logDebugObject(msg)
    @JvmStatic fun showDebugLog(msg: Any?) = logDebugObject(msg)
    @JvmStatic fun printLog(msg: Any?) = logDebugObject(msg)
    @JvmStatic fun print(msg: Any?) = logDebugObject(msg)
    @JvmStatic fun logger(msg: Any?) = logDebugObject(msg)
    @JvmStatic fun logMessage(msg: Any?) = logDebugObject(msg)
    @JvmStatic fun writeLog(msg: Any?) = logDebugObject(msg)
    @JvmStatic fun logDebugTag(tag: String?, msg: Any?) = logWithPriority(Log.DEBUG, tag, msg)
    @JvmStatic fun logWithTag(tag: String?, msg: Any?) = logWithPriority(Log.DEBUG, tag, msg)
    @JvmStatic fun logTagged(tag: String?, msg: Any?) = logWithPriority(Log.DEBUG, tag, msg)
    @JvmStatic fun logDebugWithError(msg: Any?, code: Int) = logWithPriority(Log.DEBUG, LogConfig.TAG, "$msg $code")

    @JvmStatic fun logInfo(msg: Any?) = logWithPriority(Log.INFO, LogConfig.TAG, msg)
    @JvmStatic fun logI(msg: Any?) = logInfo(msg)
    @JvmStatic fun info(msg: Any?) = logInfo(msg)

    @JvmStatic fun logWarn(msg: Any?) = logWithPriority(Log.WARN, LogConfig.TAG, msg)
    @JvmStatic fun logW(msg: Any?) = logWarn(msg)
    @JvmStatic fun w(msg: Any?) = logWarn(msg)
    @JvmStatic fun warn(msg: Any?) = logWarn(msg)
    @JvmStatic fun logWarning(msg: Any?) = logWarn(msg)

    @JvmStatic fun logErrorObject(msg: Any?) = logWithPriority(Log.ERROR, LogConfig.TAG, msg)
    @JvmStatic fun logError(msg: Any?) = logErrorObject(msg)
    @JvmStatic fun logError(tag: String?, msg: String?) = logWithPriority(Log.ERROR, tag, msg)
    @JvmStatic fun logError(msg: String?, t: Throwable?) =
        logWithPriority(Log.ERROR, LogConfig.TAG, msg + (t?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    @JvmStatic fun logError2(msg: Any?) = logErrorObject(msg)
    @JvmStatic fun logError2(tag: String?, msg: Any?) = logWithPriority(Log.ERROR, tag, msg)
    @JvmStatic fun logE(msg: Any?) = logErrorObject(msg)
    @JvmStatic fun error(msg: Any?) = logErrorObject(msg)
    @JvmStatic fun e(msg: Any?) = logErrorObject(msg)
    @JvmStatic fun printErrorLog(msg: Any?) = logErrorObject(msg)
    @JvmStatic fun errorWithTag(tag: String?, msg: Any?) = logWithPriority(Log.ERROR, tag, msg)
    @JvmStatic fun logException(t: Throwable?) = logErrorObject(t?.let { Log.getStackTraceString(it) })

    /** A line of the calling place (file and line), for debug messages. */
    @JvmStatic
    val debugLine: String
        get() {
            val e = Throwable().stackTrace.getOrNull(1) ?: return ""
            return "(${e.fileName}:${e.lineNumber})"
        }

    // ---------------------------------------------------------------- numbers

    private fun decimalFormat(pattern: String): DecimalFormat =
        DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH)).apply { roundingMode = RoundingMode.HALF_UP }

    /** [value] in [pattern] ("0.0", "0.00"), with a dot as the decimal sign. */
    @JvmStatic fun formatFloat(value: Float, pattern: String): String = decimalFormat(pattern).format(value.toDouble())
    @JvmStatic fun formatFloat(value: Double, pattern: String): String = decimalFormat(pattern).format(value)
    @JvmStatic fun formatDecimal(value: Float, pattern: String): String = formatFloat(value, pattern)
    @JvmStatic fun formatDecimal(value: Double, pattern: String): String = formatFloat(value, pattern)
    @JvmStatic fun formatDecimal(value: Int, pattern: String): String = formatFloat(value.toDouble(), pattern)
    @JvmStatic fun postDateWeight(value: Float, pattern: String): String = formatFloat(value, pattern)
    @JvmStatic fun postDateWeight(value: Double, pattern: String): String = formatFloat(value, pattern)

    /** The number in [text] rounded half up to [scale] decimals. */
    @JvmStatic
    fun formatScaledString(scale: Int, text: String): String =
        BigDecimal(text).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    // ---------------------------------------------------------------- durations

    private fun hms(seconds: Int): String {
        val s = if (seconds < 0) 0 else seconds
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }

    /** Seconds as mm:ss, or H:mm:ss from an hour on. */
    @JvmStatic
    fun formatSecondsShort(seconds: Int): String {
        val s = if (seconds < 0) 0 else seconds
        return if (s >= 3600) String.format(Locale.ENGLISH, "%d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
        else String.format(Locale.ENGLISH, "%02d:%02d", s / 60, s % 60)
    }

    @JvmStatic fun formatDuration(seconds: Int): String = hms(seconds)
    @JvmStatic fun formatSeconds(seconds: Int): String = hms(seconds)
    @JvmStatic fun getRaceDetailTime(seconds: Int): String = hms(seconds)

    @JvmStatic
    fun to_mm_ss(seconds: Int): String {
        val s = if (seconds < 0) 0 else seconds
        return String.format(Locale.ENGLISH, "%02d:%02d", s / 60, s % 60)
    }
    @JvmStatic fun to_mm_ss(seconds: Long): String = to_mm_ss(seconds.toInt())

    /** Minutes of the day as HH:mm (90 -> 01:30). */
    @JvmStatic
    fun formatMinutesToClock(minutes: Int): String =
        String.format(Locale.ENGLISH, "%02d:%02d", minutes / 60 % 24, minutes % 60)

    // ---------------------------------------------------------------- date formatting

    @JvmStatic
    fun formatDate(pattern: String, date: Date?): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic fun formatDate(date: Date?): String = formatDate("yyyy-MM-dd", date)
    @JvmStatic fun date2Str(date: Date?, pattern: String): String = formatDate(pattern, date)
    @JvmStatic fun getDateString(date: Date?): String = formatDate("yyyy-MM-dd", date)
    @JvmStatic fun formatTime(date: Date?): String = formatDate("HH:mm", date)
    @JvmStatic fun formatHourMinute(date: Date?): String = formatDate("HH:mm", date)
    @JvmStatic fun formatDateTime(date: Date?): String = formatDate("yyyy-MM-dd HH:mm:ss", date)
    /** The same for a time in whole seconds, as the log records keep it. */
    @JvmStatic fun formatDateTime(seconds: Long?): String = formatDateTime(seconds?.let { Date(it * 1000) })
    @JvmStatic fun formatDayMonthYear(date: Date?): String = formatDate("yyyy-MM-dd", date)
    @JvmStatic fun formatTimeAndDate(date: Date?): String = formatDate("yyyy/MM/dd HH:mm", date)
    @JvmStatic fun formatTimeAndDateShort(date: Date?): String = formatDate("MM/dd HH:mm", date)
    @JvmStatic fun formatMonth(date: Date?): String = formatDate("MM", date)
    @JvmStatic fun formatDayOfMonth(date: Date?): String = formatDate("dd", date)
    @JvmStatic fun getDefaultTimeFormat(): String = "HH:mm"
    @JvmStatic fun getDateFormatPattern(): String = "yyyy/MM/dd"

    // ---------------------------------------------------------------- parsing

    @JvmStatic
    fun str2Date(text: String?, pattern: String): Date? =
        try {
            if (text == null) null else SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
        } catch (e: Exception) {
            null
        }

    @JvmStatic fun parseDate(text: String?, pattern: String): Date? = str2Date(text, pattern)
    @JvmStatic fun parseDate(text: String?): Date? = str2Date(text, "yyyy-MM-dd HH:mm:ss")
    @JvmStatic fun stringToDate(text: String?, pattern: String): Date? = str2Date(text, pattern)
    @JvmStatic fun parseDateTime(text: String?): Date? = str2Date(text, "yyyy-MM-dd HH:mm:ss")

    /** Milliseconds of [text] read with [format], 0 where it does not parse. */
    @JvmStatic
    fun parseTime(text: String?, format: SimpleDateFormat): Long =
        try {
            if (text == null) 0L else format.parse(text)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }

    @JvmStatic fun parseTimeMillis(text: String?, format: SimpleDateFormat): Long = parseTime(text, format)

    /** A Unix time in [text]: ten digits or fewer are seconds, more are milliseconds. */
    @JvmStatic
    fun parseTimestampToDate(text: String?): Date {
        val value = text?.trim()?.toLongOrNull() ?: 0L
        return Date(if ((text?.trim()?.length ?: 0) <= 10) value * 1000 else value)
    }

    @JvmStatic fun parseTimestamp(text: String?): Date = parseTimestampToDate(text)
    @JvmStatic fun getCurrentDateTimestamp(): Long = System.currentTimeMillis()

    /** "2024-3-5" -> "2024-03-05"; a text that is no date comes back as it is. */
    @JvmStatic
    fun normalizeDate(text: String?): String {
        if (text == null) return ""
        val date = str2Date(text, "yyyy-MM-dd") ?: return text
        return formatDate("yyyy-MM-dd", date)
    }

    @JvmStatic
    fun normalizeDateString(text: String?): String {
        if (text == null) return ""
        val date = str2Date(text, "yyyy-MM-dd HH:mm:ss") ?: return normalizeDate(text)
        return formatDate("yyyy-MM-dd HH:mm:ss", date)
    }

    /** The day before the yyyy-MM-dd date in [text]. */
    @JvmStatic
    fun getPreviousDateString(text: String?): String {
        val date = str2Date(text, "yyyy-MM-dd") ?: return text ?: ""
        return formatDate("yyyy-MM-dd", addDays(-1, date))
    }

    // ---------------------------------------------------------------- calendar fields

    private fun cal(date: Date?): Calendar = Calendar.getInstance().apply { time = date ?: Date() }

    @JvmStatic fun getYear(date: Date?): Int = cal(date).get(Calendar.YEAR)
    @JvmStatic fun getMonthOfYear(date: Date?): Int = cal(date).get(Calendar.MONTH) + 1
    @JvmStatic fun getMonth(date: Date?): Int = getMonthOfYear(date)
    @JvmStatic fun getDayOfMonth(date: Date?): Int = cal(date).get(Calendar.DAY_OF_MONTH)
    @JvmStatic fun getDay(date: Date?): Int = getDayOfMonth(date)
    @JvmStatic fun getHourOfDay(date: Date?): Int = cal(date).get(Calendar.HOUR_OF_DAY)
    @JvmStatic fun hourOfDay(date: Date?): Int = getHourOfDay(date)
    @JvmStatic fun getHour(date: Date?): Int = getHourOfDay(date)
    @JvmStatic fun getMinuteOfHour(date: Date?): Int = cal(date).get(Calendar.MINUTE)
    @JvmStatic fun minuteOfHour(date: Date?): Int = getMinuteOfHour(date)
    @JvmStatic fun getMinute(date: Date?): Int = getMinuteOfHour(date)
    @JvmStatic fun getSecondOfMinute(date: Date?): Int = cal(date).get(Calendar.SECOND)
    @JvmStatic fun getSecond(date: Date?): Int = getSecondOfMinute(date)
    /** 1 (Sunday) to 7 (Saturday). */
    @JvmStatic fun getDayOfWeek(date: Date?): Int = cal(date).get(Calendar.DAY_OF_WEEK)
    @JvmStatic fun getWeekOfYear(date: Date?): Int = cal(date).get(Calendar.WEEK_OF_YEAR)
    @JvmStatic fun getWeekNumber(date: Date?): Int = getWeekOfYear(date)

    @JvmStatic
    fun getDaysInMonth(year: Int, month: Int): Int =
        Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)

    @JvmStatic fun getDaysInMonthOf(date: Date?): Int = cal(date).getActualMaximum(Calendar.DAY_OF_MONTH)

    @JvmStatic fun getUnixTimeSeconds(): Long = System.currentTimeMillis() / 1000
    /** The same as getUnixTimeSeconds(), for callers that read it as a property. */
    val unixTimeSeconds: Long
        @JvmName("unixTimeSecondsValue") get() = getUnixTimeSeconds()
    @JvmStatic fun dateToUnixSeconds(date: Date): Long = date.time / 1000
    /** yyyyMMdd as a number. */
    @JvmStatic fun dateToInt(date: Date?): Int = formatDate("yyyyMMdd", date ?: Date()).toInt()
    @JvmStatic fun toDateIndex(date: Date?): Int = dateToInt(date)
    @JvmStatic fun dayKeyOf(date: Date?): String = formatDate("yyyy-MM-dd", date)
    /** Days since the epoch in local time. */
    @JvmStatic
    fun toDayNumber(date: Date): Long {
        val ms = date.time + TimeZone.getDefault().getOffset(date.time)
        return Math.floorDiv(ms, TimeUnit.DAYS.toMillis(1))
    }
    /** The hour slot of [date]: its day start plus its hour, in seconds. */
    @JvmStatic fun timeSlotOf(date: Date): Long = dayStart(date).time / 1000 + getHourOfDay(date) * 3600L

    @JvmStatic
    fun getTimeZoneOffsetHours(zoneId: String?): Int =
        TimeZone.getTimeZone(zoneId ?: TimeZone.getDefault().id).getOffset(System.currentTimeMillis()) / 3600000

    @JvmStatic fun getCityOffset(zoneId: String?): Int = getTimeZoneOffsetHours(zoneId)

    // ---------------------------------------------------------------- day arithmetic

    /** [date] at 00:00:00.000. */
    @JvmStatic
    fun dayStart(date: Date?): Date = cal(date).apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    @JvmStatic fun getDayTime(date: Date?): Date = dayStart(date)
    @JvmStatic fun normalizeDate(date: Date?): Date = dayStart(date)
    @JvmStatic fun getSameDayTime(date: Date?): Long = dayStart(date).time

    @JvmStatic
    fun addDays(days: Int, date: Date?): Date = cal(date).apply { add(Calendar.DAY_OF_MONTH, days) }.time

    @JvmStatic fun getDateByOffset(days: Int, date: Date?): Date = addDays(days, date)
    @JvmStatic fun getNextDay(date: Date?): Date = addDays(1, date)
    @JvmStatic fun nextDay(date: Date?): Date = addDays(1, date)
    @JvmStatic fun getTomorrow(date: Date?): Date = addDays(1, date)
    @JvmStatic fun getYesterday(date: Date?): Date = addDays(-1, date)
    @JvmStatic fun getDateMinus3Days(date: Date?): Date = addDays(-3, date)
    @JvmStatic fun getDatePlus6Days(date: Date?): Date = addDays(6, date)
    /** The start of the day [days] days before [date]. */
    @JvmStatic fun getDayStartBefore(days: Int, date: Date?): Date = dayStart(addDays(-days, date))
    /** The night's sleep is counted from 20:00 of the day before. */
    @JvmStatic
    fun getSleepStartDate(date: Date?): Date = cal(dayStart(date)).apply {
        add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, 20)
    }.time

    @JvmStatic
    fun getPreviousMonth(date: Date?): Date = cal(date).apply { add(Calendar.MONTH, -1) }.time
    @JvmStatic
    fun nextMonth(date: Date?): Date = cal(date).apply { add(Calendar.MONTH, 1) }.time

    @JvmStatic
    fun getFirstDayOfMonth(date: Date?): Date = cal(dayStart(date)).apply { set(Calendar.DAY_OF_MONTH, 1) }.time

    @JvmStatic
    fun isSameDay(a: Date?, b: Date?): Boolean =
        a != null && b != null && formatDate("yyyyMMdd", a) == formatDate("yyyyMMdd", b)

    @JvmStatic fun isToday(date: Date?): Boolean = isSameDay(date, Date())

    /** Whether [end] lies on or after the day of [start]. */
    @JvmStatic
    fun containData(start: Date?, end: Date?): Boolean =
        start != null && end != null && !dayStart(end).before(dayStart(start))

    @JvmStatic
    fun countDaysBetween(start: Date, end: Date): Long =
        (dayStart(end).time - dayStart(start).time) / TimeUnit.DAYS.toMillis(1) + 1

    @JvmStatic
    fun minutesBetween(start: Date, end: Date): Long = (end.time - start.time) / 60000

    /** Minutes from the first to the second yyyy-MM-dd HH:mm:ss time. */
    @JvmStatic
    fun getMinutesBetween(start: String?, end: String?): Long {
        val a = parseDateTime(start) ?: return 0
        val b = parseDateTime(end) ?: return 0
        return minutesBetween(a, b)
    }

    @JvmStatic
    fun getMinutesBetweenFloat(start: String?, end: String?): Float {
        val a = parseDateTime(start) ?: return 0f
        val b = parseDateTime(end) ?: return 0f
        return (b.time - a.time) / 60000f
    }

    // ---------------------------------------------------------------- weeks

    /** The start (00:00) of the week of [date] that begins on [firstDay] (Calendar.SUNDAY ...). */
    @JvmStatic
    fun startOfWeek(date: Date?, firstDay: Int): Date {
        val c = cal(dayStart(date))
        val back = (c.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7
        c.add(Calendar.DAY_OF_MONTH, -back)
        return c.time
    }

    @JvmStatic fun startOfWeek(date: Date?): Date = startOfWeek(date, Calendar.SUNDAY)
    @JvmStatic fun getStartOfWeekMondayMidnight(date: Date?): Date = startOfWeek(date, Calendar.MONDAY)
    @JvmStatic fun getStartOfWeekMidnight(date: Date?): Date = startOfWeek(date, Calendar.SUNDAY)
    @JvmStatic fun getFirstDayOfWeekMidnight(date: Date?): Date = startOfWeek(date, Calendar.SATURDAY)
    @JvmStatic fun getMondayBeginOfWeek(date: Date?): Date = startOfWeek(date, Calendar.MONDAY)
    @JvmStatic fun getWeekStartMonday(date: Date?): Date = startOfWeek(date, Calendar.MONDAY)
    @JvmStatic fun getWeekStartSunday(date: Date?): Date = startOfWeek(date, Calendar.SUNDAY)
    @JvmStatic fun getWeekStartSaturday(date: Date?): Date = startOfWeek(date, Calendar.SATURDAY)
    @JvmStatic fun getSundayMidnightAtCurrentWeek(date: Date?): Date = startOfWeek(date, Calendar.SUNDAY)
    @JvmStatic fun getFirstDayAfterWeekStart(date: Date?): Date = addDays(1, startOfWeek(date, Calendar.SUNDAY))
    /** The last day (Saturday) of the week that starts on Sunday: callers pair it with getStartOfWeekMidnight. */
    @JvmStatic fun getSundayOfWeek(date: Date?): Date = addDays(6, startOfWeek(date, Calendar.SUNDAY))
    /** The last day (Sunday) of the week that starts on Monday: callers pair it with getStartOfWeekMondayMidnight. */
    @JvmStatic fun getSaturdayOfWeek(date: Date?): Date = addDays(6, startOfWeek(date, Calendar.MONDAY))
    /** Saturday before the week that starts on Sunday. */
    @JvmStatic fun getSaturdayOfPreviousWeek(date: Date?): Date = addDays(-1, startOfWeek(date, Calendar.SUNDAY))
    /** The Monday that starts the week after the one of [date] (weeks from Monday). */
    @JvmStatic fun getMondayOfNextWeek(date: Date?): Date = addDays(7, startOfWeek(date, Calendar.MONDAY))
    /** The Sunday that ends the week before the one of [date] (weeks from Monday). */
    @JvmStatic fun getSundayOfPreviousWeek(date: Date?): Date = addDays(-1, startOfWeek(date, Calendar.MONDAY))
    /** The same weekday one week before [date]. */
    @JvmStatic fun getPreviousWeekDay(date: Date?): Date = addDays(-7, date)
    @JvmStatic fun getNextMonth(date: Date?): Date = nextMonth(date)

    // ---------------------------------------------------------------- bytes (FunDo packets)

    /** The low 16 bits of [value], big-endian. */
    @JvmStatic
    fun shortToBytes(value: Int): ByteArray = byteArrayOf((value shr 8 and 0xFF).toByte(), (value and 0xFF).toByte())

    /** [value] as 4 bytes, big-endian. */
    @JvmStatic
    fun intToBytes(value: Int): ByteArray = byteArrayOf(
        (value shr 24 and 0xFF).toByte(), (value shr 16 and 0xFF).toByte(),
        (value shr 8 and 0xFF).toByte(), (value and 0xFF).toByte()
    )

    @JvmStatic
    fun bytesToUtf8String(bytes: ByteArray?): String {
        if (bytes == null) return ""
        var end = bytes.size
        while (end > 0 && bytes[end - 1].toInt() == 0) end--
        return String(bytes, 0, end, Charsets.UTF_8)
    }

    /** Type, subtype, payload length (2 bytes) and payload. */
    @JvmStatic
    fun buildPacket(type: Int, subtype: Int, payload: ByteArray?): ByteArray {
        val body = payload ?: ByteArray(0)
        val out = ByteArray(body.size + 4)
        out[0] = type.toByte()
        out[1] = subtype.toByte()
        System.arraycopy(shortToBytes(body.size), 0, out, 2, 2)
        System.arraycopy(body, 0, out, 4, body.size)
        return out
    }

    /** Sequence number (2 bytes), data and a one-byte sum check of the whole. */
    @JvmStatic
    fun buildCommandPacket(seq: Int, data: ByteArray?): ByteArray {
        val body = data ?: ByteArray(0)
        val out = ByteArray(body.size + 3)
        System.arraycopy(shortToBytes(seq), 0, out, 0, 2)
        System.arraycopy(body, 0, out, 2, body.size)
        var sum = 0
        for (i in 0 until out.size - 1) sum += out[i].toInt() and 0xFF
        out[out.size - 1] = sum.toByte()
        return out
    }

    // ---------------------------------------------------------------- pictures

    /** Writes [bitmap] as a JPEG named [name] to the app's pictures folder; the file, or null on failure. */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String): File? =
        try {
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
            dir.mkdirs()
            val file = File(dir, name)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            file
        } catch (e: Exception) {
            logErrorObject("saveBitmap $e")
            null
        }

    /** Inserts [bitmap] into the gallery under [name]; whether it was stored. */
    @JvmStatic
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, name: String): Boolean =
        try {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri == null) false
            else context.contentResolver.openOutputStream(uri)?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            } ?: false
        } catch (e: Exception) {
            logErrorObject("saveBitmapToGallery $e")
            false
        }

    // ---------------------------------------------------------------- ringers

    /** The shared ringer of the incoming-call alert, made on first use. */
    @JvmStatic
    fun getPhoneRinger(context: Context): PhoneRinger =
        PhoneRinger.instance ?: synchronized(PhoneRinger::class.java) {
            PhoneRinger.instance ?: PhoneRinger(context).also { PhoneRinger.instance = it }
        }

    /** The shared ringer of the watch's find-phone alert, made on first use. */
    @JvmStatic
    fun getFindPhoneRinger(context: Context): PhoneFinderRinger =
        PhoneFinderRinger.instance ?: synchronized(PhoneFinderRinger::class.java) {
            PhoneFinderRinger.instance ?: PhoneFinderRinger(context).also { PhoneFinderRinger.instance = it }
        }

    /** The track drawing preferences (line colour, replay mode); load() before reading, flush() to keep. */
    val preferenceHelper: com.dradanor.orunningplus.utils.TrackPreferenceHelper
        @JvmName("trackPreferenceHelper") get() = com.dradanor.orunningplus.utils.TrackPreferenceHelper
    @JvmStatic fun getStore(): com.dradanor.orunningplus.utils.TrackPreferenceHelper = preferenceHelper
    // ---------------------------------------------------------------- the shared managers

    /** The selector of the bound watch's family manager (one per process); the screens name it several ways. */
    @JvmStatic fun getWorldClockManager(): BleDeviceManager = BleDeviceManager.getInstance()
    @JvmStatic fun getDeviceManager(): BleDeviceManager = BleDeviceManager.getInstance()
    @JvmStatic fun getBleManager(): BleDeviceManager = BleDeviceManager.getInstance()
    @JvmStatic fun getBleDeviceManager(): BleDeviceManager = BleDeviceManager.getInstance()
    @JvmStatic fun getWorkSetManager(): BleDeviceManager = BleDeviceManager.getInstance()
    @JvmStatic fun getConnection(): BleDeviceManager = BleDeviceManager.getInstance()

    val worldClockManager: BleDeviceManager
        @JvmName("worldClockManagerValue") get() = BleDeviceManager.getInstance()
    @JvmStatic fun deviceManager(): BleDeviceManager = BleDeviceManager.getInstance()
    @JvmStatic fun bleDeviceManager(): BleDeviceManager = BleDeviceManager.getInstance()

    /** The repository of the bound device and the user's profile (one per process). */
    @JvmStatic fun getUserDeviceRepository(): UserDeviceRepository = UserDeviceRepository.instance
    @JvmStatic fun getUserRepository(): UserDeviceRepository = UserDeviceRepository.instance
    @JvmStatic fun getDeviceRepository(): UserDeviceRepository = UserDeviceRepository.instance
    @JvmStatic fun getDeviceStore(): UserDeviceRepository = UserDeviceRepository.instance
    /** The device records again, as the dial transfer listener names them (getCurrentDevice) (d9). */
    @JvmStatic fun getDeviceDao(): UserDeviceRepository = UserDeviceRepository.instance

    @JvmStatic fun userDeviceRepository(): UserDeviceRepository = UserDeviceRepository.instance
    @JvmStatic fun userRepository(): UserDeviceRepository = UserDeviceRepository.instance
    @JvmStatic fun deviceRepository(): UserDeviceRepository = UserDeviceRepository.instance

    /** The repository again, under the name most screens reach it by (device info, menstruation). */
    @JvmStatic fun getInstance(): UserDeviceRepository = UserDeviceRepository.instance

    /** The map and location settings holder (Google or Huawei services, the map tracker in use). */
    @JvmStatic fun getPreferenceHelper(): ConfigHolder = ConfigHolder.instance
    val instance: ConfigHolder
        @JvmName("instanceValue") get() = ConfigHolder.instance

    // ---------------------------------------------------------------- as the device managers name them (d5)
    /** Where connection states are announced (BleDeviceManager.notifyState). */
    @JvmStatic fun getConnectionStateNotifier(): BleDeviceManager = BleDeviceManager.getInstance()
    /** The holder of the bound device's record (queryDevice). */
    @JvmStatic fun appRealmHolder(): BleDeviceManager = BleDeviceManager.getInstance()
    /** The stored device record and user profile. */
    @JvmStatic fun getDeviceInfoStore(): UserDeviceRepository = UserDeviceRepository.instance
    @JvmStatic fun getRealmHelper(): UserDeviceRepository = UserDeviceRepository.instance
    /** The device-management records (getCurrent: the current watch's record), as the auth consumer names it (d9). */
    @JvmStatic fun getDeviceInfoDao(): UserDeviceRepository = UserDeviceRepository.instance

    // ---------------------------------------------------------------- as the screens name them (ab7)
    /** The bound watch's manager, as the GPS sport screens send the live sport data and state through it. */
    @JvmStatic fun getAppBtOperate(): BleDeviceManager = BleDeviceManager.getInstance()
    /** The map helper that turns stored GPS records into the points the trajectory views draw. */
    @JvmStatic fun getTrackConverter(): ConfigHolder = ConfigHolder.instance
    @JvmStatic fun getLocationFilter(): ConfigHolder = ConfigHolder.instance
    /** The user's profile store, as the calibration screen saves the profile through it. */
    @JvmStatic fun getUserInfoManager(): UserDeviceRepository = UserDeviceRepository.instance
    /** The user's profile store, as the Today step card names it before it reads the step goal. */
    @JvmStatic fun getUserManager(): UserDeviceRepository = UserDeviceRepository.instance

    /** The OPLAYER (Manridy) watches' link holder (one per process). */
    @JvmStatic fun getLegacyBleManager(): LegacyBleManager = LegacyBleManager.getInstance()

    /** The Google/Huawei services state (cloud backup sign-in, screen share); waits on utils.MapTrackUtils (j9). */
    @JvmStatic fun getXmsManager(): XmsManager = XmsManager.getInstance()

    /** The pointer (analogue hands) setup's store, where the first setup screen records its date; waits on utils.PrefsStore (j9). */
    @JvmStatic fun getPointerStore(): app.pointer.ui.PointerStore = app.pointer.ui.PointerStore

}

// Top-level names of the logging calls that files of this package import directly.
fun logDebugObject(msg: Any?) = MainEventHandler.logDebugObject(msg)
fun logErrorObject(msg: Any?) = MainEventHandler.logErrorObject(msg)
fun logDebug(msg: Any?) = MainEventHandler.logDebug(msg)
fun logDebug(tag: String?, msg: Any?) = MainEventHandler.logDebug(tag, msg)
fun logError(tag: String?, msg: String?) = MainEventHandler.logError(tag, msg)
fun log(msg: Any?) = MainEventHandler.logDebugObject(msg)

// The same calls on the value to log ("text".logDebugObject()).
@JvmName("logDebugObjectOn")
fun Any?.logDebugObject() = MainEventHandler.logDebugObject(this)
@JvmName("logDOn")
fun Any?.logD() = MainEventHandler.logDebugObject(this)
@JvmName("logiOn")
fun Any?.logi() = MainEventHandler.logInfo(this)
@JvmName("logeOn")
fun Any?.loge() = MainEventHandler.logErrorObject(this)

/** The number in [pattern] ("0.0"), as MainEventHandler.formatFloat. */
fun Float.formatFloat(pattern: String): String = MainEventHandler.formatFloat(this, pattern)

/** Seconds as HH:mm:ss. */
fun formatDurationHms(seconds: Long): String = MainEventHandler.formatDuration(seconds.toInt())
