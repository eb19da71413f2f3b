package com.dradanor.orunningplus.function.details.sportDetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TriathlonDataLoader(private val activity: SportTriathlonDetailsActivity) {
    suspend fun run() {
        // Throws if triathlonInfo or gpsList is null; the pace data is built even when gpsList is
        // empty.
        activity.buildPaceData(
            activity.triathlonInfo!!.sport, activity.triathlonInfo!!, activity.gpsList!!
        )
        // Views are refreshed on the main thread once there is data
        if (activity.gpsList!!.isNotEmpty()) {
            // The views are only touched on the main thread, and only if there is at least one GPS
            // point.
            withContext(Dispatchers.Main) { TriathlonViewInitializer(activity).run() }
        }
    }
}
