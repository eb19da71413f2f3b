// Stand-in for Huawei's map SDK (not served here): the SDK's preference files, opened on the app's
// context (null before the map SDK was initialised).
package com.huawei.hms.maps.foundation.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.maps.MapClientIdentify;

public class PrefsUtil {
    public static SharedPreferences getPrefs(String name) {
        Context context = MapClientIdentify.getAppContext();
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
