package task

import com.dradanor.orunningplus.manager.WatchBluetoothManager

/**
 * Deferred steps of the Manridy watch manager, by kind. Kind 19 ends an unbind: the link is
 * disconnected and the watch's bond removed (disConnectBle posts it 1 s after emptying the queue).
 */
class ManagerTask(private val owner: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            19 -> {
                (owner as WatchBluetoothManager).clearCommandQueue()
                app.bluetooth3.FundoBluetoothManager.getInstance().disconnect(true)
            }
        }
    }
}
