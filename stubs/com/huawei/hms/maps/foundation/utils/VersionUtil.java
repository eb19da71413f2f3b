// Stand-in for Huawei's map SDK (not served here): the version of HMS Core's apk on the phone (""
// when HMS Core is not installed).
package com.huawei.hms.maps.foundation.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.huawei.hms.maps.MapClientIdentify;

public class VersionUtil {
    public static final String HMS_CORE_PACKAGE = "com.huawei.hwid";

    public static String getApkVersion() {
        Context context = MapClientIdentify.getAppContext();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(HMS_CORE_PACKAGE, 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
