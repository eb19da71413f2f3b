// Stand-in for JieLi's jl_rcsp SDK (not served here): keeps the RCSP channel callbacks and hands
// each event to every one of them; the static a(...) are the single deliveries (the merged
// callback calls them for each callback).
package com.jieli.jl_rcsp.tool.callback;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

public class RcspCallbackManager extends BaseCallbackManager<OnRcspCallback> {
    public static void a(BluetoothDevice device, BaseError error, OnRcspCallback callback) {
        callback.onRcspError(device, error);
    }

    public static void a(BluetoothDevice device, byte[] data, OnRcspCallback callback) {
        callback.onRcspDataReceived(device, data);
    }
}
