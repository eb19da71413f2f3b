package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.utils.MapTrackUtils

/**
 * Every planningBean access uses !!, so a null bean, latLngDataBean or name throws before anything
 * is saved.
 */
fun saveAutomaticPlanning(activity: AutomaticPlanningDetailedHistoryPointActivity) {
    // These two reads have no effect; only the fields passed to saveTrack below reach the saved
    // track.
    activity.planningBean!!.startLatLng
    activity.planningBean!!.endLatLng
    MapTrackUtils.saveTrack(
        activity.planningBean!!.labelPoint,
        activity.planningBean!!.labelPointName,
        activity.planningBean!!.latLngDataBean!!,
        activity.planningBean!!.name!!,
        activity.planningBean!!.type,
        activity.planningBean!!.distance,
    )

}

/** The launch block the Java dialog listener hands to a coroutine launch: saves the planned route. */
class SaveAutomaticPlanningCoroutine(
    private val activity: AutomaticPlanningDetailedHistoryPointActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveAutomaticPlanning(activity)
}
