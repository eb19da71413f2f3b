package core;

import java.util.HashMap;
import java.util.Map;

/**
 * The measurement config (stand-in for Google Analytics measurement's): flag values set per app id,
 * each flag's default otherwise, and whether session tracking is off.
 */
public final class MeasurementConfig {
    private final Map<String, Boolean> values = new HashMap<>();
    public boolean sessionTrackingDisabled;

    public synchronized void set(String appId, Flags.Flag flag, boolean value) {
        values.put(appId + "/" + flag.name, value);
    }

    public synchronized boolean isEnabled(String appId, Flags.Flag flag) {
        Boolean value = values.get(appId + "/" + flag.name);
        return value != null ? value : flag.defaultValue;
    }

    public boolean isSessionTrackingDisabled() {
        return sessionTrackingDisabled;
    }
}
