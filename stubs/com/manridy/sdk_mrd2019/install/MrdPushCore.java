// Stand-in for the Manridy SDK's file-push engine (see Manridy.java). It keeps the GATT link it is
// given and the MTU the link reports; with no push started, the watch's frames and write results
// it is handed change nothing.
package com.manridy.sdk_mrd2019.install;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public final class MrdPushCore {
    private static final MrdPushCore INSTANCE = new MrdPushCore();

    private BluetoothGatt gatt;
    private int mtu = 23;
    private byte[] lastFrame;
    private int lastWriteStatus = BluetoothGatt.GATT_SUCCESS;

    private MrdPushCore() {
    }

    public static MrdPushCore getInstance() {
        return INSTANCE;
    }

    public void init(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public void readData(byte[] data) {
        lastFrame = data;
    }

    public void onCharacteristicWrite(int status, BluetoothGattCharacteristic characteristic) {
        lastWriteStatus = status;
    }

    public void onMtuChanged(int mtu, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            this.mtu = mtu;
        }
    }

    public int getMtu() {
        return mtu;
    }
}
