/*
 * Saves a track point's latitude and longitude with the index held in the shared IntRef, through
 * the preference helper, and passes the details activity along.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails

import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlin.jvm.internal.Ref

// Stores the point at the given track index
class SaveGpsIndexCoroutine(private val indexPostion: Ref.IntRef, private val gps: GpsModel, private val activity: SportLimitTriathlonDetailsActivity) {

    public fun invokeSuspend(result: Any?): Any {
        // The index is read from the IntRef at call time, so any earlier update to the holder is
        // what gets stored.
        MainEventHandler.getPreferenceHelper().saveIndexLocation(indexPostion.element, gps.lat, gps.lon, activity)
        return Unit
    }
}
