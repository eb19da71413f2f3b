// Stand-in for Huawei's map SDK (not served here): the map SDK's version as the clients report it.
package com.huawei.hms.maps.provider.util;

import com.huawei.hms.maps.foundation.utils.ban;

public class SdkInfo {
    public static String getSdkVersion() {
        return ban.a();
    }
}
