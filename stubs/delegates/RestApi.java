// Stand-in for Play services maps' map delegate client (the proxy of IGoogleMapDelegate; not
// served): the binder proxy through which app.maps.MapDelegateWrapper sends its map calls.
package delegates;

import android.os.IBinder;

import ipc.MarkerDelegate;

public class RestApi extends MarkerDelegate {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public RestApi(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
