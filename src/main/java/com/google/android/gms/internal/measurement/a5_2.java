// Misfiled obfuscated name that the decompiled code calls: the app's one-shot timer (created as
// a5_2(17, 0)): w(delay, task) runs the task once on the main thread after the delay, replacing a
// task still pending; x() cancels it; start(delay, period, task) runs a task after the delay and
// then every period on a timer thread, replacing a schedule still running. Only the members the
// app calls.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a5_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The listeners registered with the queue; TaskRunnable kind 16 runs its task once for each. */
    public final java.util.List<Object> c = new java.util.concurrent.CopyOnWriteArrayList<>();
    private Runnable pending;
    private Timer timer;

    public a5_2(int kind, int unused) {
    }

    /** The calendar the FC packet times are read with, made on first use. */
    public final kotlin.Lazy<java.util.GregorianCalendar> d_3 =
            kotlin.LazyKt.lazy(() -> new java.util.GregorianCalendar());

    /** The FC connector's protocol handler (FcConnector.protocolHandler). */
    public a5_2(Object connector) {
    }

    /** The event queue of the classic-Bluetooth manager (created as a5_2(20)). */
    public a5_2(int kind) {
    }

    /** Queues the event task to run on the main thread, in order; a failing task is logged. */
    public void b(com.huawei.location.tiles.store.d task) {
        handler.post(() -> {
            try {
                task.a();
            } catch (RuntimeException e) {
                android.util.Log.w("a5_2", "event task failed: " + e);
            }
        });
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

    public synchronized void start(long delayMillis, long periodMillis, Function0<Unit> task) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer("a5_2", true);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                task.invoke();
            }
        }, delayMillis, periodMillis);
    }
}
