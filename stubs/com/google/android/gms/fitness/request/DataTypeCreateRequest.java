// Stand-in for Google Fit's DataTypeCreateRequest (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fitness.data.Field;
import java.util.List;

public class DataTypeCreateRequest implements Parcelable {
    private final String name;
    private final List<Field> fields;
    private final IBinder callback;

    public DataTypeCreateRequest(String name, List<Field> fields, IBinder callback) {
        this.name = name;
        this.fields = fields;
        this.callback = callback;
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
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
        out.writeValue(name);
        out.writeValue(fields);
        out.writeValue(callback);
    }

    public static final Parcelable.Creator<DataTypeCreateRequest> CREATOR = new Parcelable.Creator<DataTypeCreateRequest>() {
        @Override
        public DataTypeCreateRequest createFromParcel(Parcel in) {
            ClassLoader loader = DataTypeCreateRequest.class.getClassLoader();
            return new DataTypeCreateRequest(
                    (String) in.readValue(loader),
                    (List<Field>) in.readValue(loader),
                    (IBinder) in.readValue(loader));
        }

        @Override
        public DataTypeCreateRequest[] newArray(int size) {
            return new DataTypeCreateRequest[size];
        }
    };
}
