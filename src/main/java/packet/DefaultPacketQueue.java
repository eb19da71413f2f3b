package packet;

import java.util.List;

/** Packets are plain consecutive pieces of the data, each as large as the link allows. */
public class DefaultPacketQueue extends PacketQueue {
    @Override
    protected List<byte[]> split(byte[] data, int maxSize) {
        return chunks(data, maxSize);
    }
}
