package protocol;

/**
 * A request of the DFU command protocol: an opcode and its payload (StartDfuReq 0x0602,
 * BufferCheckReq 0x0608 ...). encode gives the frame to write: the opcode, low byte first, then
 * the payload.
 */
public abstract class BaseCommand {

    public abstract byte[] getPayload();

    public abstract short getOpcode();

    public byte[] encode() {
        byte[] payload = getPayload();
        int length = payload == null ? 0 : payload.length;
        byte[] frame = new byte[2 + length];
        short opcode = getOpcode();
        frame[0] = (byte) opcode;
        frame[1] = (byte) (opcode >> 8);
        if (length > 0) {
            System.arraycopy(payload, 0, frame, 2, length);
        }
        return frame;
    }
}
