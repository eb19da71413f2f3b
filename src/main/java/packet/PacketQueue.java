package packet;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

/**
 * The packets a host sends, in order: parseTxData cuts the data to send into packets of at most
 * maxSize bytes (the link's payload size) and queues them; the host takes them from the front.
 */
public abstract class PacketQueue {
    public static final String TAG = "PacketQueue";

    public final List<byte[]> packets = new ArrayList<>();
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
