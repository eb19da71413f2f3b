// Stand-in for Huawei's map SDK (not served here), under the minified name the merged code uses:
// the map service addresses (see UrlConfigCache).
package com.huawei.hms.maps.foundation.cache;

public class bac extends UrlConfigCache {
    /** The site address of the map services. */
    public static String e() {
        return getSiteUrl();
    }

    /** The address of the map style service. */
    public static String f() {
        return getMapStyleUrl();
    }
}
