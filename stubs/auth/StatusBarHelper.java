// Stand-in for Google Sign-In's GoogleSignIn helpers (Play services auth) under the name the app's
// minified code uses in package auth; delegates to the sign-in stand-in (nobody signed in).
package auth;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import java.util.List;

public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    /** getAccountForExtension under the name the app's code calls. */
    public static GoogleSignInAccount getSignInAccount(Context context, GoogleSignInOptionsExtension extension) {
        return GoogleSignIn.getAccountForExtension(context, extension);
    }

    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return GoogleSignIn.hasPermissions(account, extension);
    }

    public static Scope[] toScopeArray(List<Scope> scopes) {
        return scopes.toArray(new Scope[0]);
    }
}
