package app.maps;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.internal.maps.t_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import delegates.RemoteViewDelegate;

/**
 * The remote map view delegate of a map view (MapViewDelegate, mode 0): the view's lifecycle goes
 * to the remote side (IMapViewDelegate: start 12, stop 13); getMapAsync hands it a ready callback
 * (transaction 9).
 */
public final class MapViewCallback extends RemoteViewLifecycle {
    public MapViewCallback(ViewGroup container, RemoteViewDelegate remoteDelegate) {
        super(container, remoteDelegate, 12, 13);
    }

    public void getMapAsync(OnMapReadyCallback2 callback) {
        try {
            Parcel parcel = remoteDelegate.obtainParcel();
            t_2.d(parcel, new OnMapReadyStub(callback, 1));
            remoteDelegate.transactOneway(9, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
