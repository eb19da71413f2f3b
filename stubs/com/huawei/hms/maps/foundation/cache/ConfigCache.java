// Stand-in for Huawei's map SDK (not served here): the SDK's configuration - the route (GRS)
// lookup of the service addresses and the distribution channel. The GRS stand-in has no route for
// any service, so every address is "", and no channel is configured.
package com.huawei.hms.maps.foundation.cache;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.maps.foundation.utils.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

public class ConfigCache {
    /** The GRS service name of the map services. */
    public static final String MAP_SERVICE = "com.huawei.cloud.mapservice";

    private static final Map<String, String> URLS = new HashMap<>();
    private static String channel = "";
    private static boolean initialized;

    public static synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        URLS.clear();
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized String getChannel() {
        return channel;
    }

    public static synchronized void setChannel(String value) {
        channel = value == null ? "" : value;
    }

    /** The address of serviceName for the country ("" when GRS knows none); answers are kept. */
    public static synchronized String getGrsUrl(String countryCode, String serviceName) {
        String key = countryCode + "/" + serviceName;
        String url = URLS.get(key);
        if (url == null) {
            Context context = AppInfoCache.getContext();
            if (context == null) {
                return "";
            }
            GrsBaseInfo info = new GrsBaseInfo();
            info.setSerCountry(countryCode);
            url = new GrsClient(context, info).synGetGrsUrl(serviceName, "ROOT");
            if (url == null) {
                url = "";
            }
            URLS.put(key, url);
        }
        return url;
    }

    /** The address of serviceName for the device's country. */
    public static String getGrsUrl(String serviceName) {
        return getGrsUrl(DeviceUtil.getCountry(), serviceName);
    }
}
