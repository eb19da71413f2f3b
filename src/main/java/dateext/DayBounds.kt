package dateext

import app.handler.DateUtils
import java.util.Date

/** The first second of this date's day, in seconds (the unit of the health models' time). */
val Date.dayStartSeconds: Long
    get() = DateUtils.startOfDay(this)

/** The last second of this date's day, in seconds. */
val Date.dayEndSeconds: Long
    get() = DateUtils.endOfDay(this)
