package commit;

import app.device.ColorTable;
import command.ActiveCommand;
import requests.RaceCommand;
import task.BaseFotaTask;

/**
 * Commit step: tells the device to apply the transferred image; mode is what FotaManager passes
 * (3 the agent alone, 9 agent and partner).
 */
public class CommitTask extends BaseFotaTask {
    /** Commit (judgement, see requests.RaceCommand). */
    public static final int ID = 0x1C02;
    public final int mode;

    public CommitTask(ColorTable table, int mode) {
        super(table, ID);
        this.mode = mode;
    }

    @Override
    protected ActiveCommand createCommand() {
        RaceCommand command = new RaceCommand(table, ID);
        command.addRequest(new byte[]{(byte) mode});
        return command;
    }
}
