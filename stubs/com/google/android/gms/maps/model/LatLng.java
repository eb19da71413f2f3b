// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
// Fields b (latitude) and c (longitude) repeat the coordinates under the names the app's code reads.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import standin.maps.GeoPoint;

public final class LatLng extends GeoPoint implements Parcelable {
    public final double b;
    public final double c;

    public LatLng(double latitude, double longitude) {
        super(latitude, longitude);
        this.b = this.latitude;
        this.c = this.longitude;
    }

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel in) {
            return new LatLng(in.readDouble(), in.readDouble());
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };
}
