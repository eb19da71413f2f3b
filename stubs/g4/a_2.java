// Stand-in for Google Sign-In's client (GoogleSignInClient), under the minified name the Drive
// screen uses: sign-in services are not rebuilt here. Its sign-in intent names the sign-in action
// inside this app, which no screen answers, so no account ever comes back; revoking has nothing to
// revoke.
package g4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class a_2 {
    private final Context activity;
    private final GoogleSignInOptions options;

    public a_2(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** The client for a context, as the Google Fit screen builds it to sign out. */
    public a_2(Context context, GoogleSignInOptions options) {
        this.activity = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(activity.getPackageName());
    }

    public void revokeAccess() {
    }

    /** Nobody is signed in, so signing out has nothing to do: the task succeeds at once. */
    public com.google.android.gms.tasks.Task<Void> signOut() {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
}
