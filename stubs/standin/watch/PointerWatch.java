// Stand-in watch of the FunDo pointer family (DEVICE_POINTER) and of the OPLAYER watches, which speak
// the same frames: plays the watch at the other end of the platform GATT link that ble.BleBluetooth
// (pointer) or legacy.LegacyBleBluetooth (OPLAYER, which takes any service with a write and a notify
// characteristic) opens (service 4cdabaa0-..., the app writes to ...baa1 and hears ...baa2). It offers that service, keeps what the app sets (clock, 12/24-hour mode, the time the pointer screen sets the hands to), records
// every frame written, and answers the requests it knows in the frame layout the app's
// WatchProtocolHandler reads: [0xBA, flags, data length (2), sum check (2), 0, 0] then
// [command, 0, subtype, payload length (2), payload]. It reads the app's frames as
// BluetoothCommandBuilder writes them: sequence (2), then [type, subtype, length (2), payload] or the
// five-byte query [type, 0, subtype, 0, 0], then a sum byte.
// The host's Bluetooth shadows join it to a connection: hand it the new BluetoothGatt and the app's
// callback, offer service() as discoverable, and let the link use the callback that callback() returns.
package standin.watch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class PointerWatch extends GattWatch {

    public static final UUID SERVICE = UUID.fromString("4cdabaa0-2cea-c0c1-b38d-a0481ae60a97");
    public static final UUID WRITE = UUID.fromString("4cdabaa1-2cea-c0c1-b38d-a0481ae60a97");
    public static final UUID NOTIFY = UUID.fromString("4cdabaa2-2cea-c0c1-b38d-a0481ae60a97");

    /** One day of hourly steps the watch holds. */
    public static class StepDay {
        public int year;
        public int month;
        public int day;
        public final int[] hourSteps = new int[24];

        public StepDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }

    /** Step history a run sets; every day is sent when the app asks for the step history. */
    public final List<StepDay> stepHistory = new ArrayList<>();

    /** Clock as the app last set it: year, month, day, hour, minute, second; null until set. */
    public int[] clock;
    /** 12-hour display, as the app last set it. */
    public boolean twelveHour;

    /**
     * Time the hands were last set to by the pointer screen (0x10/0x02): year, month, day, hour,
     * minute, weekday; null until set.
     */
    public int[] handsTime;
    /** Time the pointer screen reported its calibration done with (0x10/0x07); null until then. */
    public int[] calibratedAt;

    /** Free space for offline maps, in KB, that reportMapSpace tells the phone. */
    public int mapSpaceKb;

    /** Every frame the app wrote, as written. */
    public final List<byte[]> written = new ArrayList<>();

    public PointerWatch() {
        super(SERVICE, WRITE, NOTIFY);
    }

    /** Bytes written but not yet a whole frame (a link writes long frames in pieces). */
    private byte[] pendingBytes = new byte[0];

    @Override
    protected synchronized void received(byte[] piece) {
        byte[] buffer = Arrays.copyOf(pendingBytes, pendingBytes.length + piece.length);
        System.arraycopy(piece, 0, buffer, pendingBytes.length, piece.length);
        while (true) {
            int length = frameLength(buffer);
            if (length == 0) {
                break;
            }
            byte[] frame = Arrays.copyOf(buffer, length);
            buffer = Arrays.copyOfRange(buffer, length, buffer.length);
            byte[] data = Arrays.copyOfRange(frame, 2, frame.length - 1);
            if (length == 8 && data[1] == 0 && data[3] == 0 && data[4] == 0) {
                query(data[0], data[2]);
            } else {
                command(data[0], data[1], Arrays.copyOfRange(data, 4, data.length));
            }
            // Recorded once answered, so a frame seen here has its answers on their way.
            written.add(frame);
        }
        pendingBytes = buffer;
    }

    /**
     * Length of the whole frame at the start of buffer, 0 while it is incomplete: the sequence and
     * [type, subtype, length (2), payload], or the five-byte query, each closed by the sum of the
     * bytes before it.
     */
    private static int frameLength(byte[] buffer) {
        if (buffer.length >= 6) {
            int total = 7 + (((buffer[4] & 0xff) << 8) | (buffer[5] & 0xff));
            if (buffer.length >= total && sumOk(buffer, total)) {
                return total;
            }
        }
        if (buffer.length >= 8 && sumOk(buffer, 8)) {
            return 8;
        }
        return 0;
    }

    private static boolean sumOk(byte[] buffer, int length) {
        int sum = 0;
        for (int i = 0; i < length - 1; i++) {
            sum += buffer[i] & 0xff;
        }
        return (byte) sum == buffer[length - 1];
    }

    /** A setting or command the app sent: type, subtype and payload. */
    private void command(byte type, byte subtype, byte[] payload) {
        if (type == 0x02 && subtype == 0x20 && payload.length >= 7) {
            // Phone time: year - 2000, month, day, hour, minute, second, then 0 for 24-hour, 1 for 12-hour.
            clock = new int[]{2000 + payload[0], payload[1], payload[2], payload[3], payload[4], payload[5]};
            twelveHour = payload[6] == 1;
        } else if (type == 0x10 && (subtype == 0x02 || subtype == 0x07) && payload.length >= 6) {
            // Pointer hands: year - 2000, month, day, hour, minute, weekday (then three zero bytes).
            int[] time = {2000 + payload[0], payload[1], payload[2], payload[3], payload[4], payload[5]};
            if (subtype == 0x02) {
                handsTime = time;
            } else {
                calibratedAt = time;
            }
        }
    }

    /** A query the app sent: type and subtype. */
    private void query(byte type, byte subtype) {
        if (type == 0x05 && subtype == (byte) 0xA3) {
            // Step history: per day year - 2000, month, day, a reserved byte and 24 hours of four
            // bytes, high byte first.
            for (StepDay day : stepHistory) {
                byte[] payload = new byte[4 + 96];
                payload[0] = (byte) (day.year - 2000);
                payload[1] = (byte) day.month;
                payload[2] = (byte) day.day;
                for (int hour = 0; hour < 24; hour++) {
                    int steps = day.hourSteps[hour];
                    payload[4 + hour * 4] = (byte) (steps >> 24);
                    payload[5 + hour * 4] = (byte) (steps >> 16);
                    payload[6 + hour * 4] = (byte) (steps >> 8);
                    payload[7 + hour * 4] = (byte) steps;
                }
                notifyApp(type, subtype, payload);
            }
        }
    }

    /**
     * Tells the phone its offline maps (0xA6/8), as the watch does on its own (the tree holds no
     * request for it): free space (4 bytes, high byte first), two counts of two bytes and no maps.
     */
    public void reportMapSpace() {
        byte[] payload = new byte[9];
        payload[0] = (byte) (mapSpaceKb >> 24);
        payload[1] = (byte) (mapSpaceKb >> 16);
        payload[2] = (byte) (mapSpaceKb >> 8);
        payload[3] = (byte) mapSpaceKb;
        notifyApp((byte) 0xA6, (byte) 8, payload);
    }

    private void notifyApp(byte command, byte subtype, byte[] payload) {
        byte[] data = new byte[5 + payload.length];
        data[0] = command;
        data[2] = subtype;
        data[3] = (byte) (payload.length >> 8);
        data[4] = (byte) payload.length;
        System.arraycopy(payload, 0, data, 5, payload.length);
        int sum = 0;
        for (byte b : data) {
            sum += b & 0xff;
        }
        byte[] frame = new byte[8 + data.length];
        frame[0] = (byte) 0xBA;
        frame[2] = (byte) (data.length >> 8);
        frame[3] = (byte) data.length;
        frame[5] = (byte) (sum & 0xff);
        System.arraycopy(data, 0, frame, 8, data.length);
        notifyValue(frame);
    }
}
