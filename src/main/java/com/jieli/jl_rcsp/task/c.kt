package com.jieli.jl_rcsp.task

import android.view.View
import app.event.MessageEvent
import app.resources.StringResources
import ble.BleBluetooth
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitDetailsActivity
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitTriathlonDetailsActivity
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.details.sportDetails.SportTriathlonDetailsActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.clockface.CustomClockFaceActivity
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity
import com.dradanor.orunningplus.utils.PreferenceUtils2
import org.greenrobot.eventbus.EventBus

/**
 * Misfiled obfuscated name (R8 merged several of the app's main-thread tasks into one class filed
 * under the JieLi SDK's package): `kind` picks the task, `target` is the screen or link it acts on.
 * - 4: the OPLAYER link after a busy dual-mode device bonded: connects over LE again if the link
 *   is not up yet (BluetoothCleanReceiver posts it 2 s after bonding);
 * - 14, 15, 16, 17: the sport details screens' share guard is released 1 s after a share tap;
 * - 20: MainActivity's AGPS progress dialog is closed (on destroy, and when progress moves to the
 *   popup);
 * - 21: the custom watch face push timed out (30 s): as a failed push, the progress goes and the
 *   screen closes;
 * - 22: the watch face tab reloads its pages (DIAL_MAIN_FRAGMENT_REFRESH);
 * - 28: the running-plan set-up finishes 2 s after the days were chosen.
 */
class c(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                val link = target as BleBluetooth
                val device = link.bluetoothDevice
                if (device != null && !link.paused && link.connectionState != 2) {
                    link.connect(device, false)
                }
            }
            14 -> (target as SportLimitDetailsActivity).hasLoaded = false
            15 -> (target as SportLimitTriathlonDetailsActivity).loaded = false
            16 -> (target as SportDetailsActivity).isShareDialogShown = false
            17 -> (target as SportTriathlonDetailsActivity).pendingFlag = false
            20 -> (target as MainActivity).progressDialog?.takeIf { it.isShowing }?.dismiss()
            21 -> {
                val activity = target as CustomClockFaceActivity
                activity.mBind.progressBar.visibility = View.GONE
                activity.showToast(activity.getString(StringResources.watchpusherror))
                activity.keepOpen = false
                activity.finish()
            }
            22 -> (target as DialContainerFragment).refreshDialFragment()
            28 -> {
                val activity = target as InitializeRunningActivity
                EventBus.getDefault().post(MessageEvent("event_initialize"))
                PreferenceUtils2.putValue(true, "initialize_plan")
                activity.finish()
            }
        }
    }
}
