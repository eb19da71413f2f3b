// Stand-in for Google Fit's request parcel zzax (a pending intent and a callback) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class zzax extends zzar {

    public zzax(PendingIntent intent, IBinder callback) {
        super(intent, callback);
    }

    public static final Parcelable.Creator<zzax> CREATOR = new Parcelable.Creator<zzax>() {
        @Override
        public zzax createFromParcel(Parcel in) {
            zzar read = zzar.CREATOR.createFromParcel(in);
            return new zzax(read.getIntent(), read.getCallback());
        }

        @Override
        public zzax[] newArray(int size) {
            return new zzax[size];
        }
    };
}
