package app.core;

import android.os.Bundle;

import core.Logger;

/**
 * The app-facing side of the measurement code (Google Analytics measurement internals,
 * stand-in): the service it talks to, the app's identity, and the consent settings applied (the
 * last bundle with its source and time).
 */
public class MeasurementFrontend {
    public final Object service;
    public final MeasurementIdentity identity = new MeasurementIdentity();
    public final Logger logger = new Logger();
    public Bundle consent = new Bundle();
    public int consentSource;
    public long consentTime;

    public MeasurementFrontend(MeasurementService service) {
        this.service = service;
    }

    public MeasurementIdentity getIdentity() {
        return identity;
    }

    public Logger getLogger() {
        return logger;
    }

    /** Applies consent settings (keys ad_storage, analytics_storage ... with "granted"/"denied"). */
    public synchronized void applyConsent(Bundle settings, int source, long timestamp) {
        if (settings == null) {
            return;
        }
        Bundle merged = new Bundle(consent);
        merged.putAll(settings);
        consent = merged;
        consentSource = source;
        consentTime = timestamp;
    }
}
