// Misfiled obfuscated name that the decompiled code calls: the app's one-shot timeout timer under
// the name some screens give it (created as SyncTimerHolder(17, 0), the same timer as a5_2(17, 0)):
// schedule/startTimeout(delay, task) run the task once on the main thread after the delay,
// replacing a task still pending; cancel/cancelTimeout drop it. Only the members the app calls.
package com.google.android.gms.internal.measurement;

public final class SyncTimerHolder {
    private final a5_2 timer;

    public SyncTimerHolder(int kind, int unused) {
        this.timer = new a5_2(kind, unused);
    }

    public void schedule(long delayMillis, Runnable task) {
        timer.w(delayMillis, task);
    }

    public void startTimeout(long delayMillis, Runnable task) {
        timer.w(delayMillis, task);
    }

    public void cancel() {
        timer.x();
    }

    public void cancelTimeout() {
        timer.x();
    }
}
