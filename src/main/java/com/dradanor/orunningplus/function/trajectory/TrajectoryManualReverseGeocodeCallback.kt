/*
 * On a reverse geocoding reply for the manual planning screen, stores the display name as
 * unitLabel when present, dismisses bitmapCache if it is showing, and calls x on eventHandler.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class TrajectoryManualReverseGeocodeCallback(private val activity: TrajectoryManualPlanningActivityHms) :
    (ReverseGeocodeResponse?) -> Unit {
    override fun invoke(p1: ReverseGeocodeResponse?) {
        MainEventHandler.logDebugObject("输出permissionsListonSuccess====$p1")
        // let also runs on a null name, so the inner check is what keeps the previous unitLabel in
        // that case.
        p1?.display_name.let {
            if (it != null) {
                activity.unitLabel = it
                MainEventHandler.logDebugObject("etStartAddresssaddress==$it")
            }
        }
        if (activity.bitmapCache.isShowing()) {
            activity.bitmapCache.dismiss()
        }
        activity.eventHandler?.x()
    }
}
