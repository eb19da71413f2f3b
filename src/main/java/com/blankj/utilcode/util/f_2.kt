package com.blankj.utilcode.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * The app's main-thread handler, one class for three owners picked by [kind]: 18 is the camera
 * screen, where a saved picture lets the next one be taken; 17 is the BLE link, whose error codes
 * are logged; 20 (the watch manager) only has its callbacks posted here.
 */
class f_2(private val owner: Any, looper: Looper, private val kind: Int) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (kind) {
            18 -> (owner as CameraActivity).canTakePicture = true
            17 -> MainEventHandler.logErrorObject("BLE error ${msg.what}")
        }
    }
}
