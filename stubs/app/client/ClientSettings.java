// Stand-in for Play services' ClientSettings (not served), under the tree's name: the account,
// scopes and calling package a Play services API client is built with.
package app.client;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class ClientSettings {
    public final Account account;
    public final Set<Scope> requiredScopes;
    public final String realClientPackageName;

    public ClientSettings(Account account, Set<Scope> requiredScopes, String realClientPackageName) {
        this.account = account;
        this.requiredScopes = requiredScopes == null ? Collections.<Scope>emptySet() : requiredScopes;
        this.realClientPackageName = realClientPackageName;
    }
}
