// Stand-in for Google Play services location (activity recognition), which no registry here
// serves: only the members this app calls.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/** An activity the recogniser detected, with its confidence (0-100). */
public class DetectedActivity implements Parcelable {
    public static final int IN_VEHICLE = 0;
    public static final int ON_BICYCLE = 1;
    public static final int ON_FOOT = 2;
    public static final int STILL = 3;
    public static final int UNKNOWN = 4;
    public static final int TILTING = 5;
    public static final int WALKING = 7;
    public static final int RUNNING = 8;

    private final int type;
    private final int confidence;

    public DetectedActivity(int activityType, int confidence) {
        this.type = activityType;
        this.confidence = confidence;
    }

    /** The activity type; values outside the known range (above 22 or negative) read as UNKNOWN. */
    public int getType() {
        return (type > 22 || type < 0) ? UNKNOWN : type;
    }

    public int getConfidence() {
        return confidence;
    }

    @Override
    public String toString() {
        return "DetectedActivity [type=" + getType() + ", confidence=" + confidence + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(type);
        out.writeValue(confidence);
    }

    public static final Parcelable.Creator<DetectedActivity> CREATOR = new Parcelable.Creator<DetectedActivity>() {
        @Override
        public DetectedActivity createFromParcel(Parcel in) {
            ClassLoader loader = DetectedActivity.class.getClassLoader();
            return new DetectedActivity(
                    (Integer) in.readValue(loader),
                    (Integer) in.readValue(loader));
        }

        @Override
        public DetectedActivity[] newArray(int size) {
            return new DetectedActivity[size];
        }
    };
}
