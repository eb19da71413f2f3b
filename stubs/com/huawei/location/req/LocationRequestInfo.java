// Stand-in for HMS location's location request info (Huawei Location Kit, not served): a parcelable whose values no
// caller reads by name, so they travel as one bundle; read back from the parcel as written.
package com.huawei.location.req;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.location.lite.common.http.response.ResponseInfo;

public class LocationRequestInfo extends ResponseInfo {

    public LocationRequestInfo(Parcel in) {
        super(in);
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
