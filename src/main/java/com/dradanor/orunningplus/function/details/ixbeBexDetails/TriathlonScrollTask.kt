package com.dradanor.orunningplus.function.details.ixbeBexDetails

import holder.AppDeviceHolder

/**
 * Passes the activity as both arguments, together with the page's scroll view.
 */
suspend fun SportLimitTriathlonDetailsActivity.scrollTriathlonDetails() {
    AppDeviceHolder.shareScrollView(this, this, mBind.scrollView)
}
