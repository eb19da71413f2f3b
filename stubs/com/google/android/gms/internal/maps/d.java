// Stand-in for Play services maps' polyline delegate client (the proxy of IPolylineDelegate; not
// served): a polyline delegate over a binder of another process.
package com.google.android.gms.internal.maps;

import android.os.IBinder;

public final class d extends a_2 implements f_2 {
    public d(IBinder remote) {
        super(remote, f_2.DESCRIPTOR);
    }
}
