package requests;

import command.CommandSession;

/**
 * Opens the FOTA transaction: the first command of a flash run; background tells the device
 * whether the update runs in background mode (TaskRunner passes false).
 */
public class ModeCommand extends RaceCommand {
    /** Start transaction (judgement, see RaceCommand). */
    public static final int ID = 0x1C08;
    public final boolean background;

    public ModeCommand(CommandSession session, boolean background) {
        super(session, ID);
        this.background = background;
        addRequest(new byte[]{(byte) (background ? 1 : 0)});
    }
}
