package stages;

import app.device.ColorTable;
import requests.RaceCommand;

import java.io.IOException;
import java.io.InputStream;

/**
 * Writes the image to the FOTA partition: the table's input read from its start in chunkSize
 * pieces, each sent with its address.
 */
public class WriteCommand extends RaceCommand {
    /** Page program (judgement, see RaceCommand). */
    public static final int ID = 0x0402;
    public final ColorTable table;

    public WriteCommand(ColorTable table) {
        super(table, ID);
        this.table = table;
        InputStream input = table.input;
        int chunk = table.chunkSize > 0 ? table.chunkSize : 256;
        if (input == null) {
            return;
        }
        byte[] buffer = new byte[chunk];
        int address = 0;
        try {
            int read;
            while ((read = readFully(input, buffer)) > 0) {
                byte[] payload = new byte[4 + read];
                System.arraycopy(le32(address), 0, payload, 0, 4);
                System.arraycopy(buffer, 0, payload, 4, read);
                addRequest(payload);
                address += read;
            }
        } catch (IOException e) {
            stopped = true;
        }
    }

    static int readFully(InputStream input, byte[] buffer) throws IOException {
        int total = 0;
        while (total < buffer.length) {
            int n = input.read(buffer, total, buffer.length - total);
            if (n < 0) {
                break;
            }
            total += n;
        }
        return total;
    }
}
