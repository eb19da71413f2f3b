// Stand-in for Google Fit's request parcel zzbf (a name and a callback) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class zzbf implements Parcelable {
    private final String name;
    private final IBinder callback;

    public zzbf(String name, IBinder callback) {
        this.name = name;
        this.callback = callback;
    }

    public String getName() {
        return name;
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
        out.writeValue(name);
        out.writeValue(callback);
    }

    public static final Parcelable.Creator<zzbf> CREATOR = new Parcelable.Creator<zzbf>() {
        @Override
        public zzbf createFromParcel(Parcel in) {
            ClassLoader loader = zzbf.class.getClassLoader();
            return new zzbf(
                    (String) in.readValue(loader),
                    (IBinder) in.readValue(loader));
        }

        @Override
        public zzbf[] newArray(int size) {
            return new zzbf[size];
        }
    };
}
