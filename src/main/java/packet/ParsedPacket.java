package packet;

/**
 * A packet taken out of a received batch by the protocol queue's reader: the batch's type byte,
 * one entry's command byte and that entry's value.
 */
public final class ParsedPacket extends Packet {
    public ParsedPacket(byte type, byte command, byte[] value) {
        super(type, command, value);
    }
}
