// Stand-in for the Google Maps SDK's StreetViewPanoramaOrientation (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreetViewPanoramaOrientation implements Parcelable {
    private final float bearing;
    private final float tilt;

    public StreetViewPanoramaOrientation(float bearing, float tilt) {
        this.bearing = bearing;
        this.tilt = tilt;
    }

    public float getBearing() {
        return bearing;
    }

    public float getTilt() {
        return tilt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(bearing);
        out.writeValue(tilt);
    }

    public static final Parcelable.Creator<StreetViewPanoramaOrientation> CREATOR = new Parcelable.Creator<StreetViewPanoramaOrientation>() {
        @Override
        public StreetViewPanoramaOrientation createFromParcel(Parcel in) {
            ClassLoader loader = StreetViewPanoramaOrientation.class.getClassLoader();
            return new StreetViewPanoramaOrientation(
                    (Float) in.readValue(loader),
                    (Float) in.readValue(loader));
        }

        @Override
        public StreetViewPanoramaOrientation[] newArray(int size) {
            return new StreetViewPanoramaOrientation[size];
        }
    };
}
