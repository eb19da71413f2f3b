/*
 * Hands the triathlon activity's scroll view to mapTrackUtils.shareScrollViewSuspend, passing the
 * activity as both leading arguments.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import holder.UtilsHolder

class TriathlonScrollCapture(private val activity: SportTriathlonDetailsActivity) {
    suspend fun run() {
        UtilsHolder.mapTrackUtils.shareScrollViewSuspend(
            activity,
            activity,
            activity.mBind.scrollView
        )
    }
}
