// Stand-in for HMS location's response parcel (minified name Vw) (Huawei Location Kit, not served): a parcelable whose values no
// caller reads by name, so they travel as one bundle; read back from the parcel as written.
package com.huawei.location.resp;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class Vw implements Parcelable {
    private final Bundle values;

    public Vw(Bundle values) {
        this.values = values == null ? new Bundle() : values;
    }

    public Vw(Parcel in) {
        Bundle read = in.readBundle(Vw.class.getClassLoader());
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
