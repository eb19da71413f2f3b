package requests;

import command.CommandSession;

/** Reads the FOTA state of the device; state holds the code of the last reply. */
public class StatusCommand extends RaceCommand {
    /** Query state (judgement, see RaceCommand). */
    public static final int ID = 0x1C04;
    public int state = -1;

    public StatusCommand(CommandSession session) {
        super(session, ID);
        addRequest(new byte[]{1});
    }

    @Override
    public void handleResponse(int id, byte[] data, byte status, byte type) {
        super.handleResponse(id, data, status, type);
        if (acked && data != null && data.length >= 9) {
            state = (data[7] & 0xFF) | (data[8] & 0xFF) << 8;
        }
    }
}
