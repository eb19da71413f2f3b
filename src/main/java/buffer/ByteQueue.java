package buffer;

import java.util.ArrayList;
import java.util.List;

/**
 * A bounded first-in first-out queue of packets (byte arrays) of an Airoha host: what was received
 * and not yet parsed, or what was parsed and not yet handled. Packets offered beyond the capacity
 * are dropped. Callers lock the queue around a size/get/remove sequence.
 */
public final class ByteQueue {
    private final int capacity;
    private final List<byte[]> items = new ArrayList<>();

    public ByteQueue(int capacity) {
        this.capacity = capacity;
    }

    public synchronized int capacity() {
        return capacity;
    }

    /** Appends a packet; false when the queue is full. */
    public synchronized boolean add(byte[] packet) {
        if (items.size() >= capacity) {
            return false;
        }
        items.add(packet);
        return true;
    }

    public synchronized void addAll(List<byte[]> packets) {
        for (byte[] p : packets) {
            if (!add(p)) {
                return;
            }
        }
    }

    public synchronized int size() {
        return items.size();
    }

    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }

    public synchronized byte[] get(int index) {
        return items.get(index);
    }

    public synchronized byte[] remove(int index) {
        return items.remove(index);
    }

    public synchronized void clear() {
        items.clear();
    }
}
