package common;

import listener.GattEventListener;

/**
 * One GATT event waiting to be handed to a listener on the main thread: the dispatcher makes a
 * task per listener call and each task delivers its own call. {@code kind} is the dispatcher's
 * task kind (0 for the GATT events).
 */
public abstract class CredentialHandler {
    public final int kind;

    protected CredentialHandler(int kind) {
        this.kind = kind;
    }

    public abstract void deliver(GattEventListener listener);
}
