/*
 * Pauses the running GPS sport, either hiding the pause controls and showing the restart button,
 * or, when a connection was initialised, also calling a5_2 with an empty callback.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.google.android.gms.internal.measurement.a5_2

class GpsPauseHandler2(private val activity: GpsSportActivityHms) : Function1<Void?,Any> {
    override fun invoke(it: Void?): Any {
        MainEventHandler.logDebugObject("pause")
        // A true "device_ring" preference forces the second branch even without an initialised
        // connection.
        if(PrefsStore.getBoolean("device_ring",false)){
            activity.isInitConnection = true
        }
        if (!activity.isInitConnection) {
            MainEventHandler.logErrorObject("投屏指令不可用 iv_pause")
            activity.mBind.includeSportDetail.ivPause.visibility = View.GONE
            activity.mBind.includeSportDetail.llNormalOptions.visibility = View.GONE
            activity.mBind.includeSportDetail.ivRestart.visibility = View.VISIBLE
            activity.isInitConnection = false
            activity.pauseSport()
        } else {
            // The flag is cleared on both paths, so the next call takes the first branch unless
            // something sets it again.
            activity.isInitConnection = false
            activity.pauseSport()
            a5_2(17, 0).w(500) {
            }
        }
        return Unit
    }
}
