package com.dradanor.orunningplus.function.details.sportDetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TriathlonDataReloader(private val activity: SportTriathlonDetailsActivity) {
    suspend fun run() {
        // Throws if triathlonInfo or gpsList is null, and pace data is rebuilt before the empty
        // check.
        activity.buildPaceData(
            activity.triathlonInfo!!.sport, activity.triathlonInfo!!, activity.gpsList!!
        )
        // Views are refreshed on the main thread once there is data
        if (activity.gpsList!!.isNotEmpty()) {
            // The reset only runs on the main thread when at least one GPS point exists.
            withContext(Dispatchers.Main) { TriathlonViewResetter(activity).run() }
        }
    }
}
