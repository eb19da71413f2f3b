package watch

import android.bluetooth.BluetoothGatt
import android.content.Context

/**
 * The GATT connection of the OPLAYER watches (WatchProtocolManager's link): one per process,
 * given the application context at start; gatt is the open connection, null while none is open.
 */
class BleConnection private constructor() {
    lateinit var context: Context

    var gatt: BluetoothGatt? = null

    companion object {
        @JvmStatic
        val instance: BleConnection by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BleConnection() }
    }
}
