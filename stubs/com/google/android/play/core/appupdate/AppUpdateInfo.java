// Stand-in for Play Core in-app updates, which no registry here serves: only the members this app
// calls. No store is reachable, so no update is ever available.
// Field a (the update availability) and method a() (whether an immediate update is allowed) keep
// the names that the app's code uses.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    public final int a;

    AppUpdateInfo(int updateAvailability) {
        this.a = updateAvailability;
    }

    public int updateAvailability() {
        return a;
    }

    public boolean a() {
        return a == UpdateAvailability.UPDATE_AVAILABLE;
    }

    public int availableVersionCode() {
        return 0;
    }
}
