package notifier;

/**
 * Hands fresh Wi-Fi and cell scan results on to the location request waiting for them: when the
 * scans are in (the cache holds results), the pending request runs once; otherwise it keeps
 * waiting for the next scan.
 */
public final class ScanResultNotifier {
    private final Runnable pendingRequest;
    private final java.util.function.BooleanSupplier cached;
    private boolean requested;

    public ScanResultNotifier(java.util.function.BooleanSupplier cached, Runnable pendingRequest) {
        this.cached = cached;
        this.pendingRequest = pendingRequest;
    }

    public synchronized void requestIfNotCached() {
        if (requested || !cached.getAsBoolean()) {
            return;
        }
        requested = true;
        pendingRequest.run();
    }

    /** Lets the next scan results run the request again. */
    public synchronized void reset() {
        requested = false;
    }
}
