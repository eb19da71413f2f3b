package com.obvelio.fundo.WatchFace;

import com.valbelia.bluetooth.utils.Log;

/**
 * Posted by WatchFaceLoader when reading the dial throws: reports the failure of the loader's push
 * while its record is still the one being pushed.
 */
public final class FailureNotifier implements Runnable {
    public final WatchFaceLoader loader;
    public final Throwable error;
    public final int kind;

    public FailureNotifier(WatchFaceLoader loader, Throwable error, int kind) {
        this.loader = loader;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        PushValidator pusher = loader.pusher;
        PushRecord item = loader.item;
        if (pusher.isValid(item)) {
            Log.w("WatchFacePusher", "loading exception: " + error);
            pusher.onError(item, error);
        }
    }
}
