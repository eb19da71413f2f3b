/*
 * Deferred ConnectionManager work as a Runnable: run passes owner to handleTimeout when kind is 0,
 * handleRetry when it is 1 and handleRelease for any other value, so one class serves three
 * scheduled jobs.
 */
package com.valbelia.bluetooth.conn;

public final class CallbackTask implements Runnable {
    public final int kind; // selects which task runs
    public final ConnectionManager owner;

    public CallbackTask(ConnectionManager owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ConnectionManager owner = this.owner;
        switch (i) {
            case 0:
                ConnectionManager.handleTimeout(owner);
                return;
            case 1:
                ConnectionManager.handleRetry(owner);
                return;
            default:
                ConnectionManager.handleRelease(owner);
                return;
        }
    }
}
