package com.dradanor.orunningplus.function.details.sportDetails

import holder.AppDeviceHolder

internal suspend fun `SportDetailsScreenshotCoroutine`(activity: SportDetailsActivity) {
    // Captures the whole scroll view, not just the visible part, for sharing.
    AppDeviceHolder.instance.shareScrollViewSuspend(activity, activity, activity.mBind.scrollView)
}
