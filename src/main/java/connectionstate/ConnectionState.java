package connectionstate;

/**
 * The state of an FC connection: disconnected (state.DisconnectedState), connecting,
 * pre-connected (the link is up and the connect operations - auth, status, time ... - are
 * running) and connected (ready for operations). The connection publishes each change.
 */
public class ConnectionState {
    public static final ConnectionState CONNECTING = new ConnectionState("Connecting", false);
    public static final ConnectionState PRE_CONNECTED = new ConnectionState("PreConnected", false);
    public static final ConnectionState CONNECTED = new ConnectionState("Connected", true);

    public final String name;
    private final boolean connected;

    protected ConnectionState(String name, boolean connected) {
        this.name = name;
        this.connected = connected;
    }

    /** True only once the connect operations finished and operations may run. */
    public boolean isConnected() {
        return connected;
    }

    @Override
    public String toString() {
        return name;
    }
}
