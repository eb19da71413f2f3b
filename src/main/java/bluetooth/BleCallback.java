package bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

/**
 * The Manridy (MRD) link's GATT callback: keeps whether the link is connected and its services
 * discovered; reset() forgets both (the adapter went off).
 */
public class BleCallback extends BluetoothGattCallback {
    public volatile boolean connected;
    public volatile boolean servicesDiscovered;

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        connected = newState == 2; // BluetoothProfile.STATE_CONNECTED
        if (!connected) {
            servicesDiscovered = false;
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        servicesDiscovered = status == BluetoothGatt.GATT_SUCCESS;
    }

    public void reset() {
        connected = false;
        servicesDiscovered = false;
    }
}
