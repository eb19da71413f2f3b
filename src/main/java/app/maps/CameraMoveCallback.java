package app.maps;

import android.os.Parcel;

import com.google.android.gms.maps.GoogleMap;

import delegates.StubBase;

/**
 * Binder stub that the remote map calls while its camera moves (IOnCameraMoveListener): call 1
 * runs the listener's onCameraMove.
 */
public final class CameraMoveCallback extends StubBase {
    public final GoogleMap.OnCameraMoveListener listener;

    public CameraMoveCallback(GoogleMap.OnCameraMoveListener listener) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
        this.listener = listener;
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        this.listener.onCameraMove();
        return true;
    }
}
