/*
 * Forwards the lifecycle of a platform Fragment hosting the map to a remote fragment delegate, one
 * Binder transaction per callback, and hands out the map through getMapAsync. Callbacks without
 * arguments send an empty parcel with a fixed code: onResume 5, onPause 6, onDestroyView 7,
 * onDestroy 8, onLowMemory 9, onStart 15, onStop 16. onInflate uses 2, onCreate 3, and
 * onSaveInstanceState 10 with a reply, while onCreateView goes through createView. Methods taking
 * a saved-state bundle pass a fresh Bundle through copyBundle, send it, then copyBundle it back
 * into the caller's bundle. Each RemoteException is rethrown as RuntimeRemoteException.
 */
package app.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.maps.t_2;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.crypto.tink.internal.u_2;

import delegates.RemoteFragmentDelegate;
import fragment.FragmentLifecycle;
import wrapping.ObjectWrapper;
import fragment.WrappedView;
import ipc.MarkerDelegate;
import util.BundleUtils;

public final class MapFragmentDelegate implements FragmentLifecycle {
    /**
     * The remote side of every call here, used through the MarkerDelegate parcel methods.
     */
    public final RemoteFragmentDelegate delegate;
    /**
     * Read only in onCreate, for its arguments bundle.
     */
    public final Fragment fragment;

    public MapFragmentDelegate(Fragment fragment, RemoteFragmentDelegate remoteFragmentDelegate) {
        this.delegate = remoteFragmentDelegate;
        u_2.F(fragment);
        this.fragment = fragment;
    }

    public final void getMapAsync(OnMapReadyCallback2 onMapReadyCallback) {
        try {
            MarkerDelegate remoteFragmentDelegate = this.delegate;
            // Code 12 registers the callback wrapped in an OnMapReadyStub with id 0; nothing is
            // returned here.
            OnMapReadyStub onMapReadyStub = new OnMapReadyStub(onMapReadyCallback, 0);
            Parcel parcel = remoteFragmentDelegate.obtainParcel();
            t_2.d(parcel, onMapReadyStub);
            remoteFragmentDelegate.transactOneway(12, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            BundleUtils.copyBundle(bundle, bundle2);
            // Options stored in the fragment's arguments under MapOptions are added to the state
            // sent to the remote side. When the arguments are null or lack that key, the state
            // goes without them.
            Bundle arguments = this.fragment.getArguments();
            if (arguments != null && arguments.containsKey("MapOptions")) {
                BundleUtils.putParcelable(bundle2, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            MarkerDelegate remoteFragmentDelegate = this.delegate;
            Parcel parcel = remoteFragmentDelegate.obtainParcel();
            t_2.c(parcel, bundle2);
            remoteFragmentDelegate.transactOneway(3, parcel);
            // The copy back into the caller's bundle runs after the transaction and includes any
            // MapOptions entry added above.
            BundleUtils.copyBundle(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            BundleUtils.copyBundle(bundle, bundle2);
            // The inflater and parent are wrapped in ObjectWrapper. The returned WrappedView is
            // unwrapped and cast to View, so a non-View result throws ClassCastException.
            WrappedView wrappedView = this.delegate.createView(new ObjectWrapper(layoutInflater), new ObjectWrapper(viewGroup), bundle2);
            BundleUtils.copyBundle(bundle2, bundle);
            return (View) ObjectWrapper.unwrap(wrappedView);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            MarkerDelegate remoteFragmentDelegate = this.delegate;
            remoteFragmentDelegate.transactOneway(8, remoteFragmentDelegate.obtainParcel());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            MarkerDelegate remoteFragmentDelegate = this.delegate;
            remoteFragmentDelegate.transactOneway(7, remoteFragmentDelegate.obtainParcel());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        // Runs outside the try, so a null bundle throws NullPointerException here; a missing key
        // gives null options.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) bundle.getParcelable("MapOptions");
        try {
            Bundle bundle3 = new Bundle();
            BundleUtils.copyBundle(bundle2, bundle3);
            MarkerDelegate remoteFragmentDelegate = this.delegate;
            ObjectWrapper objectWrapper = new ObjectWrapper(activity);
            Parcel parcel = remoteFragmentDelegate.obtainParcel();
            // The parcel is read back in write order, so the activity wrapper, options and state
            // bundle must keep this order.
            t_2.d(parcel, objectWrapper);
            t_2.c(parcel, googleMapOptions);
            t_2.c(parcel, bundle3);
            remoteFragmentDelegate.transactOneway(2, parcel);
            BundleUtils.copyBundle(bundle3, bundle2);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            MarkerDelegate remoteFragmentDelegate = this.delegate;
            remoteFragmentDelegate.transactOneway(9, remoteFragmentDelegate.obtainParcel());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            MarkerDelegate remoteFragmentDelegate = this.delegate;
            remoteFragmentDelegate.transactOneway(6, remoteFragmentDelegate.obtainParcel());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            MarkerDelegate remoteFragmentDelegate = this.delegate;
            remoteFragmentDelegate.transactOneway(5, remoteFragmentDelegate.obtainParcel());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            BundleUtils.copyBundle(bundle, bundle2);
            MarkerDelegate remoteFragmentDelegate = this.delegate;
            Parcel parcel = remoteFragmentDelegate.obtainParcel();
            t_2.c(parcel, bundle2);
            // Code 10 waits for a reply. A leading nonzero int marks that a bundle follows, and it
            // is read into bundle2; on zero, bundle2 keeps what was sent.
            Parcel reply = remoteFragmentDelegate.transactForReply(10, parcel);
            if (reply.readInt() != 0) {
                bundle2.readFromParcel(reply);
            }
            reply.recycle();
            BundleUtils.copyBundle(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            MarkerDelegate remoteFragmentDelegate = this.delegate;
            remoteFragmentDelegate.transactOneway(15, remoteFragmentDelegate.obtainParcel());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            MarkerDelegate remoteFragmentDelegate = this.delegate;
            remoteFragmentDelegate.transactOneway(16, remoteFragmentDelegate.obtainParcel());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
