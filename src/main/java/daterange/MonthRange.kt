package daterange

import app.handler.DateUtils
import java.util.Date

/** First second of the month holding [date], in seconds since the epoch (as records store time). */
fun getStartTime(date: Date): Long = DateUtils.startOfMonth(date)

/** Last second of the month holding [date], in seconds since the epoch. */
fun getEndTime(date: Date): Long = DateUtils.endOfMonth(date)
