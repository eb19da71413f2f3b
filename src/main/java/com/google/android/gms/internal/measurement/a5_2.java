// Misfiled obfuscated name that the decompiled code calls: the app's one-shot timer (created as
// a5_2(17, 0)): w(delay, task) runs the task once on the main thread after the delay, replacing a
// task still pending; x() cancels it. Only the members the app calls.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public final class a5_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public a5_2(int kind, int unused) {
    }

    public synchronized void w(long delayMillis, Runnable task) {
        x();
        pending = () -> {
            synchronized (this) {
                pending = null;
            }
            task.run();
        };
        handler.postDelayed(pending, delayMillis);
    }

    public synchronized void x() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
