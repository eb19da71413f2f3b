package dates

import app.handler.DateUtils
import java.util.Date

/** Day numbers of dates (the same as app.handler.DateUtils), for comparing whether two dates are one day. */
object DayUtils {
    @JvmStatic
    fun getDayIndex(date: Date?): Int = DateUtils.getDayIndex(date)
}
