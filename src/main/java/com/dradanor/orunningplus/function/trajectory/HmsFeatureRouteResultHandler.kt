/*
 * Handles a manual-planning route result. It sets distanceUnitMode to 1, hands the Feature to a
 * MultiTaskRunnable with code 19 on the UI thread, calls x on eventHandler and closes bitmapCache.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * 手动规划路线规划结果
 */
class HmsFeatureRouteResultHandler(
    private val activity: TrajectoryManualPlanningActivityHms
) : Function1<Feature, Unit> {
    override fun invoke(result: Feature) {
        MainEventHandler.logDebugObject("请求轨迹成功！！$result").also {
            try {
                activity.distanceUnitMode = 1
                activity.runOnUiThread(MultiTaskRunnable(19, result, activity))
            } catch (e:Exception) {
                e.printStackTrace()
            }
            // This runs even if posting threw; off the UI thread, the runnable may still be
            // pending at this point.
            activity.eventHandler?.x()
            if (activity.bitmapCache.isShowing()) {
                activity.bitmapCache.dismiss()
            }
        }
    }
}
