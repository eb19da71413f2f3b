package app.maps;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.crypto.tink.internal.u_2;

import delegates.RemoteStreetViewFragmentDelegate;

/**
 * The remote street view fragment delegate of an androidx street view fragment
 * (SupportFragmentMapDelegate, mode 1): the fragment's lifecycle goes to the remote side
 * (IStreetViewPanoramaFragmentDelegate: start 13, stop 14), with the "StreetViewPanoramaOptions"
 * of the fragment's arguments.
 */
public final class StreetFragmentCallback extends RemoteFragmentLifecycle {
    public final Fragment fragment;

    public StreetFragmentCallback(Fragment fragment, RemoteStreetViewFragmentDelegate remoteDelegate) {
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
