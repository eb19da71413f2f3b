// Stand-in for Google Fit's StartBleScanRequest (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fitness.data.DataType;
import java.util.List;

public class StartBleScanRequest implements Parcelable {
    private final List<DataType> dataTypes;
    private final IBinder bleScanCallback;
    private final int timeoutSecs;
    private final IBinder callback;

    public StartBleScanRequest(List<DataType> dataTypes, IBinder bleScanCallback, int timeoutSecs, IBinder callback) {
        this.dataTypes = dataTypes;
        this.bleScanCallback = bleScanCallback;
        this.timeoutSecs = timeoutSecs;
        this.callback = callback;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public IBinder getBleScanCallback() {
        return bleScanCallback;
    }

    public int getTimeoutSecs() {
        return timeoutSecs;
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
        out.writeValue(bleScanCallback);
        out.writeValue(timeoutSecs);
        out.writeValue(callback);
    }

    public static final Parcelable.Creator<StartBleScanRequest> CREATOR = new Parcelable.Creator<StartBleScanRequest>() {
        @Override
        public StartBleScanRequest createFromParcel(Parcel in) {
            ClassLoader loader = StartBleScanRequest.class.getClassLoader();
            return new StartBleScanRequest(
                    (List<DataType>) in.readValue(loader),
                    (IBinder) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (IBinder) in.readValue(loader));
        }

        @Override
        public StartBleScanRequest[] newArray(int size) {
            return new StartBleScanRequest[size];
        }
    };
}
