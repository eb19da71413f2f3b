package timing;

/**
 * Spaces the writes to the watch: nextSendTime is the earliest time (ms) the next packet may go
 * out, pushed on by 20 ms for each packet queued (TaskRunner's scheduling job).
 */
public final class SendScheduler {
    public volatile long nextSendTime;

    /** How long a send must still wait, 0 when it may go now. */
    public long delayMillis() {
        return Math.max(0L, nextSendTime - System.currentTimeMillis());
    }
}
