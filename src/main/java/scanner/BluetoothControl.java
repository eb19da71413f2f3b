package scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.realsil.sdk.core.bluetooth.scanner.ScannerParams;

import app.dispatch2.Dispatcher;

/**
 * One way of running an LE scan (the legacy LeScanCallback API or the BluetoothLeScanner API),
 * as app.dispatch.CallbackDispatcher kind 17 picks by API level. Found devices go to the
 * dispatcher's target (a listener.ScanListener); without a dispatcher they are only logged when
 * isShowLog is set.
 */
public abstract class BluetoothControl {
    public final Context context;
    public final BluetoothAdapter adapter;
    public Dispatcher dispatcher;
    public boolean isShowLog;
    public boolean scanning;

    protected BluetoothControl(Context context) {
        this.context = context;
        BluetoothManager manager = context == null ? null : (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.adapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    /** True when the phone has Bluetooth and it is on. */
    public boolean isEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    /** Starts a scan with the given settings; false when it could not start. */
    public abstract boolean startScan(ScannerParams params);

    /** Stops the running scan; false when none could be stopped. */
    public abstract boolean stopScan();
}
