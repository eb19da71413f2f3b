package policy;

/** How often and how far apart a failed request is tried again: delay(n) = baseDelayMs * multiplier^(n-1). */
public final class RetryPolicy {
    public final int maxAttempts;
    public final long baseDelayMs;
    public final double multiplier;

    public RetryPolicy(int maxAttempts, long baseDelayMs, double multiplier) {
        this.maxAttempts = maxAttempts;
        this.baseDelayMs = baseDelayMs;
        this.multiplier = multiplier;
    }

    /** Whether attempt (1-based) may still be made. */
    public boolean allows(int attempt) {
        return attempt <= maxAttempts;
    }

    /** The wait before attempt (1-based; the first attempt waits nothing). */
    public long delayBefore(int attempt) {
        return attempt <= 1 ? 0L : (long) (baseDelayMs * Math.pow(multiplier, attempt - 2));
    }
}
