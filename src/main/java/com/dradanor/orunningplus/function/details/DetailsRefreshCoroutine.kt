package com.dradanor.orunningplus.function.details

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits 500 ms, then (only once) fills the details pages on the main thread
 * and refreshes the ViewPager adapter.
 */
internal suspend fun DetailsActivity.refreshDetails() {
    // The delay runs before the flag check, so every caller waits 500 ms even when the refresh has
    // already happened.
    delay(500L)
    if (enabled) {
        enabled = false
        // Fragment population and the pager update touch views, so they are switched to the main
        // thread; the adapter is told after the pages are filled.
        withContext(Dispatchers.Main) {
            DetailsActivity.populateFragments(this@refreshDetails)
            mBind.viewPager.adapter?.notifyDataSetChanged()
        }
    }
}
