package packet;

import java.util.ArrayList;
import java.util.List;

import buffer.ByteQueue;
import logging.Logger2;

/**
 * The packets of a host, in order. To send, parseTxData cuts the data into packets of at most
 * maxSize bytes (the link's payload size) and queues them; the host takes them from the front.
 * On receipt, parse queues what the link delivered as one packet each; flush drops what is left.
 */
public abstract class PacketQueue {
    public static final String TAG = "PacketQueue";

    public final ByteQueue packets = new ByteQueue(5000);
    public final Logger2 logger = Logger2.INSTANCE;

    /** Queues data as packets; false when there is nothing to send or no room per packet. */
    public boolean parseTxData(byte[] data, int maxSize) {
        if (data == null || data.length == 0 || maxSize <= 0) {
            logger.error(TAG, "invalid tx data or packet size " + maxSize);
            return false;
        }
        List<byte[]> split = split(data, maxSize);
        synchronized (packets) {
            packets.addAll(split);
        }
        return true;
    }

    /** Queues received data as a packet; false for nothing or a full queue. */
    public boolean parse(byte[] data) {
        if (data == null || data.length == 0) {
            return false;
        }
        synchronized (packets) {
            return packets.add(data);
        }
    }

    /** Drops the packets not taken yet. */
    public void flush() {
        synchronized (packets) {
            packets.clear();
        }
    }

    /** The packets of one piece of data. */
    protected abstract List<byte[]> split(byte[] data, int maxSize);

    protected static List<byte[]> chunks(byte[] data, int chunkSize) {
        List<byte[]> out = new ArrayList<>();
        for (int offset = 0; offset < data.length; offset += chunkSize) {
            int len = Math.min(chunkSize, data.length - offset);
            byte[] chunk = new byte[len];
            System.arraycopy(data, offset, chunk, 0, len);
            out.add(chunk);
        }
        return out;
    }
}
