// Stand-in for the AppGallery Connect in-app messaging SDK (com.huawei.agconnect:agconnect-appmessaging),
// which no registry here serves: only what the in-app messaging display code uses.
package com.huawei.agconnect.appmessaging.internal.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Window placement helpers of the message display. */
public final class DispatchRunnable {
    private DispatchRunnable() {
    }

    /** The activity's display size. */
    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /** A top banner only needs the small offset when there is no status bar to clear. */
    public static boolean useSmallTopOffset() {
        return ScreenUtils.getStatusBarHeight() == 0;
    }
}
