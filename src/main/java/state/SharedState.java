package state;

/** The one shared default state object that kind-2 callbacks hold as their target. */
public final class SharedState {
    public static final SharedState DEFAULT = new SharedState();

    private SharedState() {
    }
}
