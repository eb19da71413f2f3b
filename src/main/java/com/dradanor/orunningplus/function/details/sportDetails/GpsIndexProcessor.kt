/*
 * Marks one GPS point through preferenceHelper.markPoint, pairing its latitude and longitude with
 * the index held in a shared IntRef.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.db.model.GpsModel
import holder.AppDeviceHolder

import kotlin.jvm.internal.Ref

class GpsIndexProcessor(
    private val indexPostion: Ref.IntRef,
    private val gps: GpsModel,
    private val activity: SportDetailsActivity
) {
    suspend fun run() {
        // The index is read when run is called, not when the processor is built.
        AppDeviceHolder.preferenceHelper.markPoint(
            indexPostion.element,
            gps.lat,
            gps.lon,
            activity
        )
    }
}
