package runnables

import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Runnables that capture nothing, one per [kind] (R8 merged them into this class).
 * Kind 7: the firmware screen's request timeout (TaggedDispatcher case 6 runs it on the UI thread
 * while the screen is open) posts "firmware_request_timed_out", which FirmwareUpdateActivity
 * answers with the network-error alert.
 */
class DeferredTask(@JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            7 -> EventBus.getDefault().post(MessageEvent("firmware_request_timed_out"))
            else -> throw IllegalArgumentException("no deferred task of kind $kind")
        }
    }
}
