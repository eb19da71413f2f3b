package app.maps;

import android.app.Fragment;
import android.os.Bundle;

import com.google.crypto.tink.internal.u_2;

import delegates.RemoteStreetViewFragmentDelegate;

/**
 * The remote street view fragment delegate of a platform street view fragment
 * (FragmentMapDelegate, mode 1): as StreetFragmentCallback, for android.app.Fragment.
 */
public final class StreetViewFragmentDelegate extends RemoteFragmentLifecycle {
    public final Fragment fragment;

    public StreetViewFragmentDelegate(Fragment fragment, RemoteStreetViewFragmentDelegate remoteDelegate) {
        super(remoteDelegate, 13, 14);
        u_2.F(fragment);
        this.fragment = fragment;
    }

    @Override
    protected Bundle arguments() {
        return fragment.getArguments();
    }

    @Override
    protected String optionsKey() {
        return "StreetViewPanoramaOptions";
    }

    /** Asks the panorama for its ready call (transaction 12); the app hands it no listener. */
    public void notifyReady() {
        StreetViewReady.request(remoteDelegate, 12);
    }
}
