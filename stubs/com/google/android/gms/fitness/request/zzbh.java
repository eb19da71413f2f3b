// Stand-in for Google Fit's request parcel zzbh (a data type, a data source and its callback) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.fitness.p0_2;

public class zzbh implements Parcelable {
    private final DataType dataType;
    private final DataSource dataSource;
    private final p0_2 callback;

    public zzbh(DataType dataType, DataSource dataSource, p0_2 callback) {
        this.dataType = dataType;
        this.dataSource = dataSource;
        this.callback = callback;
    }

    public DataType getDataType() {
        return dataType;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public p0_2 getCallback() {
        return callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(dataType);
        out.writeValue(dataSource);
        out.writeValue(callback == null ? null : callback.asBinder());
    }

    public static final Parcelable.Creator<zzbh> CREATOR = new Parcelable.Creator<zzbh>() {
        @Override
        public zzbh createFromParcel(Parcel in) {
            ClassLoader loader = zzbh.class.getClassLoader();
            return new zzbh(
                    (DataType) in.readValue(loader),
                    (DataSource) in.readValue(loader),
                    p0_2.V1((android.os.IBinder) in.readValue(loader)));
        }

        @Override
        public zzbh[] newArray(int size) {
            return new zzbh[size];
        }
    };
}
