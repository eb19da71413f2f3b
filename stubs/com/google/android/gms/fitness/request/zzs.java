// Stand-in for Google Fit's request parcel zzs (a pending intent and a callback) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class zzs extends zzar {

    public zzs(PendingIntent intent, IBinder callback) {
        super(intent, callback);
    }

    public static final Parcelable.Creator<zzs> CREATOR = new Parcelable.Creator<zzs>() {
        @Override
        public zzs createFromParcel(Parcel in) {
            zzar read = zzar.CREATOR.createFromParcel(in);
            return new zzs(read.getIntent(), read.getCallback());
        }

        @Override
        public zzs[] newArray(int size) {
            return new zzs[size];
        }
    };
}
