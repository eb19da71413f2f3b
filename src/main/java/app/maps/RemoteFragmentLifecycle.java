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

import delegates.RemoteFragmentDelegate;
import fragment.WrappedView;
import util.BundleUtils;
import wrapping.ObjectWrapper;

/**
 * Passes a fragment's lifecycle to a remote fragment delegate (a map or a street view fragment) as
 * binder transactions, as MapFragmentDelegate does: inflate 2, create 3, view 4, resume 5, pause 6,
 * destroy view 7, destroy 8, low memory 9, save state 10; start and stop have the codes the
 * subclass's interface gives them. Bundles are copied across so the remote side's changes come back.
 */
public abstract class RemoteFragmentLifecycle extends RemoteLifecycle {
    public final RemoteFragmentDelegate remoteDelegate;

    protected RemoteFragmentLifecycle(RemoteFragmentDelegate remoteDelegate, int startCode, int stopCode) {
        super(remoteDelegate, 5, 8, startCode, stopCode);
        this.remoteDelegate = remoteDelegate;
    }

    /** The fragment's arguments, which may carry the options the remote side builds from. */
    protected abstract Bundle arguments();

    /** The key of the options in the arguments ("MapOptions", "StreetViewPanoramaOptions"). */
    protected abstract String optionsKey();

    @Override
    public void onInflate(Activity activity, Bundle attrs, Bundle savedState) {
        try {
            Bundle state = new Bundle();
            BundleUtils.copyBundle(savedState, state);
            Parcel parcel = remoteDelegate.obtainParcel();
            t_2.d(parcel, new ObjectWrapper(activity));
            t_2.c(parcel, attrs == null ? null : attrs.getParcelable(optionsKey()));
            t_2.c(parcel, state);
            remoteDelegate.transactOneway(2, parcel);
            BundleUtils.copyBundle(state, savedState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            Bundle state = new Bundle();
            BundleUtils.copyBundle(bundle, state);
            Bundle arguments = arguments();
            if (arguments != null && arguments.containsKey(optionsKey())) {
                BundleUtils.putParcelable(state, optionsKey(), arguments.getParcelable(optionsKey()));
            }
            Parcel parcel = remoteDelegate.obtainParcel();
            t_2.c(parcel, state);
            remoteDelegate.transactOneway(3, parcel);
            BundleUtils.copyBundle(state, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            Bundle state = new Bundle();
            BundleUtils.copyBundle(bundle, state);
            WrappedView view = remoteDelegate.createView(new ObjectWrapper(layoutInflater), new ObjectWrapper(viewGroup), state);
            BundleUtils.copyBundle(state, bundle);
            return (View) ObjectWrapper.unwrap(view);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onDestroyView() {
        call(7);
    }
}
