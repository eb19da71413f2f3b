package device;

import listener.DataCallback;

/**
 * One command waiting in the device command queue: its type and group, its payload (sent in
 * chunks, sendOffset marking how far), the callback of its answer, and the counters of a data
 * collection that it drives. The queue is sorted so that the end-of-ECG command (group 11) and
 * items of higher priority go first; others keep their order.
 */
public final class QueueItem implements Comparable<QueueItem> {
    public byte[] data;
    public final int maxSends;
    public final DataCallback callback;
    public int command;
    public int group;
    public int priority = 1;
    public int sendOffset;
    public int totalCount;
    public int collectDigits;
    public boolean pendingPop;
    /** Step of a multi-command exchange (the ECG start: 2 once its closing command went out). */
    public int state;
    /** Whether the watch answers this command; if not, the next one goes once the write is done. */
    public boolean waitResponse = true;

    public QueueItem(byte[] data, int maxSends, DataCallback callback) {
        this.data = data != null ? data : new byte[0];
        this.maxSends = maxSends;
        this.callback = callback;
    }

    /** Reuses the item for the next request of the same exchange (e.g. the next collection block). */
    public void updateRequest(int command, byte[] data) {
        this.command = command;
        this.data = data != null ? data : new byte[0];
        this.sendOffset = 0;
    }

    private int rank() {
        return group == 11 ? Integer.MAX_VALUE : priority;
    }

    @Override
    public int compareTo(QueueItem other) {
        return Integer.compare(other.rank(), rank());
    }

    @Override
    public String toString() {
        return "QueueItem{command=" + command + ", group=" + group + ", priority=" + priority
                + ", length=" + data.length + ", sendOffset=" + sendOffset + "}";
    }
}
