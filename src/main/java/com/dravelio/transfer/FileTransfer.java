package com.dravelio.transfer;

import android.os.Handler;
import android.os.Looper;

import com.dravelio.ble.util.BleLog;
import com.dravelio.g0.ByteUtils;
import com.dravelio.m.CommandPacket;
import com.dravelio.ota.SyncDataPacket;
import com.dravelio.protocol.BleCommandQueue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * Sends a file to the ring over its sync channel (frame type 0x04), driven by the ring: after the
 * start frame (feature 0x01: transfer type, file size and CRC-32, four bytes low first, and the
 * packet size) the ring asks for each packet by its index (SyncDataPacket, on feature 0x01 of its
 * answers, which PacketDispatcher hands to {@link #enqueue}); a packet goes out on feature 0x02 as
 * [index high, index low, file bytes...]. The index 0xFFFF says the ring has the whole file; a
 * four-byte answer of that kind carries the ring's check of the file, 0 when the CRC matched.
 * No frame of this layout is shown by the tree beyond the answers PacketDispatcher reads.
 */
public abstract class FileTransfer {
    private static final int SYNC_TYPE = 0x04;
    private static final int FEATURE_START = 0x01;
    private static final int FEATURE_DATA = 0x02;

    /** The bytes to send; null when no file is loaded. */
    protected byte[] fileData;
    private TransferConfig config = TransferConfig.getDefault();
    private volatile boolean running;
    private int packetCount;
    private long checksum;
    private int lastIndex = -1;
    private int retriesLeft;
    private byte[] lastFrame;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutTask = this::onNoAnswer;

    /** The transfer type byte of the start frame (1 = firmware). */
    public abstract int getTransferType();

    public abstract void onStartFailed();

    public abstract void onTimeout();

    /** @param progress 0 - 100 */
    public abstract void onProgress(int progress);

    public abstract void onComplete();

    public abstract void onWriteFailed();

    public abstract void onVerifyFailed();

    public abstract void onStarting();

    /** Reads the file from the offset to its end into fileData; fileData is null when it can't. */
    protected void loadFile(File file, int offset) {
        fileData = null;
        if (file == null || !file.isFile() || offset < 0 || offset > file.length()) {
            return;
        }
        byte[] data = new byte[(int) (file.length() - offset)];
        try (InputStream in = new FileInputStream(file)) {
            long skipped = 0;
            while (skipped < offset) {
                long n = in.skip(offset - skipped);
                if (n <= 0) {
                    return;
                }
                skipped += n;
            }
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    return;
                }
                read += n;
            }
            fileData = data;
        } catch (IOException e) {
            BleLog.e("loadFile: " + e.getMessage());
        }
    }

    protected void setConfig(TransferConfig config) {
        this.config = config != null ? config : TransferConfig.getDefault();
    }

    /** Splits the loaded file into packets and works out its CRC-32. */
    protected void prepare() {
        int size = Math.max(1, config.getPacketSize());
        int length = fileData == null ? 0 : fileData.length;
        packetCount = (length + size - 1) / size;
        CRC32 crc = new CRC32();
        if (fileData != null) {
            crc.update(fileData);
        }
        checksum = crc.getValue();
        lastIndex = -1;
    }

    /** Sends the start frame; the ring's answers drive the rest. */
    protected void startTransfer() {
        if (fileData == null || !BleCommandQueue.getInstance().hasWriter()) {
            onStartFailed();
            return;
        }
        byte[] size = ByteUtils.longToBytes(fileData.length);
        byte[] crc = ByteUtils.longToBytes(checksum);
        byte[] packetSize = ByteUtils.intToBytes(config.getPacketSize());
        byte[] payload = new byte[1 + size.length + crc.length + packetSize.length];
        payload[0] = (byte) getTransferType();
        System.arraycopy(size, 0, payload, 1, size.length);
        System.arraycopy(crc, 0, payload, 1 + size.length, crc.length);
        System.arraycopy(packetSize, 0, payload, 1 + size.length + crc.length, packetSize.length);
        setRunning(true);
        onStarting();
        send(CommandPacket.buildWithPayload(SYNC_TYPE, FEATURE_START, payload));
    }

    /** An answer of the ring: the index of the packet it wants next, or the end of the transfer. */
    public void enqueue(SyncDataPacket packet) {
        if (!running || packet == null) {
            return;
        }
        handler.removeCallbacks(timeoutTask);
        int index = packet.getOffset();
        if (packet.isInvalid()) {
            // 0xFFFF: the ring has every packet; a four-byte answer adds its check result
            boolean verified = packet.getValue() == 0 || packet.getValue() == SyncDataPacket.INVALID_OFFSET;
            setRunning(false);
            if (verified) {
                onProgress(100);
                onComplete();
            } else {
                onVerifyFailed();
            }
            return;
        }
        if (index < 0 || index >= packetCount) {
            setRunning(false);
            onVerifyFailed();
            return;
        }
        if (!BleCommandQueue.getInstance().hasWriter()) {
            setRunning(false);
            onWriteFailed();
            return;
        }
        int size = config.getPacketSize();
        int from = index * size;
        int length = Math.min(size, fileData.length - from);
        byte[] payload = new byte[2 + length];
        payload[0] = (byte) (index >> 8);
        payload[1] = (byte) index;
        System.arraycopy(fileData, from, payload, 2, length);
        if (index != lastIndex) {
            lastIndex = index;
            onProgress(index * 100 / packetCount);
        }
        send(CommandPacket.buildWithPayload(SYNC_TYPE, FEATURE_DATA, payload));
    }

    private void send(byte[] frame) {
        lastFrame = frame;
        retriesLeft = config.getRetries();
        BleCommandQueue.getInstance().enqueue(frame);
        handler.postDelayed(timeoutTask, config.getTimeoutMillis());
    }

    /** No answer in time: the last frame goes again, and after the retries the transfer times out. */
    private void onNoAnswer() {
        if (!running) {
            return;
        }
        if (retriesLeft > 0 && lastFrame != null) {
            retriesLeft--;
            BleCommandQueue.getInstance().enqueue(lastFrame);
            handler.postDelayed(timeoutTask, config.getTimeoutMillis());
            return;
        }
        onTimeout();
    }

    protected void setRunning(boolean running) {
        this.running = running;
        if (!running) {
            handler.removeCallbacks(timeoutTask);
        }
    }

    public boolean isRunning() {
        return running;
    }

    /** Forgets the file and where the transfer was. */
    protected void reset() {
        handler.removeCallbacks(timeoutTask);
        fileData = null;
        packetCount = 0;
        checksum = 0;
        lastIndex = -1;
        lastFrame = null;
    }
}
