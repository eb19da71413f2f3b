package requests;

import command.CommandSession;

/**
 * Sent when a reply arrives for a command the device had cancelled: asks the device to go on with
 * the run from the given packet id (the session's packetId).
 */
public class ResumeCommand extends RaceCommand {
    /** Resume (judgement, see RaceCommand). */
    public static final int ID = 0x1C09;
    public final int packetId;

    public ResumeCommand(CommandSession session, int packetId) {
        super(session, ID);
        this.packetId = packetId;
        addRequest(le16(packetId));
    }
}
