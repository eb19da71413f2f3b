package transport;

/**
 * What a connection pool's idle listener is told when the last active call has finished: the time
 * the pool became idle (milliseconds since the epoch).
 */
public final class IdleState {
    public final long idleSinceMillis;

    public IdleState(long idleSinceMillis) {
        this.idleSinceMillis = idleSinceMillis;
    }
}
