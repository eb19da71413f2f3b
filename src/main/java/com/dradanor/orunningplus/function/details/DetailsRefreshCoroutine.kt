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
        // Fragment population touches views, so it is switched to the main thread.
        withContext(Dispatchers.Main) {
            DetailsActivity.populateFragments(this@refreshDetails)
        }
        // Runs on the caller's dispatcher after the main-thread block returns, so the adapter sees
        // the filled pages.
        mBind.viewPager.adapter?.notifyDataSetChanged()
    }
}
