package com.obvelio.fundo.dfu;

/**
 * The session limits of the crash-report settings (see config.RetryConfig): how many custom
 * exception events one session keeps, how many complete sessions are kept, and how many sessions
 * are sent in one upload.
 */
public final class BackoffParams {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final int maxSessionsPerUpload;

    public BackoffParams(int maxCustomExceptionEvents, int maxCompleteSessionsCount, int maxSessionsPerUpload) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.maxSessionsPerUpload = maxSessionsPerUpload;
    }
}
