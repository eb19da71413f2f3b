// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
// Fields c (width), d (colour) and l (pattern) and the method j (addAll) keep the names that the
// app's code uses directly.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    public float c = 10.0f;
    public int d = 0xff000000;
    float zIndex;
    boolean visible = true;
    boolean geodesic;
    public List<PatternItem> l;

    boolean clickable;
    Cap startCap;
    Cap endCap;
    int jointType;
    List<StyleSpan> spans;

    public PolylineOptions() {
    }

    /** The options as a polyline parcel carries them (read by the maps parcel creator). */
    public PolylineOptions(List<LatLng> points, float width, int color, float zIndex, boolean visible, boolean geodesic,
            boolean clickable, Cap startCap, Cap endCap, int jointType, List<PatternItem> pattern, List<StyleSpan> spans) {
        if (points != null) {
            this.points.addAll(points);
        }
        this.c = width;
        this.d = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.startCap = startCap;
        this.endCap = endCap;
        this.jointType = jointType;
        this.l = pattern;
        this.spans = spans;
    }

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions add(LatLng... points) {
        this.points.addAll(Arrays.asList(points));
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    /** add(point) under the name the app's code calls. */
    public PolylineOptions c(LatLng point) {
        return add(point);
    }

    /** add(points...) under the name the app's code calls. */
    public PolylineOptions f(LatLng... points) {
        return add(points);
    }

    public PolylineOptions j(Iterable<LatLng> points) {
        return addAll(points);
    }

    public PolylineOptions width(float width) {
        this.c = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.d = color;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolylineOptions pattern(List<PatternItem> pattern) {
        this.l = pattern;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return c;
    }

    public int getColor() {
        return d;
    }

    public List<PatternItem> getPattern() {
        return l;
    }
}
