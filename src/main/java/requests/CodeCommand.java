package requests;

import command.CommandSession;

/**
 * Writes a FOTA state code (0x0200, 0x0201, 0x0210, 0x0211 in a flash run) to count devices
 * (1: the agent).
 */
public class CodeCommand extends RaceCommand {
    /** Write state (judgement, see RaceCommand). */
    public static final int ID = 0x1C05;
    public final int code;
    public final int count;

    public CodeCommand(CommandSession session, int code, int count) {
        super(session, ID);
        this.code = code;
        this.count = count;
        byte[] value = le16(code);
        addRequest(new byte[]{(byte) count, value[0], value[1]});
    }
}
