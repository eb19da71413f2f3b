// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    /** The app's dashed lines use the default length. */
    public Gap() {
        this(10f);
    }

    public Gap(float length) {
        super(2, length);
    }
}
