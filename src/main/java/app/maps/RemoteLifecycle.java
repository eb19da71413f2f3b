package app.maps;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.t_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import fragment.FragmentLifecycle;
import ipc.MarkerDelegate;
import util.BundleUtils;

/**
 * The lifecycle steps a remote map fragment and a remote map view share: resume and pause
 * (resumeCode, +1), destroy, low memory and save state (destroyCode, +1, +2), start and stop.
 */
public abstract class RemoteLifecycle implements FragmentLifecycle {
    private final MarkerDelegate delegate;
    private final int resumeCode;
    private final int destroyCode;
    private final int startCode;
    private final int stopCode;

    protected RemoteLifecycle(MarkerDelegate delegate, int resumeCode, int destroyCode, int startCode, int stopCode) {
        this.delegate = delegate;
        this.resumeCode = resumeCode;
        this.destroyCode = destroyCode;
        this.startCode = startCode;
        this.stopCode = stopCode;
    }

    protected final void call(int code) {
        try {
            delegate.transactOneway(code, delegate.obtainParcel());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onResume() {
        call(resumeCode);
    }

    @Override
    public void onPause() {
        call(resumeCode + 1);
    }

    @Override
    public void onDestroy() {
        call(destroyCode);
    }

    @Override
    public void onLowMemory() {
        call(destroyCode + 1);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle state = new Bundle();
            BundleUtils.copyBundle(bundle, state);
            Parcel parcel = delegate.obtainParcel();
            t_2.c(parcel, state);
            Parcel reply = delegate.transactForReply(destroyCode + 2, parcel);
            if (reply.readInt() != 0) {
                state.readFromParcel(reply);
            }
            reply.recycle();
            BundleUtils.copyBundle(state, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onStart() {
        call(startCode);
    }

    @Override
    public void onStop() {
        call(stopCode);
    }
}
