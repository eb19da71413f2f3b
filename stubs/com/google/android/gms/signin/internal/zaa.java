// Stand-in for Play services sign-in's result parcel (zaa): a version, a connection result code and its resolution intent (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class zaa implements Parcelable {
    private final int versionCode;
    private final int connectionResultCode;
    private final Intent rawAuthResolutionIntent;

    public zaa(int versionCode, int connectionResultCode, Intent rawAuthResolutionIntent) {
        this.versionCode = versionCode;
        this.connectionResultCode = connectionResultCode;
        this.rawAuthResolutionIntent = rawAuthResolutionIntent;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getConnectionResultCode() {
        return connectionResultCode;
    }

    public Intent getRawAuthResolutionIntent() {
        return rawAuthResolutionIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(versionCode);
        out.writeValue(connectionResultCode);
        out.writeValue(rawAuthResolutionIntent);
    }

    public static final Parcelable.Creator<zaa> CREATOR = new Parcelable.Creator<zaa>() {
        @Override
        public zaa createFromParcel(Parcel in) {
            ClassLoader loader = zaa.class.getClassLoader();
            return new zaa(
                    (Integer) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (Intent) in.readValue(loader));
        }

        @Override
        public zaa[] newArray(int size) {
            return new zaa[size];
        }
    };
}
