// Stand-in for Google Fit's DataSourcesRequest (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fitness.data.DataType;
import java.util.List;

public class DataSourcesRequest implements Parcelable {
    private final List<DataType> dataTypes;
    private final List<Integer> dataSourceTypes;
    private final boolean includeDbOnlySources;
    private final IBinder callback;

    public DataSourcesRequest(List<DataType> dataTypes, List<Integer> dataSourceTypes, boolean includeDbOnlySources, IBinder callback) {
        this.dataTypes = dataTypes;
        this.dataSourceTypes = dataSourceTypes;
        this.includeDbOnlySources = includeDbOnlySources;
        this.callback = callback;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public List<Integer> getDataSourceTypes() {
        return dataSourceTypes;
    }

    public boolean isIncludeDbOnlySources() {
        return includeDbOnlySources;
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
        out.writeValue(dataTypes);
        out.writeValue(dataSourceTypes);
        out.writeValue(includeDbOnlySources);
        out.writeValue(callback);
    }

    public static final Parcelable.Creator<DataSourcesRequest> CREATOR = new Parcelable.Creator<DataSourcesRequest>() {
        @Override
        public DataSourcesRequest createFromParcel(Parcel in) {
            ClassLoader loader = DataSourcesRequest.class.getClassLoader();
            return new DataSourcesRequest(
                    (List<DataType>) in.readValue(loader),
                    (List<Integer>) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (IBinder) in.readValue(loader));
        }

        @Override
        public DataSourcesRequest[] newArray(int size) {
            return new DataSourcesRequest[size];
        }
    };
}
