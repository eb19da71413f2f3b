package app.runtime;

/**
 * A call still waiting on a connection (BleConnectionManager): when the connection shuts down its
 * listener is told the close status.
 */
public final class PendingCall {

    /** Told how the call ended. */
    public interface Listener {
        void onClose(Object status);
    }

    public final Listener listener;

    public PendingCall(Listener listener) {
        this.listener = listener;
    }
}
