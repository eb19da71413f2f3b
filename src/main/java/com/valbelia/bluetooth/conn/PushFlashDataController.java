package com.valbelia.bluetooth.conn;

import com.valbelia.bluetooth.callback.PushFlashDataCallback;

/**
 * Runs one flash-data push and reports its stages to a callback. The transfer itself is driven by
 * the connection (it cuts the data into packets of packetBytes and reports each one sent); this
 * holds the callback, the sizes and whether the push was cancelled, so later stages are not
 * reported after a cancel.
 */
public class PushFlashDataController {
    private final PushFlashDataCallback callback;
    private volatile boolean cancelled;
    private long totalBytes;
    private long packetBytes;

    public PushFlashDataController(PushFlashDataCallback callback) {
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

    /** Before the first packet: the data's size and the bytes each packet carries (at least 1). */
    public void notifyPrePush(long totalBytes, long packetBytes) {
        this.totalBytes = totalBytes;
        this.packetBytes = Math.max(1, packetBytes);
        if (!cancelled && callback != null) callback.onPrePush(this, totalBytes, this.packetBytes);
    }

    /** packCurrent packets of the push's packets have been sent. */
    public void notifyProgress(int packCurrent) {
        int packTotal = (int) ((totalBytes + packetBytes - 1) / Math.max(1, packetBytes));
        long sent = Math.min(totalBytes, packCurrent * packetBytes);
        if (!cancelled && callback != null) callback.onProgress(this, packTotal, packCurrent, sent, totalBytes);
    }

    public void notifySuccess() {
        if (!cancelled && callback != null) callback.onSuccess(this);
    }

    public void notifyError(Throwable throwable) {
        if (!cancelled && callback != null) callback.onError(this, throwable);
    }
}
