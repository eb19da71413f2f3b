// Stand-in for the Huawei Map Kit (HMS), which no registry here serves: only the
// members this app calls.
package com.huawei.hms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import standin.maps.BoundsCore;

public final class LatLngBounds extends BoundsCore<LatLng, LatLngBounds> implements Parcelable {
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        super(southwest, northeast);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected LatLng point(double latitude, double longitude) {
        return new LatLng(latitude, longitude);
    }

    @Override
    protected Builder extent() {
        return new Builder();
    }

    public static final Creator<LatLngBounds> CREATOR = new Creator<LatLngBounds>() {
        @Override
        public LatLngBounds createFromParcel(Parcel in) {
            return new LatLngBounds(LatLng.CREATOR.createFromParcel(in), LatLng.CREATOR.createFromParcel(in));
        }

        @Override
        public LatLngBounds[] newArray(int size) {
            return new LatLngBounds[size];
        }
    };

    public static final class Builder extends BoundsCore.Extent<LatLng, LatLngBounds, Builder> {
        @Override
        protected LatLngBounds bounds(double south, double west, double north, double east) {
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
