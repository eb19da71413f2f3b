package packet;

import java.util.ArrayList;
import java.util.List;

/**
 * The payload of one complete FC frame: the type byte, then one or more entries of a 16-bit
 * big-endian command, a 16-bit big-endian value length and the value (the sync trailer 05 00 08
 * 00 04 LL LL LL LL is type 5, command 8, four value bytes). FrameBuilder.payload writes the same
 * layout.
 */
public final class PacketBatch {
    public final byte command;
    public final List<PacketEntry> entries;

    public PacketBatch(byte command, List<PacketEntry> entries) {
        this.command = command;
        this.entries = entries;
    }

    /** The batch held in data, or null when data is empty or an entry runs past its end. */
    public static PacketBatch parse(byte[] data) {
        if (data == null || data.length < 1) {
            return null;
        }
        List<PacketEntry> entries = new ArrayList<>();
        int offset = 1;
        while (offset < data.length) {
            if (offset + 4 > data.length) {
                return null;
            }
            byte key = data[offset + 1];
            int length = ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
            offset += 4;
            if (offset + length > data.length) {
                return null;
            }
            byte[] value = new byte[length];
            System.arraycopy(data, offset, value, 0, length);
            entries.add(new PacketEntry(key, value));
            offset += length;
        }
        return new PacketBatch(data[0], entries);
    }
}
