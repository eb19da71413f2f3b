// Stand-in for the Google Maps SDK's CircleOptions (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class CircleOptions implements Parcelable {
    private final LatLng center;
    private final double radius;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;
    private final float zIndex;
    private final boolean visible;
    private final boolean clickable;
    private final List<PatternItem> strokePattern;

    public CircleOptions(LatLng center, double radius, float strokeWidth, int strokeColor, int fillColor, float zIndex, boolean visible, boolean clickable, List<PatternItem> strokePattern) {
        this.center = center;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.zIndex = zIndex;
        this.visible = visible;
        this.clickable = clickable;
        this.strokePattern = strokePattern;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public List<PatternItem> getStrokePattern() {
        return strokePattern;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(center);
        out.writeValue(radius);
        out.writeValue(strokeWidth);
        out.writeValue(strokeColor);
        out.writeValue(fillColor);
        out.writeValue(zIndex);
        out.writeValue(visible);
        out.writeValue(clickable);
        out.writeValue(strokePattern);
    }

    public static final Parcelable.Creator<CircleOptions> CREATOR = new Parcelable.Creator<CircleOptions>() {
        @Override
        public CircleOptions createFromParcel(Parcel in) {
            ClassLoader loader = CircleOptions.class.getClassLoader();
            return new CircleOptions(
                    (LatLng) in.readValue(loader),
                    (Double) in.readValue(loader),
                    (Float) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (Float) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (List<PatternItem>) in.readValue(loader));
        }

        @Override
        public CircleOptions[] newArray(int size) {
            return new CircleOptions[size];
        }
    };
}
