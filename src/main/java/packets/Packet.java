package packets;

/**
 * A parsed packet of the FC watch link as the sync filters test it: its type (91 carries data
 * payloads) and its payload, parsed into an object (a PayloadData for data packets).
 */
public class Packet {
    public final int type;
    public final Object payload;

    public Packet(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
