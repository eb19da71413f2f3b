/*
 * Runnable that calls connect() on its JRingManager when run. Both branches of the switch make the
 * same call, so taskType does not change what happens.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.Task;

public final class DelayedCallTask implements Task, Runnable {
    public final int taskType;
    public final JRingManager owner;

    public DelayedCallTask(JRingManager jRingManager, int taskType) {
        this.taskType = taskType;
        this.owner = jRingManager;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                this.owner.connect();
                return;
            default:
                this.owner.connect();
                return;
        }
    }
}
