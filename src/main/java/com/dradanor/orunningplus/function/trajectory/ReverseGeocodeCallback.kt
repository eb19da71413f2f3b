/*
 * Applies a reverse geocode result to the manual planning screen. A non-null display_name replaces
 * placeholderText, while a null response or name leaves the text unchanged. Either way, the
 * dispatcher is dismissed if it is showing and mapHelperSync?.x() is called.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/** Lambda for successful reverse geocode callback. */
class ReverseGeocodeCallback(private val activity: TrajectoryManualPlanningActivity) : (ReverseGeocodeResponse?) -> Unit {
    override fun invoke(resp: ReverseGeocodeResponse?) {
        MainEventHandler.log("输出permissionsListonSuccess====" + resp)
        // resp?. makes a null response take the same path as a response without a name.
        val address = resp?.display_name
        if (address != null) {
            activity.placeholderText = address
            MainEventHandler.log("etStartAddresssaddress==" + address)
        } else {
            val default = TrajectoryManualPlanningActivity.DEFAULT_MODE
            activity.javaClass
        }
        if (activity.dispatcher.isShowing()) { activity.dispatcher.dismiss() }
        activity.mapHelperSync?.x()
    }
}
