// Stand-in for Huawei's map SDK (not served here): whether the advanced maps module (the one under
// com.huawei.hms.maps.adv) is part of the app.
package com.huawei.hms.maps.utils;

public class MapsAdvUtil {
    private static volatile Boolean present;

    public static boolean containsMapsAdvance() {
        if (present == null) {
            boolean found;
            try {
                Class.forName("com.huawei.hms.maps.adv.cache.CacheInitializer", false, MapsAdvUtil.class.getClassLoader());
                found = true;
            } catch (ClassNotFoundException | LinkageError e) {
                found = false;
            }
            present = found;
        }
        return present;
    }
}
