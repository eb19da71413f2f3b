// Stand-in for Play services maps' map fragment delegate client (the proxy of IMapFragmentDelegate;
// not served): the binder proxy through which app.maps.MapFragmentDelegate forwards the fragment's
// lifecycle; createView (transaction 4) sends the inflater, the container and the saved state and
// returns the wrapped view of the map.
package delegates;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.t_2;

import fragment.WrappedView;
import ipc.MarkerDelegate;

public class RemoteFragmentDelegate extends MarkerDelegate {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IMapFragmentDelegate";

    public RemoteFragmentDelegate(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    /** A fragment delegate of another interface with the same view call (the street view fragment's). */
    protected RemoteFragmentDelegate(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public WrappedView createView(WrappedView inflater, WrappedView container, Bundle savedState) throws RemoteException {
        Parcel data = obtainParcel();
        t_2.d(data, inflater);
        t_2.d(data, container);
        t_2.c(data, savedState);
        Parcel reply = transactForReply(4, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface(WrappedView.DESCRIPTOR);
        if (local instanceof WrappedView) {
            return (WrappedView) local;
        }
        return new WrappedViewProxy(binder);
    }

    /** A wrapped view living in another process. */
    static final class WrappedViewProxy extends MarkerDelegate implements WrappedView {
        WrappedViewProxy(IBinder remote) {
            super(remote, WrappedView.DESCRIPTOR);
        }
    }
}
