package util;

import android.util.Log;

/** The credential kit's logger: each line goes to Logcat under the caller's tag. */
public final class Logger2 {
    private Logger2() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** Appends the exception's message to prefix and returns the whole text. */
    public static String appendMessage(Throwable e, StringBuilder prefix) {
        prefix.append(e.getMessage());
        return prefix.toString();
    }
}
