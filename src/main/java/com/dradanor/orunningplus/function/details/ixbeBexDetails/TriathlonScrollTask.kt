package com.dradanor.orunningplus.function.details.ixbeBexDetails

import helper.AppDeviceHolder

/**
 * Passes the activity as both arguments, together with the page's scroll view.
 */
suspend fun SportLimitTriathlonDetailsActivity.scrollTriathlonDetails() {
    AppDeviceHolder.shareScrollView(this, this, mBind.scrollView)
}
