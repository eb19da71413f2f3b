/*
 * Saves the first point of the activity's GPS track as the stored location and sets the marker
 * mode, so gpsPoints must be loaded and non-empty before the call.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class PlayBackStartLocation(
    val activity: SportPlayBackActivity,
) {
    fun invokeSuspend() {
        MainEventHandler.getPreferenceHelper().setLocation(activity.gpsPoints!![0].lat, activity.gpsPoints!![0].lon)
        // Route-marker mode 1: the start marker only.
        MainEventHandler.getPreferenceHelper().setMode(1)
    }


}
