/*
 * Decides whether the app is in the foreground by counting resumed activities in static fields,
 * which only the resume and pause callbacks change. isForeground becomes true when the count rises
 * from 0 with no configuration change pending. It becomes false when the count falls to 0 on a
 * pause that is not a configuration change.
 */
package com.dradanor.orunningplus.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * 页面数量统计
     */
    public static int startedActivityCount = 0;
    /**
     * 页面是否在前台
     */
    public static boolean isForeground = false;
    /**
     * 页面是否有配置更改
     */
    public static boolean changingConfigs = false;
    public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Unused
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Unused
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Example, a rotation: the pause takes the count from 1 to 0 with changingConfigs true, so
        // isForeground stays true. The new instance then resumes, does not set the flag again, and
        // clears changingConfigs.
        if (startedActivityCount == 0 && !changingConfigs) isForeground = true;
        startedActivityCount = startedActivityCount + 1;
        changingConfigs = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        startedActivityCount = startedActivityCount - 1;
        changingConfigs = activity.isChangingConfigurations();
        if (startedActivityCount == 0 && !changingConfigs)isForeground = false;

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Unused
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Unused
    }
}
