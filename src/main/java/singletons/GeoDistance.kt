package singletons

import com.dradanor.orunningplus.utils.CalendarHelper

/**
 * Holds the one CalendarHelper through which the training plan adds and deletes its calendar
 * events (the plan settings and reminder screens, the sport history list).
 */
object GeoDistance {

    private val sharedCalendarHelper: CalendarHelper by lazy { CalendarHelper() }

    @JvmStatic fun getCalendarHelper(): CalendarHelper = sharedCalendarHelper

    @JvmStatic fun calendarHelper(): CalendarHelper = sharedCalendarHelper
}
