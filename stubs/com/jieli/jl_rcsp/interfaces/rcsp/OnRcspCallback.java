// Stand-in for JieLi's jl_rcsp SDK (not served here): the callback of the RCSP channel - a
// failure on it and the raw data a device sends; each does nothing unless a callback overrides it.
package com.jieli.jl_rcsp.interfaces.rcsp;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.base.BaseError;

public abstract class OnRcspCallback {
    public void onRcspError(BluetoothDevice device, BaseError error) {
    }

    public void onRcspDataReceived(BluetoothDevice device, byte[] data) {
    }
}
