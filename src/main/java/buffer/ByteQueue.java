package buffer;

/** A bounded first-in first-out queue of bytes (a ring buffer): what a host received and not yet parsed. */
public final class ByteQueue {
    private final byte[] buffer;
    private int head;
    private int size;

    public ByteQueue(int capacity) {
        this.buffer = new byte[capacity];
    }

    public synchronized int capacity() {
        return buffer.length;
    }

    public synchronized int available() {
        return size;
    }

    /** Appends what fits of data[offset, offset + length); returns how many bytes were taken. */
    public synchronized int write(byte[] data, int offset, int length) {
        int n = Math.min(length, buffer.length - size);
        for (int i = 0; i < n; i++) {
            buffer[(head + size + i) % buffer.length] = data[offset + i];
        }
        size += n;
        return n;
    }

    /** Takes up to length bytes into out; returns how many were taken. */
    public synchronized int read(byte[] out, int offset, int length) {
        int n = Math.min(length, size);
        for (int i = 0; i < n; i++) {
            out[offset + i] = buffer[(head + i) % buffer.length];
        }
        head = (head + n) % buffer.length;
        size -= n;
        return n;
    }

    public synchronized void clear() {
        head = 0;
        size = 0;
    }
}
