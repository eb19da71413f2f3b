package app.shared;

public final class SharedInstances {
    /**
     * One shared marker for every caller: the camera events (take photo, end camera) carry it as
     * their message type, and the camera screen compares against it.
     */
    public static final SharedInstances defaultInstance = new SharedInstances();

    /** The same marker, under the names the other callers read. */
    public static final SharedInstances instance = defaultInstance;
    public static final SharedInstances defaultValue = defaultInstance;

    private SharedInstances() {
    }
}
