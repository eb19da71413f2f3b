package app.maps;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.crypto.tink.internal.u_2;

import delegates.RemoteFragmentDelegate;

/**
 * The remote map fragment delegate of an androidx map fragment (SupportFragmentMapDelegate):
 * the fragment's lifecycle goes to the remote side (IMapFragmentDelegate: start 15, stop 16), with
 * the "MapOptions" of the fragment's arguments; remoteDelegate takes the ready callbacks.
 */
public final class MapFragmentCallback extends RemoteFragmentLifecycle {
    public final Fragment fragment;

    public MapFragmentCallback(Fragment fragment, RemoteFragmentDelegate remoteDelegate) {
        super(remoteDelegate, 15, 16);
        u_2.F(fragment);
        this.fragment = fragment;
    }

    @Override
    protected Bundle arguments() {
        return fragment.getArguments();
    }

    @Override
    protected String optionsKey() {
        return "MapOptions";
    }
}
