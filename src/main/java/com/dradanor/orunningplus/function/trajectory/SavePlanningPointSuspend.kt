/*
 * Saves the current planning bean of the detail activity as a track through
 * MapTrackUtils.savePlanningTrack when run as a coroutine body. The scope argument is not read,
 * and all values are taken from hms at run time, not at construction.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.utils.MapTrackUtils
import kotlinx.coroutines.CoroutineScope

public class SavePlanningPointSuspend(
    private val hms: AutomaticPlanningDetailedHistoryPointActivityHms,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java dialog listener builds it in (a suspend lambda's constructor: the completion is unused). */
    constructor(hms: AutomaticPlanningDetailedHistoryPointActivityHms, completion: kotlin.coroutines.Continuation<*>?) : this(hms)

    override suspend fun invoke(scope: CoroutineScope) {
        // planningBean, its latLngDataBean and its name must be non-null, or a !! check throws
        // NullPointerException before anything is saved.
        val labelPoint = hms.planningBean!!.labelPoint
        val labelPointName = hms.planningBean!!.labelPointName
        val latLngDataBean = hms.planningBean!!.latLngDataBean!!
        val name = hms.planningBean!!.name!!
        val type = hms.planningBean!!.type
        val distance = hms.planningBean!!.distance
        hms.planningBean!!.startLatLng
        hms.planningBean!!.endLatLng
        MapTrackUtils.savePlanningTrack(labelPoint, labelPointName, latLngDataBean, name, type, distance)

    }
}
