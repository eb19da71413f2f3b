// Stand-in for Huawei HMS location's activity-identification callback (an internal of the location
// kit, which no registry here serves): the one member this app's dispatchers implement.
package com.huawei.location.base.activity.callback;

import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;

/** Receives each activity-identification result. */
public interface ARCallback {
    void onActivityRecognition(ActivityRecognitionResult result);
}
