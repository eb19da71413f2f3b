// Stand-in for Google Sign-In (Play services auth), which no registry here serves: the parcelable
// form of a sign-in options extension (its type and its bundle), as GoogleSignInOptions keeps it.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

public final class GoogleSignInOptionsExtensionParcelable {
    public final int versionCode;
    public final int type;
    public final Bundle bundle;

    public GoogleSignInOptionsExtensionParcelable(int versionCode, int type, Bundle bundle) {
        this.versionCode = versionCode;
        this.type = type;
        this.bundle = bundle;
    }

    public int getType() {
        return type;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
