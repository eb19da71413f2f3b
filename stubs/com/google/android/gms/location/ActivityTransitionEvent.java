// Stand-in for Play services activity recognition's ActivityTransitionEvent (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityTransitionEvent implements Parcelable {
    private final int activityType;
    private final int transitionType;
    private final long elapsedRealTimeNanos;

    public ActivityTransitionEvent(int activityType, int transitionType, long elapsedRealTimeNanos) {
        this.activityType = activityType;
        this.transitionType = transitionType;
        this.elapsedRealTimeNanos = elapsedRealTimeNanos;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getTransitionType() {
        return transitionType;
    }

    public long getElapsedRealTimeNanos() {
        return elapsedRealTimeNanos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(activityType);
        out.writeValue(transitionType);
        out.writeValue(elapsedRealTimeNanos);
    }

    public static final Parcelable.Creator<ActivityTransitionEvent> CREATOR = new Parcelable.Creator<ActivityTransitionEvent>() {
        @Override
        public ActivityTransitionEvent createFromParcel(Parcel in) {
            ClassLoader loader = ActivityTransitionEvent.class.getClassLoader();
            return new ActivityTransitionEvent(
                    (Integer) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (Long) in.readValue(loader));
        }

        @Override
        public ActivityTransitionEvent[] newArray(int size) {
            return new ActivityTransitionEvent[size];
        }
    };
}
