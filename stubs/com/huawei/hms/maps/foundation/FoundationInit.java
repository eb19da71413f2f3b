// Stand-in for Huawei's map SDK (not served here): sets up the SDK's caches - the app's facts and
// the configuration.
package com.huawei.hms.maps.foundation;

import com.huawei.hms.maps.foundation.cache.AppInfoCache;
import com.huawei.hms.maps.foundation.cache.ConfigCache;

public class FoundationInit {
    public static void init() {
        AppInfoCache.getAppId();
        ConfigCache.init();
    }
}
