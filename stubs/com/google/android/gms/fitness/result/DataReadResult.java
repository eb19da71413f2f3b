// Stand-in for Google Fit's DataReadResult (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSource;
import java.util.List;

public class DataReadResult implements Parcelable {
    private final List dataSets;
    private final Status status;
    private final List buckets;
    private final int batchCount;
    private final List<DataSource> uniqueDataSources;

    public DataReadResult(List dataSets, Status status, List buckets, int batchCount, List<DataSource> uniqueDataSources) {
        this.dataSets = dataSets;
        this.status = status;
        this.buckets = buckets;
        this.batchCount = batchCount;
        this.uniqueDataSources = uniqueDataSources;
    }

    public List getDataSets() {
        return dataSets;
    }

    public Status getStatus() {
        return status;
    }

    public List getBuckets() {
        return buckets;
    }

    public int getBatchCount() {
        return batchCount;
    }

    public List<DataSource> getUniqueDataSources() {
        return uniqueDataSources;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(dataSets);
        out.writeValue(status);
        out.writeValue(buckets);
        out.writeValue(batchCount);
        out.writeValue(uniqueDataSources);
    }

    public static final Parcelable.Creator<DataReadResult> CREATOR = new Parcelable.Creator<DataReadResult>() {
        @Override
        public DataReadResult createFromParcel(Parcel in) {
            ClassLoader loader = DataReadResult.class.getClassLoader();
            return new DataReadResult(
                    (List) in.readValue(loader),
                    (Status) in.readValue(loader),
                    (List) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (List<DataSource>) in.readValue(loader));
        }

        @Override
        public DataReadResult[] newArray(int size) {
            return new DataReadResult[size];
        }
    };
}
