package logwrite;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queue of log lines that a worker thread (app.logging.TaskThread, kind 3) writes to files through
 * its LogWriter. The limits set here (size in MB, file count, age in days) are clamped by the
 * worker when it starts; running false stops the worker.
 */
public final class AgpsManager {
    public static final Object LOCK = new Object();

    public final LogWriter writer = new LogWriter();
    public final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
    public String logDir;
    public int maxSizeMb;
    public int maxFileCount;
    public int maxAgeDays;
    public volatile boolean running = true;

    public AgpsManager(String logDir, int maxSizeMb, int maxFileCount, int maxAgeDays) {
        this.logDir = logDir;
        this.maxSizeMb = maxSizeMb;
        this.maxFileCount = maxFileCount;
        this.maxAgeDays = maxAgeDays;
    }

    /** Queues one line; the worker writes it. */
    public void log(String line) {
        if (running && line != null) {
            queue.offer(line);
        }
    }

    /** Waits for the next queued entry and writes it. */
    public static void writeNext(AgpsManager manager, AgpsManager source) throws InterruptedException {
        Object entry = source.queue.take();
        manager.writer.append(entry);
    }
}
