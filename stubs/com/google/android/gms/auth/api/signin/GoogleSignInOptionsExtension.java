// Stand-in for Google Sign-In (Play services auth), which no registry here serves: only the members
// this app calls. Nobody is signed in: there is no last signed-in account and no granted scope.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;
import java.util.List;

public interface GoogleSignInOptionsExtension {
    int getExtensionType();

    List<Scope> getImpliedScopes();
}
