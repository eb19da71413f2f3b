// Stand-in for pieces of the obvelio BLE library that no registry serves and that the tree lacks:
// the task that is told of the device it works on, the handler it hands that device to, and two
// state/event holders. androidx.room.e (cases 5 to 8, the library's merged lambdas) is their only
// user. Only the members it calls.
package com.obvelio.android.ble

import android.bluetooth.BluetoothDevice

/** A device task: active once it has been told of its device. */
class FirmwareUpdateTask {
    private var activeFlag = false

    /** The device the task was last told of. */
    var device: BluetoothDevice? = null
        private set

    fun isActive(): Boolean = activeFlag

    fun setActive(active: Boolean) {
        activeFlag = active
    }

    companion object {
        /** The task takes the device and, once active, hands it on to the handler. */
        @JvmStatic
        fun dispatchDevice(task: FirmwareUpdateTask, handler: DeviceEventHandler, device: BluetoothDevice) {
            task.device = device
            if (task.isActive()) {
                handler.onDevice(device)
            }
        }
    }
}

/** Told of the device a task works on. */
fun interface DeviceEventHandler {
    fun onDevice(device: BluetoothDevice)
}

/** The library's connection-state holder (no member is called). */
class BleStateHolder

/** The library's event holder (no member is called). */
class BleEventHolder
