/*
 * Passes the current sport and its records to loadStepPaceData; a null for either throws.
 */
package com.dradanor.orunningplus.function.details.sportDetails

internal suspend fun `SportDetailsAltLoadCoroutine`(activity: SportDetailsActivity) {
    SportDetailsActivity.loadStepPaceData(activity, activity.currentSport!!, activity.sportRecords!!)
}
