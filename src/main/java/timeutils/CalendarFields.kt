package timeutils

import java.util.Calendar

/**
 * One field of this time: the time is first scaled by [scale] to milliseconds (1000 for a time in
 * seconds), put into [calendar], and [field] (e.g. Calendar.DAY_OF_MONTH) is read back.
 */
fun Long.getCalendarField(scale: Int, calendar: Calendar, field: Int): Int {
    calendar.timeInMillis = this * scale
    return calendar.get(field)
}
