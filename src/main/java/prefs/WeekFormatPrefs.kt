package prefs

import com.dradanor.orunningplus.utils.PrefsStore

/** The first day of the week the user chose (stored under "time_format_week"; 1 when unset). */
object WeekFormatPrefs {
    @JvmStatic
    fun getTimeFormatWeek(): Int = PrefsStore.getInt("time_format_week", 1)
}
