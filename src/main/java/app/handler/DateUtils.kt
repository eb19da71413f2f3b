package app.handler

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The app's date helper for screens, queries and watch packets. Day, month and year ranges are in
 * epoch seconds, as the records' time fields are; months count from 1.
 */
object DateUtils {
    private fun cal(date: Date?): Calendar = Calendar.getInstance().apply { time = date ?: Date() }

    private fun seconds(c: Calendar): Long = c.timeInMillis / 1000

    private fun Calendar.atDayStart(): Calendar = apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    private fun Calendar.atDayEnd(): Calendar = apply {
        set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59); set(Calendar.MILLISECOND, 999)
    }

    // ---------------------------------------------------------------- text
    @JvmStatic fun date2Str(pattern: String?, date: Date?): String = MainEventHandler.formatDate(pattern ?: "yyyy-MM-dd", date)
    @JvmStatic fun date2Str(date: Date?, pattern: String?): String = date2Str(pattern, date)
    @JvmStatic fun format(pattern: String, date: Date?): String = date2Str(pattern, date)
    @JvmStatic fun formatDate(pattern: String, date: Date?): String = date2Str(pattern, date)

    /** yyyy-MM-dd. */
    @JvmStatic fun formatDate(date: Date?): String = date2Str("yyyy-MM-dd", date)
    @JvmStatic fun formatWithPattern(pattern: String, date: Date?): String = date2Str(pattern, date)
    @JvmStatic fun formatLegacy(pattern: String, date: Date?): String = date2Str(pattern, date)
    @JvmStatic fun formatDateString(pattern: String, date: Date?): String = date2Str(pattern, date)

    /** yyyy-MM-dd HH:mm:ss of a time in milliseconds. */
    @JvmStatic fun formatDateTime(millis: Long): String = date2Str("yyyy-MM-dd HH:mm:ss", Date(millis))

    /** yyyy-MM-dd HH:mm of a time in seconds. */
    @JvmStatic fun formatTime(seconds: Long): String = date2Str("yyyy-MM-dd HH:mm", Date(seconds * 1000))

    /** The current time of day, HH:mm. */
    @JvmStatic fun getDateTime(): String = date2Str("HH:mm", Date())

    @JvmStatic fun formatSeconds(seconds: Int): String = MainEventHandler.formatSeconds(seconds)

    @JvmStatic fun parseDate(text: String?, pattern: String): Date? = MainEventHandler.str2Date(text, pattern)
    @JvmStatic fun parse(text: String?, pattern: String): Date? = parseDate(text, pattern)
    @JvmStatic fun str2Date(text: String?, pattern: String): Date? = parseDate(text, pattern)
    @JvmStatic fun stringToDate(text: String?, pattern: String): Date? = parseDate(text, pattern)

    @JvmStatic fun logDebugObject(msg: Any?) = MainEventHandler.logDebugObject(msg)

    // ---------------------------------------------------------------- fields
    @JvmStatic fun getYear(date: Date?): Int = cal(date).get(Calendar.YEAR)
    @JvmStatic fun getMonth(date: Date?): Int = cal(date).get(Calendar.MONTH) + 1
    @JvmStatic fun getMonthOfYear(date: Date?): Int = getMonth(date)
    @JvmStatic fun getDayOfMonth(date: Date?): Int = cal(date).get(Calendar.DAY_OF_MONTH)
    @JvmStatic fun getDay(date: Date?): Int = getDayOfMonth(date)
    @JvmStatic fun dayOfMonth(date: Date?): Int = getDayOfMonth(date)
    @JvmStatic fun getHourOfDay(date: Date?): Int = cal(date).get(Calendar.HOUR_OF_DAY)
    @JvmStatic fun getHour(date: Date?): Int = getHourOfDay(date)
    @JvmStatic fun dayHour(date: Date?): Int = getHourOfDay(date)
    @JvmStatic fun getMinuteOfHour(date: Date?): Int = cal(date).get(Calendar.MINUTE)
    @JvmStatic fun getMinute(date: Date?): Int = getMinuteOfHour(date)
    @JvmStatic fun getMinutes(date: Date?): Int = getMinuteOfHour(date)
    @JvmStatic fun getHours(date: Date?): Int = getHourOfDay(date)

    /** The time of day in hours, e.g. 7.5 for 07:30. */
    @JvmStatic fun toHourFraction(date: Date?): Float = getHourOfDay(date) + getMinuteOfHour(date) / 60f
    @JvmStatic fun dayMinute(date: Date?): Int = getMinuteOfHour(date)
    @JvmStatic fun getSecond(date: Date?): Int = cal(date).get(Calendar.SECOND)
    @JvmStatic fun getDayOfWeek(date: Date?): Int = cal(date).get(Calendar.DAY_OF_WEEK)

    /** The weekday as the watches count it: 0 for Sunday to 6 for Saturday. */
    @JvmStatic fun getWeek(date: Date?): Int = getDayOfWeek(date) - 1
    @JvmStatic fun getWeekOfYear(date: Date?): Int = cal(date).get(Calendar.WEEK_OF_YEAR)
    @JvmStatic fun getWeekOfMonth(date: Date?): Int = cal(date).get(Calendar.WEEK_OF_MONTH)

    /** The day as the number yyyyMMdd, e.g. 20240131: equal for any two times of one day. */
    @JvmStatic fun getDayCode(date: Date?): Int = date2Str("yyyyMMdd", date ?: Date()).toInt()
    @JvmStatic fun getDayNumber(date: Date?): Int = getDayCode(date)
    @JvmStatic fun getDayIndex(date: Date?): Int = getDayCode(date)

    /** The day as yyyy-MM-dd. */
    @JvmStatic fun dayKey(date: Date?): String = date2Str("yyyy-MM-dd", date)

    @JvmStatic fun isToday(date: Date?): Boolean = MainEventHandler.isToday(date)

    // ---------------------------------------------------------------- days
    @JvmStatic fun addDays(days: Int, date: Date?): Date = cal(date).apply { add(Calendar.DAY_OF_MONTH, days) }.time
    @JvmStatic fun getYesterday(date: Date?): Date = addDays(-1, date)

    /** Whole days from the day of [start] to the day of [end]. */
    @JvmStatic fun daysBetween(start: Date, end: Date): Int =
        ((cal(end).atDayStart().timeInMillis - cal(start).atDayStart().timeInMillis + 43_200_000L) / 86_400_000L).toInt()

    /** Seconds now. */
    @JvmStatic fun currentSeconds(): Long = System.currentTimeMillis() / 1000

    // ---------------------------------------------------------------- ranges in seconds
    @JvmStatic fun startOfDay(date: Date?): Long = seconds(cal(date).atDayStart())
    @JvmStatic fun endOfDay(date: Date?): Long = seconds(cal(date).atDayEnd())
    @JvmStatic fun getStartOfDay(date: Date?): Long = startOfDay(date)
    @JvmStatic fun getEndOfDay(date: Date?): Long = endOfDay(date)
    @JvmStatic fun dayStart(date: Date?): Long = startOfDay(date)
    @JvmStatic fun dayEnd(date: Date?): Long = endOfDay(date)
    @JvmStatic fun getDayStart(date: Date?): Long = startOfDay(date)
    @JvmStatic fun getDayEnd(date: Date?): Long = endOfDay(date)
    @JvmStatic fun dayStartTime(date: Date?): Long = startOfDay(date)
    @JvmStatic fun dayEndTime(date: Date?): Long = endOfDay(date)
    @JvmStatic fun getDayStartTime(date: Date?): Long = startOfDay(date)
    @JvmStatic fun getDayEndTime(date: Date?): Long = endOfDay(date)
    @JvmStatic fun dayStartMillis(date: Date?): Long = startOfDay(date)
    @JvmStatic fun dayEndMillis(date: Date?): Long = endOfDay(date)
    @JvmStatic fun getRangeStart(date: Date?): Long = startOfDay(date)
    @JvmStatic fun getRangeEnd(date: Date?): Long = endOfDay(date)
    @JvmStatic fun rangeStart(date: Date?): Long = startOfDay(date)
    @JvmStatic fun rangeEnd(date: Date?): Long = endOfDay(date)
    @JvmStatic fun getPeriodStart(date: Date?): Long = startOfDay(date)
    @JvmStatic fun getPeriodEnd(date: Date?): Long = endOfDay(date)
    @JvmStatic fun startOfPeriod(date: Date?): Long = startOfDay(date)
    @JvmStatic fun endOfPeriod(date: Date?): Long = endOfDay(date)
    @JvmStatic fun getDefaultStartTimestamp(date: Date?): Long = startOfDay(date)
    @JvmStatic fun getDefaultEndTimestamp(date: Date?): Long = endOfDay(date)
    @JvmStatic fun getStartMillis(date: Date?): Long = startOfDay(date)

    @JvmStatic fun getStartTime(date: Date?): Long = startOfDay(date)
    @JvmStatic fun getEndTime(date: Date?): Long = endOfDay(date)

    @JvmStatic fun nextDayStart(date: Date?): Long = startOfDay(addDays(1, date))

    /** The week of six days after [weekStart] ends at 23:59:59 of the seventh day. */
    @JvmStatic fun getEndOfWeek(weekStart: Date?): Long = endOfDay(addDays(6, weekStart))

    @JvmStatic fun startOfMonth(date: Date?): Long = seconds(cal(date).apply { set(Calendar.DAY_OF_MONTH, 1) }.atDayStart())
    @JvmStatic fun endOfMonth(date: Date?): Long =
        seconds(cal(date).apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }.atDayEnd())
    @JvmStatic fun getMonthStart(date: Date?): Long = startOfMonth(date)
    @JvmStatic fun getMonthEnd(date: Date?): Long = endOfMonth(date)
    @JvmStatic fun getYearStart(date: Date?): Long = seconds(cal(date).apply { set(Calendar.DAY_OF_YEAR, 1) }.atDayStart())
    @JvmStatic fun getYearEnd(date: Date?): Long =
        seconds(cal(date).apply { set(Calendar.DAY_OF_YEAR, getActualMaximum(Calendar.DAY_OF_YEAR)) }.atDayEnd())

    // ---------------------------------------------------------------- watch times
    /** 2000-01-01 00:00:00 local time in seconds: the watches count their times from it. */
    @JvmStatic fun getBaseTimeSeconds(): Long =
        seconds(Calendar.getInstance().apply { set(2000, Calendar.JANUARY, 1) }.atDayStart())

    /** A watch time in milliseconds, written as local time, to the real instant. */
    @JvmStatic fun convertTime(millis: Long): Long = millis - TimeZone.getDefault().getOffset(millis)
    @JvmStatic fun convertTimestamp(millis: Long): Long = convertTime(millis)

    /**
     * The CRP ring's (com.dravelio) time frame: the local time in seconds, four bytes low first, as
     * the ring's own timestamps come (see convertTime). No answer of the ring shows this frame; it
     * is written as the ring's settings are (type 0x01), on the free feature 0x00.
     */
    @JvmStatic fun buildSyncTime(): ByteArray {
        val now = System.currentTimeMillis()
        val localSeconds = (now + TimeZone.getDefault().getOffset(now)) / 1000
        return com.dravelio.m.CommandPacket.buildWithPayload(0x01, 0x00, com.dravelio.g0.ByteUtils.longToBytes(localSeconds))
    }

    /** Sets the calendar to 00:00:00.000 of its day. */
    @JvmStatic fun setStartOfDay(c: Calendar) { c.atDayStart() }
    @JvmStatic fun clearSeconds(c: Calendar) { c.set(Calendar.SECOND, 0) }
    @JvmStatic fun clearMillis(c: Calendar) { c.set(Calendar.MILLISECOND, 0) }
}
