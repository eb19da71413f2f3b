package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Misfiled minified name: the measurement SDK's in-process client (Google Analytics measurement
 * is not served: stand-in). Its tasks (i1_2, k1_2, n1_2, o1_2, r1_2) run in order on one worker
 * thread (e); it keeps the events logged, the user and conditional properties, the current screen,
 * the app instance id and the ad units being exposed.
 */
public class h1_2 {
    /** The context the client was made for. */
    public final Object b;
    /** Counter added to locally made event ids. */
    public long f;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final List<Bundle> events = new ArrayList<>();
    public final Map<String, Bundle> conditionalProperties = new LinkedHashMap<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    public final Map<String, Long> exposures = new HashMap<>();
    public String screenName;
    public String screenClass;
    public String gmpAppId = "";
    public final String appInstanceId = UUID.randomUUID().toString().replace("-", "");

    public h1_2(Object context) {
        this.b = context;
    }

    public void e(Runnable task) {
        executor.execute(task);
    }

    /** The most user properties an origin may set (25, as the measurement service allows). */
    public int a(String origin) {
        return 25;
    }

    /** The conditional properties of origin (any when null) whose name starts with namePrefix. */
    public synchronized List<Bundle> c(String origin, String namePrefix) {
        List<Bundle> result = new ArrayList<>();
        for (Bundle property : conditionalProperties.values()) {
            if (matches(property, origin, namePrefix)) {
                result.add(new Bundle(property));
            }
        }
        return result;
    }

    /** The user properties whose name starts with namePrefix; internal ones ("_" names) if asked. */
    public synchronized Map<String, Object> d(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            String name = entry.getKey();
            if (!includeInternal && name.startsWith("_")) {
                continue;
            }
            if (namePrefix == null || namePrefix.isEmpty() || name.startsWith(namePrefix)) {
                result.put(name, entry.getValue());
            }
        }
        return result;
    }

    static boolean matches(Bundle property, String origin, String namePrefix) {
        String name = property.getString("name");
        if (origin != null && !origin.equals(property.getString("origin"))) {
            return false;
        }
        return namePrefix == null || namePrefix.isEmpty() || (name != null && name.startsWith(namePrefix));
    }

    public synchronized void logEvent(String origin, String name, Bundle params) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params != null ? new Bundle(params) : new Bundle());
        event.putLong("timestamp", System.currentTimeMillis());
        events.add(event);
    }
}
