// Stand-in for Huawei HMS location (activity identification), which no registry here serves:
// only the members this app calls.
package com.huawei.hms.location.entity.activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One activity-identification result: the activities detected, most likely first. */
public class ActivityRecognitionResult {
    private final List<DetectedActivity> probableActivities;
    private final long time;

    public ActivityRecognitionResult(List<DetectedActivity> probableActivities, long time) {
        this.probableActivities = probableActivities == null
                ? Collections.<DetectedActivity>emptyList()
                : new ArrayList<>(probableActivities);
        this.time = time;
    }

    public List<DetectedActivity> getProbableActivities() {
        return probableActivities;
    }

    public long getTime() {
        return time;
    }
}
