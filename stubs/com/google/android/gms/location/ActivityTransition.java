// Stand-in for Google Play services location (activity recognition), which no registry here
// serves: only the members this app calls.
package com.google.android.gms.location;

/** One activity-recognition transition: an activity type entered or left. */
public final class ActivityTransition {
    public static final int ACTIVITY_TRANSITION_ENTER = 0;
    public static final int ACTIVITY_TRANSITION_EXIT = 1;

    private final int activityType;
    private final int transitionType;

    public ActivityTransition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getTransitionType() {
        return transitionType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ActivityTransition)) {
            return false;
        }
        ActivityTransition that = (ActivityTransition) other;
        return activityType == that.activityType && transitionType == that.transitionType;
    }

    @Override
    public int hashCode() {
        return 31 * activityType + transitionType;
    }

    @Override
    public String toString() {
        return "ActivityTransition [mActivityType=" + activityType + ", mTransitionType=" + transitionType + "]";
    }
}
