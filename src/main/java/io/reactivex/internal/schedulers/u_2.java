// Misfiled obfuscated name under RxJava 2's schedulers: a task queued on a worker (v_2). e is set
// once the task is disposed; a disposed task does nothing when it comes up.
package io.reactivex.internal.schedulers;

public class u_2 implements Runnable {
    public volatile boolean e;
    private final Runnable task;

    public u_2(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!e) {
            task.run();
        }
    }
}
