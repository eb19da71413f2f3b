/*
 * Saves a planned route by unpacking a GpsAutomaticPlanningBean into MapTrackUtils.saveTrack, and
 * wraps that save as a coroutine body that takes a CoroutineScope.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.utils.MapTrackUtils

fun savePlanningBean(
    bean: GpsAutomaticPlanningBean?
) {
    // A null bean, latLngDataBean or name throws NullPointerException here, before anything is
    // saved.
    val labelPoint = bean!!.labelPoint
    val labelPointName = bean!!.labelPointName
    val latLngDataBean = bean!!.latLngDataBean!!
    val name = bean!!.name!!
    val type = bean!!.type
    val distance = bean!!.distance
    bean!!.startLatLng
    bean!!.endLatLng
    MapTrackUtils.saveTrack(
        labelPoint,
        labelPointName,
        latLngDataBean,
        name,
        type,
        distance,
    )
}

/** The launch block the Java dialog listener hands to a coroutine launch: saves the planned route. */
class SavePlanningBeanCoroutine(
    private val bean: GpsAutomaticPlanningBean?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The save runs synchronously inside the coroutine because savePlanningBean is not a suspend
     * function, and the scope goes unused.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = savePlanningBean(bean)
}
