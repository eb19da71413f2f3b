// Stand-in for Huawei's map SDK (not served here): the calling app's identity - its context (set
// when the map SDK is initialised) and its version code.
package com.huawei.hms.maps;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class MapClientIdentify {
    private static volatile Context appContext;

    public static void setAppContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** The app's context (null before the map SDK was initialised). */
    public static Context getAppContext() {
        return appContext;
    }

    /** The app's version code as text ("" when unknown). */
    public static String getPackageCode(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }
}
