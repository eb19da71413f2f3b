// Stand-in for the Google Maps SDK's Cap (a polyline end) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Cap implements Parcelable {
    private final int type;
    private final BitmapDescriptor bitmapDescriptor;
    private final Float refWidth;

    public Cap(int type, BitmapDescriptor bitmapDescriptor, Float refWidth) {
        this.type = type;
        this.bitmapDescriptor = bitmapDescriptor;
        this.refWidth = refWidth;
    }

    public int getType() {
        return type;
    }

    public BitmapDescriptor getBitmapDescriptor() {
        return bitmapDescriptor;
    }

    public Float getRefWidth() {
        return refWidth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(type);
        // The bitmap is a local image (not parcelable here): only the cap's kind and width travel.
        out.writeValue(refWidth);
    }

    public static final Parcelable.Creator<Cap> CREATOR = new Parcelable.Creator<Cap>() {
        @Override
        public Cap createFromParcel(Parcel in) {
            ClassLoader loader = Cap.class.getClassLoader();
            return new Cap(
                    (Integer) in.readValue(loader),
                    null,
                    (Float) in.readValue(loader));
        }

        @Override
        public Cap[] newArray(int size) {
            return new Cap[size];
        }
    };
}
