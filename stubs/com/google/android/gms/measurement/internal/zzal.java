// Stand-in for Google Analytics measurement's bundle parcel (zzal): values kept in a bundle (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class zzal implements Parcelable {
    private final Bundle bundle;

    public zzal(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(bundle);
    }

    public static final Parcelable.Creator<zzal> CREATOR = new Parcelable.Creator<zzal>() {
        @Override
        public zzal createFromParcel(Parcel in) {
            ClassLoader loader = zzal.class.getClassLoader();
            return new zzal(
                    (Bundle) in.readValue(loader));
        }

        @Override
        public zzal[] newArray(int size) {
            return new zzal[size];
        }
    };
}
