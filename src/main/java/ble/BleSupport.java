package ble;

import android.content.Context;

import androidx.constraintlayout.core.state.MultiModeCallback;

import listener.ConnectListener;

/**
 * The YC watch link as the sport session and the settings screens call it: each call is the
 * YC client's own (app.jalritro.BleSupport) under the name these callers use.
 */
public final class BleSupport {
    private BleSupport() {
    }

    /** Starts the YC client (command queue, BLE manager, Bluetooth state watcher, log file). */
    public static void initSdk(Context context) {
        app.jalritro.BleSupport.initClient(context);
    }

    /** Connects the watch at mac; listener hears 0 when linked and 1 when the link is down. */
    public static void connect(String mac, ConnectListener listener) {
        app.jalritro.BleSupport.connectBle(mac, listener);
    }

    /** Removes a listener of the link's state. */
    public static void removeCallback(ConnectListener listener) {
        app.jalritro.BleSupport.removeListener(listener);
    }

    /** Whether the watch reported the feature named key (isHasTemp, isHasEcgRealUpload ...). */
    public static boolean hasFeature(String key) {
        return app.jalritro.BleSupport.readBoolFeature(key);
    }

    /** Empties the command queue and drops the link. */
    public static void reset() {
        app.jalritro.BleSupport.disconnect();
    }

    /** Asks the watch for the data of type (a history type such as 1286) with an empty payload. */
    public static void addCallback(int type, MultiModeCallback callback) {
        app.jalritro.BleSupport.sendQuery(type, callback);
    }

    /** Whether the YC client was started (initSdk). */
    public static boolean enabled = app.jalritro.BleSupport.initialized;

    /** The device type the YC watch reported (JieLi-based watches are 9 and up); 0 until reported. */
    public static volatile int deviceType;

    /** The state listener of the watch bridge (device.bridge), as it was last set. */
    public static volatile connect.ConnectListener bridgeListener;

    public static int getDeviceType() {
        return deviceType;
    }

    /** The open GATT connection of the YC link, null while none is open. */
    public static android.bluetooth.BluetoothGatt getConnection() {
        return app.jalritro.BleSupport.getGatt();
    }

    /** Keeps the watch bridge's state listener (the command queue tells it the link's states). */
    public static void setConnectListener(connect.ConnectListener listener) {
        bridgeListener = listener;
    }
}
