package com.dradanor.orunningplus.function.regionMap

import com.google.android.gms.maps.model.LatLng

class DrawRegionCoroutine(
    private val activity: RegionMapChooseActivity,
    private val corners: List<LatLng>,
    private val mapName: String,
) {

    /**
     * Suspends until generateMapFile finishes for these corners and this map name.
     */
    suspend operator fun invoke() {
        activity.generateMapFile(activity, corners, mapName)
    }
}
