package settings

import com.dradanor.orunningplus.utils.PrefsStore

/**
 * The running plan's stored settings, read from the app preferences under the keys that the plan
 * screens write.
 */
object PlanSettings {
    /** Which day the plan's weeks start on (0, 1 or 2; 1 when unset). */
    @JvmStatic
    fun timeFormatWeek(): Int = PrefsStore.getInt("time_format_week", 1)

    /** When the plan started, as a timestamp; 0 when no plan was started. */
    @JvmStatic
    fun trainingStartTime(): Long = PrefsStore.getLong("training_start_time", 0L)
}
