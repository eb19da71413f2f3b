// Stand-in for the Google Maps SDK's StrokeStyle (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StrokeStyle implements Parcelable {
    private final float width;
    private final int fromColor;
    private final int toColor;
    private final boolean visible;
    private final StampStyle stamp;

    public StrokeStyle(float width, int fromColor, int toColor, boolean visible, StampStyle stamp) {
        this.width = width;
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.visible = visible;
        this.stamp = stamp;
    }

    public float getWidth() {
        return width;
    }

    public int getFromColor() {
        return fromColor;
    }

    public int getToColor() {
        return toColor;
    }

    public boolean isVisible() {
        return visible;
    }

    public StampStyle getStamp() {
        return stamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(width);
        out.writeValue(fromColor);
        out.writeValue(toColor);
        out.writeValue(visible);
        out.writeValue(stamp);
    }

    public static final Parcelable.Creator<StrokeStyle> CREATOR = new Parcelable.Creator<StrokeStyle>() {
        @Override
        public StrokeStyle createFromParcel(Parcel in) {
            ClassLoader loader = StrokeStyle.class.getClassLoader();
            return new StrokeStyle(
                    (Float) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (StampStyle) in.readValue(loader));
        }

        @Override
        public StrokeStyle[] newArray(int size) {
            return new StrokeStyle[size];
        }
    };
}
