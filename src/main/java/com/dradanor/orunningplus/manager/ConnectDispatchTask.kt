/*
 * Runnable that asks the BLE manager's device manager to connect, reading address and name from
 * the shared ObjectRef holders when it runs, not when it is built.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.realmUpdate.logDebugObject
import kotlin.jvm.internal.Ref.ObjectRef

class ConnectDispatchTask(
    val manager: BleDeviceManager,
    val address:ObjectRef<String>,
    val name:ObjectRef<String>,
    val taskType:Int
) : Runnable {

    override fun run() {
        // Every taskType takes the same path, and a null deviceManager means no connection is
        // attempted.
        when (this.taskType) {
            0 -> {
                logDebugObject("连接分发  currManager = ${manager.getManager()}")
                manager.deviceManager?.connDevice(address.element, name.element)
            }
            else -> {
                logDebugObject("连接分发  currManager = ${manager.getManager()}")
                manager.deviceManager?.connDevice(address.element, name.element)
            }
        }
    }
}
