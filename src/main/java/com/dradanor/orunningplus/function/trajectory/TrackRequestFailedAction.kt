/*
 * Logs a failed track request and shows the rp_seatch_error string as a toast on the search
 * activity, reading it from the application context's resources.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.resources.StringResources

public class TrackRequestFailedAction(
    private val hms: AutomaticPlanningSearchFirstActivityHms,
) : () -> Unit {
    override fun invoke() {
        MainEventHandler.log("请求轨迹失败！！")

        hms.showToast(AppContextHolder.getContext().resources.getString(StringResources.rp_seatch_error))

    }
}
