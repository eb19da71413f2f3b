package connection;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bluetooth2.BleScanner;

/**
 * Adapter on/off changes for the JieLi scanner: when Bluetooth goes off during a scan, the scan is
 * over (the system drops it), so the scanner forgets the devices it saw and tells its listeners
 * that the BLE scan stopped.
 */
public final class BluetoothReceiver extends BroadcastReceiver {
    public final BleScanner scanner;

    public BluetoothReceiver(BleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_OFF && scanner.scanning) {
            scanner.scanning = false;
            scanner.foundDevices.clear();
            scanner.dispatcher.onScanStatus(true, false);
        }
    }
}
