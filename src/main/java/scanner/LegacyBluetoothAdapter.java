package scanner;

import android.content.Context;

import com.realsil.sdk.core.bluetooth.scanner.ScannerParams;

import app.ble.gatt.DelayedTask;

/** LE scan through BluetoothAdapter.startLeScan (API 18 to 20); results go to DelayedTask kind 1. */
public final class LegacyBluetoothAdapter extends BluetoothControl {
    private final DelayedTask callback = new DelayedTask(this, 1);

    public LegacyBluetoothAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean startScan(ScannerParams params) {
        if (adapter == null) {
            return false;
        }
        scanning = adapter.startLeScan(callback);
        return scanning;
    }

    @Override
    public boolean stopScan() {
        if (adapter == null) {
            return false;
        }
        adapter.stopLeScan(callback);
        scanning = false;
        return true;
    }
}
