package core;

import android.util.Log;

/**
 * The measurement service's log (Google Analytics measurement internals, not served: stand-in):
 * one writer per level, each printing to logcat under the "FA" tag.
 */
public final class Logger {
    public static final String TAG = "FA";

    /** Writes lines of one android.util.Log priority. */
    public static final class Writer {
        public final int priority;

        public Writer(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, TAG, String.valueOf(message));
        }

        /** The parts joined by ", " (a message with the values it names). */
        public void log(String first, String second, String third) {
            Log.println(priority, TAG, first + ", " + second + ", " + third);
        }

        /** message and its values, then the exception. */
        public void logWithException(String message, String first, String second, Throwable error) {
            Log.println(priority, TAG, message + ", " + first + ", " + second + "\n" + Log.getStackTraceString(error));
        }

        /** message followed by ", " and value, as the measurement log prints a value. */
        public void logValue(Object value, String message) {
            Log.println(priority, TAG, message + ", " + value);
        }
    }

    public final Writer verbose = new Writer(Log.VERBOSE);
    public final Writer debug = new Writer(Log.DEBUG);
    public final Writer info = new Writer(Log.INFO);
    public final Writer warning = new Writer(Log.WARN);
    /** The same writer, under the name the client code uses. */
    public final Writer warn = warning;
    public final Writer error = new Writer(Log.ERROR);
}
