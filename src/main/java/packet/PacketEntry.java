package packet;

/** One entry of a received batch: a command byte and its value bytes. */
public final class PacketEntry {
    public final byte key;
    public final byte[] value;

    public PacketEntry(byte key, byte[] value) {
        this.key = key;
        this.value = value;
    }
}
