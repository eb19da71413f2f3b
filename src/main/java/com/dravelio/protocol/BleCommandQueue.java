package com.dravelio.protocol;

import com.dravelio.ble.conn.callback.CRPRemoteControlStateCallback;
import com.dravelio.ble.conn.callback.CRPShutDownCallback;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * The ring's command queue: frames are written to the ring one at a time, in order. The link that
 * owns the GATT connection sets the {@link Writer} and calls {@link #onWriteComplete()} when the
 * ring acknowledged a write, which releases the next frame. {@link #sendNow(byte[])} writes at once,
 * ahead of the queue (shutter and real-time commands).
 */
public final class BleCommandQueue {

    /** Writes one frame to the ring's write characteristic; false when it could not be written. */
    public interface Writer {
        boolean write(byte[] frame);
    }

    private static final BleCommandQueue INSTANCE = new BleCommandQueue();

    private final ArrayDeque<byte[]> pending = new ArrayDeque<>();
    private Writer writer;
    private boolean writing;
    /** Told once, when the ring acknowledges the next write (the frames that follow the setter). */
    private CRPRemoteControlStateCallback remoteControlStateCallback;
    private CRPShutDownCallback shutDownCallback;

    private BleCommandQueue() {
    }

    public static BleCommandQueue getInstance() {
        return INSTANCE;
    }

    /** Sets the link's writer (null when the link is gone, which drops what is queued). */
    public synchronized void setWriter(Writer writer) {
        this.writer = writer;
        if (writer == null) {
            pending.clear();
            writing = false;
        } else {
            writeNext();
        }
    }

    public synchronized void enqueue(byte[] frame) {
        if (frame == null) {
            return;
        }
        pending.add(frame);
        writeNext();
    }

    public void send(byte[] frame) {
        enqueue(frame);
    }

    /** Writes the frame at once, without waiting for the queued ones. */
    public synchronized boolean sendNow(byte[] frame) {
        return frame != null && writer != null && writer.write(frame);
    }

    /**
     * Writes a shutter (camera remote) frame at once; a shutter frame of the same type and feature
     * still waiting in the queue is dropped, since the new one replaces it.
     */
    public synchronized boolean sendShutter(byte[] frame) {
        if (frame == null) {
            return false;
        }
        pending.removeIf(queued -> queued.length > 5 && frame.length > 5
                && Arrays.equals(Arrays.copyOfRange(queued, 4, 6), Arrays.copyOfRange(frame, 4, 6)));
        return sendNow(frame);
    }

    public synchronized void setRemoteControlStateCallback(CRPRemoteControlStateCallback callback) {
        this.remoteControlStateCallback = callback;
    }

    public synchronized void setShutDownCallback(CRPShutDownCallback callback) {
        this.shutDownCallback = callback;
    }

    /** The last write was acknowledged: the next queued frame goes out. */
    public synchronized void onWriteComplete() {
        writing = false;
        CRPRemoteControlStateCallback remote = remoteControlStateCallback;
        CRPShutDownCallback shutDown = shutDownCallback;
        remoteControlStateCallback = null;
        shutDownCallback = null;
        if (remote != null) {
            remote.onSendSuccess();
        }
        if (shutDown != null) {
            shutDown.onSuccess();
        }
        writeNext();
    }

    /** Whether a link is set to write to. */
    public synchronized boolean hasWriter() {
        return writer != null;
    }

    public synchronized int size() {
        return pending.size();
    }

    public synchronized void clear() {
        pending.clear();
        writing = false;
    }

    private void writeNext() {
        while (!writing && writer != null && !pending.isEmpty()) {
            byte[] frame = pending.poll();
            writing = writer.write(frame);
        }
    }
}
