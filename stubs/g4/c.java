// Stand-in for Google Sign-In's result (GoogleSignInResult), under the minified name the Drive
// screen uses: the signed-in account (c), null when sign-in failed, and the status (b).
package g4;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class c {
    public final Status b;
    public final GoogleSignInAccount c;

    public c(GoogleSignInAccount account, Status status) {
        this.c = account;
        this.b = status;
    }
}
