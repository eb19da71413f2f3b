package watchble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.util.Log
import callback.BleCallback

/**
 * The phone side of the second FunDo-style GATT link (held by [BleManagerHolder2]): the system's
 * Bluetooth manager and adapter, found by [initialize], and the link's write queue. No watch
 * family connects this link yet, so it holds no GATT and every write is refused.
 */
class BleBluetoothAdapter(val context: Context) {
    var bluetoothManager: BluetoothManager? = null
    var bluetoothAdapter: BluetoothAdapter? = null
    var callback: BleCallback? = null

    /**
     * Finds the Bluetooth manager and adapter; false on a phone without Bluetooth.
     */
    fun initialize(): Boolean {
        var manager = bluetoothManager
        if (manager == null) {
            manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
            bluetoothManager = manager
            if (manager == null) {
                Log.e(TAG, "Unable to initialize BluetoothManager.")
                return false
            }
        }
        val adapter = manager.adapter
        bluetoothAdapter = adapter
        if (adapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.")
            return false
        }
        return true
    }

    /** Writes one frame to the watch; false while no watch is connected on this link. */
    fun writeData(data: ByteArray): Boolean {
        Log.d(TAG, "Bluetooth device not connected, ${data.size} bytes not written")
        return false
    }

    private companion object {
        const val TAG = "BleBluetoothAdapter"
    }
}
