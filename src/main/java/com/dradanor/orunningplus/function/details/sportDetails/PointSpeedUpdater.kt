package com.dradanor.orunningplus.function.details.sportDetails

import holder.AppDeviceHolder

class PointSpeedUpdater(private val activity: SportDetailsActivity, private val pointSpeed: Float) {
    suspend fun run() {
        // Color from the previous point's speed, then remember the current one
        AppDeviceHolder.preferenceHelper.setColor(AppDeviceHolder.preferenceHelper.getFloat(activity.baselinePace))
        activity.baselinePace = pointSpeed
    }
}
