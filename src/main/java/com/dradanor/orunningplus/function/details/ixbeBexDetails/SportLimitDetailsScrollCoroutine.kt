/*
 * Passes the activity, twice, and its scrollView to the shared helper's suspending scroll-view
 * share call.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails

import holder.AppDeviceHolder

internal suspend fun SportLimitDetailsActivity.scrollSportLimitDetails() {
    AppDeviceHolder.shareHelper.shareScrollViewSuspend(this, this, mBind.scrollView)
}
