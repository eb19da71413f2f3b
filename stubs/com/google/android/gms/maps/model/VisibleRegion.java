// Stand-in for the Google Maps SDK's VisibleRegion (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class VisibleRegion implements Parcelable {
    private final LatLng nearLeft;
    private final LatLng nearRight;
    private final LatLng farLeft;
    private final LatLng farRight;
    private final LatLngBounds latLngBounds;

    public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds latLngBounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
    }

    public LatLng getNearLeft() {
        return nearLeft;
    }

    public LatLng getNearRight() {
        return nearRight;
    }

    public LatLng getFarLeft() {
        return farLeft;
    }

    public LatLng getFarRight() {
        return farRight;
    }

    public LatLngBounds getLatLngBounds() {
        return latLngBounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(nearLeft);
        out.writeValue(nearRight);
        out.writeValue(farLeft);
        out.writeValue(farRight);
        out.writeValue(latLngBounds);
    }

    public static final Parcelable.Creator<VisibleRegion> CREATOR = new Parcelable.Creator<VisibleRegion>() {
        @Override
        public VisibleRegion createFromParcel(Parcel in) {
            ClassLoader loader = VisibleRegion.class.getClassLoader();
            return new VisibleRegion(
                    (LatLng) in.readValue(loader),
                    (LatLng) in.readValue(loader),
                    (LatLng) in.readValue(loader),
                    (LatLng) in.readValue(loader),
                    (LatLngBounds) in.readValue(loader));
        }

        @Override
        public VisibleRegion[] newArray(int size) {
            return new VisibleRegion[size];
        }
    };
}
