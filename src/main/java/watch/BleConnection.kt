package watch

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.content.Context
import java.util.UUID

/**
 * The GATT connection of the OPLAYER watches (WatchProtocolManager's link): one per process,
 * given the application context at start; gatt is the open connection, null while none is open.
 * serviceUuid and characteristicUuid name the characteristic commands are written to (set by whoever
 * opens the link; null until then); connectionCallback is the GATT callback the link is opened with.
 */
class BleConnection private constructor() {
    lateinit var context: Context

    @JvmField
    var gatt: BluetoothGatt? = null

    /** gatt under the name the reconnect task uses. */
    var bluetoothGatt: BluetoothGatt?
        get() = gatt
        set(value) {
            gatt = value
        }

    @JvmField
    var serviceUuid: UUID? = null

    @JvmField
    var characteristicUuid: UUID? = null

    @JvmField
    var connectionCallback: BluetoothGattCallback? = null

    /** connectionCallback under the name the delayed reconnect task opens the link with. */
    val gattCallback: BluetoothGattCallback?
        get() = connectionCallback

    companion object {
        @JvmStatic
        val instance: BleConnection by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BleConnection() }
    }
}
