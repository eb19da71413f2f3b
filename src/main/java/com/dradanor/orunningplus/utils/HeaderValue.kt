package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.util.Date

/**
 * Day boundaries that the today-quote reminder stores with a quote.
 */
object HeaderValue {
    /** The start (00:00) of the day of [date] in milliseconds. */
    @JvmStatic fun getStartOfDayMillis(date: Date?): Long = MainEventHandler.dayStart(date).time
}
