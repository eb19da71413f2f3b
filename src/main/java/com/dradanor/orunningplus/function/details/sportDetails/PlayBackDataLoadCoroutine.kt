/*
 * Rebuilds the pace line from sportModel and gpsPoints; neither may be null.
 */
package com.dradanor.orunningplus.function.details.sportDetails

internal suspend fun `PlayBackDataLoadCoroutine`(activity: SportPlayBackActivity) {
    SportPlayBackActivity.updatePaceLine(activity, activity.sportModel!!, activity.gpsPoints!!)
}
