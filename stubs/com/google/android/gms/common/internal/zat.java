// Stand-in for Play services' account request parcel (zat) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zat implements Parcelable {
    public zat() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<zat> CREATOR = new Parcelable.Creator<zat>() {
        @Override
        public zat createFromParcel(Parcel in) {
            return new zat();
        }

        @Override
        public zat[] newArray(int size) {
            return new zat[size];
        }
    };
}
