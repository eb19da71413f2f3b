// Stand-in for Google Fit's DataTypeResult (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;

public class DataTypeResult implements Parcelable {
    private final Status status;
    private final DataType dataType;

    public DataTypeResult(Status status, DataType dataType) {
        this.status = status;
        this.dataType = dataType;
    }

    public Status getStatus() {
        return status;
    }

    public DataType getDataType() {
        return dataType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(status);
        out.writeValue(dataType);
    }

    public static final Parcelable.Creator<DataTypeResult> CREATOR = new Parcelable.Creator<DataTypeResult>() {
        @Override
        public DataTypeResult createFromParcel(Parcel in) {
            ClassLoader loader = DataTypeResult.class.getClassLoader();
            return new DataTypeResult(
                    (Status) in.readValue(loader),
                    (DataType) in.readValue(loader));
        }

        @Override
        public DataTypeResult[] newArray(int size) {
            return new DataTypeResult[size];
        }
    };
}
