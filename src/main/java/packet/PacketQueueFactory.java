package packet;

import java.util.ArrayList;
import java.util.List;

/**
 * The framed packet profiles of a host. Kind 0 sends the data whole when it fits one packet and
 * otherwise as plain pieces; kind 1 starts every packet with a one-byte sequence number (0, 1, 2
 * ..., wrapping at 256), so each carries maxSize - 1 bytes of data.
 */
public class PacketQueueFactory extends PacketQueue {
    public final int kind;
    private int sequence;

    public PacketQueueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    protected List<byte[]> split(byte[] data, int maxSize) {
        if (kind != 1) {
            return chunks(data, maxSize);
        }
        if (maxSize < 2) {
            return new ArrayList<>();
        }
        List<byte[]> out = new ArrayList<>();
        for (byte[] piece : chunks(data, maxSize - 1)) {
            byte[] packet = new byte[piece.length + 1];
            packet[0] = (byte) sequence;
            sequence = (sequence + 1) & 0xff;
            System.arraycopy(piece, 0, packet, 1, piece.length);
            out.add(packet);
        }
        return out;
    }
}
