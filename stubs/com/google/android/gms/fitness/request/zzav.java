// Stand-in for Google Fit's request parcel zzav (two names and a callback) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class zzav implements Parcelable {
    private final String name;
    private final String identifier;
    private final IBinder callback;

    public zzav(String name, String identifier, IBinder callback) {
        this.name = name;
        this.identifier = identifier;
        this.callback = callback;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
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
        out.writeValue(identifier);
        out.writeValue(callback);
    }

    public static final Parcelable.Creator<zzav> CREATOR = new Parcelable.Creator<zzav>() {
        @Override
        public zzav createFromParcel(Parcel in) {
            ClassLoader loader = zzav.class.getClassLoader();
            return new zzav(
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (IBinder) in.readValue(loader));
        }

        @Override
        public zzav[] newArray(int size) {
            return new zzav[size];
        }
    };
}
