package state;

import connectionstate.ConnectionState;

/** The state of an FC connection that has no link (set before a disconnect tears one down). */
public final class DisconnectedState extends ConnectionState {
    public static final DisconnectedState INSTANCE = new DisconnectedState();

    private DisconnectedState() {
        super("Disconnected", false);
    }
}
