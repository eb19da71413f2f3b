// Stand-in for Google Play services location (activity recognition), which no registry here
// serves: only the members this app calls.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/** One activity-recognition transition: an activity type entered or left. */
public final class ActivityTransition implements Parcelable {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(activityType);
        out.writeValue(transitionType);
    }

    public static final Parcelable.Creator<ActivityTransition> CREATOR = new Parcelable.Creator<ActivityTransition>() {
        @Override
        public ActivityTransition createFromParcel(Parcel in) {
            ClassLoader loader = ActivityTransition.class.getClassLoader();
            return new ActivityTransition(
                    (Integer) in.readValue(loader),
                    (Integer) in.readValue(loader));
        }

        @Override
        public ActivityTransition[] newArray(int size) {
            return new ActivityTransition[size];
        }
    };
}
