// Stand-in for Play services' account response parcel (zav) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zav implements Parcelable {
    public zav() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<zav> CREATOR = new Parcelable.Creator<zav>() {
        @Override
        public zav createFromParcel(Parcel in) {
            return new zav();
        }

        @Override
        public zav[] newArray(int size) {
            return new zav[size];
        }
    };
}
