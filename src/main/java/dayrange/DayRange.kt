package dayrange

import app.handler.DateUtils
import java.util.Date

/** The bounds of a date's day in epoch seconds, as the records' time fields hold them (see DateUtils). */
object DayRange {
    @JvmStatic
    fun getStartOfDay(date: Date?): Long = DateUtils.getStartOfDay(date)

    @JvmStatic
    fun getEndOfDay(date: Date?): Long = DateUtils.getEndOfDay(date)
}
