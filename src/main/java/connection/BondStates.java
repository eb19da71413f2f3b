package connection;

import android.bluetooth.BluetoothDevice;

/**
 * The bond state of the device a DFU is bonding with (com.pritezo.wearkit BondStateReceiver reads
 * it): one of BluetoothDevice's BOND_ values, BOND_NONE until a bond starts.
 */
public final class BondStates {
    public static volatile int value = BluetoothDevice.BOND_NONE;

    private BondStates() {
    }

    public static void set(int state) {
        value = state;
    }
}
