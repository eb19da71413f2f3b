// Stand-in for Google Fit's request parcel zzp (a name and a callback) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class zzp extends zzbf {

    public zzp(String name, IBinder callback) {
        super(name, callback);
    }

    public static final Parcelable.Creator<zzp> CREATOR = new Parcelable.Creator<zzp>() {
        @Override
        public zzp createFromParcel(Parcel in) {
            zzbf read = zzbf.CREATOR.createFromParcel(in);
            return new zzp(read.getName(), read.getCallback());
        }

        @Override
        public zzp[] newArray(int size) {
            return new zzp[size];
        }
    };
}
