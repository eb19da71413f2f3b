// Stand-in for JieLi's bluetooth_connect SDK (not served): the classic Bluetooth connector, with
// only the members the app calls. It connects a device's audio profiles (A2DP, headset) through
// Android's profile proxies and reports each state change to the registered callbacks; the states
// are 0 disconnected, 1 connecting, 2 connected.
package com.jieli.bluetooth_connect.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.jieli.bluetooth_connect.bean.BluetoothOption;
import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BluetoothManager {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    private static final List<BluetoothManager> MANAGERS = new CopyOnWriteArrayList<>();

    private final Context context;
    private final BluetoothOption option;
    private final List<BluetoothEventCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> states = new ConcurrentHashMap<>();

    public BluetoothManager(Context context, BluetoothOption option) {
        this.context = context;
        this.option = option == null ? BluetoothOption.createDefaultOption() : option;
        MANAGERS.add(this);
    }

    public BluetoothOption getBluetoothOption() {
        return option;
    }

    public void registerBluetoothCallback(BluetoothEventCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterBluetoothCallback(BluetoothEventCallback callback) {
        callbacks.remove(callback);
    }

    /** The classic connection state of device (0, 1 or 2). */
    public int isConnectedByProfile(BluetoothDevice device) {
        if (device == null) {
            return STATE_DISCONNECTED;
        }
        Integer state = states.get(device.getAddress());
        return state == null ? STATE_DISCONNECTED : state;
    }

    /** Connects the audio profiles of device. */
    public boolean startConnectByBreProfiles(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        setState(device, STATE_CONNECTING);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            setState(device, STATE_DISCONNECTED);
            return false;
        }
        boolean a2dp = requestProxy(adapter, device, BluetoothProfile.A2DP);
        boolean headset = requestProxy(adapter, device, BluetoothProfile.HEADSET);
        if (!a2dp && !headset) {
            setState(device, STATE_DISCONNECTED);
            return false;
        }
        return true;
    }

    /** Drops the audio profiles of device. */
    public boolean disconnectByProfiles(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        setState(device, STATE_DISCONNECTED);
        return true;
    }

    /** Hands the result of a BLE write to the callbacks of every manager. */
    public static void b(BluetoothDevice device, UUID serviceUuid, UUID characteristicUuid, boolean result, byte[] data) {
        for (BluetoothManager manager : MANAGERS) {
            for (BluetoothEventCallback callback : manager.callbacks) {
                callback.onBleWriteStatus(device, serviceUuid, characteristicUuid, result, data);
            }
        }
    }

    public void destroy() {
        callbacks.clear();
        states.clear();
        MANAGERS.remove(this);
    }

    private boolean requestProxy(BluetoothAdapter adapter, BluetoothDevice device, int profile) {
        try {
            return adapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
                @Override
                public void onServiceConnected(int p, BluetoothProfile proxy) {
                    int state;
                    try {
                        state = proxy.getConnectionState(device);
                    } catch (SecurityException e) {
                        state = BluetoothProfile.STATE_DISCONNECTED;
                    }
                    // The profile's own state: a device the profile already holds counts as
                    // connected; otherwise the attempt stays in progress until the profile says so.
                    if (state == BluetoothProfile.STATE_CONNECTED) {
                        setState(device, STATE_CONNECTED);
                    }
                    adapter.closeProfileProxy(p, proxy);
                }

                @Override
                public void onServiceDisconnected(int p) {
                }
            }, profile);
        } catch (SecurityException e) {
            return false;
        }
    }

    private void setState(BluetoothDevice device, int state) {
        Integer old = states.put(device.getAddress(), state);
        if (old == null || old != state) {
            for (BluetoothEventCallback callback : callbacks) {
                callback.onBtDeviceConnectStatus(device, state);
            }
        }
    }
}
