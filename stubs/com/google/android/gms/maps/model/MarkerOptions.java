// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
// Fields e (icon), f and g (anchor), h (draggable), j (flat) and r (marker type) keep the names that the app's
// code writes directly.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    public BitmapDescriptor e;
    public float f = 0.5f;
    public float g = 1.0f;
    public boolean h;
    boolean visible = true;
    public boolean j;
    /** 1 for advanced-marker options (set by the map client before it sends them). */
    public int r;
    float rotation;
    float zIndex;
    float alpha = 1.0f;

    public MarkerOptions() {
    }

    /** The options as a marker parcel carries them (read by the maps parcel creator). */
    public MarkerOptions(LatLng position, String title, String snippet, android.os.IBinder icon, float anchorU, float anchorV,
            boolean draggable, boolean visible, boolean flat, float rotation, float infoWindowAnchorU, float infoWindowAnchorV,
            float alpha, float zIndex, int anchorTargetId, android.os.IBinder anchor, int anchorPosition, String placeId,
            float elevation) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        this.e = icon == null ? null : new parcel.dispatch.MarkerIcon(fragment.FragmentHandleStub.fromBinder(icon));
        this.f = anchorU;
        this.g = anchorV;
        this.h = draggable;
        this.visible = visible;
        this.j = flat;
        this.rotation = rotation;
        this.alpha = alpha;
        this.zIndex = zIndex;
    }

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
        this.f = u;
        this.g = v;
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
        this.j = flat;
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
