// Stand-in watch of the FunDo family (DEVICE_FUNDO, FunDoManager over the FunDo SDK stand-in
// com.valbelia.bluetooth.KCTBluetoothManager): plays the watch at the other end of the GATT link that
// the SDK opens, on the service and in the frame layout of the SDK stand-in (both its own; see the top
// of KCTBluetoothManager.java): [0] 0x10, [1] command set, [2] command code, [3..4] payload length
// low byte first, payload. It keeps the clock and 12/24-hour mode (settings 0x01), the phone it
// is bound to (settings 0x02) and the favourite contacts (settings 0x03) that it was sent, and answers each setting with a done reply
// (settings, 0x80 | code, status 0). It holds days of hourly steps (a run sets them) and answers the
// step-history request (data 0x01) with one frame a day (data 0x81: year low byte first, month, day,
// 24 hours of steps, 4 bytes each low byte first). It records every frame written.
// The host's Bluetooth shadows join it to a connection: hand it the new BluetoothGatt and the SDK's
// callback, offer service() as discoverable, and let the link use the callback that callback() returns.
package standin.watch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class FunDoWatch extends GattWatch {
    public static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    private static final int SET_SETTINGS = 2;
    private static final int SET_DATA = 5;

    /** One day of hourly steps the watch holds. */
    public static class StepDay {
        public final int year;
        public final int month;
        public final int day;
        public final int[] hourSteps = new int[24];

        public StepDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }

    public final List<StepDay> stepHistory = Collections.synchronizedList(new ArrayList<>());
    /** The clock it was last set to (year, month, day, hour, minute, second), or null. */
    public volatile int[] clock;
    public volatile boolean twelveHour;
    /** The watch's own address and the phone's as the bind frame gave them, or null. */
    public volatile byte[] boundTo;
    /** The favourite contacts it was sent (settings 0x03), each {name, phone}. */
    public volatile List<String[]> contacts = new ArrayList<>();
    /** Every frame the app wrote, as written. */
    public final List<byte[]> written = Collections.synchronizedList(new ArrayList<>());

    private byte[] pending = new byte[0];

    public FunDoWatch() {
        super(SERVICE, WRITE, NOTIFY);
    }

    @Override
    protected synchronized void received(byte[] piece) {
        byte[] buffer = Arrays.copyOf(pending, pending.length + piece.length);
        System.arraycopy(piece, 0, buffer, pending.length, piece.length);
        while (buffer.length >= 5) {
            int length = 5 + ((buffer[3] & 0xff) | ((buffer[4] & 0xff) << 8));
            if (buffer.length < length) {
                break;
            }
            byte[] frame = Arrays.copyOf(buffer, length);
            buffer = Arrays.copyOfRange(buffer, length, buffer.length);
            frame(frame[1] & 0xff, frame[2] & 0xff, Arrays.copyOfRange(frame, 5, length));
            written.add(frame);
        }
        pending = buffer;
    }

    private void frame(int set, int code, byte[] payload) {
        if (set == SET_SETTINGS) {
            if (code == 0x01 && payload.length >= 8) {
                clock = new int[]{(payload[0] & 0xff) | ((payload[1] & 0xff) << 8), payload[2], payload[3],
                        payload[4], payload[5], payload[6]};
                twelveHour = payload[7] == 1;
            } else if (code == 0x02 && payload.length >= 12) {
                boundTo = payload.clone();
            } else if (code == 0x03 && payload.length >= 1) {
                contacts = readContacts(payload);
            } else {
                return;
            }
            notifyApp(SET_SETTINGS, 0x80 | code, new byte[]{0});
        } else if (set == SET_DATA && code == 0x01) {
            synchronized (stepHistory) {
                for (StepDay day : stepHistory) {
                    byte[] out = new byte[4 + 24 * 4];
                    out[0] = (byte) day.year;
                    out[1] = (byte) (day.year >> 8);
                    out[2] = (byte) day.month;
                    out[3] = (byte) day.day;
                    for (int hour = 0; hour < 24; hour++) {
                        int steps = day.hourSteps[hour];
                        for (int i = 0; i < 4; i++) {
                            out[4 + hour * 4 + i] = (byte) (steps >> (8 * i));
                        }
                    }
                    notifyApp(SET_DATA, 0x81, out);
                }
            }
        }
    }

    /** The contacts frame: count, then per contact name length, UTF-8 name, phone length, phone. */
    private static List<String[]> readContacts(byte[] payload) {
        List<String[]> list = new ArrayList<>();
        int at = 1;
        for (int i = 0; i < (payload[0] & 0xff) && at < payload.length; i++) {
            String[] contact = new String[2];
            for (int f = 0; f < 2 && at < payload.length; f++) {
                int length = Math.min(payload[at] & 0xff, payload.length - at - 1);
                contact[f] = new String(payload, at + 1, length, java.nio.charset.StandardCharsets.UTF_8);
                at += 1 + length;
            }
            list.add(contact);
        }
        return list;
    }

    private void notifyApp(int set, int code, byte[] payload) {
        byte[] frame = new byte[5 + payload.length];
        frame[0] = 0x10;
        frame[1] = (byte) set;
        frame[2] = (byte) code;
        frame[3] = (byte) payload.length;
        frame[4] = (byte) (payload.length >> 8);
        System.arraycopy(payload, 0, frame, 5, payload.length);
        notifyValue(frame);
    }
}
