package app.messaging;

import app.clock.ClockSource;
import app.limit.LimitSpec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The rate limiter of the in-app messaging graph (app.inject): counts the events of each limit
 * key in a file, within a window that starts at the first event and lasts the limit's time to
 * live; a key is limited once its count reaches the limit inside the window.
 */
public final class AlarmStore {
    public final File file;
    public final ClockSource clock;

    public AlarmStore(File file, ClockSource clock) {
        this.file = file;
        this.clock = clock;
    }

    public synchronized boolean isRateLimited(LimitSpec limit) {
        Properties counts = load();
        long start = Long.parseLong(counts.getProperty(limit.limiterKey + ".start", "0"));
        long count = Long.parseLong(counts.getProperty(limit.limiterKey + ".count", "0"));
        if (clock.now() - start >= limit.timeToLiveMillis) {
            return false;
        }
        return count >= limit.limit;
    }

    public synchronized void increment(LimitSpec limit) throws IOException {
        Properties counts = load();
        long now = clock.now();
        long start = Long.parseLong(counts.getProperty(limit.limiterKey + ".start", "0"));
        long count = Long.parseLong(counts.getProperty(limit.limiterKey + ".count", "0"));
        if (now - start >= limit.timeToLiveMillis) {
            start = now;
            count = 0;
        }
        counts.setProperty(limit.limiterKey + ".start", Long.toString(start));
        counts.setProperty(limit.limiterKey + ".count", Long.toString(count + 1));
        try (FileOutputStream out = new FileOutputStream(file)) {
            counts.store(out, null);
        }
    }

    private Properties load() {
        Properties counts = new Properties();
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                counts.load(in);
            } catch (IOException e) {
                counts.clear();
            }
        }
        return counts;
    }
}
