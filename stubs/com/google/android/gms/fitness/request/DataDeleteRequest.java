// Stand-in for Google Fit's DataDeleteRequest (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import java.util.List;

public class DataDeleteRequest implements Parcelable {
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final List<DataSource> dataSources;
    private final List<DataType> dataTypes;
    private final List<Session> sessions;
    private final boolean deleteAllData;
    private final boolean deleteAllSessions;
    private final boolean deleteByTimeRange;
    private final boolean deleteByTimeRangeAndSessions;
    private final IBinder callback;

    public DataDeleteRequest(long startTimeMillis, long endTimeMillis, List<DataSource> dataSources, List<DataType> dataTypes, List<Session> sessions, boolean deleteAllData, boolean deleteAllSessions, boolean deleteByTimeRange, boolean deleteByTimeRangeAndSessions, IBinder callback) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.dataSources = dataSources;
        this.dataTypes = dataTypes;
        this.sessions = sessions;
        this.deleteAllData = deleteAllData;
        this.deleteAllSessions = deleteAllSessions;
        this.deleteByTimeRange = deleteByTimeRange;
        this.deleteByTimeRangeAndSessions = deleteByTimeRangeAndSessions;
        this.callback = callback;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    public List<DataSource> getDataSources() {
        return dataSources;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    public boolean isDeleteAllData() {
        return deleteAllData;
    }

    public boolean isDeleteAllSessions() {
        return deleteAllSessions;
    }

    public boolean isDeleteByTimeRange() {
        return deleteByTimeRange;
    }

    public boolean isDeleteByTimeRangeAndSessions() {
        return deleteByTimeRangeAndSessions;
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
        out.writeValue(startTimeMillis);
        out.writeValue(endTimeMillis);
        out.writeValue(dataSources);
        out.writeValue(dataTypes);
        out.writeValue(sessions);
        out.writeValue(deleteAllData);
        out.writeValue(deleteAllSessions);
        out.writeValue(deleteByTimeRange);
        out.writeValue(deleteByTimeRangeAndSessions);
        out.writeValue(callback);
    }

    public static final Parcelable.Creator<DataDeleteRequest> CREATOR = new Parcelable.Creator<DataDeleteRequest>() {
        @Override
        public DataDeleteRequest createFromParcel(Parcel in) {
            ClassLoader loader = DataDeleteRequest.class.getClassLoader();
            return new DataDeleteRequest(
                    (Long) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (List<DataSource>) in.readValue(loader),
                    (List<DataType>) in.readValue(loader),
                    (List<Session>) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (IBinder) in.readValue(loader));
        }

        @Override
        public DataDeleteRequest[] newArray(int size) {
            return new DataDeleteRequest[size];
        }
    };
}
