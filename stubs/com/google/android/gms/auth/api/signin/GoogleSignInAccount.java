// Stand-in for Google Sign-In (Play services auth), which no registry here serves: only the members
// this app calls. Nobody is signed in: there is no last signed-in account and no granted scope.
// Fields e (email) and k (granted scopes) keep the names that the app's code reads directly.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoogleSignInAccount implements Parcelable {
    public final String e;
    public final List<Scope> k;

    GoogleSignInAccount(String email, List<Scope> grantedScopes) {
        this.e = email;
        this.k = grantedScopes;
    }

    public String getEmail() {
        return e;
    }

    public String getDisplayName() {
        return null;
    }

    public String getId() {
        return null;
    }

    public Account getAccount() {
        return e == null ? null : new Account(e, "com.google");
    }

    public Set<Scope> getGrantedScopes() {
        return new HashSet<>(k);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(e);
        out.writeInt(k.size());
        for (Scope scope : k) {
            out.writeString(scope.getScopeUri());
        }
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            String email = in.readString();
            int count = in.readInt();
            List<Scope> scopes = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                scopes.add(new Scope(in.readString()));
            }
            return new GoogleSignInAccount(email, scopes);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
