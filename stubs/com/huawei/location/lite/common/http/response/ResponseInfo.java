// Stand-in for HMS location's HTTP response info (Huawei Location Kit, not served): a parcelable whose values no
// caller reads by name, so they travel as one bundle; read back from the parcel as written.
package com.huawei.location.lite.common.http.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ResponseInfo implements Parcelable {
    private final Bundle values;

    public ResponseInfo(Bundle values) {
        this.values = values == null ? new Bundle() : values;
    }

    public ResponseInfo(Parcel in) {
        Bundle read = in.readBundle(ResponseInfo.class.getClassLoader());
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

    public static final Parcelable.Creator<ResponseInfo> CREATOR = new Parcelable.Creator<ResponseInfo>() {
        @Override
        public ResponseInfo createFromParcel(Parcel in) {
            return new ResponseInfo(in);
        }

        @Override
        public ResponseInfo[] newArray(int size) {
            return new ResponseInfo[size];
        }
    };
}
