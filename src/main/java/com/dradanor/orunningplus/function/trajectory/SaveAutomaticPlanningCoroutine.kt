/*
 * Saves the detail activity's planned route through MapTrackUtils.saveTrack, wrapped in a suspend
 * function object so it can be launched as a coroutine block.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.utils.MapTrackUtils

fun saveAutomaticPlanning(activity: AutomaticPlanningDetailedHistoryPointActivity) {
    activity.planningBean!!.startLatLng
    activity.planningBean!!.endLatLng
    // Each !! here throws NullPointerException if planningBean, its latLngDataBean or its name is
    // null, so the track is saved only when all three are set.
    MapTrackUtils.saveTrack(
        activity.planningBean!!.labelPoint,
        activity.planningBean!!.labelPointName,
        activity.planningBean!!.latLngDataBean!!,
        activity.planningBean!!.name!!,
        activity.planningBean!!.type,
        activity.planningBean!!.distance,
    )

}

/** The launch block that the Java dialog listener hands over (suspend function type, continuation slot): saves the planned track. */
class SaveAutomaticPlanningCoroutine(private val activity: AutomaticPlanningDetailedHistoryPointActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The continuation argument is accepted and discarded; only the activity is kept.
     */
    constructor(activity: AutomaticPlanningDetailedHistoryPointActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveAutomaticPlanning(activity)
}
