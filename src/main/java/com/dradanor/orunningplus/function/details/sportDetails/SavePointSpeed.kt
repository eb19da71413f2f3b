/*
 * Records one playback point in the shared preference helper: its position as the current
 * location, its speed after convertSpeed, and the activity's delay converted to Int.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class SavePointSpeed(
    private val gps: GpsModel,
    private val pointSpeed: Float,
    private val activity: SportPlayBackActivity
) {
    operator fun invoke() {
        MainEventHandler.getPreferenceHelper().setCurrentLocation(gps.lat, gps.lon)
        MainEventHandler.getPreferenceHelper().setSpeed(MainEventHandler.getPreferenceHelper().convertSpeed(pointSpeed))
        MainEventHandler.getPreferenceHelper().setDelay(activity.delayMs.toInt())
    }
}
