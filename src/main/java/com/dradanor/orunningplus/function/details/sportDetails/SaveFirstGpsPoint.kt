/*
 * Stores the first GPS point's latitude and longitude as the start location; an empty list throws
 * on the index.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class SaveFirstGpsPoint(private val gpsList: List<GpsModel>) {
    operator fun invoke() {
        MainEventHandler.getPreferenceHelper().setStartLocation(gpsList[0].lat, gpsList[0].lon)
    }
}
