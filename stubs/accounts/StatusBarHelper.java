// Stand-in for Google Sign-In's GoogleSignIn helpers (Play services auth) under the name the app's
// minified code uses in package accounts; delegates to the sign-in stand-in (nobody signed in).
package accounts;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;

public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    public static GoogleSignInAccount getAccountForExtension(Context context, GoogleSignInOptionsExtension extension) {
        return GoogleSignIn.getAccountForExtension(context, extension);
    }

    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return GoogleSignIn.hasPermissions(account, extension);
    }
}
