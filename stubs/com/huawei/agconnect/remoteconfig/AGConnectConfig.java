// Stand-in for AppGallery Connect Remote Configuration, which no registry here serves: only the
// members this app calls. It fetches nothing: a fetch answers the defaults that applyDefault read
// from the app's res/xml file, and a key left unset reads as "".
package com.huawei.agconnect.remoteconfig;

import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class AGConnectConfig {
    private static AGConnectConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> applied = new HashMap<>();

    public static synchronized AGConnectConfig getInstance() {
        if (instance == null) {
            instance = new AGConnectConfig();
        }
        return instance;
    }

    public synchronized void applyDefault(int xmlId) {
        Context context = currentApplication();
        if (context != null) {
            defaults.putAll(FirebaseRemoteConfig.readDefaults(context, xmlId));
        }
    }

    public synchronized void applyDefault(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public synchronized Task<ConfigValues> fetch(long intervalSeconds) {
        return Tasks.forResult(new ConfigValues(new HashMap<>(defaults)));
    }

    public Task<ConfigValues> fetch() {
        return fetch(12 * 60 * 60L);
    }

    public synchronized void apply(ConfigValues values) {
        applied.putAll(values.values);
    }

    public synchronized String getValueAsString(String key) {
        String value = applied.containsKey(key) ? applied.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
