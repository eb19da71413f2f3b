/*
 * Finds nearby BLE devices and reports each one once to a scan listener. The constructor picks
 * settings, creates a ScanEventDispatcher holding the caller's listener, takes the default adapter
 * and its LE scanner, and registers a receiver for adapter on/off broadcasts. The static
 * reportDevice filters each sighting, records it in foundDevices and hands it to the dispatcher
 * for main-thread delivery.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.device.Helpers;
import bluetooth.BluetoothConfig;
import bluetooth.ManagerMessageHandler;
import listener.ScanEventListener;
import com.jieli.jl_bt_ota.model.BleScanMessage;
import connection.BluetoothReceiver;
import lescan.LegacyScanCallback;
import scan.ScanCallbackHandler;

import java.util.ArrayList;

public final class BleScanner {

    /**
     * Devices already reported; reportDevice checks membership here before dispatching, and
     * BluetoothDevice equality compares hardware addresses.
     */
    public final ArrayList<BluetoothDevice> foundDevices = new ArrayList<>();
    public final ArrayList listeners = new ArrayList<>();
    public volatile boolean scanning = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper(), new ManagerMessageHandler(this, 17));
    public final LegacyScanCallback legacyCallback = new LegacyScanCallback(this, 4);
    public final ScanCallbackHandler scanCallback = new ScanCallbackHandler(this, 3);
    public final BluetoothConfig settings;
    public final ScanEventDispatcher dispatcher;
    public final BluetoothAdapter adapter;
    public BluetoothLeScanner leScanner;
    public BluetoothReceiver stateReceiver;

    public BleScanner(Context context, BluetoothConfig settings, ScanEventListener callback) {
        // A null settings argument falls back to BluetoothConfig.getDefault(), so callers may pass
        // null.
        this.settings = settings != null ? settings : BluetoothConfig.getDefault();
        this.dispatcher = new ScanEventDispatcher();
        // The caller's listener goes into the dispatcher's pending list; it is the only listener
        // this constructor adds.
        this.dispatcher.pending.add(callback);
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        // On hardware without Bluetooth the adapter is null and leScanner stays null.
        if (adapter != null && leScanner == null) {
            leScanner = adapter.getBluetoothLeScanner();
        }
        if (stateReceiver == null) {
            stateReceiver = new BluetoothReceiver(this);
            IntentFilter filter = Helpers.buildIntentFilter(
                    BluetoothAdapter.ACTION_STATE_CHANGED
            );
            // The registerReceiver overload that takes an export flag exists only from API 33;
            // earlier releases use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(stateReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(stateReceiver, filter);
            }
        }
    }

    /**
     * Only a non-null device with a non-empty name, seen while the default adapter is on, is
     * recorded and dispatched; every other call returns without effect.
     */
    public static void reportDevice(BleScanner scanner, BluetoothDevice device,
                                    int rssi, byte[] rawData, boolean enableConnect) {
        if (device != null) {
            BleScanMessage bleScanMessage = new BleScanMessage();
            if (!TextUtils.isEmpty(device.getName())) {
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                boolean isAdapterEnabled = defaultAdapter != null && defaultAdapter.isEnabled();
                if (isAdapterEnabled) {
                    // The message starts with its own enableConnect value; the caller's flag can
                    // only turn it off, never turn it on.
                    if (bleScanMessage.isEnableConnect() && !enableConnect) {
                        bleScanMessage.setEnableConnect(false);
                    }
                    bleScanMessage.setRawData(rawData).setRssi(rssi);
                    ArrayList<BluetoothDevice> devices = scanner.foundDevices;
                    // A repeated device is dropped here, so later sightings with a new RSSI or new
                    // advertising data never reach listeners while the device stays in
                    // foundDevices.
                    boolean contain = devices.contains(device);
                    // Each device is reported only once.
                    if (!contain) {
                        devices.add(device);
                        scanner.dispatcher.onDeviceFound(device, bleScanMessage);
                    }
                }
            }
        }
    }
}
