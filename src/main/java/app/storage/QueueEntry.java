package app.storage;

/**
 * One entry of a send queue (app.dfu2.SendQueue): the bytes to write and the time it was queued.
 */
public final class QueueEntry {
    public final byte[] data;
    public final long queuedAt;

    public QueueEntry(byte[] data) {
        this.data = data;
        this.queuedAt = System.currentTimeMillis();
    }
}
