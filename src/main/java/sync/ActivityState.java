package sync;

/**
 * The user's current activity as the activity recognition last reported it (DetectedActivity
 * type; -1 until a report arrives).
 */
public final class ActivityState {
    public int type = -1;
}
