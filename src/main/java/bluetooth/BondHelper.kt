package bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice

/** Pairing (bonding) with a watch's classic Bluetooth side. */
object BondHelper {
    /** Starts pairing with the device; false when it could not be started (or is already bonded). */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun createBond(device: BluetoothDevice): Boolean =
        try {
            device.bondState != BluetoothDevice.BOND_BONDED && device.createBond()
        } catch (e: SecurityException) {
            false
        }
}
