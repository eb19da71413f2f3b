// Stand-in for Play services maps' polyline delegate interface (IPolylineDelegate; not served):
// the remote side of one line on the map.
package com.google.android.gms.internal.maps;

import android.os.IInterface;

public interface f_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IPolylineDelegate";
}
