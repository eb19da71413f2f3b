package time

import app.handler.DateUtils
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.util.Date

/** Sport screens' time helpers: durations, clock now, day ranges in seconds. */
object TimeUtils {
    /** H:mm:ss of a duration in seconds. */
    @JvmStatic fun formatDuration(seconds: Int): String = MainEventHandler.formatDuration(seconds)
    @JvmStatic fun currentTimeMillis(): Long = System.currentTimeMillis()
    @JvmStatic fun formatDate(pattern: String, date: Date?): String = DateUtils.date2Str(pattern, date)
    @JvmStatic fun getStartTime(date: Date?): Long = DateUtils.startOfDay(date)
    @JvmStatic fun getEndTime(date: Date?): Long = DateUtils.endOfDay(date)
    @JvmStatic fun getHour(date: Date?): Int = DateUtils.getHourOfDay(date)
    @JvmStatic fun getMinute(date: Date?): Int = DateUtils.getMinuteOfHour(date)
}
