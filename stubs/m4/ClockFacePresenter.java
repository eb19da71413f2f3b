// Stand-in for Play services' client settings (ClientSettings; not served) under the minified name
// the app's code uses: the account a client acts for (none here) and the app's package.
package m4;

import android.accounts.Account;

public final class ClockFacePresenter {
    public final Account account;
    public final String realClientPackageName;

    public ClockFacePresenter(Account account, String realClientPackageName) {
        this.account = account;
        this.realClientPackageName = realClientPackageName;
    }
}
