// Stand-in for Google Play services location (activity recognition), which no registry here
// serves: only the members this app calls.
package com.google.android.gms.location;

/** An activity the recogniser detected, with its confidence (0-100). */
public class DetectedActivity {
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
}
