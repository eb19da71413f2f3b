// Stand-in for the Huawei Map Kit (HMS), which no registry here serves: only the
// members this app calls.
package com.huawei.hms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import standin.maps.GeoPoint;

public final class LatLng extends GeoPoint implements Parcelable {
    public LatLng(double latitude, double longitude) {
        super(latitude, longitude);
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
