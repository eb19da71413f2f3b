package logwrite;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Writes log entries, one a line, into files named by their start time in logDir. A file that
 * reaches maxFileSize bytes is closed and a new one begun; files older than maxAgeMillis and the
 * oldest beyond maxFileCount are deleted when a file is begun. Without a log directory the entries
 * are dropped.
 */
public final class LogWriter {
    /** Whether a log directory was given; shared by all writers. */
    public static boolean hasLogDir;

    public int maxFileSize = 2097152;
    public int maxFileCount = 20;
    public long maxAgeMillis = 432000000L;
    public String logDir;

    private Writer out;
    private long written;

    public synchronized void append(Object entry) {
        if (!hasLogDir || logDir == null || entry == null) {
            return;
        }
        try {
            if (out == null || written >= maxFileSize) {
                startFile();
            }
            String line = entry + "\n";
            out.write(line);
            out.flush();
            written += line.length();
            if (entry instanceof FinalEntry) {
                finish();
            }
        } catch (IOException e) {
            finish();
        }
    }

    public synchronized void finish() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
                // closing a broken file: nothing left to save
            }
            out = null;
        }
    }

    private void startFile() throws IOException {
        finish();
        File dir = new File(logDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + logDir);
        }
        prune(dir);
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ROOT).format(new Date()) + ".log";
        out = new FileWriter(new File(dir, name), true);
        written = 0;
    }

    private void prune(File dir) {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".log"));
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long now = System.currentTimeMillis();
        int left = files.length;
        for (File file : files) {
            // One place is kept for the file about to begin.
            if (now - file.lastModified() > maxAgeMillis || left >= maxFileCount) {
                if (file.delete()) {
                    left--;
                }
            }
        }
    }
}
