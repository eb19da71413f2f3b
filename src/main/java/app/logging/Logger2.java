/*
 * Writes errors to Android's log and, only when the listeners list is non-empty, queues them in
 * pending as LogEntry objects for the case 0 TaskThread worker to hand to the listeners.
 */
package app.logging;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class Logger2 {
    public boolean enabled = false;
    public final ArrayList listeners = new ArrayList();
    public TaskThread worker;
    public final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();

    public final void logError(String tag, String message){
        Log.e(tag, message);
        if (!listeners.isEmpty()) {
            this.pending.add(new LogEntry(tag, message));
        }
    }

    public static final Logger2 INSTANCE = new Logger2();

    /** Logs pattern with its {0}, {1} ... filled from args. */
    public static void log(String tag, String pattern, Object... args) {
        // For example, "{0} of {1}" with 3 and 5 logs "3 of 5".
        Log.i(tag, java.text.MessageFormat.format(pattern, args));
    }
}
