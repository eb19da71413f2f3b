// Stand-in for Google Sign-In (Play services auth), which no registry here serves: only the members
// this app calls. Nobody is signed in: there is no last signed-in account and no granted scope.
// The one-letter fields keep the names that the app's code reads directly when it copies the
// default options: c scopes, d account, e id token requested, f server auth code requested,
// g force code for refresh token, h server client id, i hosted domain, j extensions, k log session
// id; m is DEFAULT_SIGN_IN, n the openid scope, o the profile scope, p games-lite, q games.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    public static final Scope n = new Scope("openid");
    public static final Scope o = new Scope("profile");
    public static final Scope p = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope q = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions m = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(n, o)),
            null, false, false, false, null, null, new HashMap<>(), null);
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = m;

    public final ArrayList<Scope> c;
    public final Account d;
    public final boolean e;
    public final boolean f;
    public final boolean g;
    public final String h;
    public final String i;
    public final ArrayList<Object> j;
    public final String k;

    public GoogleSignInOptions(int versionCode, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, Object> extensions, String logSessionId) {
        this.c = scopes;
        this.d = account;
        this.e = idTokenRequested;
        this.f = serverAuthCodeRequested;
        this.g = forceCodeForRefreshToken;
        this.h = serverClientId;
        this.i = hostedDomain;
        this.j = new ArrayList<>(extensions.values());
        this.k = logSessionId;
    }

    /** The extensions keyed by their type. */
    public static HashMap<Integer, Object> f(List<Object> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        if (extensions != null) {
            for (Object extension : extensions) {
                map.put(extension instanceof GoogleSignInOptionsExtension
                        ? ((GoogleSignInOptionsExtension) extension).getExtensionType() : map.size(), extension);
            }
        }
        return map;
    }

    public ArrayList<Scope> getScopes() {
        return new ArrayList<>(c);
    }
}
