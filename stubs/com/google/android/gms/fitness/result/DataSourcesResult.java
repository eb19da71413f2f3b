// Stand-in for Google Fit's DataSourcesResult (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSource;
import java.util.List;

public class DataSourcesResult implements Parcelable {
    private final Status status;
    private final List<DataSource> dataSources;

    public DataSourcesResult(Status status, List<DataSource> dataSources) {
        this.status = status;
        this.dataSources = dataSources;
    }

    public Status getStatus() {
        return status;
    }

    public List<DataSource> getDataSources() {
        return dataSources;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(status);
        out.writeValue(dataSources);
    }

    public static final Parcelable.Creator<DataSourcesResult> CREATOR = new Parcelable.Creator<DataSourcesResult>() {
        @Override
        public DataSourcesResult createFromParcel(Parcel in) {
            ClassLoader loader = DataSourcesResult.class.getClassLoader();
            return new DataSourcesResult(
                    (Status) in.readValue(loader),
                    (List<DataSource>) in.readValue(loader));
        }

        @Override
        public DataSourcesResult[] newArray(int size) {
            return new DataSourcesResult[size];
        }
    };
}
