// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
package com.google.android.gms.maps.model;

public class PatternItem {
    public final int type;
    public final Float length;

    PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }
}
