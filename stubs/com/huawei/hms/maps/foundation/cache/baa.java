// Stand-in for Huawei's map SDK (not served here), under the minified name the merged code uses:
// the app id (see AppInfoCache).
package com.huawei.hms.maps.foundation.cache;

public class baa {
    public static String a() {
        return AppInfoCache.getAppId();
    }
}
