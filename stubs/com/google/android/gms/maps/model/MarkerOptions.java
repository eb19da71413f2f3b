// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
// Fields e (icon) and h (draggable) keep the names that the app's code writes directly.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    public BitmapDescriptor e;
    float anchorU = 0.5f;
    float anchorV = 1.0f;
    public boolean h;
    boolean visible = true;
    boolean flat;
    float rotation;
    float zIndex;
    float alpha = 1.0f;

    public MarkerOptions position(LatLng latLng) {
        this.position = latLng;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /** position(...) under the name the app's code calls. */
    public MarkerOptions j(LatLng latLng) {
        return position(latLng);
    }

    /** icon(...) under the name the app's code calls. */
    public MarkerOptions f(BitmapDescriptor icon) {
        return icon(icon);
    }

    /** draggable(...) under the name the app's code calls. */
    public MarkerOptions c(boolean draggable) {
        return draggable(draggable);
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.e = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.h = draggable;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return e;
    }

    public boolean isDraggable() {
        return h;
    }

    public boolean isVisible() {
        return visible;
    }
}
