// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
package com.google.android.gms.maps.model;

import standin.maps.PolylineCore;

public final class Polyline extends PolylineCore<LatLng, PatternItem> {
    public Polyline(String id, PolylineOptions options, Runnable onChange) {
        super(id, onChange, options.points, options.c, options.d, options.zIndex, options.visible, options.l);
    }
}
