// Stand-in for Google Fit's request parcel zzh (a callback, a data type and a flag) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fitness.data.DataType;

public class zzh implements Parcelable {
    private final IBinder callback;
    private final DataType dataType;
    private final boolean serverOnly;

    public zzh(IBinder callback, DataType dataType, boolean serverOnly) {
        this.callback = callback;
        this.dataType = dataType;
        this.serverOnly = serverOnly;
    }

    public IBinder getCallback() {
        return callback;
    }

    public DataType getDataType() {
        return dataType;
    }

    public boolean isServerOnly() {
        return serverOnly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(callback);
        out.writeValue(dataType);
        out.writeValue(serverOnly);
    }

    public static final Parcelable.Creator<zzh> CREATOR = new Parcelable.Creator<zzh>() {
        @Override
        public zzh createFromParcel(Parcel in) {
            ClassLoader loader = zzh.class.getClassLoader();
            return new zzh(
                    (IBinder) in.readValue(loader),
                    (DataType) in.readValue(loader),
                    (Boolean) in.readValue(loader));
        }

        @Override
        public zzh[] newArray(int size) {
            return new zzh[size];
        }
    };
}
