// Stand-in for Google Fit's request parcel zzbd (a subscription, a flag and a callback) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fitness.data.Subscription;

public class zzbd implements Parcelable {
    private final Subscription subscription;
    private final boolean serverOnly;
    private final IBinder callback;

    public zzbd(Subscription subscription, boolean serverOnly, IBinder callback) {
        this.subscription = subscription;
        this.serverOnly = serverOnly;
        this.callback = callback;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public boolean isServerOnly() {
        return serverOnly;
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
        out.writeValue(subscription);
        out.writeValue(serverOnly);
        out.writeValue(callback);
    }

    public static final Parcelable.Creator<zzbd> CREATOR = new Parcelable.Creator<zzbd>() {
        @Override
        public zzbd createFromParcel(Parcel in) {
            ClassLoader loader = zzbd.class.getClassLoader();
            return new zzbd(
                    (Subscription) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (IBinder) in.readValue(loader));
        }

        @Override
        public zzbd[] newArray(int size) {
            return new zzbd[size];
        }
    };
}
