package state;

/** The state of an FC connection that has no link (set before a disconnect tears one down). */
public final class DisconnectedState {
    public static final DisconnectedState INSTANCE = new DisconnectedState();

    private DisconnectedState() {
    }

    @Override
    public String toString() {
        return "Disconnected";
    }
}
