/*
 * Passes the last-point check to the preference helper as a suspendable call.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails

import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlin.jvm.internal.Ref

class GpsPointCheckCoroutine(
    private val indexPostion: Ref.IntRef,
    private val gps: GpsModel,
    private val activity: SportLimitDetailsActivity
) {
    suspend operator fun invoke() {
        // The shared index is read through the IntRef at call time, so changes made after
        // construction are seen.
        MainEventHandler.getPreferenceHelper().checkLastPoint(indexPostion.element, gps.lat, gps.lon, activity)
    }
}
