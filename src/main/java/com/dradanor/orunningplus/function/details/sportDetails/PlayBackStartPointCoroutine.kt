/*
 * Hands the first GPS point to the preference helper as the start point, then sets loading state
 * 1; null or empty gpsPoints throws.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

internal suspend fun `PlayBackStartPointCoroutine`(activity: SportPlayBackActivity) {
    MainEventHandler.getPreferenceHelper().setStartPoint(activity.gpsPoints!![0].lat, activity.gpsPoints!![0].lon)
    MainEventHandler.getPreferenceHelper().setLoadingState(1)
}
