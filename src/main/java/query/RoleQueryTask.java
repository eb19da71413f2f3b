package query;

import app.device.ColorTable;
import command.ActiveCommand;
import requests.RaceCommand;
import task.BaseFotaTask;

/** Commit step: asks the device of the given role (DeviceRole id) for its FOTA state. */
public class RoleQueryTask extends BaseFotaTask {
    /** Query role state (judgement, see requests.RaceCommand). */
    public static final int ID = 0x1C06;
    public final int role;

    public RoleQueryTask(ColorTable table, int role) {
        super(table, ID);
        this.role = role;
    }

    @Override
    protected ActiveCommand createCommand() {
        RaceCommand command = new RaceCommand(table, ID);
        command.addRequest(new byte[]{(byte) role});
        return command;
    }
}
