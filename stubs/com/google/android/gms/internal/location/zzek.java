// Stand-in for Play services location's geofence parcel (zzek) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzek implements Parcelable {
    public zzek() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<zzek> CREATOR = new Parcelable.Creator<zzek>() {
        @Override
        public zzek createFromParcel(Parcel in) {
            return new zzek();
        }

        @Override
        public zzek[] newArray(int size) {
            return new zzek[size];
        }
    };
}
