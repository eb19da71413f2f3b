package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.function.regionMap.RegionMapChooseActivity
import com.google.android.gms.maps.GoogleMap

/**
 * Camera-move listener of the map screens; [kind] picks the screen. 0: the offline-map region
 * chooser, whose centre marker follows the camera while it moves (the camera-idle callback then
 * adds the marker if there is none yet and checks the range).
 */
class OnCameraMoveListenerProxy(
    private val activity: Any,
    private val kind: Int,
) : GoogleMap.OnCameraMoveListener {

    override fun onCameraMove() {
        when (kind) {
            0 -> {
                val chooser = activity as RegionMapChooseActivity
                val target = chooser.aMap?.cameraPosition?.target ?: return
                chooser.mapOptions?.setPosition(target)
            }
        }
    }
}
