package app.maps;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import ipc.MarkerDelegate;

/**
 * The street view helpers' ready request: getStreetViewPanoramaAsync with no listener (a null
 * callback binder), as the app's helpers call it.
 */
final class StreetViewReady {
    private StreetViewReady() {
    }

    static void request(MarkerDelegate remote, int code) {
        try {
            Parcel parcel = remote.obtainParcel();
            parcel.writeStrongBinder(null);
            remote.transactOneway(code, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
