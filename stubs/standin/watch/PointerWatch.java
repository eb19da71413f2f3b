// Stand-in watch of the FunDo-protocol watches (FundoBluetoothManager, the OPLAYER watches): plays the
// watch at the other end of the platform GATT link that ble.BleBluetooth (FunDo link) or
// legacy.LegacyBleBluetooth (OPLAYER, which takes any service with a write and a notify
// characteristic) opens (service 4cdabaa0-..., the app writes to ...baa1 and hears ...baa2). It offers
// that service, keeps what the app sets (clock, 12/24-hour mode, the time the pointer screen sets the
// hands to), records
// every frame written (and what the FunDo manager's frames carry: alarms, quick replies, notification switches,
// altitude, daily quotes, routes, display settings, the pointer mode and hand turns, the dial shown,
// pushed files), and answers the requests it knows in the frame layout the app's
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

    /** Whether the pointer screen put the hands in calibration mode (0x10/0x08). */
    public boolean pointerMode;
    /** Each hand turn the app asked for (0x10/0x03): smooth type, direction, steps. */
    public final List<int[]> pointerTurns = new ArrayList<>();

    /** Display settings (0x02/0xEE sets them, 0x02/0xF0 reads them): brightness, screen-on time
     * (an index into brightScales), dashboard, raise-to-wake, dashboard hours in minutes. */
    public int luminance = 50;
    public int lightUpTime = 1;
    public int dashboard = 1;
    public int raiseToWake = 0;
    public int[] brightScales = {5, 10, 15};
    public int dashboardStart = 8 * 60;
    public int dashboardEnd = 22 * 60;

    /** Dial slots (0x16/0x01 reads them): preset and custom dial ids, the one shown, the screen. */
    public final List<Long> presetDials = new ArrayList<>();
    public final List<Long> customDials = new ArrayList<>();
    public long shownDial;
    public int screenWidth = 240;
    public int screenHeight = 240;
    public int screenShape;

    /** What the app sent and the watch keeps: quick replies, notification switches, altitude,
     * daily quotes and their time, the route announced (distance, name) and its marked points' names. */
    public final List<String> quickReplies = new ArrayList<>();
    /** The alarms as last sent (0x02/0x21, five slots): hour, minute, repeat bits, label, on; empty slots left out. */
    public final List<int[]> alarms = new ArrayList<>();
    public long notificationSwitches;
    public Integer altitude;
    public final List<String> dailyQuotes = new ArrayList<>();
    public int[] dailyQuoteTime;
    public Integer routeDistance;
    public String routeName;
    public final List<String> routePointNames = new ArrayList<>();

    /** Files pushed through the file transfer (1/0xC0 ...), each with the kind its header names
     * (100 firmware, 101 sport mode, 102 route, 104, 106 map) and its content after the 53-byte
     * header. */
    public static class PushedFile {
        public final int kind;
        public final byte[] content;

        PushedFile(int kind, byte[] content) {
            this.kind = kind;
            this.content = content;
        }
    }

    public final List<PushedFile> files = new ArrayList<>();
    /** Largest piece the watch takes in one 1/0xC2 frame. */
    public int filePiece = 128;
    private byte[] file = new byte[0];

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
        if (buffer.length >= 8 && buffer[3] == 0 && buffer[5] == 0 && buffer[6] == 0 && sumOk(buffer, 8)) {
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
        if (type == 0x01) {
            fileTransfer(subtype, payload);
        } else if (type == 0x10 && subtype == 0x08 && payload.length >= 1) {
            pointerMode = payload[0] == 1;
            notifyApp((byte) 0x10, (byte) 0x09, new byte[]{payload[0]});
        } else if (type == 0x10 && subtype == 0x03 && payload.length >= 3) {
            pointerTurns.add(new int[]{payload[0], payload[1], payload[2]});
        } else if (type == 0x02 && subtype == (byte) 0xEE && payload.length >= 8) {
            luminance = payload[0];
            lightUpTime = payload[1];
            dashboard = payload[2];
            raiseToWake = payload[3];
            dashboardStart = (payload[4] & 0xff) | ((payload[5] & 0xff) << 8);
            dashboardEnd = (payload[6] & 0xff) | ((payload[7] & 0xff) << 8);
        } else if (type == 0x16 && subtype == 0x01 && payload.length >= 2) {
            dialInfo(payload[1]);
        } else if (type == 0x16 && subtype == 0x07 && payload.length >= 4) {
            shownDial = ((payload[0] & 0xffL) << 24) | ((payload[1] & 0xff) << 16) | ((payload[2] & 0xff) << 8) | (payload[3] & 0xff);
            notifyApp((byte) 0x16, (byte) 0x04, Arrays.copyOf(payload, 4));
        } else if (type == 0x02 && subtype == 0x21 && payload.length >= 25) {
            alarms.clear();
            for (int i = 0; i < 25; i += 5) {
                if ((payload[i] | payload[i + 1] | payload[i + 2] | payload[i + 3] | payload[i + 4]) != 0) {
                    alarms.add(new int[]{payload[i], payload[i + 1], payload[i + 2] & 0xff, payload[i + 3], payload[i + 4]});
                }
            }
        } else if (type == 0x02 && subtype == (byte) 0xD1) {
            quickReplies.clear();
            quickReplies.addAll(texts(payload, 0, 1));
            notifyApp((byte) 0x02, (byte) 0xD2, new byte[]{1});
        } else if (type == 0x02 && subtype == 0x2A && payload.length >= 8) {
            long bits = 0;
            for (int i = 0; i < 8; i++) {
                bits = (bits << 8) | (payload[i] & 0xff);
            }
            notificationSwitches = bits;
        } else if (type == 0x02 && subtype == 0x74 && payload.length >= 4) {
            altitude = (payload[0] & 0xff) | ((payload[1] & 0xff) << 8) | ((payload[2] & 0xff) << 16) | (payload[3] << 24);
        } else if (type == 0x02 && subtype == 0x76 && payload.length >= 1) {
            // Per quote: id (2 bytes), text, author; the watch keeps the texts.
            dailyQuotes.clear();
            List<String> fields = texts(payload, 2, 2);
            for (int i = 0; i < fields.size(); i += 2) {
                dailyQuotes.add(fields.get(i));
            }
        } else if (type == 0x02 && subtype == 0x78 && payload.length >= 2) {
            dailyQuoteTime = new int[]{payload[0], payload[1]};
        } else if (type == (byte) 0xA1 && subtype == 0x09 && payload.length >= 5) {
            routeDistance = (payload[0] & 0xff) | ((payload[1] & 0xff) << 8) | ((payload[2] & 0xff) << 16) | (payload[3] << 24);
            routeName = new String(payload, 5, Math.min(payload[4] & 0xff, payload.length - 5), java.nio.charset.StandardCharsets.UTF_8);
            notifyApp((byte) 0xA1, (byte) 0x0A, new byte[]{0});
        } else if (type == (byte) 0xA1 && subtype == 0x0B && payload.length >= 1) {
            // The file name, the count, then per point its bytes and its name.
            int at = 1 + (payload[0] & 0xff);
            int count = at < payload.length ? payload[at] & 0xff : 0;
            routePointNames.clear();
            at++;
            for (int i = 0; i < count && at < payload.length; i++) {
                at += 1 + (payload[at] & 0xff);
                if (at >= payload.length) {
                    break;
                }
                int length = Math.min(payload[at] & 0xff, payload.length - at - 1);
                routePointNames.add(new String(payload, at + 1, length, java.nio.charset.StandardCharsets.UTF_8));
                at += 1 + length;
            }
        } else if (type == 0x02 && subtype == 0x20 && payload.length >= 7) {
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

    /** [count, then per entry a fixed prefix and `fields` texts each led by its length]: the texts. */
    private static List<String> texts(byte[] payload, int prefix, int fields) {
        List<String> list = new ArrayList<>();
        int at = 1;
        for (int i = 0; i < (payload[0] & 0xff); i++) {
            at += prefix;
            for (int f = 0; f < fields && at < payload.length; f++) {
                int length = Math.min(payload[at] & 0xff, payload.length - at - 1);
                list.add(new String(payload, at + 1, length, java.nio.charset.StandardCharsets.UTF_8));
                at += 1 + length;
            }
        }
        return list;
    }

    /**
     * The file transfer as the app's OtaUpgrader drives it: 1/0xC0 brings the file's head (its
     * length in bytes 4-5), answered 1/0xC1 [allowed, largest piece, offset to go on from] (4 bytes
     * each, low first); each 1/0xC2 piece [length, offset (4 bytes each, high first), bytes] is
     * answered 1/0xC3 [0, next offset]; 1/0xC5 ends it, answered 1/0xC5 [0] once the file is kept.
     */
    private void fileTransfer(byte subtype, byte[] payload) {
        if (subtype == (byte) 0xC0) {
            file = payload.clone();
            notifyApp((byte) 0x01, (byte) 0xC1, concat(new byte[]{1}, le(filePiece), le(file.length)));
        } else if (subtype == (byte) 0xC2 && payload.length >= 8) {
            int offset = ((payload[4] & 0xff) << 24) | ((payload[5] & 0xff) << 16) | ((payload[6] & 0xff) << 8) | (payload[7] & 0xff);
            byte[] piece = Arrays.copyOfRange(payload, 8, payload.length);
            if (offset + piece.length > file.length) {
                file = Arrays.copyOf(file, offset + piece.length);
            }
            System.arraycopy(piece, 0, file, offset, piece.length);
            notifyApp((byte) 0x01, (byte) 0xC3, concat(new byte[]{0}, le(offset + piece.length)));
        } else if (subtype == (byte) 0xC5) {
            if (file.length >= 53) {
                files.add(new PushedFile(file[16] & 0xff, Arrays.copyOfRange(file, 53, file.length)));
            }
            file = new byte[0];
            notifyApp((byte) 0x01, (byte) 0xC5, new byte[]{0});
        }
    }

    private static byte[] le(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    private static byte[] be(long value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * The dial slots in the layout WatchProtocolHandler.parseDialConfig reads: 0x16/0x02 [version 0,
     * kind, ...]; kind 0x81 the custom and preset counts, the count shown, the dial shown (4 bytes),
     * then the preset and the custom ids (4 bytes each, high first); kind 0x84 width and height (2
     * bytes each, high first) and the screen shape.
     */
    private void dialInfo(byte kind) {
        if (kind == (byte) 0x81) {
            byte[] head = {0, kind, (byte) customDials.size(), (byte) presetDials.size(),
                    (byte) (presetDials.size() + customDials.size())};
            byte[] ids = new byte[0];
            for (long id : presetDials) {
                ids = concat(ids, be(id));
            }
            for (long id : customDials) {
                ids = concat(ids, be(id));
            }
            notifyApp((byte) 0x16, (byte) 0x02, concat(head, be(shownDial), ids));
        } else if (kind == (byte) 0x84) {
            notifyApp((byte) 0x16, (byte) 0x02, new byte[]{0, kind, (byte) (screenWidth >> 8), (byte) screenWidth,
                    (byte) (screenHeight >> 8), (byte) screenHeight, (byte) screenShape});
        }
    }

    /** A query the app sent: type and subtype. */
    private void query(byte type, byte subtype) {
        if (type == 0x02 && subtype == (byte) 0xF0) {
            // Display settings as the parser reads the 0x02/0xF1 answer: brightness, dashboard,
            // raise-to-wake, screen-on time, the screen-on choices, dashboard start and end (2
            // bytes each, high first).
            byte[] head = {(byte) luminance, (byte) dashboard, (byte) raiseToWake, (byte) lightUpTime, (byte) brightScales.length};
            byte[] scales = new byte[brightScales.length];
            for (int i = 0; i < scales.length; i++) {
                scales[i] = (byte) brightScales[i];
            }
            notifyApp(type, (byte) 0xF1, concat(head, scales, new byte[]{(byte) (dashboardStart >> 8), (byte) dashboardStart,
                    (byte) (dashboardEnd >> 8), (byte) dashboardEnd}));
        } else if (type == 0x05 && subtype == (byte) 0xA3) {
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
