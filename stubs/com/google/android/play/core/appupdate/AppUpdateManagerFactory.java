// Stand-in for Play Core in-app updates, which no registry here serves: only the members this app
// calls. No store is reachable, so no update is ever available.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
