// Stand-in for the Google Maps SDK's StreetViewPanoramaLink (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreetViewPanoramaLink implements Parcelable {
    private final float bearing;
    private final String panoId;

    public StreetViewPanoramaLink(float bearing, String panoId) {
        this.bearing = bearing;
        this.panoId = panoId;
    }

    public float getBearing() {
        return bearing;
    }

    public String getPanoId() {
        return panoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(bearing);
        out.writeValue(panoId);
    }

    public static final Parcelable.Creator<StreetViewPanoramaLink> CREATOR = new Parcelable.Creator<StreetViewPanoramaLink>() {
        @Override
        public StreetViewPanoramaLink createFromParcel(Parcel in) {
            ClassLoader loader = StreetViewPanoramaLink.class.getClassLoader();
            return new StreetViewPanoramaLink(
                    (Float) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public StreetViewPanoramaLink[] newArray(int size) {
            return new StreetViewPanoramaLink[size];
        }
    };
}
