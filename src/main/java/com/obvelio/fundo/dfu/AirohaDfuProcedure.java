package com.obvelio.fundo.dfu;

import android.util.Log;

/**
 * The DFU procedure of a watch with an Airoha chip as FotaManager drives it: the state of the run
 * (fotaState: 3 transferred, 4 completed, 5 rebooted), its log, the transport that shows progress,
 * and resume, which wakes whoever waits for the next state.
 */
public class AirohaDfuProcedure {
    private static final String TAG = "AirohaDfuProcedure";
    public final DfuTransport transport;
    public final Object lock = new Object();
    public volatile int fotaState;

    public AirohaDfuProcedure(DfuTransport transport) {
        this.transport = transport;
    }

    public void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public void resume() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /** Waits up to timeoutMs for the state to reach at least state; true when it did. */
    public boolean awaitState(int state, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        synchronized (lock) {
            while (fotaState < state) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                lock.wait(left);
            }
        }
        return true;
    }
}
