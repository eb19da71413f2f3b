/*
 * Resolves layout and view ids by name in the app's own package through Resources.getIdentifier.
 * init must run first with a non-null context; a null context leaves earlier values in place.
 */
package com.huawei.agconnect.appmessaging.display;

import android.content.Context;
import android.text.TextUtils;

public class ResourceHelper {
    private static Context appContext;

    private static String packageName;

    public static void init(Context context) {
        if (context != null) {
            appContext = context;
            packageName = context.getPackageName();
        }
    }

    public static int getLayoutId(String name) {
        return getResourceId(name, "layout");
    }

    public static int getViewId(String name) {
        return getResourceId(name, "id");
    }

    private static int getResourceId(String name, String type) {
        if (appContext == null || TextUtils.isEmpty(packageName)) {
            // -1 means init has not stored a usable context; getIdentifier itself returns 0 for a
            // name it cannot find.
            return -1;
        }
        return appContext.getResources().getIdentifier(name, type, packageName);
    }
}
