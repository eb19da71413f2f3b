// Stand-in for Google Fit's request parcel zzbb (two callbacks) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class zzbb implements Parcelable {
    private final IBinder bleScanCallback;
    private final IBinder callback;

    public zzbb(IBinder bleScanCallback, IBinder callback) {
        this.bleScanCallback = bleScanCallback;
        this.callback = callback;
    }

    public IBinder getBleScanCallback() {
        return bleScanCallback;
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
        out.writeValue(bleScanCallback);
        out.writeValue(callback);
    }

    public static final Parcelable.Creator<zzbb> CREATOR = new Parcelable.Creator<zzbb>() {
        @Override
        public zzbb createFromParcel(Parcel in) {
            ClassLoader loader = zzbb.class.getClassLoader();
            return new zzbb(
                    (IBinder) in.readValue(loader),
                    (IBinder) in.readValue(loader));
        }

        @Override
        public zzbb[] newArray(int size) {
            return new zzbb[size];
        }
    };
}
