package logging;

import android.util.Log;

/** Writes log lines under one tag, each at the priority given (android.util.Log levels). */
public final class LogWriter {
    public final String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    public boolean isLoggable(int priority) {
        return Log.isLoggable(tag, priority);
    }

    public int write(int priority, String message) {
        return Log.println(priority, tag, message);
    }
}
