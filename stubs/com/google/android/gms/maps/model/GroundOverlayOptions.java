// Stand-in for the Google Maps SDK's GroundOverlayOptions (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class GroundOverlayOptions implements Parcelable {
    private final IBinder image;
    private final LatLng location;
    private final float width;
    private final float height;
    private final LatLngBounds bounds;
    private final float bearing;
    private final float zIndex;
    private final boolean visible;
    private final float transparency;
    private final float anchorU;
    private final float anchorV;
    private final boolean clickable;

    public GroundOverlayOptions(IBinder image, LatLng location, float width, float height, LatLngBounds bounds, float bearing, float zIndex, boolean visible, float transparency, float anchorU, float anchorV, boolean clickable) {
        this.image = image;
        this.location = location;
        this.width = width;
        this.height = height;
        this.bounds = bounds;
        this.bearing = bearing;
        this.zIndex = zIndex;
        this.visible = visible;
        this.transparency = transparency;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.clickable = clickable;
    }

    public IBinder getImage() {
        return image;
    }

    public LatLng getLocation() {
        return location;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public float getBearing() {
        return bearing;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getTransparency() {
        return transparency;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public boolean isClickable() {
        return clickable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(image);
        out.writeValue(location);
        out.writeValue(width);
        out.writeValue(height);
        out.writeValue(bounds);
        out.writeValue(bearing);
        out.writeValue(zIndex);
        out.writeValue(visible);
        out.writeValue(transparency);
        out.writeValue(anchorU);
        out.writeValue(anchorV);
        out.writeValue(clickable);
    }

    public static final Parcelable.Creator<GroundOverlayOptions> CREATOR = new Parcelable.Creator<GroundOverlayOptions>() {
        @Override
        public GroundOverlayOptions createFromParcel(Parcel in) {
            ClassLoader loader = GroundOverlayOptions.class.getClassLoader();
            return new GroundOverlayOptions(
                    (IBinder) in.readValue(loader),
                    (LatLng) in.readValue(loader),
                    (Float) in.readValue(loader),
                    (Float) in.readValue(loader),
                    (LatLngBounds) in.readValue(loader),
                    (Float) in.readValue(loader),
                    (Float) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Float) in.readValue(loader),
                    (Float) in.readValue(loader),
                    (Float) in.readValue(loader),
                    (Boolean) in.readValue(loader));
        }

        @Override
        public GroundOverlayOptions[] newArray(int size) {
            return new GroundOverlayOptions[size];
        }
    };
}
