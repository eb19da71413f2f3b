// Stand-in for JieLi's bluetooth_connect SDK (not served): the adapter of the Bluetooth event
// listener; a subclass overrides the events it wants.
package com.jieli.bluetooth_connect.interfaces.callback;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.bean.history.HistoryRecord;

import java.util.UUID;

public abstract class BluetoothEventCallback implements IBluetoothEventCallback {
    /** The classic (BR/EDR) connection state of device changed to status. */
    public void onBtDeviceConnectStatus(BluetoothDevice device, int status) {
    }

    /** A BLE write to device finished. */
    public void onBleWriteStatus(BluetoothDevice device, UUID serviceUuid, UUID characteristicUuid, boolean result, byte[] data) {
    }

    @Override
    public void onHistoryRecordChange(int op, HistoryRecord record) {
    }
}
