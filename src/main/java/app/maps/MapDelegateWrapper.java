/*
 * Wraps a remote map object reached through RestApi and turns each map operation into one Binder
 * transaction. A request Parcel is taken from the delegate, the arguments are written with the t_2
 * helpers, and the call goes out with a fixed transaction code, either one-way or waiting for a
 * reply Parcel. Calls that return a value read it from the reply and recycle the reply before
 * returning. Listener methods wrap the app callback in a stub object that is written into the
 * parcel. Every RemoteException is rethrown as the unchecked RuntimeRemoteException, so callers
 * see no checked exception.
 */
package app.maps;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.b_2;
import com.google.android.gms.internal.maps.c;
import com.google.android.gms.internal.maps.d;
import com.google.android.gms.internal.maps.e;
import com.google.android.gms.internal.maps.f_2;
import com.google.android.gms.internal.maps.t_2;
import com.google.android.gms.maps.model.AdvancedMarkerOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.crypto.tink.internal.u_2;

import com.dradanor.orunningplus.function.main.startSport.PermissionResultHandler;
import delegates.RestApi;
import fragment.WrappedView;
import ipc.MarkerDelegate;
import model.AdvancedMapMarker;
import parcel.dispatch.CurrentPolyline;
import parcel.dispatch.MapMarker;

import java.util.HashMap;

public final class MapDelegateWrapper {
    /**
     * Declared as RestApi but used through the MarkerDelegate parcel methods; every method of this
     * wrapper shares this one delegate.
     */
    public final RestApi delegate;

    public MapDelegateWrapper(RestApi restApi) {
        new HashMap();
        new HashMap();
        u_2.F(restApi);
        this.delegate = restApi;
    }

