// Stand-in for Google Fit's DataReadRequest (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import java.util.List;

public class DataReadRequest implements Parcelable {
    private final List<DataType> dataTypes;
    private final List<DataSource> dataSources;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final List<DataType> aggregatedDataTypes;
    private final List<DataSource> aggregatedDataSources;
    private final int bucketType;
    private final long bucketDurationMillis;
    private final DataSource activityDataSource;
    private final int limit;
    private final boolean flushBufferBeforeRead;
    private final boolean serverQueriesEnabled;
    private final IBinder callback;
    private final List firstList;
    private final List secondList;

    public DataReadRequest(List<DataType> dataTypes, List<DataSource> dataSources, long startTimeMillis, long endTimeMillis, List<DataType> aggregatedDataTypes, List<DataSource> aggregatedDataSources, int bucketType, long bucketDurationMillis, DataSource activityDataSource, int limit, boolean flushBufferBeforeRead, boolean serverQueriesEnabled, IBinder callback, List firstList, List secondList) {
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.aggregatedDataTypes = aggregatedDataTypes;
        this.aggregatedDataSources = aggregatedDataSources;
        this.bucketType = bucketType;
        this.bucketDurationMillis = bucketDurationMillis;
        this.activityDataSource = activityDataSource;
        this.limit = limit;
        this.flushBufferBeforeRead = flushBufferBeforeRead;
        this.serverQueriesEnabled = serverQueriesEnabled;
        this.callback = callback;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public List<DataSource> getDataSources() {
        return dataSources;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    public List<DataType> getAggregatedDataTypes() {
        return aggregatedDataTypes;
    }

    public List<DataSource> getAggregatedDataSources() {
        return aggregatedDataSources;
    }

    public int getBucketType() {
        return bucketType;
    }

    public long getBucketDurationMillis() {
        return bucketDurationMillis;
    }

    public DataSource getActivityDataSource() {
        return activityDataSource;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isFlushBufferBeforeRead() {
        return flushBufferBeforeRead;
    }

    public boolean isServerQueriesEnabled() {
        return serverQueriesEnabled;
    }

    public IBinder getCallback() {
        return callback;
    }

    public List getFirstList() {
        return firstList;
    }

    public List getSecondList() {
        return secondList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(dataTypes);
        out.writeValue(dataSources);
        out.writeValue(startTimeMillis);
        out.writeValue(endTimeMillis);
        out.writeValue(aggregatedDataTypes);
        out.writeValue(aggregatedDataSources);
        out.writeValue(bucketType);
        out.writeValue(bucketDurationMillis);
        out.writeValue(activityDataSource);
        out.writeValue(limit);
        out.writeValue(flushBufferBeforeRead);
        out.writeValue(serverQueriesEnabled);
        out.writeValue(callback);
        out.writeValue(firstList);
        out.writeValue(secondList);
    }

    public static final Parcelable.Creator<DataReadRequest> CREATOR = new Parcelable.Creator<DataReadRequest>() {
        @Override
        public DataReadRequest createFromParcel(Parcel in) {
            ClassLoader loader = DataReadRequest.class.getClassLoader();
            return new DataReadRequest(
                    (List<DataType>) in.readValue(loader),
                    (List<DataSource>) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (List<DataType>) in.readValue(loader),
                    (List<DataSource>) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (DataSource) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (IBinder) in.readValue(loader),
                    (List) in.readValue(loader),
                    (List) in.readValue(loader));
        }

        @Override
        public DataReadRequest[] newArray(int size) {
            return new DataReadRequest[size];
        }
    };
}
