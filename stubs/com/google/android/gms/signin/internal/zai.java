// Stand-in for Play services sign-in's request parcel (zai): a version and the account request (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.zat;

public class zai implements Parcelable {
    private final int versionCode;
    private final zat request;

    public zai(int versionCode, zat request) {
        this.versionCode = versionCode;
        this.request = request;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public zat getRequest() {
        return request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(versionCode);
        out.writeValue(request);
    }

    public static final Parcelable.Creator<zai> CREATOR = new Parcelable.Creator<zai>() {
        @Override
        public zai createFromParcel(Parcel in) {
            ClassLoader loader = zai.class.getClassLoader();
            return new zai(
                    (Integer) in.readValue(loader),
                    (zat) in.readValue(loader));
        }

        @Override
        public zai[] newArray(int size) {
            return new zai[size];
        }
    };
}
