// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
package com.google.android.gms.maps.model;

import standin.maps.MarkerCore;

public final class Marker extends MarkerCore<LatLng, BitmapDescriptor> {
    public Marker(String id, MarkerOptions options, Runnable onChange) {
        super(id, onChange, options.position, options.title, options.snippet, options.e, options.f, options.g, options.h,
                options.visible, options.rotation, options.zIndex, options.alpha);
    }

    /** remove() under the name the app's code calls. */
    public void c() {
        remove();
    }
}
