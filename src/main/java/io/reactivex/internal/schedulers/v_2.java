// Misfiled obfuscated name under RxJava 2's schedulers: a worker and its queue of tasks (u_2) in b;
// TaskRunnable kind 27 disposes one task and takes it off the queue.
package io.reactivex.internal.schedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class v_2 {
    public final List<u_2> b = new CopyOnWriteArrayList<>();
}
