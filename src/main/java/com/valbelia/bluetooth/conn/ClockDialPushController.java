package com.valbelia.bluetooth.conn;

import com.valbelia.bluetooth.callback.ClockDialPushCallback;

/**
 * Runs one watch-face push and reports its stages to a callback. The transfer itself is driven by
 * the connection; this holds the callback and whether the push was cancelled, so later stages are
 * not reported after a cancel.
 */
public class ClockDialPushController {
    private final ClockDialPushCallback callback;
    private volatile boolean cancelled;

    public ClockDialPushController(ClockDialPushCallback callback) {
        this.callback = callback;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            if (callback != null) {
                callback.onCancelled(this);
            }
        }
    }

    public void notifyValidating() {
        if (!cancelled && callback != null) callback.onValidating(this);
    }

    public void notifyPreparing() {
        if (!cancelled && callback != null) callback.onPreparing(this);
    }

    public void notifyProgress(int progress) {
        if (!cancelled && callback != null) callback.onProgress(this, progress);
    }

    public void notifySuccess() {
        if (!cancelled && callback != null) callback.onSuccess(this);
    }

    public void notifyError(Throwable throwable) {
        if (!cancelled && callback != null) callback.onError(this, throwable);
    }
}
