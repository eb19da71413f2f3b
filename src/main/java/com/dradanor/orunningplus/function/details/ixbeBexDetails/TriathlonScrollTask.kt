package com.dradanor.orunningplus.function.details.ixbeBexDetails

import holder.AppDeviceHolder

/**
 * Passes the activity as both arguments, together with the page's scroll view.
 */
suspend fun SportLimitTriathlonDetailsActivity.scrollTriathlonDetails() {
    AppDeviceHolder.shareScrollView(this, this, mBind.scrollView)
}

/** The launch block the Java dialog listener hands to a coroutine launch: shares the page's scroll view. */
class TriathlonScrollTask(
    private val activity: SportLimitTriathlonDetailsActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.scrollTriathlonDetails()
}
