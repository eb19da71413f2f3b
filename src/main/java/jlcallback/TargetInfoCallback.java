package jlcallback;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;

import device.DeviceCommandQueue;

/**
 * Hears the answer to the JieLi target-info request that the YC link makes for JieLi-chip watches
 * (chip scheme 3) once the device information came: kind 1 then reports the link ready (connect
 * state 10) to the command queue; a failed request leaves the state as it is.
 */
public final class TargetInfoCallback extends OnWatchCallback {
    public final DeviceCommandQueue queue;
    public final int kind;

    public TargetInfoCallback(DeviceCommandQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void onRcspInit(BluetoothDevice device, boolean isInit) {
        if (kind == 1 && isInit) {
            queue.setConnectState(10);
        }
    }
}
