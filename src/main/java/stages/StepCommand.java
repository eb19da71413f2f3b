package stages;

import command.CommandSession;
import requests.RaceCommand;

/**
 * Moves the device's FOTA procedure to the given step (TaskRunner queues step 1 before and after
 * the flash sequence and step 2 after the role query).
 */
public class StepCommand extends RaceCommand {
    /** Procedure step (judgement, see RaceCommand). */
    public static final int ID = 0x1C07;
    public final int step;

    public StepCommand(CommandSession session, int step) {
        super(session, ID);
        this.step = step;
        addRequest(new byte[]{(byte) step});
    }
}
