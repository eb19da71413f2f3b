// Stand-in for Google Fit's request parcel zzp (a name and a callback) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class zzp implements Parcelable {
    private final String name;
    private final IBinder callback;

    public zzp(String name, IBinder callback) {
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

    public static final Parcelable.Creator<zzp> CREATOR = new Parcelable.Creator<zzp>() {
        @Override
        public zzp createFromParcel(Parcel in) {
            ClassLoader loader = zzp.class.getClassLoader();
            return new zzp(
                    (String) in.readValue(loader),
                    (IBinder) in.readValue(loader));
        }

        @Override
        public zzp[] newArray(int size) {
            return new zzp[size];
        }
    };
}
