// Stand-in for Huawei HMS location (activity identification), which no registry here serves:
// only the members this app calls.
package com.huawei.hms.location.entity.activity;

/** An activity the HMS recogniser detected, with its confidence (0-100). */
public class DetectedActivity {
    private final int type;
    private final int confidence;

    public DetectedActivity(int type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }

    public int getType() {
        return type;
    }

    public int getConfidence() {
        return confidence;
    }
}
