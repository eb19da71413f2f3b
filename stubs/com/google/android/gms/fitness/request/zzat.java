// Stand-in for Google Fit's request parcel zzat (a session and a callback) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fitness.data.Session;

public class zzat implements Parcelable {
    private final Session session;
    private final IBinder callback;

    public zzat(Session session, IBinder callback) {
        this.session = session;
        this.callback = callback;
    }

    public Session getSession() {
        return session;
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
        out.writeValue(session);
        out.writeValue(callback);
    }

    public static final Parcelable.Creator<zzat> CREATOR = new Parcelable.Creator<zzat>() {
        @Override
        public zzat createFromParcel(Parcel in) {
            ClassLoader loader = zzat.class.getClassLoader();
            return new zzat(
                    (Session) in.readValue(loader),
                    (IBinder) in.readValue(loader));
        }

        @Override
        public zzat[] newArray(int size) {
            return new zzat[size];
        }
    };
}
