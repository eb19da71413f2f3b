// Stand-in for Play services maps' street view fragment delegate client (the proxy of
// IStreetViewPanoramaFragmentDelegate; not served): the binder proxy through which the street view
// fragment helpers of app.maps forward the fragment's lifecycle (createView is transaction 4, as
// for the map fragment).
package delegates;

import android.os.IBinder;

public class RemoteStreetViewFragmentDelegate extends RemoteFragmentDelegate {
    public static final String STREET_VIEW_DESCRIPTOR = "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate";

    public RemoteStreetViewFragmentDelegate(IBinder remote) {
        super(remote, STREET_VIEW_DESCRIPTOR);
    }
}
