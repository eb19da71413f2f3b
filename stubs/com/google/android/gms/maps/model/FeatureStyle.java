// Stand-in for the Google Maps SDK's FeatureStyle (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeatureStyle implements Parcelable {
    private final Integer fillColor;
    private final Integer strokeColor;
    private final Float strokeWidth;
    private final Float pointRadius;

    public FeatureStyle(Integer fillColor, Integer strokeColor, Float strokeWidth, Float pointRadius) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.pointRadius = pointRadius;
    }

    public Integer getFillColor() {
        return fillColor;
    }

    public Integer getStrokeColor() {
        return strokeColor;
    }

    public Float getStrokeWidth() {
        return strokeWidth;
    }

    public Float getPointRadius() {
        return pointRadius;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(fillColor);
        out.writeValue(strokeColor);
        out.writeValue(strokeWidth);
        out.writeValue(pointRadius);
    }

    public static final Parcelable.Creator<FeatureStyle> CREATOR = new Parcelable.Creator<FeatureStyle>() {
        @Override
        public FeatureStyle createFromParcel(Parcel in) {
            ClassLoader loader = FeatureStyle.class.getClassLoader();
            return new FeatureStyle(
                    (Integer) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (Float) in.readValue(loader),
                    (Float) in.readValue(loader));
        }

        @Override
        public FeatureStyle[] newArray(int size) {
            return new FeatureStyle[size];
        }
    };
}
