package app.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.maps.t_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.crypto.tink.internal.u_2;

import delegates.RemoteViewDelegate;
import util.BundleUtils;
import wrapping.ObjectWrapper;

/**
 * Passes a map or panorama view's lifecycle to its remote view delegate (IMapViewDelegate,
 * IStreetViewPanoramaViewDelegate): create 2, resume 3, pause 4, destroy 5, low memory 6, save
 * state 7; start and stop have the codes the subclass's interface gives them. On create the remote
 * view (getView) replaces the container's children. A view has no fragment steps: onCreateView,
 * onInflate and onDestroyView are refused, as on the platform view.
 */
public abstract class RemoteViewLifecycle extends RemoteLifecycle {
    public final ViewGroup container;
    public final RemoteViewDelegate remoteDelegate;
    public View view;

    protected RemoteViewLifecycle(ViewGroup container, RemoteViewDelegate remoteDelegate, int startCode, int stopCode) {
        super(remoteDelegate, 3, 5, startCode, stopCode);
        u_2.F(container);
        this.container = container;
        this.remoteDelegate = remoteDelegate;
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            Bundle state = new Bundle();
            BundleUtils.copyBundle(bundle, state);
            Parcel parcel = remoteDelegate.obtainParcel();
            t_2.c(parcel, state);
            remoteDelegate.transactOneway(2, parcel);
            BundleUtils.copyBundle(state, bundle);
            this.view = (View) ObjectWrapper.unwrap(remoteDelegate.getView());
            container.removeAllViews();
            container.addView(this.view);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        throw new UnsupportedOperationException("onCreateView not allowed on a view delegate");
    }

    @Override
    public void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        throw new UnsupportedOperationException("onInflate not allowed on a view delegate");
    }

    @Override
    public void onDestroyView() {
        throw new UnsupportedOperationException("onDestroyView not allowed on a view delegate");
    }
}
