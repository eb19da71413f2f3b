package logs;

import android.util.Log;

/**
 * The in-app message display's log: debug lines and errors under one tag.
 */
public final class CameraUpdates {
    public static final String TAG = "FIAM.Display";

    private CameraUpdates() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    /** Logs a labelled pair of numbers, e.g. "Inset (top, bottom): (0, 48)". */
    public static void logPair(String label, float first, float second) {
        log(label + ": (" + first + ", " + second + ")");
    }
}
