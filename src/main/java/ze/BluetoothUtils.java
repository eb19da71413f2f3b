package ze;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/** Bluetooth helpers of the Evmero classic-Bluetooth (BT) connect (app.ble.command.BtInfoCommand). */
public final class BluetoothUtils {
    private BluetoothUtils() {
    }

    /** The device of an address on the default adapter; null without an adapter or a valid address. */
    public static BluetoothDevice getRemoteDevice(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        return adapter.getRemoteDevice(address);
    }
}
