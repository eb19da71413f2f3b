package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper

/**
 * Pairs the ring's classic Bluetooth side for the JRing manager (the ring's broadcast asks again
 * when a bond failed): createBondRequest starts bonding and retries it up to three more times,
 * 100 ms apart, through the manager's bond retry task.
 */
class ClassicBondService(private val manager: JRingManager) {
    fun createBondRequest(device: BluetoothDevice) {
        Handler(Looper.getMainLooper()).post(androidx.profileinstaller.a_2(device, 3, manager, 5))
    }
}
