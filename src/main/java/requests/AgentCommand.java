package requests;

import command.CommandSession;

/** Asks the device of the given role (DeviceRole id: 0 agent, 1 partner) for its FOTA partition. */
public class AgentCommand extends RaceCommand {
    /** Query partition info (judgement, see RaceCommand). */
    public static final int ID = 0x1C00;
    public final int role;
    /** Partition address and length from the reply (little-endian after the status byte). */
    public int partitionAddress;
    public int partitionLength;

    public AgentCommand(CommandSession session, int role) {
        super(session, ID);
        this.role = role;
        addRequest(new byte[]{(byte) role});
    }

    @Override
    public void handleResponse(int id, byte[] data, byte status, byte type) {
        super.handleResponse(id, data, status, type);
        if (acked && data != null && data.length >= 15) {
            partitionAddress = readLe32(data, 7);
            partitionLength = readLe32(data, 11);
        }
    }

    static int readLe32(byte[] data, int offset) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8 | (data[offset + 2] & 0xFF) << 16
                | (data[offset + 3] & 0xFF) << 24;
    }
}
