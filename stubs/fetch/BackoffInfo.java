// Stand-in for Firebase Remote Config's realtime backoff metadata (not served): how many attempts
// failed in a row and the time before which no new attempt starts.
package fetch;

import java.util.Date;

public class BackoffInfo {
    public final int failures;
    public final Date retryAfter;

    public BackoffInfo(int failures, Date retryAfter) {
        this.failures = failures;
        this.retryAfter = retryAfter;
    }
}
