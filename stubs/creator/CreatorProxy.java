// Stand-in for Play services maps' creator client (the proxy of ICreator; not served): the binder
// proxy through which the maps module's factories are called. Each factory sends the wrapped
// context (and the options) and turns the binder of the reply into a client of the new delegate,
// null when the module returned none. Transaction codes: map fragment 2, map view 3, camera update
// factory 4, bitmap descriptor factory 5, street view fragment 7, street view 8.
package creator;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.t_2;
import com.google.android.gms.maps.GoogleMapOptions;

import binder.BinderProxy;
import delegates.RemoteFragmentDelegate;
import delegates.RemoteStreetViewFragmentDelegate;
import delegates.RemoteViewDelegate;
import fragment.WrappedView;
import ipc.MarkerDelegate;

public class CreatorProxy extends BinderProxy {
    public CreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.ICreator");
    }

    /** obtainData under the name app.maps.RendererInitializer calls. */
    public final Parcel obtainParcel() {
        return obtainData();
    }

    /** transactForReply under the name app.maps.RendererInitializer calls. */
    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        return transactForReply(code, data);
    }

    /** transact under the name app.maps.RendererInitializer calls. */
    public final void transactVoid(int code, Parcel data) throws RemoteException {
        transact(code, data);
    }

    /** The factories of the camera update and bitmap descriptor delegates (4, 5) send no context. */
    private IBinder create(int code, WrappedView context, Object options, boolean withOptions) throws RemoteException {
        Parcel data = obtainData();
        if (code != 4 && code != 5) {
            t_2.d(data, context);
        }
        if (withOptions) {
            t_2.c(data, options);
        }
        Parcel reply = transactForReply(code, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    public RemoteFragmentDelegate createMapFragmentDelegate(WrappedView context) throws RemoteException {
        IBinder binder = create(2, context, null, false);
        return binder == null ? null : new RemoteFragmentDelegate(binder);
    }

    public RemoteViewDelegate createMapViewDelegate(WrappedView context, GoogleMapOptions options) throws RemoteException {
        IBinder binder = create(3, context, options, true);
        return binder == null ? null : new RemoteViewDelegate(binder, RemoteViewDelegate.MAP_VIEW_DESCRIPTOR);
    }

    public MarkerDelegate createCameraUpdateDelegate() throws RemoteException {
        IBinder binder = create(4, null, null, false);
        return binder == null ? null : new MarkerDelegate(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    public MarkerDelegate createFactoryDelegate() throws RemoteException {
        IBinder binder = create(5, null, null, false);
        return binder == null ? null : new MarkerDelegate(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    public RemoteStreetViewFragmentDelegate createStreetViewFragmentDelegate(WrappedView context) throws RemoteException {
        IBinder binder = create(7, context, null, false);
        return binder == null ? null : new RemoteStreetViewFragmentDelegate(binder);
    }

    /** options: the panorama's StreetViewPanoramaOptions, or null. */
    public RemoteViewDelegate createStreetViewDelegate(WrappedView context, android.os.Parcelable options) throws RemoteException {
        IBinder binder = create(8, context, options, true);
        return binder == null ? null : new RemoteViewDelegate(binder, RemoteViewDelegate.STREET_VIEW_DESCRIPTOR);
    }
}
