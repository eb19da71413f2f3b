// Stand-in watch of the YC family (DEVICE_YC, SportSession over the tree's YC client: ble.BleSupport,
// device.DeviceCommandQueue and ble.BleManager): plays the watch at the other end of the GATT link that
// BleManager opens, in the frame layout that DeviceCommandQueue.sendPacket writes and the YC notification
// handler (GattCallbackDispatcher type 13) reads: [0] group, [1] key, [2..3] whole frame length low byte
// first, payload, [n-2..n-1] CRC-16 (CCITT, 0xFFFF start) of what precedes, low byte first. Its service
// UUIDs are its own (the tree names none; BleManager takes the first service that can be written and
// notifies). It keeps the settings it is sent (group 1: the clock, key 0, and the units and hour mode,
// key 4, by key as written) and answers each with a done reply (same group and key, status 0). Of the
// queries (group 2) it answers the function list (key 1: 14 bytes of feature bits, none set), the chip
// scheme (key 27: 0, no JieLi chip) and the device information (key 0: its id low byte first, firmware
// major and minor, battery state 0, battery level); other queries get an empty answer. Switched to
// real-time upload (group 3, key 9) it confirms and reports today's steps, distance (m) and calories
// (group 6, key 0: two bytes each, low byte first). It holds activity records (a run adds them) and
// answers the activity-history request (group 5, key 2) as the queue reads a history: a header (key 2:
// record count [0-1], packet count [2-5], byte count [6-9]), the records in one data packet (key 0x11:
// per record start and end time in seconds, 4 bytes each, steps, distance in metres and calories,
// 2 bytes each, all low byte first) and the closing packet (key 0x80: record count, byte count, CRC-16
// of the records); the other histories (keys 4, 6, 8, 9) it answers with a record count of 0. The
// phone's acknowledgement (key 0x80) is only recorded. It records every frame written. The host's Bluetooth shadows join it to a connection: hand it the new BluetoothGatt and the
// link's callback, offer service() as discoverable, and let the link use the callback that callback()
// returns.
package standin.watch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class YcWatch extends GattWatch {
    public static final UUID SERVICE = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000fec7-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000fec8-0000-1000-8000-00805f9b34fb");

    private static final int GROUP_SETTINGS = 1;
    private static final int GROUP_QUERY = 2;
    private static final int GROUP_CONTROL = 3;
    private static final int GROUP_HISTORY = 5;
    private static final int GROUP_REALTIME = 6;

    /** The settings it holds (group 1), by key, as last written. */
    public final Map<Integer, byte[]> settings = new ConcurrentHashMap<>();
    public volatile int batteryLevel = 80;
    public volatile int deviceId = 0x0100;
    /** Today's totals it reports when switched to real-time upload. */
    public volatile int todaySteps;
    public volatile int todayDistance;
    public volatile int todayCalories;

    /** One activity record the watch holds. */
    public static class SportRecord {
        public final long startSeconds;
        public final long endSeconds;
        public final int steps;
        public final int distance;
        public final int calories;

        public SportRecord(long startSeconds, long endSeconds, int steps, int distance, int calories) {
            this.startSeconds = startSeconds;
            this.endSeconds = endSeconds;
            this.steps = steps;
            this.distance = distance;
            this.calories = calories;
        }
    }

    public final List<SportRecord> sportHistory = Collections.synchronizedList(new ArrayList<>());
    /** Every frame the app wrote, as written. */
    public final List<byte[]> written = Collections.synchronizedList(new ArrayList<>());

    private byte[] pending = new byte[0];

    public YcWatch() {
        super(SERVICE, WRITE, NOTIFY);
    }

    /** The setting of this group-1 key as last written, or null. */
    public byte[] setting(int key) {
        return settings.get(key);
    }

    @Override
    protected synchronized void received(byte[] piece) {
        byte[] buffer = Arrays.copyOf(pending, pending.length + piece.length);
        System.arraycopy(piece, 0, buffer, pending.length, piece.length);
        while (buffer.length >= 6) {
            int length = (buffer[2] & 0xff) | ((buffer[3] & 0xff) << 8);
            if (length < 6) {
                buffer = new byte[0];
                break;
            }
            if (buffer.length < length) {
                break;
            }
            byte[] frame = Arrays.copyOf(buffer, length);
            buffer = Arrays.copyOfRange(buffer, length, buffer.length);
            written.add(frame);
            int crc = crc16(frame, length - 2);
            if ((frame[length - 2] & 0xff) != (crc & 0xff) || (frame[length - 1] & 0xff) != (crc >> 8 & 0xff)) {
                continue;
            }
            frame(frame[0] & 0xff, frame[1] & 0xff, Arrays.copyOfRange(frame, 4, length - 2));
        }
        pending = buffer;
    }

    private void frame(int group, int key, byte[] payload) {
        if (group == GROUP_SETTINGS) {
            settings.put(key, payload);
            notifyApp(group, key, new byte[]{0});
        } else if (group == GROUP_QUERY) {
            if (key == 1) {
                notifyApp(group, key, new byte[14]);
            } else if (key == 27) {
                notifyApp(group, key, new byte[]{0});
            } else if (key == 0) {
                notifyApp(group, key, new byte[]{(byte) deviceId, (byte) (deviceId >> 8), 1, 0, 0, (byte) batteryLevel});
            } else {
                notifyApp(group, key, new byte[0]);
            }
        } else if (group == GROUP_CONTROL && key == 9) {
            notifyApp(group, key, new byte[]{0});
            notifyApp(GROUP_REALTIME, 0, new byte[]{(byte) todaySteps, (byte) (todaySteps >> 8),
                    (byte) todayDistance, (byte) (todayDistance >> 8), (byte) todayCalories, (byte) (todayCalories >> 8)});
        } else if (group == GROUP_HISTORY && key != 0x80) {
            List<SportRecord> records;
            synchronized (sportHistory) {
                records = key == 2 ? new ArrayList<>(sportHistory) : new ArrayList<>();
            }
            if (records.isEmpty()) {
                notifyApp(group, key, new byte[]{0, 0});
                return;
            }
            byte[] body = new byte[records.size() * 14];
            for (int i = 0; i < records.size(); i++) {
                SportRecord r = records.get(i);
                int at = i * 14;
                put(body, at, r.startSeconds, 4);
                put(body, at + 4, r.endSeconds, 4);
                put(body, at + 8, r.steps, 2);
                put(body, at + 10, r.distance, 2);
                put(body, at + 12, r.calories, 2);
            }
            byte[] header = new byte[10];
            put(header, 0, records.size(), 2);
            put(header, 2, 1, 4);
            put(header, 6, body.length, 4);
            notifyApp(group, key, header);
            notifyApp(group, 0x11, body);
            byte[] end = new byte[6];
            put(end, 0, records.size(), 2);
            put(end, 2, body.length, 2);
            put(end, 4, crc16(body, body.length), 2);
            notifyApp(group, 0x80, end);
        }
    }

    private static void put(byte[] to, int at, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            to[at + i] = (byte) (value >> (8 * i));
        }
    }

    private void notifyApp(int group, int key, byte[] payload) {
        int length = 6 + payload.length;
        byte[] frame = new byte[length];
        frame[0] = (byte) group;
        frame[1] = (byte) key;
        frame[2] = (byte) length;
        frame[3] = (byte) (length >> 8);
        System.arraycopy(payload, 0, frame, 4, payload.length);
        int crc = crc16(frame, length - 2);
        frame[length - 2] = (byte) crc;
        frame[length - 1] = (byte) (crc >> 8);
        notifyValue(frame);
    }

    private static int crc16(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xff) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
