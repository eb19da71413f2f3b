// Stand-in for the Google Maps SDK's StyleSpan (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StyleSpan implements Parcelable {
    private final StrokeStyle style;
    private final double segments;

    public StyleSpan(StrokeStyle style, double segments) {
        this.style = style;
        this.segments = segments;
    }

    public StrokeStyle getStyle() {
        return style;
    }

    public double getSegments() {
        return segments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(style);
        out.writeValue(segments);
    }

    public static final Parcelable.Creator<StyleSpan> CREATOR = new Parcelable.Creator<StyleSpan>() {
        @Override
        public StyleSpan createFromParcel(Parcel in) {
            ClassLoader loader = StyleSpan.class.getClassLoader();
            return new StyleSpan(
                    (StrokeStyle) in.readValue(loader),
                    (Double) in.readValue(loader));
        }

        @Override
        public StyleSpan[] newArray(int size) {
            return new StyleSpan[size];
        }
    };
}
