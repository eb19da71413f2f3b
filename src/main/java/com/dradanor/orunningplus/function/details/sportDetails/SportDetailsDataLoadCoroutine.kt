/*
 * Passes the current sport and its records to buildPaceLine; both must be non-null.
 */
package com.dradanor.orunningplus.function.details.sportDetails

internal suspend fun `SportDetailsDataLoadCoroutine`(activity: SportDetailsActivity) {
    SportDetailsActivity.buildPaceLine(activity, activity.currentSport!!, activity.sportRecords!!)
}
