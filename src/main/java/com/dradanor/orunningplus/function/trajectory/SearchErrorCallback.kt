/*
 * On a failed address search, logs it, dismisses the dispatcher only when it is showing, and calls
 * mapHelperSync?.x(). The error value itself is not read.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/** Lambda for address search error callback. */
class SearchErrorCallback(private val activity: TrajectoryManualPlanningActivity) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        MainEventHandler.log("搜索地址错误")
        if (activity.dispatcher.isShowing()) { activity.dispatcher.dismiss() }
        activity.mapHelperSync?.x()
    }
}
