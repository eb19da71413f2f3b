package app.bluetooth2;

import listener.ScanEventListener;

/**
 * One scan event waiting to be handed to the scanner's listeners on the main thread:
 * ScanEventDispatcher makes a task per listener call (error, scan on/off, device found) and each
 * task delivers its own call in f. {@code kind} is the dispatcher's task kind (0 for scan events).
 */
public abstract class ScanTask {
    public final int kind;

    protected ScanTask(int kind) {
        this.kind = kind;
    }

    public abstract void f(ScanEventListener callback);
}
