// Stand-in for Huawei's map SDK (not served here): HMS Core's apk version under the name the
// renamed callers use (see VersionUtil).
package com.huawei.hms.maps.foundation.utils;

public class AppVersionUtil {
    public static String getApkVersion() {
        return VersionUtil.getApkVersion();
    }
}
