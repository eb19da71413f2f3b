package app.callback

import com.dradanor.orunningplus.manager.WatchProtocolManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * Deferred steps of the OPLAYER protocol manager, by kind. Kind 20 ends an unbind: posted 2 s
 * after the GATT link was closed and the queue emptied, it sets the manager back to not
 * connected (102), so isConnected() turns false and later packets are dropped.
 */
class CallbackDispatcher(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            20 -> {
                val manager = target as WatchProtocolManager
                manager.pendingCommands.clear()
                manager.connectionState = 102
                MainEventHandler.logDebugObject("unbind done")
            }
        }
    }
}
