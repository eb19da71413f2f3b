/*
 * Builds pace entries from the activity's sport model and GPS records, then, only when records
 * exist, shows the limit view on the main thread.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveLimitDataAndShowCoroutine(private val activity: SportLimitDetailsActivity) {
    suspend operator fun invoke() {
        // Both sportModel and gpsRecords must already be set, since either being null makes the !!
        // throw.
        activity.buildPaceEntries(activity.sportModel!!, activity.gpsRecords!!)
        if (activity.gpsRecords!!.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                ShowLimitViewCoroutine(activity).invoke()
            }
        }
    }
}
