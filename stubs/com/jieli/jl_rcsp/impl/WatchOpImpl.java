// Stand-in for JieLi's jl_rcsp SDK (not served): the watch operation base. The app's subclass says
// which device is connected and how bytes reach it; this base keeps the watch callbacks and posts
// the link state and the received data to them.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.util.RcspUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class WatchOpImpl {
    /** The function set the operator was made for (1 = watch). */
    protected final int func;
    private final List<OnWatchCallback> callbacks = new ArrayList<>();
    private int connectStatus = RcspUtil.CONNECTION_DISCONNECT;

    public WatchOpImpl(int func) {
        this.func = func;
    }

    public abstract BluetoothDevice getConnectedDevice();

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public int getConnectStatus() {
        return connectStatus;
    }

    public void registerOnWatchCallback(OnWatchCallback callback) {
        synchronized (callbacks) {
            if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
        }
    }

    public void unregisterOnWatchCallback(OnWatchCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    private List<OnWatchCallback> snapshot() {
        synchronized (callbacks) {
            return new ArrayList<>(callbacks);
        }
    }

    /** The app reports the link state (RcspUtil's connection codes); the callbacks hear of it. */
    public void notifyBtDeviceConnection(BluetoothDevice device, int status) {
        connectStatus = status;
        for (OnWatchCallback callback : snapshot()) {
            callback.onConnectStateChange(device, status);
            if (status == RcspUtil.CONNECTION_OK) callback.onRcspInit(device, true);
        }
    }

    /** The app hands over bytes the device sent; the callbacks receive them. */
    public void notifyReceiveDeviceData(BluetoothDevice device, byte[] data) {
        for (OnWatchCallback callback : snapshot()) {
            callback.onReceiveDeviceData(device, data);
        }
    }

    /**
     * Asks the device for its target information; the callback hears onRcspInit with whether the
     * RCSP link is up (this stand-in keeps no target information beyond the link state).
     */
    public void requestTargetInfo(OnWatchCallback callback) {
        if (callback != null) {
            callback.onRcspInit(getConnectedDevice(), connectStatus == RcspUtil.CONNECTION_OK);
        }
    }

    public void release() {
        synchronized (callbacks) {
            callbacks.clear();
        }
        connectStatus = RcspUtil.CONNECTION_DISCONNECT;
    }
}
