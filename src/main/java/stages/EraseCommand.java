package stages;

import app.device.ColorTable;
import requests.RaceCommand;

/** Erases the FOTA partition from address over the image's length, one request per 4 KB block. */
public class EraseCommand extends RaceCommand {
    /** Erase block (judgement, see RaceCommand). */
    public static final int ID = 0x0404;
    public static final int BLOCK = 4096;
    public final int address;

    public EraseCommand(ColorTable table, int address) {
        super(table, ID);
        this.address = address;
        int length = table.image != null ? table.image.length : 0;
        for (int offset = 0; offset < length; offset += BLOCK) {
            addRequest(CompareCommand.concat(le32(address + offset), le32(BLOCK)));
        }
    }
}
