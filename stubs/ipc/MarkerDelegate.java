// Stand-in for Play services maps' base binder proxy (not served), under the names the map
// clients of app.maps call: obtainParcel starts a request parcel with the interface token,
// transactForReply (binder.BinderProxy's) returns the reply, transactOneway only checks for a remote exception.
package ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.a_2;

public class MarkerDelegate extends a_2 {
    public MarkerDelegate(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel obtainParcel() {
        return U1();
    }

    public final void transactOneway(int code, Parcel data) throws RemoteException {
        Y1(code, data);
    }

    /** transactOneway under the name the street view and map fragment helpers of app.maps call. */
    public final void transactVoid(int code, Parcel data) throws RemoteException {
        Y1(code, data);
    }
}
