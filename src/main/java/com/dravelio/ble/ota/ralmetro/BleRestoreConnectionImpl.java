package com.dravelio.ble.ota.ralmetro;

import android.bluetooth.BluetoothGatt;

/** The restore connection over the link its GATT callback follows. */
public class BleRestoreConnectionImpl implements BleRestoreConnection {
    private final BleRestoreGattCallback callback;

    public BleRestoreConnectionImpl(BleRestoreGattCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean isReady() {
        return callback.isReady();
    }

    @Override
    public void close() {
        BluetoothGatt gatt = callback.getGatt();
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
    }
}
