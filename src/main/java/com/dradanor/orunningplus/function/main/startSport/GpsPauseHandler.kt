/*
 * Handles a pause request for a GPS session. The "device_ring" preference forces the
 * device-command path on; that path pauses and then schedules a delayed task. The other path swaps
 * the pause controls into view before pausing. Both paths clear the flag.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import app.callback2.DispatchCallback
import com.google.android.gms.internal.measurement.a5_2
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore

internal class GpsPauseHandler(private val gpsActivity: GpsSportActivity) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        LogConfig.OS_DEBUG_SPORT("pause")
        // When the preference is true, the flag is set first, so the command branch below runs no
        // matter what state the flag held before.
        if (PrefsStore.getBoolean(
                "device_ring",
                false
            )
        ) {
            gpsActivity.deviceCommandEnabled = true
        }
        if (gpsActivity.deviceCommandEnabled) {
            // The flag is cleared on every call, so the next call takes this branch only if the
            // preference is on or the flag has been set again.
            gpsActivity.deviceCommandEnabled = false

            gpsActivity.pauseSport()
            // run the follow-up task 500 ms later
            a5_2(17, 0).w(500L, DispatchCallback(19))
        } else {
            LogConfig.OS_DEBUG("投屏指令不可用 iv_pause")
            // This hides the pause button and the normal option row and shows the pause option
            // row. The command branch changes none of these views.
            gpsActivity.mBind.includeSportDetail.ivPause.visibility = View.GONE
            gpsActivity.mBind.includeSportDetail.llNormalOptions.visibility = View.GONE
            gpsActivity.mBind.includeSportDetail.llPauseOptions.visibility = View.VISIBLE
            gpsActivity.deviceCommandEnabled = false
            gpsActivity.pauseSport()
        }
    }
}
