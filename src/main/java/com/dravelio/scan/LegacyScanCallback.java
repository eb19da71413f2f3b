package com.dravelio.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.dravelio.ble.scan.bean.CRPScanDevice;
import com.dravelio.scanner.BleScanner;

/**
 * The scan callback of the older LE scan API: every advertisement found goes to the scanner as a
 * CRPScanDevice; after delay ms the scan stops and the scanner reports the devices found.
 */
public class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {
    private final long delay;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BleScanner scanner;
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            BleScanner s = scanner;
            if (s != null) {
                s.stopLegacyScan(LegacyScanCallback.this);
                s.notifyScanComplete();
            }
        }
    };

    public LegacyScanCallback(long delay) {
        this.delay = delay;
    }

    public LegacyScanCallback setScanner(BleScanner scanner) {
        this.scanner = scanner;
        return this;
    }

    public void startTimer() {
        handler.removeCallbacks(timeout);
        if (delay > 0) {
            handler.postDelayed(timeout, delay);
        }
    }

    public void cancelTimer() {
        handler.removeCallbacks(timeout);
    }

    /** Stops the scan without reporting. */
    public void stop() {
        BleScanner s = scanner;
        if (s != null) {
            s.stopLegacyScan(this);
        } else {
            cancelTimer();
        }
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        BleScanner s = scanner;
        if (s != null && device != null) {
            s.onDeviceFound(new CRPScanDevice(device, rssi, scanRecord));
        }
    }
}
