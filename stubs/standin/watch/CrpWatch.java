// Stand-in watch of the CRP family: plays the watch behind CRPBleClient (com.crrepa stand-in) for runs
// and tests. It keeps what the app sets (clock, time system, metric system, temperature unit, the bond
// id), records every frame written, and answers the queries it holds data for in the layout
// CRPBleConnection parses: [command, payload...], numbers of four bytes high byte first, texts as
// [length, UTF-8 bytes]. A run can press its keys: the camera shutter and the music/call keys send the
// watch's own frames (CAMERA, PHONE_OPERATION).
package standin.watch;

import com.crrepa.ble.conn.CRPBleConnection;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class CrpWatch extends KitWatch {

    /** Battery level in percent, firmware version ("MOY-platform-version") and the classic
     * Bluetooth address the watch reports (empty: no classic side, not answered). */
    public int battery = 100;
    public String firmwareVersion = "";
    public String btAddress = "";
    /** Current language and the languages the watch offers. */
    public int language;
    public int[] languages = {0};

    /** Steps of a day the watch holds, by CRPHistoryDay ordinal (0 today, 1 yesterday ...): steps,
     * metres, kcal, active minutes. */
    public final Map<Integer, int[]> steps = new HashMap<>();

    /** Settings as last written: clock (s since 1970, null until set), time system (0 24-hour,
     * 1 12-hour), metric system, temperature unit (-1 until set); the bond id and whether the watch
     * accepts a bond (state 1 bonded, 0 refused). */
    public Integer clockSeconds;
    public int timeSystem = -1;
    public int metricSystem = -1;
    public int tempUnit = -1;
    public boolean acceptBond = true;
    public int bondId;

    private static int number(byte[] frame, int at) {
        return ((frame[at] & 0xff) << 24) | ((frame[at + 1] & 0xff) << 16) | ((frame[at + 2] & 0xff) << 8) | (frame[at + 3] & 0xff);
    }

    private static void number(ByteArrayOutputStream out, int value) {
        out.write(value >> 24);
        out.write(value >> 16);
        out.write(value >> 8);
        out.write(value);
    }

    private static void text(ByteArrayOutputStream out, String value) {
        byte[] bytes = (value == null ? "" : value).getBytes(StandardCharsets.UTF_8);
        int n = Math.min(bytes.length, 255);
        out.write(n);
        out.write(bytes, 0, n);
    }

    /** The wearer presses the remote-camera shutter (true) or leaves the camera (false) on the watch. */
    public void camera(boolean shutter) {
        notifyApp(new byte[]{(byte) CRPBleConnection.Cmd.CAMERA, (byte) (shutter ? 1 : 0)});
    }

    /** The wearer works the phone from the watch (music and call keys): the operation code the app reads. */
    public void phoneOperation(int operation) {
        notifyApp(new byte[]{(byte) CRPBleConnection.Cmd.PHONE_OPERATION, (byte) operation});
    }

    @Override
    protected void answer(byte[] frame) {
        if (frame == null || frame.length == 0) {
            return;
        }
        int cmd = frame[0] & 0xff;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(cmd);
        switch (cmd) {
            case CRPBleConnection.Cmd.SYNC_TIME:
                clockSeconds = number(frame, 1);
                return;
            case CRPBleConnection.Cmd.TIME_SYSTEM:
                timeSystem = frame[1];
                return;
            case CRPBleConnection.Cmd.METRIC_SYSTEM:
                metricSystem = frame[1];
                return;
            case CRPBleConnection.Cmd.TEMP_UNIT:
                tempUnit = frame[1];
                return;
            case CRPBleConnection.Cmd.BATTERY:
                out.write(battery);
                break;
            case CRPBleConnection.Cmd.FIRMWARE_VERSION:
                text(out, firmwareVersion);
                break;
            case CRPBleConnection.Cmd.BT_ADDRESS:
                // A watch without a classic (call) side has no address to report.
                if (btAddress == null || btAddress.isEmpty()) {
                    return;
                }
                text(out, btAddress);
                break;
            case CRPBleConnection.Cmd.LANGUAGE:
                out.write(language);
                out.write(languages.length);
                for (int l : languages) {
                    out.write(l);
                }
                break;
            case CRPBleConnection.Cmd.STEPS: {
                // [0x10, day, steps, metres, kcal, minutes]; a day the watch holds nothing for is not answered.
                int[] day = steps.get((int) frame[1]);
                if (day == null) {
                    return;
                }
                out.write(frame[1]);
                for (int v : day) {
                    number(out, v);
                }
                break;
            }
            case CRPBleConnection.Cmd.CREATE_BOND:
                // [0x51, phone id bytes..., rebond flag, id (4)]: the id is the last four bytes.
                if (acceptBond && frame.length >= 5) {
                    bondId = number(frame, frame.length - 4);
                }
                out.write(acceptBond ? 1 : 0);
                break;
            default:
                return;
        }
        notifyApp(out.toByteArray());
    }
}
