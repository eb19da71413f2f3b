/*
 * Keeps a weak reference to the most recently resumed activity, so subclasses can reach the
 * foreground activity without keeping it alive. Pausing clears the reference, so getActivity
 * returns null between a pause and the next resume.
 */
package com.huawei.agconnect.appmessaging.display;

import android.app.Activity;

import com.huawei.agconnect.appmessaging.internal.lifecycle.ActivityLifecycleListener;
import com.huawei.agconnect.common.api.Logger;

import java.lang.ref.WeakReference;

public abstract class ActivityRecorder implements ActivityLifecycleListener {

    private static final String TAG = "RecordActivityLifeCycle";

    /**
     * Weak so that a finished activity can still be garbage collected; null until the first
     * resume.
     */
    private WeakReference<Activity> activityRef;

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.d(TAG, "onActivityDestroyed：" + activity.getLocalClassName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger.d(TAG, "onActivityPaused：" + activity.getLocalClassName());
        if (activityRef != null) {
            activityRef.clear();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.d(TAG, "onActivityResumed：" + activity.getLocalClassName());
        activityRef = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }
}
