package ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import watch.BleConnection

/**
 * The holder of the OPLAYER watches' GATT link (WatchProtocolManager's): the link (bleManager, the
 * process's watch.BleConnection), the listener that hears its state and frames, and the GATT
 * callback a connect opens the link with. The callback keeps the open GATT on the link, reports
 * 101 connecting, 100 connected and 102 disconnected to the listener, starts the service discovery
 * once connected, and hands each notified frame to the listener. One per process (ServiceFactory
 * kind 16 makes the same).
 */
class BleManagerHolder {

    /** Hears the link (manager.ConnectionStateListener). */
    interface Listener {
        fun onConnectState(state: Int)
        fun onDataReceived(data: ByteArray)
    }

    @JvmField
    var bleManager: BleConnection = BleConnection.instance

    @JvmField
    var listener: Listener? = null

    @JvmField
    var connectionCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    bleManager.gatt = gatt
                    gatt.discoverServices()
                    listener?.onConnectState(100)
                }
                BluetoothProfile.STATE_CONNECTING -> listener?.onConnectState(101)
                BluetoothProfile.STATE_DISCONNECTED -> {
                    if (bleManager.gatt === gatt) {
                        bleManager.gatt = null
                    }
                    gatt.close()
                    listener?.onConnectState(102)
                }
            }
        }

        /** Takes the service with a write and a notify characteristic for the link and turns its notifications on. */
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            for (service in gatt.services) {
                val write = service.characteristics.firstOrNull { it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0 }
                val notify = service.characteristics.firstOrNull { it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 }
                if (write == null || notify == null) continue
                bleManager.serviceUuid = service.uuid
                bleManager.characteristicUuid = write.uuid
                gatt.setCharacteristicNotification(notify, true)
                notify.getDescriptor(CLIENT_CONFIG)?.let {
                    it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    gatt.writeDescriptor(it)
                }
                return
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            val value = characteristic.value ?: return
            listener?.onDataReceived(value)
        }
    }

    companion object {
        private val CLIENT_CONFIG: java.util.UUID = java.util.UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        @JvmField
        val instanceLazy: Lazy<BleManagerHolder> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BleManagerHolder() }

        @JvmStatic
        val instance: BleManagerHolder
            get() = instanceLazy.value
    }
}
