// Stand-in for Google Fit's GoalsReadRequest (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class GoalsReadRequest implements Parcelable {
    private final IBinder callback;
    private final List dataTypes;
    private final List objectiveTypes;
    private final List activities;

    public GoalsReadRequest(IBinder callback, List dataTypes, List objectiveTypes, List activities) {
        this.callback = callback;
        this.dataTypes = dataTypes;
        this.objectiveTypes = objectiveTypes;
        this.activities = activities;
    }

    public IBinder getCallback() {
        return callback;
    }

    public List getDataTypes() {
        return dataTypes;
    }

    public List getObjectiveTypes() {
        return objectiveTypes;
    }

    public List getActivities() {
        return activities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(callback);
        out.writeValue(dataTypes);
        out.writeValue(objectiveTypes);
        out.writeValue(activities);
    }

    public static final Parcelable.Creator<GoalsReadRequest> CREATOR = new Parcelable.Creator<GoalsReadRequest>() {
        @Override
        public GoalsReadRequest createFromParcel(Parcel in) {
            ClassLoader loader = GoalsReadRequest.class.getClassLoader();
            return new GoalsReadRequest(
                    (IBinder) in.readValue(loader),
                    (List) in.readValue(loader),
                    (List) in.readValue(loader),
                    (List) in.readValue(loader));
        }

        @Override
        public GoalsReadRequest[] newArray(int size) {
            return new GoalsReadRequest[size];
        }
    };
}
