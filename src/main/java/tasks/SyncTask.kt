package tasks

import com.dradanor.orunningplus.manager.BleDeviceManager

/**
 * The delayed steps that the screens and managers post on the main looper, one per [id]:
 * 8 - after a dial push ends on a watch with a stored dial version, the dial version is synced again
 *     (what ClockFaceFragment does in place for the same event);
 * 9 - ten seconds after the app comes to the foreground with an OPLAYER watch connected, the
 *     watch's AGPS is refreshed (AppLifecycleObserver does the same at once for a ZH watch);
 * 11 - a second after the CRP ring disconnects, the app learns the connection failed (as the CRP
 *     watch's listener tells it at once).
 */
class SyncTask(private val id: Int) : Runnable {
    override fun run() {
        when (id) {
            8 -> BleDeviceManager.getInstance().syncDialVersion()
            9 -> BleDeviceManager.getInstance().getManager()?.syncAgps()
            11 -> BleDeviceManager.getInstance().setConnectState("CONNECTION_FAILED")
        }
    }
}
