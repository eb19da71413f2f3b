// Stand-in for Huawei's map SDK (not served here): the authentication cache - the device id the
// map SDK makes once for statistics, kept in its preference file.
package com.huawei.hms.maps.auth.cache;

import android.content.SharedPreferences;

import com.huawei.hms.maps.foundation.utils.PrefsUtil;

public class AuthCache {
    private static final String PREFS = "com.huawei.map.auth_cache";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final AuthCache INSTANCE = new AuthCache();

    private String deviceId;
    private boolean loaded;

    public static AuthCache getInstance() {
        return INSTANCE;
    }

    /** Loads the stored values. */
    public static void init() {
        INSTANCE.load();
    }

    private synchronized void load() {
        if (loaded) {
            return;
        }
        SharedPreferences prefs = PrefsUtil.getPrefs(PREFS);
        if (prefs != null) {
            deviceId = prefs.getString(KEY_DEVICE_ID, null);
            loaded = true;
        }
    }

    public synchronized String getDeviceId() {
        load();
        return deviceId;
    }

    public synchronized void saveDeviceId(String id) {
        deviceId = id;
        SharedPreferences prefs = PrefsUtil.getPrefs(PREFS);
        if (prefs != null) {
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
    }

    public synchronized void clearDeviceId() {
        deviceId = null;
        SharedPreferences prefs = PrefsUtil.getPrefs(PREFS);
        if (prefs != null) {
            prefs.edit().remove(KEY_DEVICE_ID).apply();
        }
    }
}
