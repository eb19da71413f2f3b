package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.util.Calendar
import java.util.Date

/**
 * Holder of the shared date helper: handler, instance, mainEventHandler and dateParser all name
 * MainEventHandler, and the calls below go to it.
 */
object DateUtilsHolder {
    @JvmField val handler: MainEventHandler = MainEventHandler
    @JvmField val instance: MainEventHandler = MainEventHandler
    @JvmField val mainEventHandler: MainEventHandler = MainEventHandler
    @JvmField val dateParser: MainEventHandler = MainEventHandler
    @JvmField val dateUtil: MainEventHandler = MainEventHandler
    @JvmField val dateUtils: MainEventHandler = MainEventHandler
    @JvmField val eventHandler: MainEventHandler = MainEventHandler

    @JvmStatic fun getInstance(): MainEventHandler = MainEventHandler

    /** A date of the women's-health cycle (the card's cycle day), in the app's date pattern. */
    @JvmStatic fun formatCycleDate(date: Date?): String =
        MainEventHandler.formatDate(MainEventHandler.getDateFormatPattern(), date)

    /** Day format of the plan screens' date ranges. */
    @JvmField val dateFormat2: java.text.SimpleDateFormat = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())

    @JvmStatic fun formatDate(pattern: String, date: Date?): String = MainEventHandler.formatDate(pattern, date)
    @JvmStatic fun formatDate(date: Date?): String = MainEventHandler.formatDate(date)
    @JvmStatic fun get(pattern: String, date: Date?): String = MainEventHandler.formatDate(pattern, date)
    @JvmStatic fun formatFloat(value: Float, pattern: String): String = MainEventHandler.formatFloat(value, pattern)
    @JvmStatic fun formatFloat(value: Double, pattern: String): String = MainEventHandler.formatFloat(value, pattern)
    @JvmStatic fun formatTimeAndDate(date: Date?): String = MainEventHandler.formatTimeAndDate(date)
    @JvmStatic fun formatTimeAndDateShort(date: Date?): String = MainEventHandler.formatTimeAndDateShort(date)
    @JvmStatic fun formatSecondsShort(seconds: Int): String = MainEventHandler.formatSecondsShort(seconds)
    @JvmStatic fun formatSeconds(seconds: Int): String = MainEventHandler.formatSeconds(seconds)
    @JvmStatic fun logDebugObject(msg: Any?) = MainEventHandler.logDebugObject(msg)
    @JvmStatic fun str2Date(text: String?, pattern: String): Date? = MainEventHandler.str2Date(text, pattern)
    @JvmStatic fun parseDate(text: String?, pattern: String): Date? = MainEventHandler.str2Date(text, pattern)
    @JvmStatic fun parseDateTime(text: String?): Date? = MainEventHandler.parseDateTime(text)
    @JvmStatic fun parseTimestampToDate(text: String?): Date = MainEventHandler.parseTimestampToDate(text)
    @JvmStatic fun dateToInt(date: Date?): Int = MainEventHandler.dateToInt(date)

    @JvmStatic fun getYear(date: Date?): Int = MainEventHandler.getYear(date)
    @JvmStatic fun getMonthOfYear(date: Date?): Int = MainEventHandler.getMonthOfYear(date)
    @JvmStatic fun getMonth(date: Date?): Int = MainEventHandler.getMonth(date)
    @JvmStatic fun getDayOfMonth(date: Date?): Int = MainEventHandler.getDayOfMonth(date)
    @JvmStatic fun getDay(date: Date?): Int = MainEventHandler.getDay(date)
    @JvmStatic fun getHourOfDay(date: Date?): Int = MainEventHandler.getHourOfDay(date)
    @JvmStatic fun getHour(date: Date?): Int = MainEventHandler.getHour(date)
    @JvmStatic fun getHours(date: Date?): Int = MainEventHandler.getHour(date)
    @JvmStatic fun getMinuteOfHour(date: Date?): Int = MainEventHandler.getMinuteOfHour(date)
    @JvmStatic fun getMinute(date: Date?): Int = MainEventHandler.getMinute(date)
    @JvmStatic fun getSecond(date: Date?): Int = MainEventHandler.getSecond(date)
    @JvmStatic fun getDayOfWeek(date: Date?): Int = MainEventHandler.getDayOfWeek(date)
    @JvmStatic fun getWeekOfYear(date: Date?): Int = MainEventHandler.getWeekOfYear(date)
    @JvmStatic fun getDaysInMonthOf(date: Date?): Int = MainEventHandler.getDaysInMonthOf(date)
    @JvmStatic fun getUnixTimeSeconds(): Long = MainEventHandler.getUnixTimeSeconds()
    @JvmStatic fun currentTimeSeconds(): Long = MainEventHandler.getUnixTimeSeconds()

    @JvmStatic fun getYesterday(date: Date?): Date = MainEventHandler.getYesterday(date)
    @JvmStatic fun getNextDay(date: Date?): Date = MainEventHandler.getNextDay(date)
    @JvmStatic fun nextDay(date: Date?): Date = MainEventHandler.getNextDay(date)
    @JvmStatic fun next(date: Date?): Date = MainEventHandler.getNextDay(date)
    @JvmStatic fun addDay(date: Date?): Date = MainEventHandler.getNextDay(date)
    @JvmStatic fun addDays(days: Int, date: Date?): Date = MainEventHandler.addDays(days, date)
    @JvmStatic fun getDayStartBefore(days: Int, date: Date?): Date = MainEventHandler.getDayStartBefore(days, date)
    @JvmStatic fun localtime0Clock(date: Date?): Date = MainEventHandler.dayStart(date)
    @JvmStatic fun getStartOfDayMillis(date: Date?): Long = MainEventHandler.dayStart(date).time
    @JvmStatic fun isSameDay(a: Date?, b: Date?): Boolean = MainEventHandler.isSameDay(a, b)
    @JvmStatic fun getFirstDayOfMonth(date: Date?): Date = MainEventHandler.getFirstDayOfMonth(date)

    @JvmStatic fun getStartOfWeekMidnight(date: Date?): Date = MainEventHandler.getStartOfWeekMidnight(date)
    @JvmStatic fun getStartOfWeekMondayMidnight(date: Date?): Date = MainEventHandler.getStartOfWeekMondayMidnight(date)
    @JvmStatic fun getFirstDayOfWeekMidnight(date: Date?): Date = MainEventHandler.getFirstDayOfWeekMidnight(date)
    @JvmStatic fun getWeekStartMonday(date: Date?): Date = MainEventHandler.getWeekStartMonday(date)
    @JvmStatic fun getWeekStartSunday(date: Date?): Date = MainEventHandler.getWeekStartSunday(date)
    @JvmStatic fun getWeekStartSaturday(date: Date?): Date = MainEventHandler.getWeekStartSaturday(date)
    @JvmStatic fun getMon(date: Date?): Date = MainEventHandler.getStartOfWeekMondayMidnight(date)
    @JvmStatic fun getSun(date: Date?): Date = MainEventHandler.getStartOfWeekMidnight(date)
    @JvmStatic fun getSat(date: Date?): Date = MainEventHandler.getFirstDayOfWeekMidnight(date)
    @JvmStatic fun getSundayOfWeek(date: Date?): Date = MainEventHandler.getSundayOfWeek(date)
    @JvmStatic fun getSaturdayOfWeek(date: Date?): Date = MainEventHandler.getSaturdayOfWeek(date)
    @JvmStatic fun getSaturdayOfPreviousWeek(date: Date?): Date = MainEventHandler.getSaturdayOfPreviousWeek(date)
    /** Sunday before the week that starts on Monday. */
    @JvmStatic fun getSundayOfPreviousWeek(date: Date?): Date =
        MainEventHandler.addDays(-1, MainEventHandler.getStartOfWeekMondayMidnight(date))
    @JvmStatic fun getSundayOfPreviousWeekAlt(date: Date?): Date = getSundayOfPreviousWeek(date)

    /** Minutes between two Unix times in seconds. */
    @JvmStatic fun getTimeDiff(start: Long, end: Long): Long = (end - start) / 60

    /** Seconds since the epoch as yyyy-MM-dd HH:mm. */
    @JvmStatic fun longs2DateString4(seconds: Long): String = MainEventHandler.formatDate("yyyy-MM-dd HH:mm", Date(seconds * 1000))

    /**
     * Minutes from [referenceHour] o'clock on day [dayOfMonth] of the record's own month (day 0 is
     * the last day of the month before, as Calendar takes it) to the record's time [epochMinutes],
     * in minutes since the epoch: a bedtime of 00:00 after a 22:00 reference gives 120.
     */
    @JvmStatic
    fun calculateSleepMinutes(dayOfMonth: Int, referenceHour: Int, epochMinutes: Long): Long {
        val reference = Calendar.getInstance().apply {
            timeInMillis = epochMinutes * 60_000
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
            set(Calendar.HOUR_OF_DAY, referenceHour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return epochMinutes - reference.timeInMillis / 60_000
    }

    @JvmStatic fun getTimeZone(zoneId: String?): Int = MainEventHandler.getTimeZoneOffsetHours(zoneId)

    /**
     * Start (00:00) of the week holding [date] when weeks start on Sunday (time_format_week 1), the
     * sibling of front_OfWeek/front_OfWeeksat: the sleep week screen queries six days on from it.
     */
    @JvmStatic fun front_week(date: Date?): Date = MainEventHandler.getStartOfWeekMidnight(date)

    /** Start (00:00) of the week holding [date] when weeks start on Saturday (time_format_week 0). */
    @JvmStatic fun front_OfWeek(date: Date?): Date = MainEventHandler.getFirstDayOfWeekMidnight(date)

    /** Start (00:00) of the week holding [date] when weeks start on Monday (time_format_week 2). */
    @JvmStatic fun front_OfWeeksat(date: Date?): Date = MainEventHandler.getStartOfWeekMondayMidnight(date)

    /** [text] read with [format], in milliseconds since the epoch; 0 when it does not parse. */
    @JvmStatic fun parseTime(text: String?, format: java.text.DateFormat): Long =
        try { text?.let { format.parse(it)?.time } ?: 0L } catch (e: java.text.ParseException) { 0L }

    /** Two times as one "start ~ end" string, for the logs. */
    @JvmStatic fun formatRange(start: String?, end: String?): String = "$start ~ $end"
}
