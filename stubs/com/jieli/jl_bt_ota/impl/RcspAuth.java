// Stand-in for JieLi's jl_bt_ota SDK (not served): RCSP device authentication of the OTA library.
// The vendor's challenge/response algorithm lives in its native library, which is not here, so the
// stand-in authenticates no device: every authentication is refused (a stand-in never passes a
// device check). d is the SDK's posted failure report under its minified name.
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;

public class RcspAuth {
    /** Error code reported when no authentication can be made. */
    public static final int ERR_AUTH_UNAVAILABLE = 1;

    public interface OnRcspAuthListener {
        void onInitResult(boolean success);

        void onAuthSuccess(BluetoothDevice device);

        void onAuthFailed(BluetoothDevice device, int code, String message);
    }

    private OnRcspAuthListener listener;

    public RcspAuth(OnRcspAuthListener listener) {
        this.listener = listener;
        if (listener != null) listener.onInitResult(false);
    }

    public void startAuth(BluetoothDevice device) {
        d(this, device, ERR_AUTH_UNAVAILABLE, "RCSP authentication is not available");
    }

    /** Bytes the device sent during authentication: no authentication runs, so they are dropped. */
    public void handleAuthData(BluetoothDevice device, byte[] data) {
    }

    /** Reports a failed authentication of device to the listener. */
    public static void d(RcspAuth auth, BluetoothDevice device, int code, String message) {
        if (auth == null) return;
        OnRcspAuthListener l = auth.listener;
        if (l != null) l.onAuthFailed(device, code, message);
    }

    public void destroy() {
        listener = null;
    }
}
