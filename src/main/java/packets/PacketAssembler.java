package packets;

/**
 * Rebuilds one Ali-agent message sent in numbered frames: frame 0 announces the frame count and
 * the total length, and each frame's chunk is copied into buffer at offset, in order, until
 * receivedFrames reaches frameCount (MultiModeObserver mode 0 does the checks and the copy).
 */
public final class PacketAssembler {
    public final int frameCount;
    public final int totalLength;
    public final byte[] buffer;
    public int receivedFrames;
    public int offset;

    public PacketAssembler(int frameCount, int totalLength) {
        this.frameCount = frameCount;
        this.totalLength = totalLength;
        this.buffer = new byte[totalLength];
    }
}
