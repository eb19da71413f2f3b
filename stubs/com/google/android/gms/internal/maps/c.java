// Stand-in for Play services maps' marker delegate interface (IMarkerDelegate; not served): the
// remote side of one marker on the map.
package com.google.android.gms.internal.maps;

import android.os.IInterface;

public interface c extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";
}
