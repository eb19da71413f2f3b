package com.blankj.utilcode.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * The app's main-thread handler, one class for three owners picked by [kind]: 18 is the camera
 * screen, where a saved picture lets the next one be taken; 17 is the BLE link (ble.BleBluetooth):
 * 1002 services found (notifications on, the link is connected), 1001 disconnected, 1003 a frame the
 * watch sent (to the FunDo protocol handler, or the Manridy reader while a Manridy watch is bound),
 * other codes are errors and logged; 20 (the watch manager) only has its callbacks posted here.
 */
class f_2(private val owner: Any, looper: Looper, private val kind: Int) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (kind) {
            18 -> (owner as CameraActivity).canTakePicture = true
            17 -> {
                val link = owner as ble.BleBluetooth
                when (msg.what) {
                    1000 -> MainEventHandler.logDebugObject("BLE link connected, discovering services")
                    1001 -> link.updateConnectionState(3)
                    1002 -> {
                        link.connectTimeoutTask?.let { removeCallbacks(it) }
                        link.enableRxNotification(true)
                        link.updateConnectionState(2)
                    }
                    // The Manridy watches share this link: their frames go to the Manridy reader.
                    1003 -> if (com.dradanor.orunningplus.manager.BleDeviceManager.instance.currManager is com.dradanor.orunningplus.manager.WatchBluetoothManager) {
                        com.manridy.sdk_mrd2019.Manridy.getMrdRead().read(msg.obj as ByteArray)
                    } else {
                        com.dradanor.orunningplus.manager.FundoBluetoothManager.getInstance().onWatchFrame(msg.obj as ByteArray)
                    }
                    else -> MainEventHandler.logErrorObject("BLE error ${msg.what}")
                }
            }
        }
    }
}
