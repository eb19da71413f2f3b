package stages;

import app.device.ColorTable;
import requests.RaceCommand;

import java.security.MessageDigest;

/**
 * Asks the device for the SHA-256 of the FOTA partition over the image's length and compares it
 * with the image's: same means nothing needs flashing (matches), else the erase and write stages
 * follow.
 */
public class CompareCommand extends RaceCommand {
    /** Partition SHA-256 (judgement, see RaceCommand). */
    public static final int ID = 0x0416;
    public final ColorTable table;
    public boolean matches;

    public CompareCommand(ColorTable table) {
        super(table, ID);
        this.table = table;
        int length = table.image != null ? table.image.length : 0;
        addRequest(concat(le32(0), le32(length)));
    }

    @Override
    public void handleResponse(int id, byte[] data, byte status, byte type) {
        super.handleResponse(id, data, status, type);
        matches = false;
        if (acked && data != null && data.length >= 7 + 32 && table.image != null) {
            try {
                byte[] local = MessageDigest.getInstance("SHA-256").digest(table.image);
                byte[] remote = new byte[32];
                System.arraycopy(data, data.length - 32, remote, 0, 32);
                matches = MessageDigest.isEqual(local, remote);
            } catch (Exception e) {
                matches = false;
            }
        }
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
