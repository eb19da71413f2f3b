// Stand-in for Google Fit's request parcel zzar (a pending intent and a callback) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class zzar implements Parcelable {
    private final PendingIntent intent;
    private final IBinder callback;

    public zzar(PendingIntent intent, IBinder callback) {
        this.intent = intent;
        this.callback = callback;
    }

    public PendingIntent getIntent() {
        return intent;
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
        out.writeValue(intent);
        out.writeValue(callback);
    }

    public static final Parcelable.Creator<zzar> CREATOR = new Parcelable.Creator<zzar>() {
        @Override
        public zzar createFromParcel(Parcel in) {
            ClassLoader loader = zzar.class.getClassLoader();
            return new zzar(
                    (PendingIntent) in.readValue(loader),
                    (IBinder) in.readValue(loader));
        }

        @Override
        public zzar[] newArray(int size) {
            return new zzar[size];
        }
    };
}
