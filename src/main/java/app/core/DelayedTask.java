/*
 * Schedules a subclass's onRun work on the main thread after a delay. All instances share a single
 * lazily created main-looper Handler, and each posts its own runnable, built once from the task
 * and its host. Calling schedule always cancels any pending post first, so at most one post per
 * task is outstanding. scheduledTime records when the latest post was made, and cancel resets it
 * to zero.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import com.google.crypto.tink.internal.u_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

public abstract class DelayedTask {
    public static volatile Handler mainHandler;
    public final MeasurementHost host;
    public final android.support.v4.media.i_2 runnable;
    /**
     * Zero means nothing is pending; otherwise it holds the wall-clock millis at which the current
     * post was made.
     */
    public volatile long scheduledTime;


    public abstract void onRun();

    public DelayedTask(MeasurementHost host) {
        u_2.F(host);
        this.host = host;
        this.runnable = new android.support.v4.media.i_2(12, this, host);
    }

    public final void cancel() {
        this.scheduledTime = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    /**
     * A negative delay leaves the task cancelled and posts nothing, for example schedule(-1) only
     * clears a pending run.
     */
    public final void schedule(long delayMs) {
        cancel();
        if (delayMs >= 0) {
            m_2 clock = (m_2) this.host.getClock();

            clock.getClass();
            this.scheduledTime = System.currentTimeMillis();

            // postDelayed returns false when the main looper is exiting; the failure is logged and
            // scheduledTime keeps its fresh value.
            if (!getHandler().postDelayed(this.runnable, delayMs)) {
                this.host.getLog().error.logValue(delayMs, "Failed to schedule delayed post. time");
            }
        }
    }

    /**
     * Double-checked locking on the volatile static field, so the first caller's host context
     * supplies the main looper for every instance.
     */
    public final Handler getHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                Looper mainLooper = this.host.getContext().getMainLooper();
                mainHandler = new Handler(mainLooper);
            }
            return mainHandler;
        }
    }
}
