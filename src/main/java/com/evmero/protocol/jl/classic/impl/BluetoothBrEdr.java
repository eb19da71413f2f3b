package com.evmero.protocol.jl.classic.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import app.bluetooth.ScanHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.ProfileListener;

/**
 * The classic Bluetooth (BR/EDR) side of a JieLi watch: it holds the A2DP and headset profile
 * proxies, tells its listeners when a proxy comes or goes, and knows the device connected over
 * them. Pairing goes through the scan helper it was made with.
 */
public final class BluetoothBrEdr implements BluetoothProfile.ServiceListener {
    public final Context context;
    public final ScanHelper scanHelper;
    public final List<ProfileListener> callbacks = new CopyOnWriteArrayList<>();
    public BluetoothProfile a2dp;
    public BluetoothProfile headset;

    public BluetoothBrEdr(Context context, ScanHelper scanHelper, ProfileListener listener) {
        this.context = context;
        this.scanHelper = scanHelper;
        if (listener != null) {
            callbacks.add(listener);
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && context != null) {
            adapter.getProfileProxy(context, this, BluetoothProfile.A2DP);
            adapter.getProfileProxy(context, this, BluetoothProfile.HEADSET);
        }
    }

    public ScanHelper getScanHelper() {
        return scanHelper;
    }

    public void addCallback(ProfileListener listener) {
        if (listener != null && !callbacks.contains(listener)) {
            callbacks.add(listener);
        }
    }

    public void removeCallback(ProfileListener listener) {
        callbacks.remove(listener);
    }

    /** The device connected over A2DP, else over the headset profile, else null. */
    public BluetoothDevice b() {
        BluetoothDevice device = firstConnected(a2dp);
        return device != null ? device : firstConnected(headset);
    }

    private static BluetoothDevice firstConnected(BluetoothProfile profile) {
        if (profile == null) {
            return null;
        }
        try {
            List<BluetoothDevice> devices = profile.getConnectedDevices();
            return devices == null || devices.isEmpty() ? null : devices.get(0);
        } catch (SecurityException e) {
            return null;
        }
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        if (profile == BluetoothProfile.A2DP) {
            a2dp = proxy;
        } else if (profile == BluetoothProfile.HEADSET) {
            headset = proxy;
        }
        for (ProfileListener listener : callbacks) {
            listener.onProfileProxy(true, profile, proxy);
        }
    }

    @Override
    public void onServiceDisconnected(int profile) {
        BluetoothProfile proxy = null;
        if (profile == BluetoothProfile.A2DP) {
            proxy = a2dp;
            a2dp = null;
        } else if (profile == BluetoothProfile.HEADSET) {
            proxy = headset;
            headset = null;
        }
        for (ProfileListener listener : callbacks) {
            listener.onProfileProxy(false, profile, proxy);
        }
    }
}
