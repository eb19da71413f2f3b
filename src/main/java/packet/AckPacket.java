package packet;

/** The watch's acknowledgement of one frame: the frame's sequence and whether it was accepted. */
public final class AckPacket {
    public final int sequence;
    public final boolean success;

    public AckPacket(int sequence, boolean success) {
        this.sequence = sequence;
        this.success = success;
    }
}
