// Stand-in for Google Fit's Subscription (recording of a data source or type) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Subscription implements Parcelable {
    private final DataSource dataSource;
    private final DataType dataType;

    public Subscription(DataSource dataSource, DataType dataType) {
        this.dataSource = dataSource;
        this.dataType = dataType;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(dataSource);
        out.writeValue(dataType);
    }

    public static final Parcelable.Creator<Subscription> CREATOR = new Parcelable.Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel in) {
            ClassLoader loader = Subscription.class.getClassLoader();
            return new Subscription(
                    (DataSource) in.readValue(loader),
                    (DataType) in.readValue(loader));
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };
}
