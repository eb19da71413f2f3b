// Stand-in for the FunDo watch SDK's Bluetooth manager (com.valbelia.bluetooth.KCTBluetoothManager),
// which no registry here serves: only the members this app calls. No FunDo watch can be reached
// here, so the manager stays disconnected (connectState 0; 3 would be connected) and knows no
// device type until one connects; unPair removes the phone's bond with the watch.
package com.valbelia.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.lang.reflect.Method;

public final class KCTBluetoothManager {
    private static final KCTBluetoothManager INSTANCE = new KCTBluetoothManager();

    private Context context;
    private int connectState = 0;
    private int deviceType = 0;
    private BluetoothDevice connectDevice;
    private final java.util.List<Object> listeners = new java.util.ArrayList<>();
    /** The last firmware update asked for (file path, watch address); none starts while no watch is connected. */
    private String dfuPath;
    private String dfuMac;

    private KCTBluetoothManager() {
    }

    public static KCTBluetoothManager getInstance() {
        return INSTANCE;
    }

    public void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public int getConnectState() {
        return connectState;
    }

    public int getDeviceType() {
        return deviceType;
    }

    /** Forgets the connected watch and removes its bond. */
    public void unPair() {
        BluetoothDevice device = connectDevice;
        connectState = 0;
        connectDevice = null;
        if (device != null) {
            unPair(device);
        }
    }

    /** Removes the phone's bond with this watch (BluetoothDevice.removeBond is hidden API). */
    public void unPair(BluetoothDevice device) {
        try {
            Method removeBond = device.getClass().getMethod("removeBond");
            removeBond.invoke(device);
        } catch (Exception ignored) {
        }
    }

    /**
     * Pushes the favourite contacts to the watch. Without a connected watch (connectState 3) there
     * is nothing to write to, so the failure callback runs; a callback that is a Runnable is run.
     */
    public void favoriteContactsPush(Object onSuccess, Object onFailure,
            com.valbelia.bluetooth.bean.FavoriteContact... contacts) {
        Object callback = connectState == 3 ? onSuccess : onFailure;
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }

    /** Adds a listener of the watch's events (kept until unregistered). */
    public void registerListener(Object listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unregisterListener(Object listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** Drops the watch's classic audio (A2DP) link: none is open here, so the state stays disconnected. */
    public void disConnect_a2d() {
        if (connectState != 3) {
            connectState = 0;
        }
    }

    /**
     * Asks for a firmware update of the watch at mac from the file at path (a Nordic DFU in the SDK).
     * The request is kept; no update starts, as no FunDo watch is connected here.
     */
    public void upgrade_DFU(String path, String mac) {
        dfuPath = path;
        dfuMac = mac;
    }
}