    public final MapMarker addMarker(MarkerOptions markerOptions) {
        // Sets r to 1 on the caller's own options object before it is written to the parcel. The
        // same field is checked after the reply to pick the wrapper type.
        if (markerOptions instanceof AdvancedMarkerOptions) {
            markerOptions.r = 1;
        }
        try {
            MarkerDelegate delegate2 = this.delegate;
            Parcel parcel = delegate2.obtainParcel();
            t_2.c(parcel, markerOptions);
            // Code 11 waits for a reply whose binder is turned into the marker interface by
            // b_2.V1.
            Parcel reply = delegate2.transactForReply(11, parcel);
            c markerDelegate = b_2.V1(reply.readStrongBinder());
            // Recycled right after the binder is read, before either return, so the null path
            // recycles it too.
            reply.recycle();
            if (markerDelegate == null) {
                return null;
            }
            // Any options whose r is 1 here get an AdvancedMapMarker, including a plain
            // MarkerOptions that already carried 1; any other value gives a MapMarker.
            if (markerOptions.r == 1) {
                return new AdvancedMapMarker(markerDelegate);
            }
            return new MapMarker(markerDelegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final CurrentPolyline addPolyline(PolylineOptions polylineOptions) {
        try {
            MarkerDelegate delegate2 = this.delegate;
            Parcel parcel = delegate2.obtainParcel();
            t_2.c(parcel, polylineOptions);
            // Code 9 returns the new polyline as a binder in the reply.
            Parcel reply = delegate2.transactForReply(9, parcel);
            IBinder readStrongBinder = reply.readStrongBinder();
            // reading the field makes sure the helper class is initialised
            int i2 = e.c;
            f_2 polylineDelegate = null;
            // Standard Binder lookup. A null binder leaves polylineDelegate null, which is still
            // wrapped in a CurrentPolyline. A binder from this process yields its local f_2 object
            // directly, and a binder from another process is wrapped in the proxy d.
            if (readStrongBinder != null) {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                if (queryLocalInterface instanceof f_2) {
                    polylineDelegate = (f_2) queryLocalInterface;
                } else {
                    polylineDelegate = new d(readStrongBinder);
                }
            }
            reply.recycle();
            return new CurrentPolyline(polylineDelegate);
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }

    public final void moveCamera(android.support.v4.media.session.f_2 cameraUpdate) {
        try {
            MarkerDelegate delegate2 = this.delegate;
            // The update's c field must hold a WrappedView, or the cast throws ClassCastException
            // before any parcel is taken.
            WrappedView wrappedUpdate = (WrappedView) cameraUpdate.c;
            Parcel parcel = delegate2.obtainParcel();
            t_2.d(parcel, wrappedUpdate);
            // One-way transaction 4 moves the camera at once; animateCamera sends the same payload
            // as code 5.
            delegate2.transactOneway(4, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void clear() {
        try {
            MarkerDelegate delegate2 = this.delegate;
            // Code 14 carries no arguments, only the empty request parcel.
            delegate2.transactOneway(14, delegate2.obtainParcel());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final CameraPosition getCameraPosition() {
        try {
            MarkerDelegate delegate2 = this.delegate;
            // Code 1 takes no arguments; the reply is parsed with CameraPosition.CREATOR through
            // t_2.a.
            Parcel reply = delegate2.transactForReply(1, delegate2.obtainParcel());
            CameraPosition cameraPosition = t_2.a(reply, CameraPosition.CREATOR);
            reply.recycle();
            return cameraPosition;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void animateCamera(android.support.v4.media.session.f_2 cameraUpdate) {
        try {
            MarkerDelegate delegate2 = this.delegate;
            // The same cast rule as in moveCamera applies to cameraUpdate.c.
            WrappedView wrappedUpdate = (WrappedView) cameraUpdate.c;
            Parcel parcel = delegate2.obtainParcel();
            t_2.d(parcel, wrappedUpdate);
            delegate2.transactOneway(5, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnCameraMoveListener(PermissionResultHandler permissionResultHandler) {
        MarkerDelegate delegate2 = this.delegate;
        try {
            // Each call builds a new CameraMoveCallback around the handler and sends it with code
            // 97.
            CameraMoveCallback callback = new CameraMoveCallback(permissionResultHandler);
            Parcel parcel = delegate2.obtainParcel();
            t_2.d(parcel, callback);
            delegate2.transactOneway(97, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setMapType(int i) {
        try {
            MarkerDelegate delegate2 = this.delegate;
            Parcel parcel = delegate2.obtainParcel();
            // No range check is made here; the int is the only argument of code 16.
            parcel.writeInt(i);
            delegate2.transactOneway(16, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setTrafficEnabled(boolean z) {
        try {
            MarkerDelegate delegate2 = this.delegate;
            Parcel parcel = delegate2.obtainParcel();
            // reading the field makes sure the helper class is initialised
            int i = t_2.a;
            // The boolean goes on the wire as an int: true is 1 and false is 0.
            parcel.writeInt(z ? 1 : 0);
            delegate2.transactOneway(22, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener onCameraIdleListener) {
        MarkerDelegate delegate2 = this.delegate;
        try {
            // Code 99 carries the listener wrapped in a ProxyState.
            ProxyState proxyState = new ProxyState(onCameraIdleListener);
            Parcel parcel = delegate2.obtainParcel();
            t_2.d(parcel, proxyState);
            delegate2.transactOneway(99, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void snapshot(OnSnapshotReadyListener onSnapshotReadyListener) {
        try {
            MarkerDelegate delegate2 = this.delegate;
            SnapshotCallback snapshotCallback = new SnapshotCallback(onSnapshotReadyListener);
            Parcel parcel = delegate2.obtainParcel();
            t_2.d(parcel, snapshotCallback);
            // A null second slot follows the callback. Parcels are read back in write order, so
            // the callback must stay first and the null slot second.
            t_2.d(parcel, null);
            delegate2.transactOneway(38, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The screen showing the map is going away: the map's markers and lines are cleared (the
     * wrapper itself keeps nothing).
     */
    public final void onDestroy() {
        clear();
    }
}
