// Stand-in for Huawei's map SDK (not served here), under the minified name the merged code uses:
// the path of an endpoint under a service prefix.
package com.huawei.hms.maps.foundation.utils;

import com.huawei.hms.maps.foundation.consts.ApiInfo;

public class baa {
    public static String a(String prefix, ApiInfo api) {
        String path = api == null ? "" : api.getPath();
        return (prefix == null ? "" : prefix) + path;
    }
}
