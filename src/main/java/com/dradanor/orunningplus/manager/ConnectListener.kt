package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * Connect listener of the Manridy watch family on the shared BLE link (ble.BleBluetooth, states 2
 * connected, 0 and 3 down): when the watch comes, the app is told and the manager sends its setup
 * reads; when it goes, the manager's queue is emptied and the app is told.
 */
class ConnectListener(val manager: WatchBluetoothManager) {
    fun onConnectState(state: Int) {
        MainEventHandler.logDebugObject("Northwind onConnectState $state")
        when (state) {
            2 -> {
                BleDeviceManager.instance.updateConnectState("CONNECTION_SUCCESS")
                manager.onDeviceConnected()
            }

            0, 3 -> {
                manager.clearCommandQueue()
                BleDeviceManager.instance.updateConnectState("CONNECTION_FAILED")
            }
        }
    }
}
