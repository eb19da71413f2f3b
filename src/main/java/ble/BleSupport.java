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
}
