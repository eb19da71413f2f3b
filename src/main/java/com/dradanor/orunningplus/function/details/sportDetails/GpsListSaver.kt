/*
 * Stores only the first point of a GPS list through preferenceHelper.putPoint; an empty list
 * throws IndexOutOfBoundsException.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.db.model.GpsModel
import holder.AppDeviceHolder

class GpsListSaver(private val gpsList: List<GpsModel>) {
    fun run() {
        AppDeviceHolder.preferenceHelper.putPoint(gpsList[0].lat, gpsList[0].lon)
    }
}
