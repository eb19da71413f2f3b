// Stand-in for Google Fit's SessionReadRequest (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import java.util.List;

public class SessionReadRequest implements Parcelable {
    private final String sessionName;
    private final String sessionId;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final List<DataType> dataTypes;
    private final List<DataSource> dataSources;
    private final boolean includeSessionsFromAllApps;
    private final boolean serverQueriesEnabled;
    private final List<String> excludedPackages;
    private final IBinder callback;
    private final boolean activitySessionsIncluded;
    private final boolean sleepSessionsIncluded;

    public SessionReadRequest(String sessionName, String sessionId, long startTimeMillis, long endTimeMillis, List<DataType> dataTypes, List<DataSource> dataSources, boolean includeSessionsFromAllApps, boolean serverQueriesEnabled, List<String> excludedPackages, IBinder callback, boolean activitySessionsIncluded, boolean sleepSessionsIncluded) {
        this.sessionName = sessionName;
        this.sessionId = sessionId;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
        this.includeSessionsFromAllApps = includeSessionsFromAllApps;
        this.serverQueriesEnabled = serverQueriesEnabled;
        this.excludedPackages = excludedPackages;
        this.callback = callback;
        this.activitySessionsIncluded = activitySessionsIncluded;
        this.sleepSessionsIncluded = sleepSessionsIncluded;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public List<DataSource> getDataSources() {
        return dataSources;
    }

    public boolean isIncludeSessionsFromAllApps() {
        return includeSessionsFromAllApps;
    }

    public boolean isServerQueriesEnabled() {
        return serverQueriesEnabled;
    }

    public List<String> getExcludedPackages() {
        return excludedPackages;
    }

    public IBinder getCallback() {
        return callback;
    }

    public boolean isActivitySessionsIncluded() {
        return activitySessionsIncluded;
    }

    public boolean isSleepSessionsIncluded() {
        return sleepSessionsIncluded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(sessionName);
        out.writeValue(sessionId);
        out.writeValue(startTimeMillis);
        out.writeValue(endTimeMillis);
        out.writeValue(dataTypes);
        out.writeValue(dataSources);
        out.writeValue(includeSessionsFromAllApps);
        out.writeValue(serverQueriesEnabled);
        out.writeValue(excludedPackages);
        out.writeValue(callback);
        out.writeValue(activitySessionsIncluded);
        out.writeValue(sleepSessionsIncluded);
    }

    public static final Parcelable.Creator<SessionReadRequest> CREATOR = new Parcelable.Creator<SessionReadRequest>() {
        @Override
        public SessionReadRequest createFromParcel(Parcel in) {
            ClassLoader loader = SessionReadRequest.class.getClassLoader();
            return new SessionReadRequest(
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (List<DataType>) in.readValue(loader),
                    (List<DataSource>) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (List<String>) in.readValue(loader),
                    (IBinder) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Boolean) in.readValue(loader));
        }

        @Override
        public SessionReadRequest[] newArray(int size) {
            return new SessionReadRequest[size];
        }
    };
}
