package bluetooth

import android.bluetooth.BluetoothDevice

/** Told of a Bluetooth event (an event code) for a device, which may be unknown. */
interface BluetoothEventListener {
    fun onBluetoothEvent(device: BluetoothDevice?, event: Int)
}
