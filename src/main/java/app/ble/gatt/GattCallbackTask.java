/*
 * Runnable posted to the main handler after a GATT callback succeeds, to advance the controller's
 * operation queue.
 */
package app.ble.gatt;

/**
 * Posted by {@link GattEventCallback} to let the controller process its next operation.
 */
public final class GattCallbackTask implements Runnable {

    public final int kind;
    public final GattEventCallback owner;

    public GattCallbackTask(GattEventCallback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Every kind, 0 to 3 and any other value, does the same thing and calls processNext.
        switch (this.kind) {
            case  0: this.owner.controller.processNext(); break;
            case  1: this.owner.controller.processNext(); break;
            case  2: this.owner.controller.processNext(); break;
            case  3: this.owner.controller.processNext(); break;
            default: this.owner.controller.processNext(); break;
        }
    }

}
