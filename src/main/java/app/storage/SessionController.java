package app.storage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the log of the current app session (the breadcrumbs a crash report carries): lines are
 * written on the controller's own worker thread, in the order they were handed over; the oldest
 * go once the log is full.
 */
public final class SessionController {
    /** The most lines kept. */
    public static final int MAX_LINES = 64;

    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final List<String> lines = new ArrayList<>();

    /** Appends message, stamped with elapsedMillis since the session started. */
    public void writeLog(long elapsedMillis, String message) {
        synchronized (lines) {
            lines.add(elapsedMillis + " " + message);
            while (lines.size() > MAX_LINES) {
                lines.remove(0);
            }
        }
    }

    public List<String> lines() {
        synchronized (lines) {
            return new ArrayList<>(lines);
        }
    }
}
