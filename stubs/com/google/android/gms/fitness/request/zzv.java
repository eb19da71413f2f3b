// Stand-in for Google Fit's request parcel zzv (a callback) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class zzv implements Parcelable {
    private final IBinder callback;

    public zzv(IBinder callback) {
        this.callback = callback;
    }

    public IBinder getCallback() {
        return callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(callback);
    }

    public static final Parcelable.Creator<zzv> CREATOR = new Parcelable.Creator<zzv>() {
        @Override
        public zzv createFromParcel(Parcel in) {
            ClassLoader loader = zzv.class.getClassLoader();
            return new zzv(
                    (IBinder) in.readValue(loader));
        }

        @Override
        public zzv[] newArray(int size) {
            return new zzv[size];
        }
    };
}
