package com.dravelio.scan;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.dravelio.ble.scan.bean.CRPScanDevice;
import com.dravelio.scanner.BleScanner;

import java.util.List;

/**
 * The scan callback of the LE scanner API: every result goes to the scanner as a CRPScanDevice;
 * after delay ms the scan stops and the scanner reports the devices found.
 */
public class ModernScanCallback extends ScanCallback {
    private final long delay;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BleScanner scanner;
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            BleScanner s = scanner;
            if (s != null) {
                s.stopModernScan(ModernScanCallback.this);
                s.notifyScanComplete();
            }
        }
    };

    public ModernScanCallback(long delay) {
        this.delay = delay;
    }

    public ModernScanCallback setScanner(BleScanner scanner) {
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
            s.stopModernScan(this);
        } else {
            cancelTimer();
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        BleScanner s = scanner;
        if (s != null && result != null && result.getDevice() != null) {
            ScanRecord record = result.getScanRecord();
            s.onDeviceFound(new CRPScanDevice(result.getDevice(), result.getRssi(), record != null ? record.getBytes() : null));
        }
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        if (results != null) {
            for (ScanResult result : results) {
                onScanResult(0, result);
            }
        }
    }
}
