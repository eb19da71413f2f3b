// Stand-in for Google Sign-In's GoogleSignIn helpers (Play services auth) under the name the app's
// minified code uses in package helpers; delegates to the sign-in stand-in (nobody signed in).
package helpers;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    /** getLastSignedInAccount under the other name the app's code calls. */
    public static GoogleSignInAccount getSignedInAccount(Context context) {
        return getLastSignedInAccount(context);
    }
}
