/*
 * Dispatches a Bluetooth LE scan result to one of several owners, chosen by the kind given at
 * construction. The target is cast to the class that kind expects, so a mismatched pair fails with
 * ClassCastException on the first result. Kind 0 waits for the configured device, stops the scan
 * and posts a follow-up task one second later on the main looper. Kind 3 filters and collects
 * devices into the manager, and every other kind hands the result on.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import advert.AdvertisementData;
import scanner.BluetoothControl;
import scanner.LegacyBluetoothAdapter;
import codec.AppContext;
import app.dispatch2.Dispatcher;
import bangle.ecg.SortableEntry;
import listener.ScanListener;
import manager.BleManager;
import app.bluetooth2.BleScanner;
import app.util4.ThemeLog;

import com.google.android.gms.internal.measurement.b5_2;
import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;

import java.util.Arrays;
import java.util.Locale;

public final class DelayedTask implements BluetoothAdapter.LeScanCallback {

    /**
     * Selects the branch in onLeScan: 0 to 3 have their own handling, and any other value goes to
     * the BleScanner branch.
     */
    public final int kind;
    /**
     * Owner of the branch; its runtime class must match the type that kind casts it to.
     */
    public final Object target;

    public DelayedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
        switch (this.kind) {
            case 0: {
                GattController controller = (GattController) this.target;

                if (device.getName() == null) {
                    device.getAddress();
                }
                else {
                    device.getName();
                    device.getAddress();
                }
                // A device with another address is only accepted when no scan record came with it
                if (!device.getAddress().equals(controller.deviceParams.address)) {
                    if (!Arrays.equals(scanRecord, null)) {
                        return;
                    }
                }
                // The match is accepted here: the scan is stopped, then the device is handed to a
                // task posted on the main looper 1000 ms later.
                controller.stopScan();
                device.getAddress();
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new android.support.v4.media.i_2(2, this, device), 1000);
                return;
            }
            case 1: {
                BluetoothControl adapter = (LegacyBluetoothAdapter) this.target;
                Dispatcher dispatcher = adapter.dispatcher;
                if (dispatcher != null) {
                    ((ScanListener) dispatcher.target).onDeviceFound(device, rssi, scanRecord);

                } else {
                    // Without a dispatcher the result is dropped, and the adapter's isShowLog flag
                    // is passed to the logger with the message.
                    ThemeLog.logDebugIf("no listeners register", adapter.isShowLog);
                }
                return;
            }
            case 2: {
                BluetoothLeService.handleScanResult((BluetoothLeService) this.target, device, rssi, scanRecord);
                return;
            }
            case 3: {
                BleManager manager = (BleManager) this.target;
                // Addresses already reported by containsAddress are skipped before any parsing.
                if (BleManager.containsAddress(manager, device.getAddress())) {
                    return;
                }
                String data = AppContext.toText(scanRecord);
                // The scan record is turned into text and searched for any of three fixed
                // substrings.
                boolean containsKeyword = data.contains("1078") || data.contains("1178") || data.contains("1278");
                // A device also qualifies when its name contains dfu in any case; Locale.ROOT
                // keeps the lowercasing independent of the device locale.
                if (containsKeyword || (device.getName() != null && device.getName().toLowerCase(Locale.ROOT).contains("dfu"))) {
                    b5_2.P("onLeScan " + device.getAddress() + " name " + device.getName() + " " + Thread.currentThread().getName() + " " + rssi);
                    manager.devices.add(device);
                    // The device is recorded even when no scan callback is set; only the entry
                    // hand-off depends on the callback.
                    if (manager.scanCallback != null) {
                        String name = device.getName();
                        
                        // If the stack gives no name, the name parsed from the advertisement is
                        // used; if that is also empty, the entry gets the text NULL.
                        if (TextUtils.isEmpty(name)) {
                            // Parse device name from scan record
                            name = AdvertisementData.parse(scanRecord).deviceName;
                        }

                        // The entry carries the address in name, the display name in path and the
                        // signal strength in rank, so rssi -60 gives rank -60.
                        SortableEntry e = new SortableEntry();
                        e.name = device.getAddress();
                        e.path = TextUtils.isEmpty(name) ? "NULL" : name;
                        e.rank = rssi;
                        manager.scanCallback.sink.submit(e);
                    }

                }

                return;
            }
            default: {
                // Any kind other than 0 to 3 ends up here and reports the result with the final
                // flag set to true.
                BleScanner.reportDevice((BleScanner) this.target, device, rssi, scanRecord, true);
                return;
            }
        }
    }

}
