package com.dradanor.orunningplus.function.details.sportDetails

import holder.AppDeviceHolder

internal suspend fun `SportDetailsScreenshotCoroutine`(activity: SportDetailsActivity) {
    // Captures the whole scroll view, not just the visible part, for sharing.
    AppDeviceHolder.instance.shareScrollViewSuspend(activity, activity, activity.mBind.scrollView)
}

/** The launch block that the Java share listener hands over (suspend function type, continuation slot): shares the screen's scroll view. */
class SportDetailsScreenshotCoroutine(
    private val activity: SportDetailsActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SportDetailsScreenshotCoroutine(activity)
}
