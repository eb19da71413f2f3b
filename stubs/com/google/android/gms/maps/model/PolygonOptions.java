// Stand-in for the Google Maps SDK's PolygonOptions (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class PolygonOptions implements Parcelable {
    private final List<LatLng> points;
    private final List holes;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;
    private final float zIndex;
    private final boolean visible;
    private final boolean geodesic;
    private final boolean clickable;
    private final int strokeJointType;
    private final List<PatternItem> strokePattern;

    public PolygonOptions(List<LatLng> points, List holes, float strokeWidth, int strokeColor, int fillColor, float zIndex, boolean visible, boolean geodesic, boolean clickable, int strokeJointType, List<PatternItem> strokePattern) {
        this.points = points;
        this.holes = holes;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.strokeJointType = strokeJointType;
        this.strokePattern = strokePattern;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public List getHoles() {
        return holes;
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

    public boolean isGeodesic() {
        return geodesic;
    }

    public boolean isClickable() {
        return clickable;
    }

    public int getStrokeJointType() {
        return strokeJointType;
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
        out.writeValue(points);
        out.writeValue(holes);
        out.writeValue(strokeWidth);
        out.writeValue(strokeColor);
        out.writeValue(fillColor);
        out.writeValue(zIndex);
        out.writeValue(visible);
        out.writeValue(geodesic);
        out.writeValue(clickable);
        out.writeValue(strokeJointType);
        out.writeValue(strokePattern);
    }

    public static final Parcelable.Creator<PolygonOptions> CREATOR = new Parcelable.Creator<PolygonOptions>() {
        @Override
        public PolygonOptions createFromParcel(Parcel in) {
            ClassLoader loader = PolygonOptions.class.getClassLoader();
            return new PolygonOptions(
                    (List<LatLng>) in.readValue(loader),
                    (List) in.readValue(loader),
                    (Float) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (Float) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (List<PatternItem>) in.readValue(loader));
        }

        @Override
        public PolygonOptions[] newArray(int size) {
            return new PolygonOptions[size];
        }
    };
}
