package reporting;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Records the error codes of the location SDK's collectors (10000: Wi-Fi scan unavailable): each
 * report is logged and counted per code.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";
    private static final Map<Integer, Integer> COUNTS = new HashMap<>();

    private ErrorReporter() {
    }

    public static synchronized void report(int code) {
        Integer count = COUNTS.get(code);
        COUNTS.put(code, count == null ? 1 : count + 1);
        Log.w(TAG, "error code " + code);
    }

    public static synchronized int count(int code) {
        Integer count = COUNTS.get(code);
        return count == null ? 0 : count;
    }
}
