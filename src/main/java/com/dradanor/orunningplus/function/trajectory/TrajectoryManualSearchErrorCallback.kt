/*
 * On a failed address search for the manual planning screen, ignores the error value, dismisses
 * bitmapCache if it is showing, and calls x on eventHandler.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class TrajectoryManualSearchErrorCallback(private val activity: TrajectoryManualPlanningActivityHms) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        MainEventHandler.logDebugObject("搜索地址错误")
        if (activity.bitmapCache.isShowing()) {
            activity.bitmapCache.dismiss()
        }
        activity.eventHandler?.x()
    }
}
