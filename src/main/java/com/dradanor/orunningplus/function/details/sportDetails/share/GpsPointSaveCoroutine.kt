/*
 * Hands the first point of a GPS list to the shared helper's saveGpsPoint as latitude and
 * longitude; the list must be non-empty, or indexing throws IndexOutOfBoundsException.
 */
package com.dradanor.orunningplus.function.details.sportDetails.share

import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlinx.coroutines.CoroutineScope

class GpsPointSaveCoroutine(
    private val gpsList: List<GpsModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MainEventHandler.getShareHelper().saveGpsPoint(
            gpsList[0].lat,
            gpsList[0].lon
        )
    }
}
