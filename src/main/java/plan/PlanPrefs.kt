package plan

import com.dradanor.orunningplus.utils.PrefsStore

/** The running plan's stored settings. */
object PlanPrefs {
    /** When the plan's training started (the "training_start_time" preference); 0 when no plan runs. */
    @JvmStatic
    fun getTrainingStartTime(): Long = PrefsStore.getLong("training_start_time", 0L)
}
