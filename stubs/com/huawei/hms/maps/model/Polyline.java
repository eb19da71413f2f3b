// Stand-in for the Huawei Map Kit (HMS), which no registry here serves: only the
// members this app calls.
package com.huawei.hms.maps.model;

import standin.maps.PolylineCore;

public final class Polyline extends PolylineCore<LatLng, PatternItem> {
    public Polyline(String id, PolylineOptions options, Runnable onChange) {
        super(id, onChange, options.points, options.width, options.color, options.zIndex, options.visible, options.pattern);
    }
}
