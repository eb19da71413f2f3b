// Stand-in for Google Fit's SessionInsertRequest (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;
import java.util.List;

public class SessionInsertRequest implements Parcelable {
    private final Session session;
    private final List<DataSet> dataSets;
    private final List<DataPoint> aggregateDataPoints;
    private final IBinder callback;

    public SessionInsertRequest(Session session, List<DataSet> dataSets, List<DataPoint> aggregateDataPoints, IBinder callback) {
        this.session = session;
        this.dataSets = dataSets;
        this.aggregateDataPoints = aggregateDataPoints;
        this.callback = callback;
    }

    public Session getSession() {
        return session;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    public List<DataPoint> getAggregateDataPoints() {
        return aggregateDataPoints;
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
        out.writeValue(session);
        out.writeValue(dataSets);
        out.writeValue(aggregateDataPoints);
        out.writeValue(callback);
    }

    public static final Parcelable.Creator<SessionInsertRequest> CREATOR = new Parcelable.Creator<SessionInsertRequest>() {
        @Override
        public SessionInsertRequest createFromParcel(Parcel in) {
            ClassLoader loader = SessionInsertRequest.class.getClassLoader();
            return new SessionInsertRequest(
                    (Session) in.readValue(loader),
                    (List<DataSet>) in.readValue(loader),
                    (List<DataPoint>) in.readValue(loader),
                    (IBinder) in.readValue(loader));
        }

        @Override
        public SessionInsertRequest[] newArray(int size) {
            return new SessionInsertRequest[size];
        }
    };
}
