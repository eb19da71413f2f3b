/*
 * On a successful route request, sets pendingStep to 1 and hands the feature to a
 * MultiTaskRunnable run through runOnUiThread. It then calls mapHelperSync?.x() and dismisses the
 * dispatcher if it is showing.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/** Lambda for successful routing API call. */
class TrajectoryRequestSuccessCallback(private val activity: TrajectoryManualPlanningActivity) : (Feature) -> Unit {
    override fun invoke(feature: Feature) {
        MainEventHandler.log("请求轨迹成功！！" + feature)
        try {
            activity.pendingStep = 1
            // An exception here is only printed, so the cleanup below still runs. Off the UI
            // thread, runOnUiThread only queues the runnable, so the dismiss can happen before it
            // runs.
            activity.runOnUiThread(MultiTaskRunnable(17, feature, activity))
        } catch (e: Exception) { e.printStackTrace() }
        activity.mapHelperSync?.x()
        if (activity.dispatcher.isShowing()) { activity.dispatcher.dismiss() }
    }
}
