// Stand-in for the Huawei Map Kit (HMS), which no registry here serves: only the
// members this app calls.
package com.huawei.hms.maps.model;

import standin.maps.MarkerCore;

public final class Marker extends MarkerCore<LatLng, BitmapDescriptor> {
    public Marker(String id, MarkerOptions options, Runnable onChange) {
        super(id, onChange, options.position, options.title, options.snippet, options.e, options.anchorU, options.anchorV, options.h,
                options.visible, options.rotation, options.zIndex, options.alpha);
    }
}
