/*
 * Holds one log record's tag and message, with level always 5; Logger2 queues these for its
 * listeners.
 */
package app.logging;

import java.util.Calendar;

public final class LogEntry {
    public final int level;
    public final String tag;
    public final String message;

    public LogEntry(String tag, String msg) {

        Calendar.getInstance().getTime();

        this.level = 5;

        this.tag = tag;

        this.message = msg;
    }
}
