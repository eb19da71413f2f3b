/*
 * Passes the latitude and longitude of the list's first GPS point to preferenceHelper.putPoint;
 * later points are ignored, and the list must not be empty.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.db.model.GpsModel
import holder.AppDeviceHolder

class GpsPointSaver(private val gpsList: List<GpsModel>) {
    fun run() {
        AppDeviceHolder.preferenceHelper.putPoint(gpsList[0].lat, gpsList[0].lon)
    }
}
