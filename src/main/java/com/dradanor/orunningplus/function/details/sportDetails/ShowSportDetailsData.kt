/*
 * Passes the activity's current sport and records, both required non-null, to loadStepPaceData.
 */
package com.dradanor.orunningplus.function.details.sportDetails

internal class ShowSportDetailsData(private val activity: SportDetailsActivity) {

    suspend operator fun invoke() {
        activity.loadStepPaceData(activity.currentSport!!, activity.sportRecords!!)
    }

}
