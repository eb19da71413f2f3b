package com.dradanor.orunningplus.function.details.sportDetails

import holder.AppDeviceHolder

internal suspend fun `SportDetailsScreenshotCoroutine`(activity: SportDetailsActivity) {
    // Captures the whole scroll view, not just the visible part, for sharing.
    AppDeviceHolder.instance.shareScrollViewSuspend(activity, activity, activity.mBind.scrollView)
}

/** The launch block the Java click listener hands to a coroutine launch: shares the screenshot. */
internal class SportDetailsScreenshotCoroutine(
    private val activity: SportDetailsActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SportDetailsScreenshotCoroutine(activity)
}
