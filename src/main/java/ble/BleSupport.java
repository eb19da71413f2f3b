package ble;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import androidx.constraintlayout.core.state.MultiModeCallback;

import listener.ConnectListener;

/**
 * The YC watch link as the sport session and the settings screens call it: each call is the
 * YC client's own (app.jalritro.BleSupport) under the name these callers use.
 */
public final class BleSupport {
    /** Whether the YC client was started (initSdk). */
    public static boolean enabled;
    /** The watch platform the client was started for (9 and above: JieLi-chip watches). */
    private static int deviceType;

    private BleSupport() {
    }

    /** The watch platform set with setDeviceType (0 until one is set). */
    public static int getDeviceType() {
        return deviceType;
    }

    public static void setDeviceType(int type) {
        deviceType = type;
    }

    /** The watch bridge's listener of the link's status codes (kept; it replaces the one set before). */
    public static connect.ConnectListener statusListener;

    public static void setConnectListener(connect.ConnectListener listener) {
        statusListener = listener;
    }

    /** The watch's GATT link, null while none is open. */
    public static BluetoothGatt getConnection() {
        return app.jalritro.BleSupport.getGatt();
    }

    /** Starts the YC client (command queue, BLE manager, Bluetooth state watcher, log file). */
    public static void initSdk(Context context) {
        app.jalritro.BleSupport.initClient(context);
        enabled = true;
    }

    /** Connects the watch at mac; listener hears 0 when linked and 1 when the link is down. */
    public static void connect(String mac, ConnectListener listener) {
        // A paired watch is reconnected at start without a scan, so the client is started here
        // when no scan has started it; the link listeners registered before stay registered.
        if (!enabled) {
            java.util.ArrayList registered = device.DeviceCommandQueue.getInstance().connectListeners;
            initSdk(com.dradanor.orunningplus.AppContextHolder.getAppContext());
            if (registered != null) {
                device.DeviceCommandQueue.getInstance().connectListeners.addAll(registered);
            }
        }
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
