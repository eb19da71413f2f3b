package com.obvelio.fundo.WatchFace;

import com.valbelia.bluetooth.utils.Log;

/**
 * Posted by WatchFaceLoader when the dial data are invalid: reports the failure of the push while
 * its record is still the one being pushed.
 */
public final class ErrorNotifier implements Runnable {
    public final WatchFaceLoader loader;
    public final PushRecord item;
    public final String message;
    public final Exception cause;
    public final int kind;

    public ErrorNotifier(WatchFaceLoader loader, PushRecord item, String message, Exception cause, int kind) {
        this.loader = loader;
        this.item = item;
        this.message = message;
        this.cause = cause;
        this.kind = kind;
    }

    @Override
    public void run() {
        PushValidator pusher = loader.pusher;
        if (pusher.isValid(item)) {
            Log.w("WatchFacePusher", "loading: " + message);
            pusher.onError(item, cause);
        }
    }
}
