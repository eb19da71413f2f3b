// Stand-in for JieLi's jl_rcsp SDK (not served): the watch callback that WatchOpImpl posts its
// events to. Every method does nothing unless a subclass overrides it.
package com.jieli.jl_rcsp.interfaces.watch;

import android.bluetooth.BluetoothDevice;

public abstract class OnWatchCallback {
    /** The RCSP link of the device is ready (or failed to get ready). */
    public void onRcspInit(BluetoothDevice device, boolean isInit) {
    }

    /** The watch's file system finished initialising; 0 means success. */
    public void onWatchSystemInit(int code) {
    }

    /** Data that the device sent once the link was authenticated. */
    public void onReceiveDeviceData(BluetoothDevice device, byte[] data) {
    }

    /** The link state of the device changed (RcspUtil's connection codes). */
    public void onConnectStateChange(BluetoothDevice device, int status) {
    }
}
