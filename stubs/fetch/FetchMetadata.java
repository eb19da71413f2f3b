// Stand-in for Firebase Remote Config's fetch metadata (not served): the realtime backoff, which
// doubles after each failure (1 minute up to 4 hours) and clears on success.
package fetch;

import java.util.Date;

public class FetchMetadata {
    private static final long BASE_MS = 60_000L;
    private static final long MAX_MS = 4 * 60 * 60_000L;
    private BackoffInfo backoff = new BackoffInfo(0, new Date(0L));

    public synchronized BackoffInfo backoff() {
        return backoff;
    }

    public synchronized void recordFailure() {
        int failures = backoff.failures + 1;
        long delay = Math.min(MAX_MS, BASE_MS << Math.min(failures - 1, 16));
        backoff = new BackoffInfo(failures, new Date(System.currentTimeMillis() + delay));
    }

    public synchronized void recordSuccess() {
        backoff = new BackoffInfo(0, new Date(0L));
    }
}
