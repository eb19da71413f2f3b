package dateutil

import app.handler.DateUtils
import java.util.Date

// Query bounds of the month pages (fatigue), in seconds as the models store time: the page walks
// days 1 to 31 of the selected date's month, so its range is that month.

/** The first second of the month that holds [date]. */
fun getStartOfDayMillis(date: Date?): Long = DateUtils.startOfMonth(date)

/** The last second of the month that holds [date]. */
fun getEndOfDayMillis(date: Date?): Long = DateUtils.endOfMonth(date)
