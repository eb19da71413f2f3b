package com.dradanor.orunningplus.bean

import android.bluetooth.BluetoothDevice
import com.polidea.rxandroidble3.scan.ScanResult

/**
 * A device found by a scan (or a bonded classic device), with the watch family it belongs to.
 */
class BluetoothDeviceInfo(
    var scanResult: ScanResult,
    type: String,
    var bluetoothDevice: BluetoothDevice? = null
) {
    var deviceType: String = type
    var bluetoothLeDevice: BluetoothDevice? = null
    var deviceName: String? = null

    /** Whether the device is already bonded to this phone. */
    fun isPair(): Boolean =
        (bluetoothDevice ?: scanResult.bleDevice?.bluetoothDevice)?.bondState == BluetoothDevice.BOND_BONDED
}
