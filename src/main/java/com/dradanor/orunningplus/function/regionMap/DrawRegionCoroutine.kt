package com.dradanor.orunningplus.function.regionMap

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope

class DrawRegionCoroutine(
    private val activity: RegionMapChooseActivity,
    private val corners: List<LatLng>,
    private val mapName: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java name-input listener builds it in to launch it (a suspend lambda's constructor: the completion is unused). */
    constructor(
        activity: RegionMapChooseActivity,
        corners: List<LatLng>,
        mapName: String,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(activity, corners, mapName)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Suspends until generateMapFile finishes for these corners and this map name.
     */
    suspend operator fun invoke() {
        activity.generateMapFile(activity, corners, mapName)
    }
}
