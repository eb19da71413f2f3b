package lescan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import app.bluetooth2.BleScanner;

/**
 * The pre-Lollipop LE scan callback of the JieLi scanner: every advertisement goes to
 * BleScanner.reportDevice (connectable, as the old API does not tell). Both kinds report the same
 * way.
 */
public final class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {
    public final BleScanner scanner;
    public final int kind;

    public LegacyScanCallback(BleScanner scanner, int kind) {
        this.scanner = scanner;
        this.kind = kind;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        BleScanner.reportDevice(scanner, device, rssi, scanRecord, true);
    }
}
