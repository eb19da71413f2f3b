// Misfiled obfuscated name under RxJava 2's schedulers: a worker and its queue of tasks (u_2) in b;
// TaskRunnable kind 27 disposes one task and takes it off the queue. e_2 is the worker's disposed
// flag and a() its clock (app.core.DispatchTask kind 3 sleeps until a task's time on it).
package io.reactivex.internal.schedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class v_2 {
    public final List<u_2> b = new CopyOnWriteArrayList<>();
    public volatile boolean e_2;

    /** The current time in unit. */
    public long a(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
