/*
 * Wraps a BluetoothAdapter that may be null when the device has no Bluetooth. isAvailable and
 * isEnabled check for null before use, but getRemoteDevice and getBondedDevices call the adapter
 * directly, so they need isAvailable to be true first.
 */
package com.dravelio.h0;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import androidx.annotation.Nullable;

import java.util.Set;

public class BluetoothAdapterHelper {

    /**
     * Null when no adapter exists; final, so it is never replaced after construction.
     */
    private final BluetoothAdapter adapter;

    public BluetoothDevice getRemoteDevice(String address) {
        return adapter.getRemoteDevice(address);
    }

    public Set<BluetoothDevice> getBondedDevices() {
        return adapter.getBondedDevices();
    }

    public BluetoothAdapterHelper(@Nullable BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * @return whether a Bluetooth adapter is present
     */
    public boolean isAvailable() {
        return adapter != null;
    }

    /**
     * @return whether the adapter is present and turned on
     */
    public boolean isEnabled() {
        // Short-circuits, so a missing adapter reads as disabled instead of throwing.
        return adapter != null && adapter.isEnabled();
    }
}
