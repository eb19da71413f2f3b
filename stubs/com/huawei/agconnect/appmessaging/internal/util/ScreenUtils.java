// Stand-in for the AppGallery Connect in-app messaging SDK (com.huawei.agconnect:agconnect-appmessaging),
// which no registry here serves: only what the in-app messaging display code uses.
package com.huawei.agconnect.appmessaging.internal.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.huawei.agconnect.AGConnectInstance;

/** Screen facts the message layouts size themselves by, read from the app's resources. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    private static Context context() {
        return AGConnectInstance.getInstance().getContext();
    }

    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** True when the app's windows are full screen (no status bar). */
    public static boolean isFullScreen(Application application) {
        android.content.res.TypedArray a = application.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.windowFullscreen});
        try {
            return a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    public static DisplayMetrics getDisplayMetrics() {
        return context().getResources().getDisplayMetrics();
    }

    public static float dpToPx(float dp) {
        return dp * getDisplayMetrics().density;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Context context = context();
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
