package app.core;

import android.os.Bundle;

/**
 * A consent state of the measurement session (Google Analytics measurement internals, stand-in):
 * the consent settings (ad_storage, analytics_storage ... "granted"/"denied") and the source that
 * set them, as MeasurementFrontend.applyConsent takes them.
 */
public final class TrackedState {
    public final Bundle settings;
    public final int source;

    public TrackedState(Bundle settings, int source) {
        this.settings = settings == null ? new Bundle() : new Bundle(settings);
        this.source = source;
    }

    /** Whether the setting is granted ("granted"); a setting not given counts as granted. */
    public boolean isGranted(String key) {
        String value = settings.getString(key);
        return value == null || "granted".equals(value);
    }
}
