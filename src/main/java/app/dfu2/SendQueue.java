package app.dfu2;

import app.schedule.AgpsManager;
import app.storage.ExecutorHolder;
import app.storage.QueueEntry;
import app.tasks.CompletionSource;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Entries written in order through the queue's writer. Each entry's finish listener hears the
 * outcome of its write; send() hands back a CompletionSource that DfuProcess (the queue role)
 * completes with the entry, after letting the queue flush what waits (up to two seconds) when asked.
 * flush() takes each waiting entry once, so it may run on several threads.
 */
public final class SendQueue {
    /** Writes one entry to its destination; throws when it cannot. */
    public interface Writer {
        void write(QueueEntry entry) throws Exception;
    }

    private static final class Pending {
        final QueueEntry entry;
        final AgpsManager listener;

        Pending(QueueEntry entry, AgpsManager listener) {
            this.entry = entry;
            this.listener = listener;
        }
    }

    private final Writer writer;
    private final ConcurrentLinkedQueue<Pending> pending = new ConcurrentLinkedQueue<>();

    public SendQueue(Writer writer) {
        this.writer = writer;
    }

    public void enqueue(QueueEntry entry, AgpsManager listener) {
        pending.offer(new Pending(entry, listener));
    }

    /** Queues the entry and writes it on the shared executor; the source completes with the entry. */
    public CompletionSource send(QueueEntry entry, boolean waitForFlush) {
        CompletionSource source = new CompletionSource();
        enqueue(entry, new DfuProcess(this, source, waitForFlush, entry));
        ExecutorHolder.executor.execute(this::flush);
        return source;
    }

    public int size() {
        return pending.size();
    }

    /** Writes every waiting entry now, telling each one's listener how its write went. */
    public void flush() {
        Pending next;
        while ((next = pending.poll()) != null) {
            Exception failure = null;
            try {
                writer.write(next.entry);
            } catch (Exception e) {
                failure = e;
            }
            if (next.listener != null) {
                next.listener.onFinished(failure);
            }
        }
    }
}
