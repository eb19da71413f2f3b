// Stand-in for Play services maps' polyline delegate helper (not served): the class whose static
// field the map client reads before it wraps a polyline binder (which loads the class). c is the
// number of polyline delegates wrapped so far by d (the client proxy) — 0 here, as the field is only
// read.
package com.google.android.gms.internal.maps;

public final class e {
    public static int c;

    private e() {
    }
}
