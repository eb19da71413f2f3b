package com.dradanor.orunningplus.function.details.ixbeBexDetails

import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

// Stores the first point of the track as the current location
class SaveGpsPointCoroutine(private val gpsList: List<GpsModel>) {



    /**
     * Throws if gpsList is empty, since index 0 is read without a check.
     */
    public fun invokeSuspend(result: Any?): Any {
        MainEventHandler.getPreferenceHelper().saveLocation(gpsList.get(0).lat, gpsList.get(0).lon)
        return Unit
    }


}
