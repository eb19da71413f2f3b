// Stand-in for HMS location's response parcel (minified name Vw) (Huawei Location Kit, not served): a parcelable whose values no
// caller reads by name, so they travel as one bundle; read back from the parcel as written.
package com.huawei.location.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.location.lite.common.http.response.ResponseInfo;

public class Vw extends ResponseInfo {

    public Vw(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<Vw> CREATOR = new Parcelable.Creator<Vw>() {
        @Override
        public Vw createFromParcel(Parcel in) {
            return new Vw(in);
        }

        @Override
        public Vw[] newArray(int size) {
            return new Vw[size];
        }
    };
}
