package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothGattCallback;

/** The GATT callback a DFU procedure hands to the service, told as well when the link drops. */
public abstract class DfuCallback extends BluetoothGattCallback {
    public abstract void onDisconnected();
}
