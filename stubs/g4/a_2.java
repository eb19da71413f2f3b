// Stand-in for Google Sign-In's client (GoogleSignInClient), under the minified name the Drive
// screen uses: sign-in services are not rebuilt here. Its sign-in intent names the sign-in action
// inside this app, which no screen answers, so no account ever comes back; revoking has nothing to
// revoke.
package g4;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class a_2 {
    private final Activity activity;
    private final GoogleSignInOptions options;

    public a_2(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(activity.getPackageName());
    }

    public void revokeAccess() {
    }
}
