package app.overlay;

import android.os.Handler;
import android.os.Looper;

/**
 * Times how long the message on screen has been shown: after the delay, the listener it was
 * started with is run (it tells the impression callback).
 */
public final class ImpressionTimer {
    public final ImpressionState impression;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public ImpressionTimer(ImpressionState impression) {
        this.impression = impression;
    }

    /** Runs onDone after delayMillis unless cancelled first; a running timer starts again. */
    public void start(long delayMillis, Runnable onDone) {
        cancel();
        pending = onDone;
        handler.postDelayed(onDone, delayMillis);
    }

    public void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
