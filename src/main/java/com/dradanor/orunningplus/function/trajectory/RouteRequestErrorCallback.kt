/*
 * Logs a failed route request on the first search screen and shows the localized search-error
 * toast; it takes no arguments and changes no activity fields.
 */
package com.dradanor.orunningplus.function.trajectory

import app.resources.StringResources
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * 请求轨迹失败时提示
 */
class RouteRequestErrorCallback(private val activity: AutomaticPlanningSearchFirstActivity) : () -> Unit {
    override fun invoke() {
        MainEventHandler.logDebugObject("请求轨迹失败！！")
        activity.showToast(OSportApplication.getContext().resources.getString(StringResources.rp_seatch_error))
    }
}
