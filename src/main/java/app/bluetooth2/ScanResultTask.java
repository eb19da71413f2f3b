/*
 * Holds the device and BleScanMessage of one onDeviceFound event, as built by
 * BleScanner.reportDevice, and hands both back to a ScanEventListener when f runs.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_bt_ota.model.BleScanMessage;

import listener.ScanEventListener;

public final class ScanResultTask extends ScanTask {

    public ScanResultTask( BluetoothDevice device,
                           BleScanMessage message) {
        super(0);
        this.device = device;
        this.scanMessage = message;
    }

    public final BluetoothDevice device;
    public final BleScanMessage scanMessage;

    @Override
    public final void f(ScanEventListener callback) {
        callback.onDeviceFound(this.device,this.scanMessage);
    }
}
