package reminders

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.OperationCallback
import java.util.Calendar

/**
 * Result of adding one plan reminder to the phone calendar: logs whether the event for [time]
 * was written. [kind] tells the two plan reminders apart (0 = the first day, 1 = the seventh).
 */
class ReminderTimeCallback(private val kind: Int, private val time: Calendar) : OperationCallback {
    override fun onSuccess() {
        MainEventHandler.logDebugObject("plan reminder $kind added at ${time.time}")
    }

    override fun onFailure() {
        MainEventHandler.logDebugObject("plan reminder $kind not added at ${time.time}")
    }
}
