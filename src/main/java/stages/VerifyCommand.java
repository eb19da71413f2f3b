package stages;

import app.device.ColorTable;
import requests.RaceCommand;

/** Asks the device to check the integrity of the written image (its length sent along). */
public class VerifyCommand extends RaceCommand {
    /** Check integrity (judgement, see RaceCommand). */
    public static final int ID = 0x1C01;

    public VerifyCommand(ColorTable table) {
        super(table, ID);
        int length = table.image != null ? table.image.length : 0;
        addRequest(le32(length));
    }
}
