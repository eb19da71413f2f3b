/*
 * On a failed route request for the manual planning screen, dismisses bitmapCache if it is
 * showing, calls x on eventHandler, resets distanceUnitMode to 0, then shows the localized
 * search-error toast.
 */
package com.dradanor.orunningplus.function.trajectory

import app.resources.StringResources
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class TrajectoryManualRouteErrorCallback(private val activity: TrajectoryManualPlanningActivityHms) :
    () -> Unit {
    override fun invoke() {
        MainEventHandler.logDebugObject("请求轨迹失败！！")
        if (activity.bitmapCache.isShowing()) {
            activity.bitmapCache.dismiss()
        }
        activity.eventHandler?.x()
        activity.distanceUnitMode = 0
        activity.showToast(OSportApplication.getContext().resources.getString(StringResources.rp_seatch_error))
    }
}
