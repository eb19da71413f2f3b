package packet;

import java.io.ByteArrayOutputStream;

/**
 * Rebuilds one data frame of the FC link from the chunks the watch notifies (the header chunk
 * first, then payload chunks, layout in FrameBuilder). append answers 0 while more is needed, 1
 * when the frame is complete and its CRC matches (getData then gives the payload) and 2 when the
 * frame is bad; receiving is true while a frame is being put together, sequence is the sequence
 * of the last header read. The protocol queue's reader calls it under the queue's lock.
 */
public final class PacketAssembler {
    public static final int MORE = 0;
    public static final int COMPLETE = 1;
    public static final int ERROR = 2;

    public boolean receiving;
    public int sequence;
    private int expectedLength;
    private int expectedCrc;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private byte[] data;

    public int append(byte[] chunk) {
        int offset = 0;
        if (!receiving) {
            if (chunk.length < FrameBuilder.HEADER_SIZE || chunk[0] != FrameBuilder.MAGIC) {
                return ERROR;
            }
            expectedLength = ((chunk[2] & 0xFF) << 8) | (chunk[3] & 0xFF);
            expectedCrc = ((chunk[4] & 0xFF) << 8) | (chunk[5] & 0xFF);
            sequence = ((chunk[6] & 0xFF) << 8) | (chunk[7] & 0xFF);
            buffer.reset();
            data = null;
            receiving = true;
            offset = FrameBuilder.HEADER_SIZE;
        }
        buffer.write(chunk, offset, chunk.length - offset);
        if (buffer.size() < expectedLength) {
            return MORE;
        }
        receiving = false;
        byte[] all = buffer.toByteArray();
        if (all.length != expectedLength || FrameBuilder.crc16(all, 0, all.length) != expectedCrc) {
            return ERROR;
        }
        data = all;
        return COMPLETE;
    }

    /** The payload of the frame that append last completed. */
    public byte[] getData() {
        return data;
    }
}
