package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

/**
 * GATT callback of a DFU procedure: completes the procedure's pending write, descriptor write or
 * MTU request, keeps the notified control-point reply, and wakes the procedure's waits. kind is
 * the procedure kind its creator passes; every kind is handled alike.
 */
public class StateHandler extends DfuCallback {
    public final DfuProcedureBase owner;
    public final int kind;

    public StateHandler(DfuProcedureBase owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDisconnected() {
        owner.connected = false;
        owner.notifyLock();
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (owner.service != null) {
            owner.service.onConnectionStateChanged(newState);
        }
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            onDisconnected();
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            owner.loge("Characteristic write error: " + status);
            owner.writeStatus = status | 0x4000;
        }
        owner.responseReceived = true;
        owner.notifyLock();
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        owner.response = characteristic.getValue();
        owner.logi("Notification received (Value = " + DfuProcedureBase.toHex(owner.response) + ")");
        owner.notifyLock();
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            owner.loge("Descriptor write error: " + status);
            owner.writeStatus = status | 0x4000;
        }
        owner.requestCompleted = true;
        owner.notifyLock();
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // The ATT header takes 3 bytes of each packet.
            owner.packetBuffer = new byte[Math.max(20, mtu - 3)];
            owner.logi("MTU changed to: " + mtu);
        } else {
            owner.logw("Changing MTU failed: " + status + " (mtu: " + mtu + ")");
        }
        owner.requestCompleted = true;
        owner.notifyLock();
    }
}
