// Stand-in for the Google Maps SDK's PointOfInterest (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PointOfInterest implements Parcelable {
    private final LatLng latLng;
    private final String placeId;
    private final String name;

    public PointOfInterest(LatLng latLng, String placeId, String name) {
        this.latLng = latLng;
        this.placeId = placeId;
        this.name = name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(latLng);
        out.writeValue(placeId);
        out.writeValue(name);
    }

    public static final Parcelable.Creator<PointOfInterest> CREATOR = new Parcelable.Creator<PointOfInterest>() {
        @Override
        public PointOfInterest createFromParcel(Parcel in) {
            ClassLoader loader = PointOfInterest.class.getClassLoader();
            return new PointOfInterest(
                    (LatLng) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public PointOfInterest[] newArray(int size) {
            return new PointOfInterest[size];
        }
    };
}
