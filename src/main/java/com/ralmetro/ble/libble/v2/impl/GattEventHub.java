package com.ralmetro.ble.libble.v2.impl;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The GATT callback of one device's link: each event goes to the callback of every procedure attached
 * to it (the running connect, discovery, MTU, notification or write step).
 */
public final class GattEventHub extends BluetoothGattCallback {
    private final List<GattEventTarget> attached = new ArrayList<>();

    public synchronized void attach(GattEventTarget procedure) {
        if (!attached.contains(procedure)) {
            attached.add(procedure);
        }
    }

    public synchronized void detach(GattEventTarget procedure) {
        attached.remove(procedure);
    }

    private synchronized List<GattEventTarget> snapshot() {
        return new ArrayList<>(attached);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        for (GattEventTarget p : snapshot()) p.gattCallback().onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        for (GattEventTarget p : snapshot()) p.gattCallback().onServicesDiscovered(gatt, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        for (GattEventTarget p : snapshot()) p.gattCallback().onCharacteristicWrite(gatt, characteristic, status);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        for (GattEventTarget p : snapshot()) p.gattCallback().onCharacteristicRead(gatt, characteristic, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        for (GattEventTarget p : snapshot()) p.gattCallback().onCharacteristicChanged(gatt, characteristic);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        for (GattEventTarget p : snapshot()) p.gattCallback().onDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        for (GattEventTarget p : snapshot()) p.gattCallback().onMtuChanged(gatt, mtu, status);
    }
}
