package scanner;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.util.Log;

import com.realsil.sdk.core.bluetooth.scanner.ScannerParams;

import listener.ScanListener;

/**
 * LE scan through BluetoothLeScanner (API 21 and later); each result goes to the dispatcher's
 * ScanListener, like LegacyBluetoothAdapter's.
 */
public final class ModernBluetoothAdapter extends BluetoothControl {
    private final ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
            if (dispatcher != null && dispatcher.target instanceof ScanListener) {
                ((ScanListener) dispatcher.target).onDeviceFound(result.getDevice(), result.getRssi(), record);
            } else if (isShowLog) {
                Log.d("ModernBluetoothAdapter", "no listeners register");
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            scanning = false;
            Log.w("ModernBluetoothAdapter", "scan failed: " + errorCode);
        }
    };

    public ModernBluetoothAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean startScan(ScannerParams params) {
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return false;
        }
        scanner.startScan(callback);
        scanning = true;
        return true;
    }

    @Override
    public boolean stopScan() {
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return false;
        }
        scanner.stopScan(callback);
        scanning = false;
        return true;
    }
}
