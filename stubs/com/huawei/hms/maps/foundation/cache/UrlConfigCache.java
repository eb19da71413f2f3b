// Stand-in for Huawei's map SDK (not served here): the addresses of the map services, from the
// route (GRS) lookup of ConfigCache ("" when it knows none, as everywhere here).
package com.huawei.hms.maps.foundation.cache;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class UrlConfigCache {
    /** Receives a looked-up address. */
    public interface UrlCallback {
        void success(String url);
    }

    private static final Executor LOOKUP = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "UrlConfigCache");
        thread.setDaemon(true);
        return thread;
    });

    /** The site address of the map services. */
    public static String getSiteUrl() {
        return ConfigCache.getGrsUrl(ConfigCache.MAP_SERVICE);
    }

    /** The base address of the developer documents (the copyright statement page). */
    public static String getBaseUrl() {
        return ConfigCache.getGrsUrl("com.huawei.cloud.developer");
    }

    /** The address of the map style service. */
    public static String getMapStyleUrl() {
        return ConfigCache.getGrsUrl("com.huawei.cloud.mapstyle");
    }

    /** Looks up the site address off the caller's thread and hands it to callback. */
    public static void queryServiceUrl(UrlCallback callback) {
        if (callback == null) {
            return;
        }
        LOOKUP.execute(() -> callback.success(getSiteUrl()));
    }
}
