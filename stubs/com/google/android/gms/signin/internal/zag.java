// Stand-in for Play services sign-in's granted scopes parcel (zag) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class zag implements Parcelable {
    private final List<String> grantedScopes;
    private final String token;

    public zag(List<String> grantedScopes, String token) {
        this.grantedScopes = grantedScopes;
        this.token = token;
    }

    public List<String> getGrantedScopes() {
        return grantedScopes;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(grantedScopes);
        out.writeValue(token);
    }

    public static final Parcelable.Creator<zag> CREATOR = new Parcelable.Creator<zag>() {
        @Override
        public zag createFromParcel(Parcel in) {
            ClassLoader loader = zag.class.getClassLoader();
            return new zag(
                    (List<String>) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public zag[] newArray(int size) {
            return new zag[size];
        }
    };
}
