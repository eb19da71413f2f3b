// Stand-in for Google Fit's request parcel zzk (a data set, a callback and a flag) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fitness.data.DataSet;

public class zzk implements Parcelable {
    private final DataSet dataSet;
    private final IBinder callback;
    private final boolean skipWipeoutCheck;

    public zzk(DataSet dataSet, IBinder callback, boolean skipWipeoutCheck) {
        this.dataSet = dataSet;
        this.callback = callback;
        this.skipWipeoutCheck = skipWipeoutCheck;
    }

    public DataSet getDataSet() {
        return dataSet;
    }

    public IBinder getCallback() {
        return callback;
    }

    public boolean isSkipWipeoutCheck() {
        return skipWipeoutCheck;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(dataSet);
        out.writeValue(callback);
        out.writeValue(skipWipeoutCheck);
    }

    public static final Parcelable.Creator<zzk> CREATOR = new Parcelable.Creator<zzk>() {
        @Override
        public zzk createFromParcel(Parcel in) {
            ClassLoader loader = zzk.class.getClassLoader();
            return new zzk(
                    (DataSet) in.readValue(loader),
                    (IBinder) in.readValue(loader),
                    (Boolean) in.readValue(loader));
        }

        @Override
        public zzk[] newArray(int size) {
            return new zzk[size];
        }
    };
}
