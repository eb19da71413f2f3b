package app.maps;

import android.view.ViewGroup;

import delegates.RemoteViewDelegate;

/**
 * The remote panorama view delegate of a street view (MapViewDelegate, mode 1): the view's
 * lifecycle goes to the remote side (IStreetViewPanoramaViewDelegate: start 10, stop 11).
 */
public final class StreetViewCallback extends RemoteViewLifecycle {
    public StreetViewCallback(ViewGroup container, RemoteViewDelegate remoteDelegate) {
        super(container, remoteDelegate, 10, 11);
    }

    /** Asks the panorama for its ready call (transaction 9); the app hands it no listener. */
    public void notifyReady() {
        StreetViewReady.request(remoteDelegate, 9);
    }
}
