// Stand-in for JieLi's jl_rcsp SDK (not served): RCSP device authentication. The vendor's
// challenge/response algorithm lives in its native library, which is not here, so the stand-in
// cannot authenticate a device: it reports a failed initialisation and refuses every
// authentication (the same rule as the other device/licence checks: a stand-in never passes one).
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

public class RcspAuth {
    /** Error code reported when no authentication can be made. */
    public static final int ERR_AUTH_UNAVAILABLE = 1;

    public interface OnRcspAuthListener {
        void onInitResult(boolean success);

        void onAuthSuccess(BluetoothDevice device);

        void onAuthFailed(BluetoothDevice device, int code, String message);
    }

    /** Whatever sends the authentication bytes to the device (kept for the real SDK's shape). */
    private final Object authOp;
    private OnRcspAuthListener listener;

    public RcspAuth(Object authOp, OnRcspAuthListener listener) {
        this.authOp = authOp;
        this.listener = listener;
        if (listener != null) listener.onInitResult(false);
    }

    public void startAuth(BluetoothDevice device) {
        OnRcspAuthListener l = listener;
        if (l != null) {
            l.onAuthFailed(device, ERR_AUTH_UNAVAILABLE, "RCSP authentication is not available");
        }
    }

    public void stopAuth(BluetoothDevice device, boolean notify) {
        OnRcspAuthListener l = listener;
        if (notify && l != null) l.onAuthFailed(device, ERR_AUTH_UNAVAILABLE, "authentication stopped");
    }

    /** Bytes the device sent during authentication: no authentication runs, so they are dropped. */
    public void handleAuthData(BluetoothDevice device, byte[] data) {
    }

    public void destroy() {
        listener = null;
    }
}
