/*
 * Same steps as LoadTriathlonDataAltCoroutine, except that a non-empty GPS list leads to
 * ResetSportStyleCoroutine on the main thread. Both triathlonInfo and gpsList must be non-null
 * beforehand, or the assertions throw.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadTriathlonDataCoroutine(private val activity: SportLimitTriathlonDetailsActivity) {

    suspend fun run() {
        activity.loadPaceData(
            activity.triathlonInfo!!.sport,
            activity.triathlonInfo!!,
            activity.gpsList!!
        )

        // Views are updated on the main thread
        if (activity.gpsList!!.isNotEmpty()) {
            withContext(Dispatchers.Main) { ResetSportStyleCoroutine(activity).run() }
        }
    }
}
