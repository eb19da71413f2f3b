/*
 * Reads the shared helper, the index held in the shared IntRef and one GPS point's latitude and
 * longitude when invoked as a coroutine body; none of these values is passed on or stored.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class TriathlonGpsPointCoroutine(
    private val indexPostion: Ref.IntRef,
    private val gps: GpsModel,
    private val activity: SportTriathlonDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only reads the shared helper and the point's values; nothing is stored here.
        val helper = MainEventHandler.getShareHelper()
        val index = indexPostion.element
        val lat = gps.lat
        val lon = gps.lon
    }
}
