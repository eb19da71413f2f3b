// Stand-in for Play services activity recognition's ActivityRecognitionResult (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class ActivityRecognitionResult implements Parcelable {
    private final List<DetectedActivity> probableActivities;
    private final long time;
    private final long elapsedRealtimeMillis;
    private final int detectorInfoId;
    private final Bundle extras;

    public ActivityRecognitionResult(List<DetectedActivity> probableActivities, long time, long elapsedRealtimeMillis, int detectorInfoId, Bundle extras) {
        this.probableActivities = probableActivities;
        this.time = time;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        this.detectorInfoId = detectorInfoId;
        this.extras = extras;
    }

    public List<DetectedActivity> getProbableActivities() {
        return probableActivities;
    }

    public long getTime() {
        return time;
    }

    public long getElapsedRealtimeMillis() {
        return elapsedRealtimeMillis;
    }

    public int getDetectorInfoId() {
        return detectorInfoId;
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
        out.writeValue(probableActivities);
        out.writeValue(time);
        out.writeValue(elapsedRealtimeMillis);
        out.writeValue(detectorInfoId);
        out.writeValue(extras);
    }

    public static final Parcelable.Creator<ActivityRecognitionResult> CREATOR = new Parcelable.Creator<ActivityRecognitionResult>() {
        @Override
        public ActivityRecognitionResult createFromParcel(Parcel in) {
            ClassLoader loader = ActivityRecognitionResult.class.getClassLoader();
            return new ActivityRecognitionResult(
                    (List<DetectedActivity>) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (Bundle) in.readValue(loader));
        }

        @Override
        public ActivityRecognitionResult[] newArray(int size) {
            return new ActivityRecognitionResult[size];
        }
    };
}
