// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    /** The app's dashed lines use the default length. */
    public Dash() {
        this(10f);
    }

    public Dash(float length) {
        super(0, length);
    }
}
