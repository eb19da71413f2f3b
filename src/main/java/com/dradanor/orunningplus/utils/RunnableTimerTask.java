/*
 * Runs a Task when a java.util.Timer fires this TimerTask. Both mode values lead to the same plain
 * task.run() call on the timer's thread.
 */
package com.dradanor.orunningplus.utils;

import java.util.TimerTask;

public final class RunnableTimerTask extends TimerTask {

    public final int mode;

    public final Task task;

    public RunnableTimerTask(Task task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Task task = this.task;
        switch (mode) {
            case 0:
                task.run();
                return;
            default:
                task.run();
                return;
        }
    }
}
