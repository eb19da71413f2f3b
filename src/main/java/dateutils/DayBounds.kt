package dateutils

import java.util.Calendar
import java.util.Date

/** Midnight at the start of this date's day (local time). */
fun Date.fun0OfDay(): Date = Calendar.getInstance().apply {
    time = this@fun0OfDay
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time

/** Midnight at the start of the following day. */
fun Date.fun0OfNextDay(): Date = Calendar.getInstance().apply {
    time = this@fun0OfNextDay.fun0OfDay()
    add(Calendar.DAY_OF_MONTH, 1)
}.time

/** The last moment of this date's day, 23:59:59.999. */
fun Date.fun24OfDay(): Date = Date(fun0OfNextDay().time - 1)

/** The hour of the day, 0 to 23, that this date falls in. */
fun Date.hourIndexOfDay(): Int = Calendar.getInstance().apply { time = this@hourIndexOfDay }.get(Calendar.HOUR_OF_DAY)
