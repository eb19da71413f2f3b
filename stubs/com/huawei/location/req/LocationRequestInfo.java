// Stand-in for HMS location's location request info (Huawei Location Kit, not served): a parcelable whose values no
// caller reads by name, so they travel as one bundle; read back from the parcel as written.
package com.huawei.location.req;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class LocationRequestInfo implements Parcelable {
    private final Bundle values;

    public LocationRequestInfo(Bundle values) {
        this.values = values == null ? new Bundle() : values;
    }

    public LocationRequestInfo(Parcel in) {
        Bundle read = in.readBundle(LocationRequestInfo.class.getClassLoader());
        this.values = read == null ? new Bundle() : read;
    }

    public Bundle getValues() {
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }

    public static final Parcelable.Creator<LocationRequestInfo> CREATOR = new Parcelable.Creator<LocationRequestInfo>() {
        @Override
        public LocationRequestInfo createFromParcel(Parcel in) {
            return new LocationRequestInfo(in);
        }

        @Override
        public LocationRequestInfo[] newArray(int size) {
            return new LocationRequestInfo[size];
        }
    };
}
