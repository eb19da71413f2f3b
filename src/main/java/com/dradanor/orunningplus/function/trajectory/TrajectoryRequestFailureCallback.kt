/*
 * On a failed route request, closes the dispatcher if it is showing, calls mapHelperSync?.x(),
 * resets pendingStep and shows a search-error toast.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.resources.StringResources

/** Lambda for routing API failure. */
class TrajectoryRequestFailureCallback(private val activity: TrajectoryManualPlanningActivity) : () -> Unit {
    override fun invoke() {
        MainEventHandler.log("请求轨迹失败！！")
        if (activity.dispatcher.isShowing()) { activity.dispatcher.dismiss() }
        activity.mapHelperSync?.x()
        // TrajectoryRequestSuccessCallback sets pendingStep to 1, and this failure path sets it
        // back to 0.
        activity.pendingStep = 0
        activity.showToast(AppContextHolder.getContext().resources.getString(StringResources.rp_seatch_error))
    }
}
