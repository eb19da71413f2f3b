// Stand-in for the Google Maps SDK (Play services), which no registry here serves: options of an
// advanced marker, which the map hands back as an advanced marker (MarkerOptions.r = 1).
package com.google.android.gms.maps.model;

public class AdvancedMarkerOptions extends MarkerOptions {
    public AdvancedMarkerOptions() {
        this.r = 1;
    }
}
