package com.ralmetro.ble.libble.v2.impl;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.ralmetro.ble.libble.v2.impl.procedure.GattProcedure;

import java.util.ArrayList;
import java.util.List;

/**
 * The GATT callback of one device's link: each event goes to the callback of every procedure attached
 * to it (the running connect, discovery, MTU, notification or write step).
 */
public final class GattEventHub extends BluetoothGattCallback {
    private final List<GattProcedure> attached = new ArrayList<>();

    public synchronized void attach(GattProcedure procedure) {
        if (!attached.contains(procedure)) {
            attached.add(procedure);
        }
    }

    public synchronized void detach(GattProcedure procedure) {
        attached.remove(procedure);
    }

    private synchronized List<GattProcedure> snapshot() {
        return new ArrayList<>(attached);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        for (GattProcedure p : snapshot()) p.callback.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        for (GattProcedure p : snapshot()) p.callback.onServicesDiscovered(gatt, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        for (GattProcedure p : snapshot()) p.callback.onCharacteristicWrite(gatt, characteristic, status);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        for (GattProcedure p : snapshot()) p.callback.onCharacteristicRead(gatt, characteristic, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        for (GattProcedure p : snapshot()) p.callback.onCharacteristicChanged(gatt, characteristic);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        for (GattProcedure p : snapshot()) p.callback.onDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        for (GattProcedure p : snapshot()) p.callback.onMtuChanged(gatt, mtu, status);
    }
}
