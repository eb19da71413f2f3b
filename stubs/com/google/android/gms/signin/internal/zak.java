// Stand-in for Play services sign-in's response parcel (zak): a version, the connection result and the account response (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public class zak implements Parcelable {
    private final int versionCode;
    private final ConnectionResult connectionResult;
    private final zav response;

    public zak(int versionCode, ConnectionResult connectionResult, zav response) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.response = response;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public zav getResponse() {
        return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(versionCode);
        out.writeValue(connectionResult);
        out.writeValue(response);
    }

    public static final Parcelable.Creator<zak> CREATOR = new Parcelable.Creator<zak>() {
        @Override
        public zak createFromParcel(Parcel in) {
            ClassLoader loader = zak.class.getClassLoader();
            return new zak(
                    (Integer) in.readValue(loader),
                    (ConnectionResult) in.readValue(loader),
                    (zav) in.readValue(loader));
        }

        @Override
        public zak[] newArray(int size) {
            return new zak[size];
        }
    };
}
