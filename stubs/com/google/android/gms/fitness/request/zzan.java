// Stand-in for Google Fit's request parcel zzan (a callback, its pending intent and a second callback) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class zzan implements Parcelable {
    private final IBinder callback;
    private final PendingIntent intent;
    private final IBinder statusCallback;

    public zzan(IBinder callback, PendingIntent intent, IBinder statusCallback) {
        this.callback = callback;
        this.intent = intent;
        this.statusCallback = statusCallback;
    }

    public IBinder getCallback() {
        return callback;
    }

    public PendingIntent getIntent() {
        return intent;
    }

    public IBinder getStatusCallback() {
        return statusCallback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(callback);
        out.writeValue(intent);
        out.writeValue(statusCallback);
    }

    public static final Parcelable.Creator<zzan> CREATOR = new Parcelable.Creator<zzan>() {
        @Override
        public zzan createFromParcel(Parcel in) {
            ClassLoader loader = zzan.class.getClassLoader();
            return new zzan(
                    (IBinder) in.readValue(loader),
                    (PendingIntent) in.readValue(loader),
                    (IBinder) in.readValue(loader));
        }

        @Override
        public zzan[] newArray(int size) {
            return new zzan[size];
        }
    };
}
