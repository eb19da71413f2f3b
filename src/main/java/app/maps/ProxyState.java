package app.maps;

import android.os.Parcel;

import delegates.StubBase;

/**
 * Binder stub that the remote map calls once its camera has stopped (IOnCameraIdleListener):
 * call 1 runs the listener's onCameraIdle.
 */
public final class ProxyState extends StubBase {
    public final OnCameraIdleListener listener;

    public ProxyState(OnCameraIdleListener listener) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
        this.listener = listener;
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        this.listener.onCameraIdle();
        return true;
    }
}
