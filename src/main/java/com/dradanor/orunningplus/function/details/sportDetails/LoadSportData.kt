/*
 * Passes the activity's current sport and records, both required non-null, to its buildPaceLine.
 */
package com.dradanor.orunningplus.function.details.sportDetails

internal class LoadSportData(private val activity: SportDetailsActivity) {
    suspend operator fun invoke() {
        activity.buildPaceLine(activity.currentSport!!, activity.sportRecords!!)
    }
}
