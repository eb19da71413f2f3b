/*
 * Runs a Bluetooth teardown chosen by mode: mode 0 only calls unregisterMtkBtCallback for the
 * address on BleDeviceManager, and any other mode looks up the remote device and works on the
 * shared bleManager from BleManagerHolder. That branch closes and clears its GATT handle,
 * reassigns the holder's connection callback, then posts a MultiTaskRunnable with code 29 one
 * second later. Handler() binds to the calling thread's Looper, so run() must execute on a thread
 * that has one.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.util.Log
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import ble.BleManagerHolder

class BleDisconnectTask(private val address: String, private val mode: Int) : Runnable{
    override fun run() {
        when (mode) {
            0 -> {
                BleDeviceManager.instance.unregisterMtkBtCallback(address)
            }
            else -> {
                val bluetoothManager = OSportApplication.appContextHolder.appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                // getRemoteDevice builds a device object for any valid address without scanning,
                // and throws IllegalArgumentException for a malformed one.
                val remoteDevic = bluetoothManager.adapter.getRemoteDevice(address)
                if (remoteDevic != null) {
                    // Release the current GATT connection before handing the device to the delayed task
                    val bleManager = BleManagerHolder.instance.bleManager
                    val bluetoothGatt = bleManager.bluetoothGatt
                    if (bluetoothGatt != null) {
                        try {
                            bluetoothGatt.close()
                            Log.e("BleManager", "mBluetoothGatt close!!!!")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Cleared even when close() threw, so later code never reuses the closed
                        // handle.
                        bleManager.bluetoothGatt = null
                    }
                    bleManager.connectionCallback = BleManagerHolder.instance.connectionCallback
                    val handler = Handler()
                    // The device, the manager and code 29 go to MultiTaskRunnable after 1000 ms.
                    handler.postDelayed(MultiTaskRunnable(29, bleManager, remoteDevic), 1000)
                }
                // Logged in both outcomes, so a missing device shows as "remoteDevic:null".
                MainEventHandler.logDebugObject(" remoteDevic:$remoteDevic")
            }
        }
    }
}
