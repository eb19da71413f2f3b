// Misfiled obfuscated name that the decompiled code calls: the API 31 outline of the foreground
// service check of DownloadWorker. Only the member the app calls.
package com.google.android.material.motion;

import android.app.ForegroundServiceStartNotAllowedException;

public final class b_2 {
    private b_2() {
    }

    /** Whether e is the API 31 refusal to start a foreground service from the background. */
    public static boolean f(Throwable e) {
        return e instanceof ForegroundServiceStartNotAllowedException;
    }
}
