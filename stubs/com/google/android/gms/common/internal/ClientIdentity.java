// Stand-in for Play services' ClientIdentity (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClientIdentity implements Parcelable {
    private final int uid;
    private final String packageName;

    public ClientIdentity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    public int getUid() {
        return uid;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(uid);
        out.writeValue(packageName);
    }

    public static final Parcelable.Creator<ClientIdentity> CREATOR = new Parcelable.Creator<ClientIdentity>() {
        @Override
        public ClientIdentity createFromParcel(Parcel in) {
            ClassLoader loader = ClientIdentity.class.getClassLoader();
            return new ClientIdentity(
                    (Integer) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public ClientIdentity[] newArray(int size) {
            return new ClientIdentity[size];
        }
    };
}
