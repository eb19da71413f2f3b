// Stand-in for Google Fit's DataUpdateListenerRegistrationRequest (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

public class DataUpdateListenerRegistrationRequest implements Parcelable {
    private final DataSource dataSource;
    private final DataType dataType;
    private final PendingIntent intent;
    private final IBinder callback;

    public DataUpdateListenerRegistrationRequest(DataSource dataSource, DataType dataType, PendingIntent intent, IBinder callback) {
        this.dataSource = dataSource;
        this.dataType = dataType;
        this.intent = intent;
        this.callback = callback;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataType;
    }

    public PendingIntent getIntent() {
        return intent;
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
        out.writeValue(dataSource);
        out.writeValue(dataType);
        out.writeValue(intent);
        out.writeValue(callback);
    }

    public static final Parcelable.Creator<DataUpdateListenerRegistrationRequest> CREATOR = new Parcelable.Creator<DataUpdateListenerRegistrationRequest>() {
        @Override
        public DataUpdateListenerRegistrationRequest createFromParcel(Parcel in) {
            ClassLoader loader = DataUpdateListenerRegistrationRequest.class.getClassLoader();
            return new DataUpdateListenerRegistrationRequest(
                    (DataSource) in.readValue(loader),
                    (DataType) in.readValue(loader),
                    (PendingIntent) in.readValue(loader),
                    (IBinder) in.readValue(loader));
        }

        @Override
        public DataUpdateListenerRegistrationRequest[] newArray(int size) {
            return new DataUpdateListenerRegistrationRequest[size];
        }
    };
}
