package dates

import app.handler.DateUtils
import java.util.Date

/** Bounds of the month that holds a date, in seconds (the unit of the health models' time). */
object DateRange {
    @JvmStatic
    fun monthStart(date: Date?): Long = DateUtils.startOfMonth(date)

    @JvmStatic
    fun monthEnd(date: Date?): Long = DateUtils.endOfMonth(date)
}

/** The first second of this date's month. */
fun Date.beginMonth(): Long = DateUtils.startOfMonth(this)

/** The last second of this date's month. */
fun Date.endMonth(): Long = DateUtils.endOfMonth(this)
