package requests;

import command.ActiveCommand;
import command.CommandSession;
import x.PacketBuilder;

/**
 * One step of an Airoha flash run (the commands TaskRunner queues on a ColorTable): it sends its
 * request frames (type 0x5A) with its command id and waits for the response frames (0x5B) of the
 * same id, as PacketReceiverThread matches them. The ids of the steps are the FOTA/storage ids of
 * the Airoha link; the tree names only 0x1C03 (cancel) and 0x0CD7 (RHO), so the others below are
 * judgement.
 */
public class RaceCommand extends ActiveCommand {
    public static final byte REQUEST = 0x5A;
    public static final byte RESPONSE = 0x5B;

    public RaceCommand(CommandSession session, int id) {
        super(session);
        this.expectedType = RESPONSE;
        this.expectedId = id;
    }

    /** Queues one request frame of this command's id with the given payload. */
    public void addRequest(byte[] payload) {
        addPacket(new PacketBuilder(REQUEST, payload, expectedId).build());
    }

    /** value as two little-endian bytes. */
    public static byte[] le16(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    /** value as four little-endian bytes. */
    public static byte[] le32(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }
}
