package timer

import app.event.MessageEvent
import com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment
import com.dradanor.orunningplus.utils.LogConfig
import org.greenrobot.eventbus.EventBus
import java.util.TimerTask

/**
 * The dial page's periodic check while a dial is pushed to the watch ([mode] 2, run every few
 * seconds from "DIAL_SEND_START"): when the push's progress has not moved since the last run, the
 * watch stopped answering, so the push ends as failed ("DIAL_SEND_END" false) and the check stops.
 */
class DeviceDispatchTask(@JvmField val fragment: MassiveDialFragment, @JvmField val mode: Int) : TimerTask() {
    private var lastProgress = -1

    override fun run() {
        when (mode) {
            2 -> {
                val progress = fragment.dialProgress
                if (progress == lastProgress) {
                    LogConfig.LogDebugE("表盘推送超时 $progress")
                    cancel()
                    EventBus.getDefault().post(MessageEvent("DIAL_SEND_END" as Any, false as Any))
                } else {
                    lastProgress = progress
                }
            }
        }
    }
}
