/*
 * Pairs a Connection with a timestamp; both fields are final once constructed.
 */
package app.graph;

public final class TimedEntry {
    public final Connection conn;
    public final long timestamp;

    public TimedEntry(long timestamp, Connection conn) {
        this.timestamp = timestamp;
        this.conn = conn;
    }
}
