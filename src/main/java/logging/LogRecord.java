package logging;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One line of the Lite SDK log (com.obvelio.fundo.DeviceManager.log): its priority and tag, the
 * time it was made, and the body the caller appends to; writeHeader writes
 * "yyyy-MM-dd HH:mm:ss.SSS P/tag:" with P the priority letter.
 */
public final class LogRecord {
    private static final String LETTERS = "VDIWEA";

    public final int priority;
    public final String tag;
    public final long time = System.currentTimeMillis();
    public final Object body = new StringBuilder();

    public LogRecord(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public void writeHeader(StringBuilder out) {
        int index = priority - 2;
        char letter = index >= 0 && index < LETTERS.length() ? LETTERS.charAt(index) : '?';
        out.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time)))
                .append(' ').append(letter).append('/').append(tag).append(':');
    }
}
