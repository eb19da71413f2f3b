package a3;

/**
 * Measures a transfer's throughput: add() counts the bytes sent, and a DispatchTask (type 1) run
 * on a timer works out the bytes per second since lastTime, tells the listener and starts a new
 * window.
 */
public final class RateTracker {

    /** Told once per measured window. */
    public interface RateListener {
        void emit(Object rate);
    }

    public final RateListener rateListener;
    /** Start of the current window (0 until the first bytes are counted). */
    public long lastTime;
    /** Bytes counted in the current window. */
    public long bytes;

    public RateTracker(RateListener rateListener) {
        this.rateListener = rateListener;
    }

    public synchronized void add(int count) {
        if (lastTime == 0L) {
            lastTime = System.currentTimeMillis();
        }
        bytes += count;
    }
}
