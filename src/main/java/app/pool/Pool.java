package app.pool;

/**
 * The scanner slot when the remote config names no scan model this app knows: it scans nothing.
 */
public final class Pool {
    public final int kind;

    public Pool(int kind) {
        this.kind = kind;
    }
}
