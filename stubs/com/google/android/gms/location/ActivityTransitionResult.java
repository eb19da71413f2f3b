// Stand-in for Play services activity recognition's ActivityTransitionResult (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class ActivityTransitionResult implements Parcelable {
    private final List<ActivityTransitionEvent> transitionEvents;
    private final Bundle extras;

    public ActivityTransitionResult(List<ActivityTransitionEvent> transitionEvents, Bundle extras) {
        this.transitionEvents = transitionEvents;
        this.extras = extras;
    }

    public List<ActivityTransitionEvent> getTransitionEvents() {
        return transitionEvents;
    }

    public Bundle getExtras() {
        return extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(transitionEvents);
        out.writeValue(extras);
    }

    public static final Parcelable.Creator<ActivityTransitionResult> CREATOR = new Parcelable.Creator<ActivityTransitionResult>() {
        @Override
        public ActivityTransitionResult createFromParcel(Parcel in) {
            ClassLoader loader = ActivityTransitionResult.class.getClassLoader();
            return new ActivityTransitionResult(
                    (List<ActivityTransitionEvent>) in.readValue(loader),
                    (Bundle) in.readValue(loader));
        }

        @Override
        public ActivityTransitionResult[] newArray(int size) {
            return new ActivityTransitionResult[size];
        }
    };
}
