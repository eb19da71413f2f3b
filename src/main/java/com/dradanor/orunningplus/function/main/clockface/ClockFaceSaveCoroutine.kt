/*
 * Sends the activity's current mode and image path to the world clock manager as a local dial,
 * reading both values when run is called.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class ClockFaceSaveCoroutine(private val activity: CustomClockFaceActivity) {
    fun run() {
        val worldClockManager = MainEventHandler.getWorldClockManager()
        val image_path = activity.imagePath
        worldClockManager.sendLocalDial(activity.currentMode, image_path)
    }
}
