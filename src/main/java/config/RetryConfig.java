package config;

import com.obvelio.fundo.dfu.BackoffParams;

/**
 * Crash-report settings as com.obvelio.fundo.DeviceManager.createRetryPolicy builds its defaults:
 * when they expire (ms since the epoch), the session limits, the collection switches, and the
 * on-demand upload rate (per minute), backoff base and backoff step (s).
 */
public final class RetryConfig {
    public final long expiresAtMillis;
    public final BackoffParams sessionData;
    public final JitterParams featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public RetryConfig(long expiresAtMillis, BackoffParams sessionData, JitterParams featureFlags,
                       double onDemandUploadRatePerMinute, double onDemandBackoffBase,
                       int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }

}
