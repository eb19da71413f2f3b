package policy;

/** The retry policy used where a caller names none (DeviceManager.getDefaultPolicy): one attempt, no retries. */
public final class PolicyHolder {
    public static final RetryPolicy defaultPolicy = new RetryPolicy(1, 0L, 1.0);

    private PolicyHolder() {
    }
}
