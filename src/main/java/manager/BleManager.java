package manager;

import android.bluetooth.BluetoothDevice;

import bangle.ecg.SortableEntry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The scan for watches in firmware-update (DFU) mode (app.ble.gatt.DelayedTask kind 3): the devices
 * found so far, and the callback whose sink gets each new one as an entry (address, name, rssi
 * as rank).
 */
public final class BleManager {

    /** Gets the found devices' entries. */
    public interface EntrySink {
        void submit(SortableEntry entry);
    }

    /** The scan's callback: where its entries go. */
    public static final class ScanCallback {
        public final EntrySink sink;

        public ScanCallback(EntrySink sink) {
            this.sink = sink;
        }
    }

    public final List<BluetoothDevice> devices = new CopyOnWriteArrayList<>();
    public volatile ScanCallback scanCallback;

    public BleManager(ScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    /** Whether the manager already holds a device of this address. */
    public static boolean containsAddress(BleManager manager, String address) {
        if (manager == null || address == null) {
            return false;
        }
        for (BluetoothDevice device : manager.devices) {
            if (address.equalsIgnoreCase(device.getAddress())) {
                return true;
            }
        }
        return false;
    }
}
