// Stand-in for Play services maps' view delegate clients (the proxies of IMapViewDelegate and
// IStreetViewPanoramaViewDelegate; not served): the binder proxy through which app.maps'
// MapViewCallback and StreetViewCallback forward a map or panorama view's lifecycle. getView
// (transaction 8, the same in both interfaces) returns the wrapped view the remote side drew.
package delegates;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import fragment.WrappedView;
import ipc.MarkerDelegate;

public class RemoteViewDelegate extends MarkerDelegate {
    public static final String MAP_VIEW_DESCRIPTOR = "com.google.android.gms.maps.internal.IMapViewDelegate";
    public static final String STREET_VIEW_DESCRIPTOR = "com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate";

    public RemoteViewDelegate(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public WrappedView getView() throws RemoteException {
        Parcel reply = transactForReply(8, obtainParcel());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface(WrappedView.DESCRIPTOR);
        if (local instanceof WrappedView) {
            return (WrappedView) local;
        }
        return new RemoteFragmentDelegate.WrappedViewProxy(binder);
    }
}
