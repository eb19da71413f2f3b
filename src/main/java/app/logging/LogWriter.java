package app.logging;

import android.util.Log;

/** Writes a failure line to the platform log under the caller's tag. */
public final class LogWriter {
    private LogWriter() {
    }

    public static void log(String tag, String message) {
        Log.e(tag, message);
    }
}
