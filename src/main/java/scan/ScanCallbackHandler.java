package scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.util.Log;

import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;

import java.util.List;

import app.bluetooth2.BleScanner;

/**
 * The BLE scan callback of a scanning owner: kind 1 hands each result to the keepfit
 * BluetoothLeService, kind 3 to BleScanner; failures are logged.
 */
public final class ScanCallbackHandler extends ScanCallback {
    public final Object target;
    public final int kind;

    public ScanCallbackHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        if (result == null) {
            return;
        }
        BluetoothDevice device = result.getDevice();
        ScanRecord record = result.getScanRecord();
        byte[] bytes = record != null ? record.getBytes() : null;
        switch (kind) {
            case 1:
                BluetoothLeService.handleScanResult((BluetoothLeService) target, device, result.getRssi(), bytes);
                break;
            case 3:
                BleScanner.reportDevice((BleScanner) target, device, result.getRssi(), bytes, result.isConnectable());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        if (results != null) {
            for (ScanResult result : results) {
                onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        Log.w("ScanCallbackHandler", "scan failed: " + errorCode);
    }
}
