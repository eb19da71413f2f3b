/*
 * Runs a Bluetooth LE device scan and reports each distinct device and the final list to a
 * CRPScanCallback. startScan stores the callback, empties the result list and starts only the
 * legacy startLeScan path; startModernScan starts the LE-scanner path separately. Each path pairs
 * the system scan with a timer on its own callback object, which is given this scanner through
 * setScanner. Found devices accumulate in scannedDevices, whose checks and additions synchronize
 * on this scanner.
 */
package com.dravelio.scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;

import com.dravelio.scan.LegacyScanCallback;
import com.dravelio.scan.ModernScanCallback;
import com.dravelio.ble.scan.bean.CRPScanDevice;
import com.dravelio.ble.scan.callback.CRPScanCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class BleScanner {

    public static final int SCAN_TIMEOUT_MS = 10 * 1000;//10s

    private BluetoothAdapter adapter;
    private CRPScanCallback callback;
    private BluetoothLeScanner scanner;
    private List<CRPScanDevice> scannedDevices = new ArrayList<>();
    /**
     * Scratch flag reset for every reported device, read and written only inside the synchronized
     * block.
     */
    private AtomicBoolean deviceFound = new AtomicBoolean(false);
    private LegacyScanCallback legacyCallback;
    private ModernScanCallback modernCallback;

    public BleScanner(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Only the legacy startLeScan path is started here; the list is emptied before the scan
     * is started.
     */
    public boolean startScan(CRPScanCallback callback, long timeout) {
        this.callback = callback;
        scannedDevices.clear();
        boolean isLegacyScanEnable = startLegacyScan(timeout);
        return isLegacyScanEnable;
    }

    public void reportScanComplete() {
        // Passes the live list, not a copy, so a later startScan clearing it also empties what the
        // callback holds.
        callback.onScanComplete(scannedDevices);
    }

    public boolean startLegacyScan(long delay) {
        // A new callback each call, so a stop must be given the instance that started that scan;
        // its timer starts before the scan and is cancelled if startLeScan returns false.
        legacyCallback = new LegacyScanCallback(delay);
        legacyCallback.setScanner(this).startTimer();
        boolean isLegacyScanEnable = adapter.startLeScan(legacyCallback);
        if (!isLegacyScanEnable) {
            legacyCallback.cancelTimer();
        }
        return isLegacyScanEnable;
    }

    public void stopLegacyScan(LegacyScanCallback callback) {
        callback.cancelTimer();
        adapter.stopLeScan(callback);
    }

    public boolean startModernScan(long delay) {
        // Unlike the legacy path, one modern callback is reused across scans and keeps the delay
        // from its first creation.
        if (modernCallback == null)
            modernCallback = new ModernScanCallback(delay);
        modernCallback.setScanner(this).startTimer();
        // getBluetoothLeScanner returns null while the adapter is off; then the timer is cancelled
        // and false is returned.
        scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) {
            ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            // Null filters report every advertiser, and low-latency mode scans at the highest duty
            // cycle.
            scanner.startScan(null, settings, modernCallback);
            return true;
        } else {
            modernCallback.cancelTimer();
            return false;
        }
    }

    public void stopModernScan(ModernScanCallback callback) {
        // Nothing happens unless startModernScan obtained a scanner, and with the adapter disabled
        // only the timer is cancelled.
        if (scanner != null) {
            callback.cancelTimer();
            if (adapter.isEnabled()) {
                scanner.flushPendingScanResults(modernCallback);//refresh
                scanner.stopScan(callback);
            }
        }
    }

    public void onDeviceFound(CRPScanDevice device) {
        if (null == device)
            return;

        synchronized (this) {
            deviceFound.set(false);
            for (CRPScanDevice d : scannedDevices) {
                // Duplicates are matched by equal BluetoothDevice, so a device seen again is not
                // added twice: scanning A, B, A adds and reports only A and B.
                if (d.getDevice().equals(device.getDevice())) {
                    deviceFound.set(true);
                }
            }

            if (!deviceFound.get()) {
                scannedDevices.add(device);
                callback.onScanning(device);
            }
        }
    }

    public void notifyScanComplete() {
        callback.onScanComplete(scannedDevices);
    }

    public void stopScanning() {
        // A path that was never started has a null callback and is skipped.
        if (null != legacyCallback)
            legacyCallback.stop();

        if (null != modernCallback)
            modernCallback.stop();
    }

}
