// Stand-in for Huawei's map SDK (not served here), under the minified name the merged code uses:
// the map SDK's own version, as the clients report it.
package com.huawei.hms.maps.foundation.utils;

public class ban {
    /** The version of this map SDK stand-in. */
    public static final String VERSION = "standin-1";

    public static String a() {
        return VERSION;
    }
}
